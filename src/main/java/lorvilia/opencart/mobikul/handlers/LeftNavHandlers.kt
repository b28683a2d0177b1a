package lorvilia.opencart.mobikul.handlers

import android.content.Context
import android.content.Intent
import android.view.View
import lorvilia.opencart.mobikul.CategoryActivity
import lorvilia.opencart.mobikul.databinding.LeftNavLayoutBinding
import lorvilia.opencart.mobikul.datamodel.RightNavItem

/**
 * Taps on a category row of the drawer or a category list: the row opens that category's
 * products. Rows that are not enabled do nothing.
 */
class LeftNavHandlers(private val mContext: Context, binding: LeftNavLayoutBinding? = null) {

    fun onNavItemClick(view: View, item: RightNavItem?) {
        if (item == null || item.enabled == false || item.path.isNullOrEmpty()) return
        val intent = Intent(mContext, CategoryActivity::class.java)
        intent.putExtra("ID", item.path)
        intent.putExtra("CATEGORY_NAME", item.categoryName)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        mContext.startActivity(intent)
    }

    fun onClickNavItem(view: View, item: RightNavItem?) {
        onNavItemClick(view, item)
    }
}
