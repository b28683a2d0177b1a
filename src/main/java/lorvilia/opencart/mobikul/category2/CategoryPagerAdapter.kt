package lorvilia.opencart.mobikul.category2

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.n
import lorvilia.opencart.mobikul.model.productcategory.Category

class CategoryPagerAdapter(
        fragmentManager: FragmentManager,
        subCategory: List<Category>,
        path: String
) : n(fragmentManager) {

    private val categories = subCategory

    /**
     * One page per subcategory, so an empty list gives no pages.
     */
    override fun f(): Int {
        return categories.size
    }

    override fun v(position: Int): CategoryFragment {
        // Throws if the category's path is null.
        return CategoryFragment.newInstance(categories[position].path!!)
    }

    override fun h(position: Int): String {
        // Throws if the category's name is null.
        return categories[position].name!!
    }


}
