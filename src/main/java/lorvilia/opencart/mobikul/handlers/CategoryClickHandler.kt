/*
 * Routes category taps to the next screen. A Category whose childStatus is true opens Subcategory
 * with the extras "id", name, image and dominantColor. A Category with no children, or any
 * SubCategory, opens CategoryActivity with the extras "ID" and "CATEGORY_NAME". The Context given
 * at construction starts every activity.
 */
package lorvilia.opencart.mobikul.handlers

import android.content.Context
import android.content.Intent
import android.view.View
import lorvilia.opencart.mobikul.CategoryActivity
import lorvilia.opencart.mobikul.Subcategory
import lorvilia.opencart.mobikul.model.gethomepage.getAllCategories.SubCategory
import lorvilia.opencart.mobikul.model.subcategoryModel.Category

class CategoryClickHandler(activity: Context) {
    private var context: Context = activity

    fun onCategoryClick(view: View, model: Category) {
        // childStatus is force-unwrapped, so a null value throws a NullPointerException before any
        // screen opens.
        if (model.childStatus!!) {
            val intent = Intent(context, Subcategory::class.java)
            intent.putExtra("id", model.path)
            intent.putExtra("CATEGORY_NAME", model.name)
            intent.putExtra("image", model.image)
            intent.putExtra("dominant", model.dominantColor)
            context.startActivity(intent)
        } else {
            val intent = Intent(context, CategoryActivity::class.java)
            intent.putExtra("ID", model.path)
            intent.putExtra("CATEGORY_NAME", model.name)
            context.startActivity(intent)
        }
    }

    fun onSubCategoryClick(view: View, model: SubCategory) {
        print("onclickSubCategory ${model.path}")
        val intent = Intent(context, CategoryActivity::class.java)
        intent.putExtra("ID", model.path)
        intent.putExtra("CATEGORY_NAME", model.name)
        context.startActivity(intent)
    }
}
