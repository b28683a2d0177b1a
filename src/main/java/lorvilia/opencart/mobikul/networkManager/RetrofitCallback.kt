/*
 * Each wrapper builds the ApiInteface proxy from ApiClient's shared Retrofit, reads the stored
 * token, makes the Call and enqueues it, so the request runs on OkHttp's threads and the callback
 * fires on the main looper. The token read here is the one at call time; ApiClient then puts in
 * whatever token is stored when the request leaves, which matters when a call is repeated after
 * apiLoginCall. The two wrappers taking a JSONObject pass its string form, and null stays null so
 * the field is dropped. No wrapper hands back the Call; answers arrive only through the callback.
 */
package lorvilia.opencart.mobikul.networkManager

import android.content.Context
import lorvilia.opencart.mobikul.SessionParams
import lorvilia.opencart.mobikul.helper.AppConfig
import lorvilia.opencart.mobikul.ProductListResponse
import lorvilia.opencart.mobikul.model.AppTheme
import lorvilia.opencart.mobikul.model.accountinfomodel.AccountInfo
import lorvilia.opencart.mobikul.model.addressbookmodel.AddressBook
import lorvilia.opencart.mobikul.model.addressbookmodel.AddressDetail
import lorvilia.opencart.mobikul.model.addtocart.AddToCartModel
import lorvilia.opencart.mobikul.model.addtowishlist.AddtoWishlist
import lorvilia.opencart.mobikul.model.basemodel.BaseModel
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
import lorvilia.opencart.mobikul.utils.AppSharedPreference
import org.json.JSONObject
import retrofit2.Callback

/**
 * Starts the store's API calls with the stored session token; the answer goes to the callback.
 */
object RetrofitCallback {
    /**
     * Runs on every wrapper call: getClient keeps its Retrofit while the store URL is unchanged,
     * but create makes a new proxy each time. Retrofit's baseUrl throws IllegalArgumentException
     * unless that URL ends in '/', and the error surfaces here.
     */
    private fun api(context: Context): ApiInteface = ApiClient.getClient(context)!!.create(ApiInteface::class.java)

    /**
     * Read fresh on every call and never cached, so a token saved by a new login reaches the next
     * request.
     */
    private fun token(context: Context) = AppSharedPreference.getToken(context, AppConfig.sharedPreferenceName)

    /** Starts a new session in the stored language and currency. */
    fun apiLoginCall(context: Context, callback: Callback<SessionParams>) {
        // Retrofit drops the language and currency fields when the stored values are null, as
        // apiLogin declares both String?.
        api(context).apiLogin(token(context), AppSharedPreference.getLanguage(context), AppSharedPreference.getCurrency(context)).enqueue(callback)
    }

    /**
     * onResponse receives any HTTP answer, error statuses included, while onFailure gets network
     * and parsing failures; each wrapper below passes its callback on the same way.
     */
    fun getHomePageCall(context: Context, callback: Callback<HomeDataModel>) {
        api(context).getHomepage(token(context)).enqueue(callback)
    }

    /**
     * Same name as the interface method; the AppTheme answer goes to the callback unchanged.
     */
    fun getAppTheme(context: Context, callback: Callback<AppTheme>) {
        api(context).getAppTheme(token(context)).enqueue(callback)
    }

    /**
     * code is passed through as the setLanguage field; the stored language used by apiLoginCall is
     * not written here.
     */
    fun languageCall(context: Context, code: String, callback: Callback<BaseModel>) {
        api(context).setLanguage(token(context), code).enqueue(callback)
    }

    /**
     * Mirror of languageCall for setCurrency; the stored currency stays as it was.
     */
    fun currencyCall(context: Context, code: String, callback: Callback<BaseModel>) {
        api(context).setCurrency(token(context), code).enqueue(callback)
    }

    /**
     * path is forwarded as is to getHomeCategory's path field.
     */
    fun getHomeCategory(context: Context, path: String, callback: Callback<HomeDataModel>) {
        api(context).getHomeCategory(token(context), path).enqueue(callback)
    }

    /**
     * sectionId becomes the section_id field of getPageSection.
     */
    fun getPageSection(context: Context, sectionId: String, callback: Callback<HomeDataModel>) {
        api(context).getPageSection(token(context), sectionId).enqueue(callback)
    }

    fun getAllCategories(context: Context, callback: Callback<AllCategory>) {
        api(context).getAllCategories(token(context)).enqueue(callback)
    }

    /** [filter]: selected filter ids joined by commas, or null for none. */
    fun productCategoryCall(context: Context, categoryId: String, page: String, width: String, limit: String, sort: String, order: String, filter: String?,
                            callback: Callback<ProductCategory>) {
        // A null filter leaves the field out of the body rather than sending an empty string.
        api(context).productCategory(token(context), categoryId, page, width, limit, sort, order, filter).enqueue(callback)
    }

    /** A brand's products; this call takes the order before the sort key. */
    fun getAllProduct(context: Context, manufacturerId: String, page: String, search: String, limit: String, order: String, sort: String, filter: String,
                      callback: Callback<ProductCategory>) {
        // sort and order are handed back in the interface's order, so the caller's sort value
        // lands in the sort field although this function receives it after order.
        api(context).getProducts(token(context), manufacturerId, page, search, limit, sort, order, filter).enqueue(callback)
    }

    /**
     * Forwards type unchanged to getSpecialProducts; this listing answers ProductListResponse,
     * unlike the ProductCategory of productCategoryCall and getAllProduct.
     */
    fun getSpecailProduct(context: Context, search: String, page: String, width: String, limit: String, sort: String, order: String, filter: String, type: String,
                          callback: Callback<ProductListResponse>) {
        api(context).getSpecialProducts(token(context), search, page, width, limit, sort, order, filter, type).enqueue(callback)
    }

    /**
     * query goes out as the search field of searchSuggest.
     */
    fun searchProduct(context: Context, query: String, callback: Callback<SearchProduct>) {
        api(context).searchSuggest(token(context), query).enqueue(callback)
    }

    /**
     * productId is forwarded as the product_id field; the answer is a ProductDetail.
     */
    fun getProductCall(context: Context, productId: String, callback: Callback<ProductDetail>) {
        api(context).getProduct(token(context), productId).enqueue(callback)
    }

    /**
     * page and limit are forwarded unchanged as strings to getReviews.
     */
    fun getReviewList(context: Context, productId: String, page: String, limit: String, callback: Callback<ReviewList>) {
        api(context).getReviews(token(context), productId, page, limit).enqueue(callback)
    }

    /**
     * informationId becomes information_id; the CmsPage answer goes to the callback.
     */
    fun getInfo(context: Context, informationId: String, callback: Callback<CmsPage>) {
        api(context).getInformation(token(context), informationId).enqueue(callback)
    }

    /** [options]: {product_option_id: product_option_value_id}, or null when the product has none picked. */
    fun addToCartWithoutOptionCall(context: Context, productId: String, quantity: String, options: JSONObject?, callback: Callback<AddToCartModel>) {
        // options?.toString() writes the object as compact JSON, e.g. {"5":"12"}; a null options
        // leaves the option field out of the form.
        api(context).addToCart(token(context), productId, quantity, options?.toString()).enqueue(callback)
    }

    /**
     * Token-only; forwards to viewCart with no other field.
     */
    fun viewCartCall(context: Context, callback: Callback<ViewCart>) {
        api(context).viewCart(token(context)).enqueue(callback)
    }

    /**
     * The coupon code is sent verbatim; the BaseModel answer alone tells whether it applied.
     */
    fun applyCouponCall(context: Context, coupon: String, callback: Callback<BaseModel>) {
        api(context).applyCoupon(token(context), coupon).enqueue(callback)
    }

    fun applyVoucherCall(context: Context, voucher: String, callback: Callback<BaseModel>) {
        api(context).applyVoucher(token(context), voucher).enqueue(callback)
    }

    /**
     * points is a string here and goes out under the field name reward.
     */
    fun applyRewardCall(context: Context, points: String, callback: Callback<BaseModel>) {
        api(context).applyReward(token(context), points).enqueue(callback)
    }

    /**
     * Sends only the token, so the whole session cart is the target.
     */
    fun emptyCartCall(context: Context, callback: Callback<BaseModel>) {
        api(context).emptyCart(token(context)).enqueue(callback)
    }

    /**
     * key and quantity are passed through untouched; quantity is text, e.g. "2".
     */
    fun updateCartCall(context: Context, key: String, quantity: String, callback: Callback<BaseModel>) {
        api(context).updateCart(token(context), key, quantity).enqueue(callback)
    }

    fun removeFromCartCall(context: Context, key: String, callback: Callback<BaseModel>) {
        api(context).removeFromCart(token(context), key).enqueue(callback)
    }

    /**
     * Toggles the product, as addToWishlist does, so calling it twice returns the wishlist to its
     * earlier state.
     */
    fun addToWishlistCall(context: Context, productId: String, callback: Callback<AddtoWishlist>) {
        api(context).addToWishlist(token(context), productId).enqueue(callback)
    }

    fun getWishlistCall(context: Context, callback: Callback<GetWishlist>) {
        api(context).getWishlist(token(context)).enqueue(callback)
    }

    /**
     * email and password are forwarded in the form body together with the current token.
     */
    fun customerLogin(context: Context, email: String, password: String, callback: Callback<LoginModel>) {
        api(context).customerLogin(token(context), email, password).enqueue(callback)
    }

    /**
     * Forwards to registerData; the RagisterData answer feeds the register and address forms.
     */
    fun registerCalling(context: Context, callback: Callback<RagisterData>) {
        api(context).registerData(token(context)).enqueue(callback)
    }

    fun customerRegisterCall(context: Context, firstname: String, lastname: String, email: String, telephone: String, password: String, confirm: String,
                             newsletter: String, customerGroupId: String, countryId: String, zoneId: String, city: String, becomeSeller: String,
                             shopName: String, callback: Callback<BaseModel>) {
        // All arguments are strings, so a swap in this long list still compiles; they must keep
        // customerRegister's order exactly.
        api(context).customerRegister(token(context), firstname, lastname, email, telephone, password, confirm, newsletter, customerGroupId, countryId, zoneId, city,
            becomeSeller, shopName).enqueue(callback)
    }

    fun getAccountInfo(context: Context, callback: Callback<AccountInfo>) {
        api(context).getAccount(token(context)).enqueue(callback)
    }

    /**
     * Unlike most writes, this one answers AccountInfo, so the callback gets the account model
     * instead of a BaseModel.
     */
    fun editAccountInfo(context: Context, firstname: String, lastname: String, email: String, telephone: String, fax: String, password: String,
                        confirm: String, callback: Callback<AccountInfo>) {
        api(context).editAccount(token(context), firstname, lastname, email, telephone, fax, password, confirm).enqueue(callback)
    }

    /**
     * telephone is forwarded to sendOtp; the code it triggers is later passed to changePassword as
     * otp.
     */
    fun sendOtp(context: Context, telephone: String, callback: Callback<BaseModel>) {
        api(context).sendOtp(token(context), telephone).enqueue(callback)
    }

    /**
     * The nullable BaseModel? matches the interface's Call<BaseModel?>, so the callback types must
     * agree.
     */
    fun changePassword(context: Context, password: String, telephone: String, otp: String, callback: Callback<BaseModel?>) {
        api(context).changePassword(token(context), password, telephone, otp).enqueue(callback)
    }

    /**
     * code is the scanned text, forwarded to qrLogin unchanged.
     */
    fun qrCodeLogin(context: Context, code: String, callback: Callback<BaseModel>) {
        api(context).qrLogin(token(context), code).enqueue(callback)
    }

    fun getAddressBookCall(context: Context, callback: Callback<AddressBook>) {
        api(context).getAddresses(token(context)).enqueue(callback)
    }

    fun getAddressCall(context: Context, addressId: String, callback: Callback<AddressDetail>) {
        api(context).getAddress(token(context), addressId).enqueue(callback)
    }

    /** A blank [addressId] adds a new address. */
    fun saveAddressCall(context: Context, addressId: String, firstname: String, lastname: String, company: String, telephone: String, address1: String,
                        address2: String, city: String, postcode: String, countryId: String, zoneId: String, callback: Callback<BaseModel>) {
        // All eleven values after the context are strings, so their order must match saveAddress
        // exactly; a swap compiles silently.
        api(context).saveAddress(token(context), addressId, firstname, lastname, company, telephone, address1, address2, city, postcode, countryId, zoneId)
            .enqueue(callback)
    }

    /**
     * addressId becomes address_id; only a BaseModel comes back.
     */
    fun deleteAddressCall(context: Context, addressId: String, callback: Callback<BaseModel>) {
        api(context).deleteAddress(token(context), addressId).enqueue(callback)
    }

    fun getNotificationCall(context: Context, callback: Callback<NotificationList>) {
        api(context).getNotifications(token(context)).enqueue(callback)
    }

    fun getCustomerReviewsCall(context: Context, callback: Callback<ReviewList>) {
        api(context).getCustomerReviews(token(context)).enqueue(callback)
    }

    /**
     * page is forwarded alone, with no limit, to getRewardPoints.
     */
    fun getRewardPoint(context: Context, page: String, callback: Callback<RewardData?>) {
        api(context).getRewardPoints(token(context), page).enqueue(callback)
    }

    /**
     * Paged by page only, like getRewardPoint.
     */
    fun getTransactionInfo(context: Context, page: String, callback: Callback<TransactionInfoDataModel?>) {
        api(context).getTransactions(token(context), page).enqueue(callback)
    }

    /** [step]: "shippingAddress" or "paymentAddress"; a non-blank [addressId] picks that address. */
    fun shippingAddressCheckoutCall(context: Context, step: String, addressId: String, callback: Callback<ShippingAddress>) {
        // step fills the {step} path segment, so "paymentAddress" sends the POST to
        // checkout/paymentAddress under the store URL.
        api(context).checkoutAddress(step, token(context), addressId).enqueue(callback)
    }

    fun shippingMethodCheckoutCall(context: Context, step: String, addressId: String, callback: Callback<ShippingMethod>) {
        // step is expected to be "shippingMethod" here; any other step's answer would still be
        // parsed as ShippingMethod.
        api(context).checkoutShippingMethod(step, token(context), addressId).enqueue(callback)
    }

    fun paymentMethodCheckoutCall(context: Context, step: String, comment: String, shippingMethod: String, callback: Callback<PaymentMethod?>) {
        // With step "paymentMethod" this posts comment and shippingMethod and answers
        // PaymentMethod?, nullable like the interface.
        api(context).checkoutPaymentMethod(step, token(context), comment, shippingMethod).enqueue(callback)
    }

    fun confirmCheckoutCall(context: Context, paymentMethod: String, callback: Callback<ConfirmCheckout>) {
        // ConfirmCheckout is the confirmmodel ConfirmOrder, aliased so it does not clash with the
        // placed-order ConfirmOrder used by confirmOrderCall.
        api(context).confirmCheckout(token(context), paymentMethod).enqueue(callback)
    }

    /** Places the order paid by [paymentCode]; [status] is the payment gateway's answer, if any. */
    fun confirmOrderCall(context: Context, orderId: String?, checkoutId: String, paymentCode: String, status: JSONObject?, callback: Callback<ConfirmOrder>) {
        // A null orderId or status leaves that field out; a non-null status goes as its JSON text.
        api(context).confirmOrder(token(context), orderId, checkoutId, paymentCode, status?.toString()).enqueue(callback)
    }

    /**
     * page is forwarded as a string to getOrders.
     */
    fun getOrderListCall(context: Context, page: String, callback: Callback<OrderList>) {
        api(context).getOrders(token(context), page).enqueue(callback)
    }

    fun getOrderInfoCall(context: Context, orderId: String, callback: Callback<OrderInfo>) {
        api(context).getOrderInfo(token(context), orderId).enqueue(callback)
    }

    fun orderReturnViewCall(context: Context, callback: Callback<OrderReturn>) {
        api(context).getReturns(token(context)).enqueue(callback)
    }

    fun returnInfoCall(context: Context, returnId: String, callback: Callback<ReturnInfo>) {
        api(context).getReturnInfo(token(context), returnId).enqueue(callback)
    }

    /**
     * orderId and productId pick the order line whose return form is fetched.
     */
    fun returnDataRequest(context: Context, orderId: String, productId: String, callback: Callback<ReturnOrderRequest>) {
        api(context).getReturnForm(token(context), orderId, productId).enqueue(callback)
    }

    fun addReturnDataRequest(context: Context, firstname: String, lastname: String, email: String, telephone: String, orderId: String, dateOrdered: String,
                             product: String, model: String, quantity: String, reasonId: String, opened: String, comment: String, callback: Callback<BaseModel>) {
        // Twelve strings after the context, in addReturn's order; a swapped pair still compiles.
        api(context).addReturn(token(context), firstname, lastname, email, telephone, orderId, dateOrdered, product, model, quantity, reasonId, opened, comment)
            .enqueue(callback)
    }
}
