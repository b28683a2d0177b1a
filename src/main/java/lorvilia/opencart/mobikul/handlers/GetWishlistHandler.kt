package lorvilia.opencart.mobikul.handlers

import android.content.Context
import android.view.View
import com.marsil.app.R
import lorvilia.opencart.mobikul.MyWishlistActivity
import lorvilia.opencart.mobikul.databinding.WishlistBinding
import lorvilia.opencart.mobikul.datamodel.WishlistItem

/**
 * Taps on a wishlist row: open the product, add it to the cart, or take it off the wishlist (the
 * list then reloads).
 */
class GetWishlistHandler(private val mContext: Context) {
    private var binding: WishlistBinding? = null

    /** The row whose cart button shows the result of onCartAction. */
    fun bind(binding: WishlistBinding) {
        this.binding = binding
    }

    /** The row's title opens the product. */
    fun onFooterClick(model: WishlistItem?) {
        openProductPage(mContext, model?.productId, model?.name)
    }

    fun onDetailsClick(view: View, model: WishlistItem?, name: View?, progress: View?, thumbnail: View?) {
        openProductPage(mContext, model?.productId, model?.name)
    }

    fun onCartAction(view: View, model: WishlistItem?, price: View?, loader: View?) {
        addProductToCart(mContext, model?.productId, model?.name, loader) {
            binding?.txtWishlistName?.text = mContext.getString(R.string.added_to_cart)
        }
    }

    /** The row's delete button removes the product; the store toggles it off since it is there. */
    fun onImageClick(model: WishlistItem?) {
        toggleWishlist(mContext, model?.productId, null) {
            (mContext as? MyWishlistActivity)?.refreshWishlist()
        }
    }
}
