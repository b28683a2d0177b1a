package lorvilia.opencart.mobikul.handlers

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.marsil.app.R
import lorvilia.opencart.mobikul.Product
import lorvilia.opencart.mobikul.adapter.SortAdapter
import lorvilia.opencart.mobikul.category2.CategoryFragment
import lorvilia.opencart.mobikul.databinding.SorterBottomSheetBinding
import lorvilia.opencart.mobikul.listeners.FilterChangeListener
import lorvilia.opencart.mobikul.model.productcategory.Sort

/**
 * Actions of a product-list screen (category, offers, a home tab): sorting, filtering, the
 * list/grid switch and the product cards. A category2.CategoryFragment set with setFragment
 * handles sorting, filters and the view switch itself; for other screens the sort sheet is built
 * here from the sort options last given to setSortList, and the pick goes to the listener (none
 * for a product list only).
 */
class CategoryActivityHandler(private val activity: Activity, private var listener: FilterChangeListener?) {
    private var fragment: Fragment? = null
    private var sortList: ArrayList<Sort> = ArrayList()
    /** Current sort value, sort order and picked sort position, as the list screen holds them. */
    private var filters: Array<String> = arrayOf("", "", "")
    private val productHandler = ExploreProductHandler(activity)

    fun setListener(listener: FilterChangeListener) {
        this.listener = listener
    }

    fun setFragment(fragment: Fragment) {
        this.fragment = fragment
    }

    fun setFilterData(data: Array<String>) {
        filters = data
    }

    fun setFilterValues(data: Array<String>) {
        filters = data
    }

    fun setSortList(list: ArrayList<Sort>) {
        sortList = list
    }

    fun onClickShopBy(view: View) {
        val categoryFragment = fragment as? CategoryFragment
        if (categoryFragment != null) categoryFragment.showFilters() else showSortSheet()
    }

    fun onClickSortBy(view: View) {
        val categoryFragment = fragment as? CategoryFragment
        if (categoryFragment != null) categoryFragment.onClickSortBy(view) else showSortSheet()
    }

    fun onClickSortByViewMore(view: View) {
        onClickSortBy(view)
    }

    fun onClickViewSwitcher(view: View) {
        (fragment as? CategoryFragment)?.toggleGridView()
    }

    /** Lists the sort options in a bottom sheet; the picked one reloads the list through the listener. */
    private fun showSortSheet() {
        val listener = listener ?: return
        if (sortList.isEmpty()) return
        val sheetBinding = SorterBottomSheetBinding.inflate(LayoutInflater.from(activity))
        val dialog = BottomSheetDialog(activity, R.style.BottomSheetDialogTheme)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(sheetBinding.root)
        sheetBinding.recyclerView.layoutManager = LinearLayoutManager(activity)
        val sortFilters = if (filters.size >= 3) filters else arrayOf("", "", "")
        sheetBinding.recyclerView.adapter = SortAdapter(activity, sortList, listener, dialog, sortFilters)
        dialog.show()
    }

    fun addToCart(view: View, product: Product?, cartText: View?, cartProgress: View?, cartImage: View?) {
        product?.let { productHandler.onClickAddToCart(view, it) }
    }

    fun onAddToCartClick(view: View, product: Product?, titleText: View?, loader: View?, productImage: View?) {
        product?.let { productHandler.onClickAddToCart(view, it) }
    }

    fun toggleWishlist(view: View, product: Product?) {
        product?.let { productHandler.onClickAddToWishlist(view, it) }
    }

    fun onWishlistClick(view: View, product: Product?) {
        product?.let { productHandler.onClickAddToWishlist(view, it) }
    }

    fun openProduct(view: View, product: Product?) {
        product?.let { productHandler.onClickProduct(view, it) }
    }

    fun onProductClick(view: View, product: Product?) {
        product?.let { productHandler.onClickProduct(view, it) }
    }
}
