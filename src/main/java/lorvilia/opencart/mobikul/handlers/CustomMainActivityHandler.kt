package lorvilia.opencart.mobikul.handlers

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.marsil.app.R
import lorvilia.opencart.mobikul.datamodel.CartItem2

/**
 * Taps on a product card of the home page and product grids: open the product, add it to the cart
 * (the card's loader shows meanwhile) or toggle it in the wishlist.
 */
class CustomMainActivityHandler(private val mContext: Context) {
    /** The card this handler serves, and the adapter's layout mode / view type for it. */
    private var binding: ViewDataBinding? = null
    private var layoutMode: Int = 0

    fun setBinding(binding: ViewDataBinding) {
        this.binding = binding
    }

    fun setLayoutMode(layoutMode: Int) {
        this.layoutMode = layoutMode
    }

    fun setPosition(viewType: Int) {
        layoutMode = viewType
    }

    fun onProductClick(view: View, item: CartItem2?) {
        openProductPage(mContext, item?.productId, item?.name)
    }

    fun openProduct(view: View, item: CartItem2?) {
        onProductClick(view, item)
    }

    fun onAddToCartClick(view: View, item: CartItem2?, titleText: View?, loader: View?, icon: View?) {
        addProductToCart(mContext, item?.productId, item?.name, loader) {
            (titleText as? TextView)?.text = mContext.getString(R.string.added_to_cart)
        }
    }

    fun onWishlistClick(view: View, item: CartItem2?) {
        toggleWishlist(mContext, item?.productId, view as? ImageView)
    }
}
