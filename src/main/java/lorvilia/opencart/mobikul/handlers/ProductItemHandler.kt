/*
 * Sends each tap on a compact product tile to shared helpers. The detail tap opens the product
 * page, the cart tap adds the product with null options, and the wishlist tap toggles it along
 * with the tapped image.
 */
package lorvilia.opencart.mobikul.handlers

import android.content.Context
import android.view.View
import android.widget.ImageView
import lorvilia.opencart.mobikul.datamodel.ProductItem

/**
 * Taps on a compact product tile: details, add to cart, wishlist.
 */
class ProductItemHandler(private val mContext: Context) {

    fun onDetailClick(view: View, item: ProductItem?) {
        openProductPage(mContext, item?.productId, item?.name)
    }

    fun onCartClick(view: View, item: ProductItem?) {
        addProductToCart(mContext, item?.productId, item?.name, null)
    }

    fun onWishlistClick(view: View, item: ProductItem?) {
        toggleWishlist(mContext, item?.productId, view as? ImageView)
    }
}
