/*
 * Keeps the product page's choices until they are sent to the store. The +/- buttons change a
 * quantity that is capped by the picked variant's stock or the product's stock. Option taps fill a
 * map of option id to value id, and a variant pick replaces the product id and the cap. Add to
 * cart and buy now send the same request with the chosen product id, the quantity and the options
 * as JSON; only a response whose error isn't 1 saves the new cart count and marks the product as
 * in the cart.
 */
package lorvilia.opencart.mobikul.handlers

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import lorvilia.opencart.mobikul.Cart
import lorvilia.opencart.mobikul.ProductOption
import lorvilia.opencart.mobikul.ViewProductSimple
import lorvilia.opencart.mobikul.activity.ReviewList
import lorvilia.opencart.mobikul.datamodel.CartItemModel
import lorvilia.opencart.mobikul.helper.AppConfig
import lorvilia.opencart.mobikul.model.addtocart.AddToCartModel
import lorvilia.opencart.mobikul.model.getproduct.ImagesOption
import lorvilia.opencart.mobikul.model.getproduct.ProductDetail
import lorvilia.opencart.mobikul.model.getproduct.ProductOptionValue
import lorvilia.opencart.mobikul.networkManager.RetrofitCallback
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.utils.AppUtils
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Actions of the product page: quantity, options, cart, buy now, wishlist and reviews. The picked
 * option values and the quantity are kept here until the product is added to the cart.
 */
class ProductDetailHandler(private val activity: Activity) {
    /**
     * Starts at 1, and the minus button never takes it below 1.
     */
    private var quantity: Int = 1
    /** Picked value per option: product option id to product option value id. */
    private val selectedOptions = HashMap<String, String>()
    /** The variant product picked among the product's variants, if any. */
    private var variantProductId: String? = null
    /** Stock of the picked variant; quantity can't go above it. */
    private var maxQuantity: Int? = null

    fun onMinusClick(view: View, productDetail: ProductDetail?) {
        if (quantity > 1) quantity--
        showQuantity(view)
    }

    fun onPlusClick(view: View, productDetail: ProductDetail?) {
        // The first known cap wins: the variant's stock, then the product's stock read as a
        // number, then the screen's stock. With no variant and a stock of "5", a quantity of 5
        // stays at 5; a stock such as "In Stock" doesn't parse, so the screen's stock is used.
        val limit = maxQuantity ?: productDetail?.stock?.toIntOrNull() ?: (activity as? ViewProductSimple)?.stock
        // When no cap is known, the quantity grows without limit.
        if (limit == null || quantity < limit) quantity++
        showQuantity(view)
    }

    /** Writes the quantity into the number shown beside the +/- button. */
    private fun showQuantity(view: View) {
        val parent = view.parent as? ViewGroup ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // The quantity label is taken to be the first sibling whose text is a whole number, so
            // a sibling showing "3" is rewritten while a caption such as "Qty" is skipped.
            if (child is TextView && child.text.toString().trim().toIntOrNull() != null) {
                child.text = quantity.toString()
                return
            }
        }
    }

    /** A variant of the product was picked. */
    fun onOptionSelected(productDetail: ProductDetail, sku: String, productName: String, categoryId: String,
                         image: String, name: String, option: ProductOption, quantity: Int) {
        // An id of 0 or less counts as no variant, so the cart falls back to the product's own id.
        variantProductId = option.productId.takeIf { it > 0 }?.toString()
        maxQuantity = option.quantity?.toIntOrNull()
        // Lowers a quantity that is already above the new stock: 4 picked with a variant stock of
        // "2" becomes 2.
        if (maxQuantity != null && this.quantity > maxQuantity!!) this.quantity = maxQuantity!!
    }

    /** A value of one of the product's options was picked. */
    fun onOptionSelected(productDetail: ProductDetail, productOptionId: Int, images: List<ImagesOption>, optionPrice: String,
                         productOptionValueId: Int, productName: String, optionTitle: String, optionImage: String,
                         value: ProductOptionValue) {
        // Keyed by option, so picking another value of the same option replaces the earlier one.
        selectedOptions[productOptionId.toString()] = productOptionValueId.toString()
    }

    fun onClickAddToCart(view: View, productDetail: ProductDetail?) {
        addToCart(productDetail) {}
    }

    /** Adds the product to the cart and goes to the cart. */
    fun onClickBuyNow(view: View, productDetail: ProductDetail?) {
        addToCart(productDetail) { activity.startActivity(Intent(activity, Cart::class.java)) }
    }

    private fun addToCart(productDetail: ProductDetail?, onAdded: () -> Unit) {
        // Nothing is sent when there is neither a variant id nor a product id.
        val productId = variantProductId ?: productDetail?.productId ?: return
        // An empty map sends null rather than an empty JSON object.
        val options = if (selectedOptions.isEmpty()) null else JSONObject(selectedOptions as Map<*, *>)
        val callback = object : Callback<AddToCartModel> {
            override fun onResponse(call: Call<AddToCartModel>, response: Response<AddToCartModel>) {
                val body = response.body() ?: return
                Toast.makeText(activity, body.message, Toast.LENGTH_SHORT).show()
                // Any error code other than 1 counts as success, and only then does buy now go on
                // to the cart.
                if (body.error != 1) {
                    // The response's total is stored as the cart item count kept under
                    // AppConfig.prefKey.
                    AppUtils.saveString(activity, AppConfig.prefName, AppConfig.prefKey, body.total)
                    productDetail?.isCart = true
                    onAdded()
                }
            }

            override fun onFailure(call: Call<AddToCartModel>, t: Throwable) {}
        }
        RetrofitCallback.addToCartWithoutOptionCall(activity, productId, quantity.toString(), options,
            RetrofitCustomCallback(callback, activity))
    }

    fun onClickAddToWishlist(view: View, productDetail: ProductDetail?) {
        toggleWishlist(activity, productDetail?.productId, view as? ImageView) { productDetail?.wishlistStatus = it }
    }

    fun onClickReview(view: View, productDetail: ProductDetail?) {
        val productId = productDetail?.productId ?: return
        val intent = Intent(activity, ReviewList::class.java)
        intent.putExtra("id", productId)
        intent.putExtra("title", productDetail.name)
        activity.startActivity(intent)
    }

    fun onClickRating(view: View, productDetail: ProductDetail?) {
        onClickReview(view, productDetail)
    }

    /** Shows the product's specification: model, brand and stock. */
    fun onClickWeight(view: View, productDetail: ProductDetail?) {
        if (productDetail == null) return
        // Null and blank values are dropped; if none are left, no dialog appears.
        val lines = listOfNotNull(productDetail.model, productDetail.manufacturer, productDetail.stock)
            .filter { it.isNotBlank() }
        if (lines.isEmpty()) return
        AlertDialog.Builder(activity)
            .setTitle(productDetail.name)
            .setMessage(lines.joinToString("\n"))
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /** Opens the image full size in an image viewer. */
    fun onImageClick(model: CartItemModel?) {
        val url = model?.image ?: return
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(Uri.parse(url), "image/*")
        // Checks that some app can show the image, because starting an intent that no app handles
        // would throw.
        if (intent.resolveActivity(activity.packageManager) != null) activity.startActivity(intent)
    }
}
