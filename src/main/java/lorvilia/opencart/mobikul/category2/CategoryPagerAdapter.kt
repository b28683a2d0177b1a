/*
 * Supplies one swipeable page per subcategory: the pager reads getCount for the page total, then
 * getItem builds a CategoryFragment from that subcategory's path and getPageTitle labels the tab
 * with its name.
 */
package lorvilia.opencart.mobikul.category2

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import lorvilia.opencart.mobikul.model.productcategory.Category

class CategoryPagerAdapter(
        fragmentManager: FragmentManager,
        subCategory: List<Category>,
        path: String
) : FragmentStatePagerAdapter(fragmentManager) {

    private val categories = subCategory

    override fun getCount(): Int {
        return categories.size
    }

    override fun getItem(position: Int): CategoryFragment {
        // Throws NullPointerException if this category's path is null, and getPageTitle does the
        // same for a null name.
        return CategoryFragment.newInstance(categories[position].path!!)
    }

    override fun getPageTitle(position: Int): String {
        return categories[position].name!!
    }


}
