package lorvilia.opencart.mobikul.handlers

import android.content.Context
import android.view.View
import lorvilia.opencart.mobikul.datamodel.ProductInfo

/**
 * Taps on a product line of an order summary: opens the product.
 */
class ProductHandler(private val mContext: Context) {

    fun onProductClick(view: View, productInfo: ProductInfo?) {
        openProductPage(mContext, productInfo?.productId, productInfo?.productName)
    }
}
