/*
 * Retrofit turns each method into a request: @FormUrlEncoded with @Field builds a form body, and
 * the @POST path is resolved against the store URL that ApiClient sets as base URL. Each body is a
 * FormBody, so ApiClient's interceptor swaps the wk_token value passed here for the token stored
 * when the request leaves. Most methods return a Call that RetrofitCallback enqueues; contactUs
 * and getStoreLocation are suspend functions returning a Response. Gson parses each answer into
 * the declared model, and only field names, not parameter names or order, reach the server.
 */
package lorvilia.opencart.mobikul.networkManager

import lorvilia.opencart.mobikul.SessionParams
import lorvilia.opencart.mobikul.contact.StoreInfo
import lorvilia.opencart.mobikul.downloads.DownloadsModel
import lorvilia.opencart.mobikul.ProductListResponse
import lorvilia.opencart.mobikul.model.AppTheme
import lorvilia.opencart.mobikul.model.accountinfomodel.AccountInfo
import lorvilia.opencart.mobikul.model.addressbookmodel.AddressBook
import lorvilia.opencart.mobikul.model.addressbookmodel.AddressDetail
import lorvilia.opencart.mobikul.model.addtocart.AddToCartModel
import lorvilia.opencart.mobikul.model.addtowishlist.AddtoWishlist
import lorvilia.opencart.mobikul.model.basemodel.BaseModel
import lorvilia.opencart.mobikul.model.becomeSellerApiModel.BecomeSellerModel
import lorvilia.opencart.mobikul.model.cmspagemodel.CmsPage
import lorvilia.opencart.mobikul.model.getproduct.ProductDetail
import lorvilia.opencart.mobikul.model.getwishlist.GetWishlist
import lorvilia.opencart.mobikul.model.loginmodel.LoginModel
import lorvilia.opencart.mobikul.model.notificationmodel.NotificationList
import lorvilia.opencart.mobikul.model.orderinfomodel.OrderInfo
import lorvilia.opencart.mobikul.model.orderlistmodel.OrderList
import lorvilia.opencart.mobikul.model.orderreturnInfomodel.ReturnInfo
import lorvilia.opencart.mobikul.model.orderreturnmodel.OrderReturn
import lorvilia.opencart.mobikul.model.paymentmethodmodel.PaymentMethod
import lorvilia.opencart.mobikul.model.productcategory.ProductCategory
import lorvilia.opencart.mobikul.model.registermodel.RagisterData
import lorvilia.opencart.mobikul.model.returnorderrequestmodel.ReturnOrderRequest
import lorvilia.opencart.mobikul.model.reviewlistmodel.ReviewList
import lorvilia.opencart.mobikul.model.rewarddatamodels.RewardData
import lorvilia.opencart.mobikul.model.searchproductmodel.SearchProduct
import lorvilia.opencart.mobikul.model.shippingaddressmodel.ShippingAddress
import lorvilia.opencart.mobikul.model.shippingmethodmodel.ShippingMethod
import lorvilia.opencart.mobikul.model.transactionInfo.TransactionInfoDataModel
import lorvilia.opencart.mobikul.model.viewcartmodel.ViewCart
import lorvilia.opencart.mobikul.model.confirmmodel.ConfirmOrder as ConfirmCheckout
import lorvilia.opencart.mobikul.model.confirmordermodel.ConfirmOrder
import lorvilia.opencart.mobikul.model.gethomepage.HomeDataModel
import lorvilia.opencart.mobikul.model.gethomepage.getAllCategories.AllCategory
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The store's API: every call is a form POST to "<group>/<name>" under the store URL and
 * carries the session token "wk_token". An unknown or expired token answers fault = 1; the app
 * then logs in again (apiLogin) and repeats the call.
 */
interface ApiInteface {
    /** Starts a session in the given language and currency (the store's defaults when blank). */
    @FormUrlEncoded
    @POST("common/apiLogin")
    fun apiLogin(@Field("wk_token") token: String, @Field("language") language: String?, @Field("currency") currency: String?): Call<SessionParams>

    /**
     * Token-only request; its HomeDataModel answer is the same model getHomeCategory and
     * getPageSection return, so one parsing path serves all three.
     */
    @FormUrlEncoded
    @POST("common/getHomepage")
    fun getHomepage(@Field("wk_token") token: String): Call<HomeDataModel>

    /**
     * Token-only request; through RetrofitCallback the AppTheme answer reaches the callback on the
     * main thread, via ApiClient's callback executor.
     */
    @FormUrlEncoded
    @POST("common/getAppTheme")
    fun getAppTheme(@Field("wk_token") token: String): Call<AppTheme>

    /**
     * Sends the chosen code under "code"; apiLogin reads its language from preferences, which this
     * request does not change.
     */
    @FormUrlEncoded
    @POST("common/setLanguage")
    fun setLanguage(@Field("wk_token") token: String, @Field("code") code: String): Call<BaseModel>

    /**
     * Same form shape as setLanguage and only the path differs, so mixing the two up still
     * compiles and type-checks.
     */
    @FormUrlEncoded
    @POST("common/setCurrency")
    fun setCurrency(@Field("wk_token") token: String, @Field("code") code: String): Call<BaseModel>

    /**
     * path goes out under the field name "path", the same key productCategory uses for its
     * category id.
     */
    @FormUrlEncoded
    @POST("catalog/getHomeCategory")
    fun getHomeCategory(@Field("wk_token") token: String, @Field("path") path: String): Call<HomeDataModel>

    @FormUrlEncoded
    @POST("catalog/getPageSection")
    fun getPageSection(@Field("wk_token") token: String, @Field("section_id") sectionId: String): Call<HomeDataModel>

    /**
     * Token-only request; the answer parses into AllCategory from the gethomepage package, not
     * into ProductCategory.
     */
    @FormUrlEncoded
    @POST("catalog/getAllCategories")
    fun getAllCategories(@Field("wk_token") token: String): Call<AllCategory>

    /**
     * wk_token comes last here, which works because fields are sent by name and the interceptor
     * also matches wk_token by name. page and limit are strings, e.g. "2" and "10".
     */
    @FormUrlEncoded
    @POST("customer/getDownloads")
    fun getDownloadInfo(@Field("page") page: String, @Field("limit") limit: String, @Field("wk_token") token: String): Call<DownloadsModel>

    /**
     * Token-only request under the same customer path group as setNewLetter; both answer a
     * BaseModel.
     */
    @FormUrlEncoded
    @POST("customer/getNewsletter")
    fun getNewLetter(@Field("wk_token") token: String): Call<BaseModel>

    /** newsletter: "1" subscribes, "0" unsubscribes. */
    @FormUrlEncoded
    @POST("customer/setNewsletter")
    fun setNewLetter(@Field("newsletter") newsletter: String, @Field("wk_token") token: String): Call<BaseModel>

    /**
     * Because the return type is Response, an HTTP error status comes back with isSuccessful false
     * instead of throwing; a network failure still throws where the call is awaited.
     */
    @FormUrlEncoded
    @POST("information/contactUs")
    suspend fun contactUs(@Field("wk_token") token: String, @Field("name") name: String, @Field("email") email: String, @Field("enquiry") enquiry: String): Response<BaseModel>

    /**
     * Also suspend, so it can only be called inside a coroutine; RetrofitCallback has no enqueue
     * wrapper for it or for contactUs.
     */
    @FormUrlEncoded
    @POST("information/getStoreLocation")
    suspend fun getStoreLocation(@Field("wk_token") token: String): Response<StoreInfo>

    // ---------------------------------------------------------------- catalogue

    /** A category's products, [page] of [limit]; filter: filter ids joined by commas. */
    @FormUrlEncoded
    @POST("catalog/productCategory")
    fun productCategory(@Field("wk_token") token: String, @Field("path") categoryId: String, @Field("page") page: String, @Field("width") width: String,
                        @Field("limit") limit: String, @Field("sort") sort: String, @Field("order") order: String, @Field("filter") filter: String?): Call<ProductCategory>

    /** Products of a brand (blank: all), optionally matching [search]. */
    @FormUrlEncoded
    @POST("catalog/getProducts")
    fun getProducts(@Field("wk_token") token: String, @Field("manufacturer_id") manufacturerId: String, @Field("page") page: String, @Field("search") search: String,
                    @Field("limit") limit: String, @Field("sort") sort: String, @Field("order") order: String, @Field("filter") filter: String): Call<ProductCategory>

    /** type: "offer_products" (specials running today) or "latest_products" (newest first). */
    @FormUrlEncoded
    @POST("catalog/getSpecialProducts")
    fun getSpecialProducts(@Field("wk_token") token: String, @Field("search") search: String, @Field("page") page: String, @Field("width") width: String,
                           @Field("limit") limit: String, @Field("sort") sort: String, @Field("order") order: String, @Field("filter") filter: String,
                           @Field("type") type: String): Call<ProductListResponse>

    /**
     * search is the raw text; Retrofit form-encodes it, so spaces and symbols need no escaping by
     * the caller.
     */
    @FormUrlEncoded
    @POST("catalog/searchSuggest")
    fun searchSuggest(@Field("wk_token") token: String, @Field("search") search: String): Call<SearchProduct>

    /**
     * productId is a String, so a numeric id must be turned into text before the call.
     */
    @FormUrlEncoded
    @POST("catalog/getProduct")
    fun getProduct(@Field("wk_token") token: String, @Field("product_id") productId: String): Call<ProductDetail>

    /**
     * page and limit go as strings; product_id picks whose reviews are read.
     */
    @FormUrlEncoded
    @POST("catalog/getReviews")
    fun getReviews(@Field("wk_token") token: String, @Field("product_id") productId: String, @Field("page") page: String, @Field("limit") limit: String): Call<ReviewList>

    /**
     * information_id picks the page to load; the body parses into CmsPage.
     */
    @FormUrlEncoded
    @POST("information/getInformation")
    fun getInformation(@Field("wk_token") token: String, @Field("information_id") informationId: String): Call<CmsPage>

    // ---------------------------------------------------------------- cart and wishlist

    /** option: a JSON object {product_option_id: product_option_value_id}, absent when none. */
    @FormUrlEncoded
    @POST("cart/addToCart")
    fun addToCart(@Field("wk_token") token: String, @Field("product_id") productId: String, @Field("quantity") quantity: String, @Field("option") option: String?): Call<AddToCartModel>

    /**
     * Token-only request: the session token is the only value sent to identify whose cart is read.
     */
    @FormUrlEncoded
    @POST("cart/viewCart")
    fun viewCart(@Field("wk_token") token: String): Call<ViewCart>

    /**
     * The code is sent verbatim under "coupon"; success or failure is known only from the
     * BaseModel answer.
     */
    @FormUrlEncoded
    @POST("cart/applyCoupon")
    fun applyCoupon(@Field("wk_token") token: String, @Field("coupon") coupon: String): Call<BaseModel>

    /**
     * Same shape as applyCoupon with the field "voucher"; the result again is only a BaseModel.
     */
    @FormUrlEncoded
    @POST("cart/applyVoucher")
    fun applyVoucher(@Field("wk_token") token: String, @Field("voucher") voucher: String): Call<BaseModel>

    /**
     * The parameter is named points but the field sent is "reward"; the number travels as a
     * string, e.g. "100".
     */
    @FormUrlEncoded
    @POST("cart/applyReward")
    fun applyReward(@Field("wk_token") token: String, @Field("reward") points: String): Call<BaseModel>

    /**
     * Sends the token alone, so it acts on the session's whole cart; removeFromCart is the call
     * that names one line by key.
     */
    @FormUrlEncoded
    @POST("cart/emptyCart")
    fun emptyCart(@Field("wk_token") token: String): Call<BaseModel>

    /**
     * key names the cart line, the same key removeFromCart takes; quantity is a string such as
     * "3".
     */
    @FormUrlEncoded
    @POST("cart/updateCart")
    fun updateCart(@Field("wk_token") token: String, @Field("key") key: String, @Field("quantity") quantity: String): Call<BaseModel>

    /**
     * Takes the line key used by updateCart, not the product id that addToCart sends.
     */
    @FormUrlEncoded
    @POST("cart/removeFromCart")
    fun removeFromCart(@Field("wk_token") token: String, @Field("key") key: String): Call<BaseModel>

    /** Adds the product to the wishlist, or removes it when already there (status: now in it). */
    @FormUrlEncoded
    @POST("wishlist/addToWishlist")
    fun addToWishlist(@Field("wk_token") token: String, @Field("product_id") productId: String): Call<AddtoWishlist>

    /**
     * Token-only request; addToWishlist toggles entries, and this call reads the list back as
     * GetWishlist.
     */
    @FormUrlEncoded
    @POST("wishlist/getWishlist")
    fun getWishlist(@Field("wk_token") token: String): Call<GetWishlist>

    // ---------------------------------------------------------------- account

    @FormUrlEncoded
    @POST("customer/login")
    fun customerLogin(@Field("wk_token") token: String, @Field("email") email: String, @Field("password") password: String): Call<LoginModel>

    /** What the register and address forms need: countries with zones, groups, agreement. */
    @FormUrlEncoded
    @POST("customer/registerData")
    fun registerData(@Field("wk_token") token: String): Call<RagisterData>

    /**
     * Fourteen fields, the token included, all non-null strings, so each one is sent even when
     * blank; become_seller and shop_name travel with every registration.
     */
    @FormUrlEncoded
    @POST("customer/register")
    fun customerRegister(@Field("wk_token") token: String, @Field("firstname") firstname: String, @Field("lastname") lastname: String, @Field("email") email: String,
                         @Field("telephone") telephone: String, @Field("password") password: String, @Field("confirm") confirm: String,
                         @Field("newsletter") newsletter: String, @Field("customer_group_id") customerGroupId: String, @Field("country_id") countryId: String,
                         @Field("zone_id") zoneId: String, @Field("city") city: String, @Field("become_seller") becomeSeller: String,
                         @Field("shop_name") shopName: String): Call<BaseModel>

    /** The logged-in customer's details. */
    @FormUrlEncoded
    @POST("customer/getAccount")
    fun getAccount(@Field("wk_token") token: String): Call<AccountInfo>

    /** Saves the logged-in customer's details; a blank password keeps the current one. */
    @FormUrlEncoded
    @POST("customer/editAccount")
    fun editAccount(@Field("wk_token") token: String, @Field("firstname") firstname: String, @Field("lastname") lastname: String, @Field("email") email: String,
                    @Field("telephone") telephone: String, @Field("fax") fax: String, @Field("password") password: String,
                    @Field("confirm") confirm: String): Call<AccountInfo>

    /** Sends a one-time code for a password reset to the customer with this telephone or e-mail. */
    @FormUrlEncoded
    @POST("customer/sendOtp")
    fun sendOtp(@Field("wk_token") token: String, @Field("telephone") telephone: String): Call<BaseModel>

    /** Logged in: changes the session customer's password. Otherwise [otp] must be the code issued to [telephone]. */
    @FormUrlEncoded
    @POST("customer/changePassword")
    fun changePassword(@Field("wk_token") token: String, @Field("password") password: String, @Field("telephone") telephone: String, @Field("otp") otp: String): Call<BaseModel?>

    /** Logs in the session customer on the device that showed the scanned code. */
    @FormUrlEncoded
    @POST("customer/qrLogin")
    fun qrLogin(@Field("wk_token") token: String, @Field("code") code: String): Call<BaseModel>

    /**
     * Token-only request for the whole address list; one entry's full detail comes from
     * getAddress.
     */
    @FormUrlEncoded
    @POST("customer/getAddresses")
    fun getAddresses(@Field("wk_token") token: String): Call<AddressBook>

    /**
     * address_id picks one address, and the answer is AddressDetail rather than the list model
     * AddressBook.
     */
    @FormUrlEncoded
    @POST("customer/getAddress")
    fun getAddress(@Field("wk_token") token: String, @Field("address_id") addressId: String): Call<AddressDetail>

    /** A blank address_id adds a new address. */
    @FormUrlEncoded
    @POST("customer/saveAddress")
    fun saveAddress(@Field("wk_token") token: String, @Field("address_id") addressId: String, @Field("firstname") firstname: String, @Field("lastname") lastname: String,
                    @Field("company") company: String, @Field("telephone") telephone: String, @Field("address_1") address1: String, @Field("address_2") address2: String,
                    @Field("city") city: String, @Field("postcode") postcode: String, @Field("country_id") countryId: String, @Field("zone_id") zoneId: String): Call<BaseModel>

    /**
     * address_id names the address to delete; only a BaseModel comes back, so the updated list is
     * not part of this answer.
     */
    @FormUrlEncoded
    @POST("customer/deleteAddress")
    fun deleteAddress(@Field("wk_token") token: String, @Field("address_id") addressId: String): Call<BaseModel>

    /**
     * Token-only request; the answer parses into NotificationList.
     */
    @FormUrlEncoded
    @POST("customer/getNotifications")
    fun getNotifications(@Field("wk_token") token: String): Call<NotificationList>

    /**
     * Shares ReviewList with getReviews but sits under customer and sends no product_id, page or
     * limit.
     */
    @FormUrlEncoded
    @POST("customer/getReviews")
    fun getCustomerReviews(@Field("wk_token") token: String): Call<ReviewList>

    /**
     * Sends page but no limit field; the model type is nullable, matching the Callback type
     * RetrofitCallback.getRewardPoint takes.
     */
    @FormUrlEncoded
    @POST("customer/getRewardPoints")
    fun getRewardPoints(@Field("wk_token") token: String, @Field("page") page: String): Call<RewardData?>

    /**
     * Paged like getRewardPoints, with page only, and likewise declared with a nullable model
     * type.
     */
    @FormUrlEncoded
    @POST("customer/getTransactions")
    fun getTransactions(@Field("wk_token") token: String, @Field("page") page: String): Call<TransactionInfoDataModel?>

    @FormUrlEncoded
    @POST("customer/becomeSeller")
    fun becomeSeller(@Field("wk_token") token: String, @Field("shop_name") shopName: String?, @Field("description") description: String?): Call<BecomeSellerModel>

    // ---------------------------------------------------------------- checkout and orders

    /** step: "shippingAddress" or "paymentAddress"; a non-blank address_id picks that address. */
    @FormUrlEncoded
    @POST("checkout/{step}")
    fun checkoutAddress(@Path("step") step: String, @Field("wk_token") token: String, @Field("address_id") addressId: String): Call<ShippingAddress>

    /** step: "shippingMethod"; the methods that ship to the address. */
    @FormUrlEncoded
    @POST("checkout/{step}")
    fun checkoutShippingMethod(@Path("step") step: String, @Field("wk_token") token: String, @Field("address_id") addressId: String): Call<ShippingMethod>

    /** step: "paymentMethod"; sets the shipping method and comment, answers the payment methods. */
    @FormUrlEncoded
    @POST("checkout/{step}")
    fun checkoutPaymentMethod(@Path("step") step: String, @Field("wk_token") token: String, @Field("comment") comment: String,
                              @Field("shipping_method") shippingMethod: String): Call<PaymentMethod?>

    /** Sets the payment method and answers the order to confirm (products, totals, addresses). */
    @FormUrlEncoded
    @POST("checkout/confirm")
    fun confirmCheckout(@Field("wk_token") token: String, @Field("payment_method") paymentMethod: String): Call<ConfirmCheckout>

    /** Places the order: the cart becomes an order and is emptied. status: the gateway's answer as JSON. */
    @FormUrlEncoded
    @POST("checkout/confirmOrder")
    fun confirmOrder(@Field("wk_token") token: String, @Field("order_id") orderId: String?, @Field("checkout_id") checkoutId: String,
                     @Field("payment_code") paymentCode: String, @Field("status") status: String?): Call<ConfirmOrder>

    /**
     * page only, as a string; each page parses into OrderList.
     */
    @FormUrlEncoded
    @POST("customer/getOrders")
    fun getOrders(@Field("wk_token") token: String, @Field("page") page: String): Call<OrderList>

    /**
     * order_id picks the order; the answer parses into OrderInfo.
     */
    @FormUrlEncoded
    @POST("customer/getOrderInfo")
    fun getOrderInfo(@Field("wk_token") token: String, @Field("order_id") orderId: String): Call<OrderInfo>

    /**
     * Token-only request; returns are listed as OrderReturn without any paging fields.
     */
    @FormUrlEncoded
    @POST("customer/getReturns")
    fun getReturns(@Field("wk_token") token: String): Call<OrderReturn>

    /**
     * return_id picks one return; the answer parses into ReturnInfo.
     */
    @FormUrlEncoded
    @POST("customer/getReturnInfo")
    fun getReturnInfo(@Field("wk_token") token: String, @Field("return_id") returnId: String): Call<ReturnInfo>

    /** The return form filled for one product of an order, with the return reasons. */
    @FormUrlEncoded
    @POST("customer/getReturnForm")
    fun getReturnForm(@Field("wk_token") token: String, @Field("order_id") orderId: String, @Field("product_id") productId: String): Call<ReturnOrderRequest>

    /**
     * Thirteen fields, the token included, all non-null strings; reasonId is sent as
     * return_reason_id.
     */
    @FormUrlEncoded
    @POST("customer/addReturn")
    fun addReturn(@Field("wk_token") token: String, @Field("firstname") firstname: String, @Field("lastname") lastname: String, @Field("email") email: String,
                  @Field("telephone") telephone: String, @Field("order_id") orderId: String, @Field("date_ordered") dateOrdered: String,
                  @Field("product") product: String, @Field("model") model: String, @Field("quantity") quantity: String,
                  @Field("return_reason_id") reasonId: String, @Field("opened") opened: String, @Field("comment") comment: String): Call<BaseModel>
}
