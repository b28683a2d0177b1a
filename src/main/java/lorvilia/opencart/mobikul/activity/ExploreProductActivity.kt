/*
 * It reads the product list from the intent, turning any CartItem2 card into a Product, and shows
 * it in a vertical RecyclerView. A snap helper makes each swipe settle on a single product. The
 * list opens at the "position" extra. The cart listener opens the cart, and the product action
 * hands the product to ExploreProductHandler for sharing. When the share screen returns,
 * ShareState is set back to 1.
 */
package lorvilia.opencart.mobikul.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.marsil.app.R
import lorvilia.opencart.mobikul.BaseActivity
import lorvilia.opencart.mobikul.Cart
import lorvilia.opencart.mobikul.Product
import lorvilia.opencart.mobikul.adapter.ExploreProductAdapter
import lorvilia.opencart.mobikul.datamodel.CartItem2
import lorvilia.opencart.mobikul.handlers.ExploreProductHandler
import lorvilia.opencart.mobikul.handlers.ShareState

/**
 * The products of a list ("exploreProducts") one per page, swiped vertically, starting at
 * "position". The cart icon opens the cart; the other action shares the product.
 */
class ExploreProductActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Category lists send their Products, the offers list its CartItem2 cards.
        @Suppress("DEPRECATION")
        val products = (intent.getSerializableExtra("exploreProducts") as? List<*>)
            ?.map { if (it is CartItem2) toProduct(it) else it as Product } ?: emptyList()
        val pages = RecyclerView(this)
        pages.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // The snap helper stops each fling on one item, so the vertical list behaves like a pager
        // of products.
        PagerSnapHelper().attachToRecyclerView(pages)
        pages.adapter = ExploreProductAdapter(products, this,
            object : ExploreProductAdapter.ProductClickListener {
                override fun onItemClick() {
                    startActivity(Intent(this@ExploreProductActivity, Cart::class.java))
                }
            },
            object : ExploreProductAdapter.ProductActionListener {
                override fun onProductAction(view: View, product: Product) {
                    // A new handler is made for each tap, using this activity as its context.
                    ExploreProductHandler(this@ExploreProductActivity).onClickShare(view, product)
                }
            })
        // Without the extra the list starts at the first product (index 0).
        pages.scrollToPosition(intent.getIntExtra("position", 0))
        setContentView(pages)
    }

    /** Back from the share screen: the next share may open it again. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This runs for any request or result code, so any returning screen re-enables sharing.
        ShareState.value = 1
    }

    /**
     * Product's other fields get fixed values: the two button labels, "0", "3" and empty strings.
     * specialPrice fills two places. A null quantity becomes "0", and a null promotional or
     * special becomes "".
     */
    private fun toProduct(item: CartItem2) = Product(item.name, item.thumb, item.price, item.promotional, 0,
        getString(R.string.add_to_cart), getString(R.string.add_to_wishlist), item.discount ?: "", "0", "0", "3",
        item.specialPrice, "0", "", item.productId, item.hasOption, item.isWishlisted, "", item.specialPrice,
        item.dominantColor, item.isAr, item.discount, item.isInCart, item.quantity ?: "0", item.promotional ?: "",
        item.special ?: "")
}
