package lorvilia.opencart.mobikul

import android.widget.LinearLayout
import lorvilia.opencart.mobikul.adapter.ProductGridAdapter2
import lorvilia.opencart.mobikul.databinding.ItemMainPageRecentProductsBinding
import lorvilia.opencart.mobikul.datamodel.CartItem2
import lorvilia.opencart.mobikul.helper.setLinearLayoutManager

/**
 * Touches views, so it must run on the main thread. Each run appends one more recent-products row
 * to the end of llMainPage.
 */
class RecentViewedRunner(private val binding: ItemMainPageRecentProductsBinding,
                         private val productList: ArrayList<*>,
                         private val extraItems: List<*>,
                         private val activity: MainActivity) :
    Runnable {
    override fun run() {
        // The cast is unchecked, so an element that is not a CartItem2 fails only when the adapter
        // reads it.
        binding.recentViewed.adapter = ProductGridAdapter2(activity, productList as ArrayList<CartItem2>, 0)
        binding.recentViewed.setLinearLayoutManager(activity, 0)
        val lnr = activity.findViewById<LinearLayout>(ViewIds.llMainPage)
        lnr.addView(binding.root)
    }

}
