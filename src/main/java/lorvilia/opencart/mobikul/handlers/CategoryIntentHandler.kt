package lorvilia.opencart.mobikul.handlers

import android.content.Context
import android.content.Intent
import android.view.View
import lorvilia.opencart.mobikul.CategoryActivity
import lorvilia.opencart.mobikul.datamodel.CategoryModel

class CategoryIntentHandler(mContext: Context) {
    private val context: Context = mContext

    /**
     * Uses the same "ID" and "CATEGORY_NAME" keys as CategoryClickHandler, but takes the name from
     * categoryName.
     */
    fun openCategory(view: View, model: CategoryModel) {
        val intent = Intent(context, CategoryActivity::class.java)
        intent.putExtra("ID", model.path)
        intent.putExtra("CATEGORY_NAME", model.categoryName)
        context.startActivity(intent)
    }
}
