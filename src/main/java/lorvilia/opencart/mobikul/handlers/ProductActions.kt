package lorvilia.opencart.mobikul.handlers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import com.marsil.app.R
import lorvilia.opencart.mobikul.LoginActivity
import lorvilia.opencart.mobikul.ViewProductSimple
import lorvilia.opencart.mobikul.helper.AppConfig
import lorvilia.opencart.mobikul.model.addtocart.AddToCartModel
import lorvilia.opencart.mobikul.model.addtowishlist.AddtoWishlist
import lorvilia.opencart.mobikul.networkManager.RetrofitCallback
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.utils.AppUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/*
 * Product actions shared by the product-card handlers that know a product only by its id.
 */

/** Opens the product page; the name is shown as the title until the product arrives. */
internal fun openProductPage(context: Context, productId: String?, name: String?) {
    if (productId.isNullOrEmpty()) return
    val intent = Intent(context, ViewProductSimple::class.java)
    intent.putExtra("idOfProduct", productId)
    intent.putExtra("nameOfProduct", name)
    if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
    (context as? Activity)?.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
}

/**
 * Adds one of the product to the cart, showing the loader while the request runs. When the store
 * refuses (e.g. the product needs options picked), its message is shown and the product page
 * opens so they can be picked there. onAdded runs after a successful add.
 */
internal fun addProductToCart(context: Context, productId: String?, name: String?, loader: View?, onAdded: () -> Unit = {}) {
    if (productId.isNullOrEmpty()) return
    loader?.visibility = View.VISIBLE
    val callback = object : Callback<AddToCartModel> {
        override fun onResponse(call: Call<AddToCartModel>, response: Response<AddToCartModel>) {
            loader?.visibility = View.GONE
            val body = response.body() ?: return
            if (body.error == 1) {
                Toast.makeText(context, body.message, Toast.LENGTH_SHORT).show()
                openProductPage(context, productId, name)
            } else {
                AppUtils.saveString(context, AppConfig.prefName, AppConfig.prefKey, body.total)
                Toast.makeText(context, body.message, Toast.LENGTH_SHORT).show()
                onAdded()
            }
        }

        override fun onFailure(call: Call<AddToCartModel>, t: Throwable) {
            loader?.visibility = View.GONE
        }
    }
    RetrofitCallback.addToCartWithoutOptionCall(context, productId, "1", null, RetrofitCustomCallback(callback, context))
}

/**
 * Adds the product to the wishlist, or takes it off when it is already there (the store toggles
 * it). Guests are sent to log in first. The icon shows the new state; onChanged gets it.
 */
internal fun toggleWishlist(context: Context, productId: String?, icon: ImageView?, onChanged: (Boolean) -> Unit = {}) {
    if (productId.isNullOrEmpty()) return
    if (!AppUtils.isLoggedIn(context)) {
        Toast.makeText(context, context.getString(R.string.wishlist_msg), Toast.LENGTH_SHORT).show()
        val intent = Intent(context, LoginActivity::class.java)
        intent.putExtra("productId", productId)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        return
    }
    val callback = object : Callback<AddtoWishlist> {
        override fun onResponse(call: Call<AddtoWishlist>, response: Response<AddtoWishlist>) {
            val body = response.body() ?: return
            val inWishlist = body.status == true
            icon?.setImageResource(if (inWishlist) R.drawable.wishlist_selected else R.drawable.wishlishv3_product_page)
            Toast.makeText(context, body.message, Toast.LENGTH_SHORT).show()
            onChanged(inWishlist)
        }

        override fun onFailure(call: Call<AddtoWishlist>, t: Throwable) {}
    }
    RetrofitCallback.addToWishlistCall(context, productId, RetrofitCustomCallback(callback, context))
}
