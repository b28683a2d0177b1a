/*
 * Handles taps on product items: adding to the cart, toggling the wishlist, opening the product
 * page and sharing a product link. Adding to the cart first checks stock and the cart cached in
 * SQLite; on a server success it stores the whole response and the cart total locally. Wishlist
 * calls need the "isLoggedIn" preference; without it a snackbar offers a login screen. Sharing
 * runs only while ShareState.value is 1, and it sets that value to 0. The activity passed in is
 * cast to AppCompatActivity or ExploreProductActivity in some paths, so it must be one of them.
 */
package lorvilia.opencart.mobikul.handlers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.marsil.app.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import lorvilia.opencart.mobikul.LoginActivity
import lorvilia.opencart.mobikul.Product
import lorvilia.opencart.mobikul.ViewProductSimple
import lorvilia.opencart.mobikul.activity.ExploreProductActivity
import lorvilia.opencart.mobikul.database.sqlite.DatabaseHelper
import lorvilia.opencart.mobikul.helper.AppConfig
import lorvilia.opencart.mobikul.helper.launchActivity
import lorvilia.opencart.mobikul.helper.showSnackBar
import lorvilia.opencart.mobikul.model.addtocart.AddToCartModel
import lorvilia.opencart.mobikul.model.addtowishlist.AddtoWishlist
import lorvilia.opencart.mobikul.networkManager.RetrofitCallback
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.utils.AppUtils
import lorvilia.opencart.mobikul.utils.DialogHelper
import lorvilia.opencart.mobikul.utils.ToastManager

class ExploreProductHandler(private val mContext: Activity) {
    /**
     * Passed to startActivityForResult when the share picker opens; it is not changed anywhere
     * here.
     */
    private var requestCode = 100

    fun onClickAddToCart(view: View, product: Product) {
        val addToCartModelCall = object : Callback<AddToCartModel> {
            override fun onResponse(call: Call<AddToCartModel>, response: Response<AddToCartModel>) {
                // Only an error value of 1 counts as failure; any other value takes the success
                // branch.
                if (response.body()?.error == 1) {

                    ToastManager.getInstance().showShort(mContext, " " + response.body()?.message, 6)
                } else {//this is in case of success
                    // Kept so the cart total can be written to preferences under AppConfig.prefKey
                    // once the cart is cached.
                    val total = response.body()?.total!!
                    //save the cart response in the database
                    val dbh = DatabaseHelper(mContext)
                    val gson = GsonBuilder().create()
                    // The whole response is serialised back to JSON and stored under the
                    // "AddToCart" key.
                    val cartData = gson.toJson(response.body())
                    dbh.saveData("AddToCart", cartData, null)
                    dbh.close()
                    isQuantityInCart(product)
                    AppUtils.saveString(mContext, AppConfig.prefName, AppConfig.prefKey, total)

                    // The confirmation dialog appears only when the host is an
                    // ExploreProductActivity; other hosts get no message.
                    if (mContext is ExploreProductActivity) {
                        val dialogHelper = DialogHelper()
                        dialogHelper.showShortMessage(mContext, " " + response.body()!!.message + " ")
                    }
                }
            }

            override fun onFailure(call: Call<AddToCartModel>, t: Throwable) {}
        }

        // Quantity is read as text and parsed to Int, so null or 0 means out of stock and shows
        // the "available just" message. A non-numeric value would throw here.
        if (product.quantity != null && product.quantity.toString().toInt() != 0) {
            // Products without options are added directly with quantity "1"; products with options
            // open the product page so the user can choose them.
            if (!product.hasOption!!) {
                // If the cart already holds the full stock, no request is sent. The toast shows
                // the limit and the button is disabled and hidden.
                if (!isQuantityInCart(product)) {
                    RetrofitCallback.addToCartWithoutOptionCall(mContext, product.productId.toString(), "1", null,
                            RetrofitCustomCallback(addToCartModelCall, mContext))
                } else {
                    val message = mContext.getString(R.string.availble_just) + " " + product.quantity.toString() +
                            " " + mContext.getString(R.string.from_product) + " " + product.getProductName()
                    ToastManager().showBordered(mContext, message)
                    view.isEnabled = false
                    view.isActivated = false
                    view.isClickable = false
                    view.visibility = View.INVISIBLE
                }
            } else {
                (mContext as AppCompatActivity).launchActivity(ViewProductSimple::class.java, {
                    // These extra keys match the ones in onClickProduct, so both paths open
                    // ViewProductSimple the same way.
                    putExtra("idOfProduct", product.productId.toString())
                    putExtra("qty", product.quantity)
                    putExtra("nameOfProduct", product.plainProductName)
                })

                (mContext as AppCompatActivity).overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
            }
        } else {
            val message = (mContext.getString(R.string.availble_just) + " "
                    + product.quantity.toString() + " " + mContext.getString(R.string.from_product) + " "
                    + product.plainProductName)
            ToastManager().showShort(mContext, message, 6)

        }
    }

    fun onClickAddToWishlist(view: View, product: Product) {
        // A missing preference counts as logged out.
        val isLoggedIn = mContext.getSharedPreferences(AppConfig.prefName, Context.MODE_PRIVATE).getBoolean("isLoggedIn", false)
        val ivFavoriteButton = view as ImageView
        if (isLoggedIn) {
            val addtoWishlistCallback = object : Callback<AddtoWishlist> {
                override fun onResponse(call: Call<AddtoWishlist>, response: Response<AddtoWishlist>) {
                    val sdk = Build.VERSION.SDK_INT
                    // Dismisses any dialog held by DialogHelper before the icon is updated.
                    if (DialogHelper.getDialog() != null) {
                        DialogHelper.dismissDialog()
                    }
                    // A status of true marks the product as wishlisted and shows the selected
                    // icon. False, or a missing body, clears the flag and shows the plain icon.
                    if (response.body()?.status == true) {
                        product.isInWishlist = true
                        // All three SDK branches set the same drawable; they differ only in which
                        // getter loads it.
                        if (sdk < 16) {
                            view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.wishlist_selected));
                        } else if (sdk>=16 && sdk<21)
                            view.setBackground(ContextCompat.getDrawable(mContext,R.drawable.wishlist_selected))
                        else
                            view.setBackground(mContext.getDrawable(R.drawable.wishlist_selected))
                    } else {
                        product.isInWishlist = false
                        if (sdk < 16) {
                            view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.wishlishv3_product_page));
                        } else if (sdk>=16 && sdk<21)
                            view.setBackground(ContextCompat.getDrawable(mContext,R.drawable.wishlishv3_product_page))
                        else
                            view.setBackground(mContext.getDrawable(R.drawable.wishlishv3_product_page))
                    }
                    DialogHelper().showShortMessage(mContext, " " + response.body()?.message + " ")
                }

                override fun onFailure(call: Call<AddtoWishlist>, t: Throwable) {
                    t.printStackTrace()
                }
            }
            // No request is sent when productId is null.
            product.productId?.let {
                RetrofitCallback.addToWishlistCall(mContext, it,
                        RetrofitCustomCallback(addtoWishlistCallback, mContext))
            }
        } else {
            mContext.showSnackBar( // calling the snackbar
                    mContext.resources.getString(R.string.wishlist_msg), Snackbar.LENGTH_LONG, {
                // The snackbar's login action passes productId to LoginActivity.
                setAction(mContext.resources.getString(R.string.login)) {
                    val intent = Intent(mContext, LoginActivity::class.java)
                    intent.putExtra("productId", product.productId)
                    mContext.startActivity(intent)

                }
            })
        }
    }

    /**
     * Opens the product page with the same extras and slide animation as the add-to-cart path for
     * products with options.
     */
    fun onClickProduct(view: View, product: Product) {
        (mContext as AppCompatActivity).launchActivity(ViewProductSimple::class.java, {
            putExtra("idOfProduct", product.productId.toString())
            putExtra("qty", product.quantity)
            putExtra("nameOfProduct", product.plainProductName)
        })

        (mContext as AppCompatActivity).overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
    }

    fun onClickShare(view: View, detail: Product) {
        // The guard is reset to 0 before the launch, so later taps do nothing until something sets
        // ShareState.value back to 1.
        if (ShareState.value == 1) {
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            // Example: name "Red Shirt" and id 42 give "...?name=Red%20Shirt&product_id=42" after
            // the replacements below. Every "@amp;" is removed and every space becomes %20.
            val url = AppConfig.shareUrl + "?name=" + detail.plainProductName + "&product_id=" + detail.productId
            sendIntent.putExtra(Intent.EXTRA_TEXT, url.replace("@amp;", "").replace(" ".toRegex(), "%20"))
            sendIntent.type = "text/plain"
            val sdk = Build.VERSION.SDK_INT
            ShareState.value = 0;
            // The three-argument createChooser needs API 22 (LOLLIPOP_MR1), so older devices get
            // the raw send intent with no chooser.
            if (sdk >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                val shareIntent = Intent.createChooser(sendIntent, "Choose an Action:", null);
                (mContext as ExploreProductActivity).startActivityForResult(shareIntent, requestCode);
            } else {
                (mContext as ExploreProductActivity).startActivityForResult(sendIntent, requestCode);
            }

        }
    }


    /**
     * Returns true when the cached cart has an entry with the same productId whose quantity is at
     * least the product's stock. For example, stock 3 and a cart quantity of 3 gives true, and a
     * cart quantity of 2 gives false.
     */
    private fun isQuantityInCart(product: Product): Boolean {
        try {
            val databaseHelper = DatabaseHelper(mContext)
            val cartCursor = databaseHelper.query(AppConfig.cartTable, null)
            // The inner try/finally closes the cursor and the database even when the empty-cursor
            // case returns early.
            val cartJSON = try {
                if (cartCursor == null || cartCursor.count == 0) {
                    return false
                }
                cartCursor.moveToFirst()
                // Only the first column of the first row is read; it is taken to hold the cart
                // JSON.
                cartCursor.getString(0)
            } finally {
                cartCursor?.close()
                databaseHelper.close()
            }
            // Gson returns null for null or empty input, which is treated as an empty cart.
            val addToCartModel = Gson().fromJson(cartJSON, AddToCartModel::class.java) ?: return false
            val dbProductList = addToCartModel.products
            if (dbProductList != null && dbProductList.size > 0) {
                for (p in dbProductList) {
                    // Stock and cart quantities are both parsed from text, so a non-numeric value
                    // throws and falls to the catch below.
                    if (p.getProductId() == product.productId && product.quantity.toString().toInt() <=
                            (p.quantity).toString().toInt()) {
                        return true
                    }
                }
            }
            return false
        } catch (e: Throwable) {
            return false
        }
    }
}
