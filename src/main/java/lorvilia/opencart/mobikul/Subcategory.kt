/*
 * Fetches the whole category tree with getAllCategories, searches it for the category whose path
 * matches the "id" extra, and lists that category's children with SubCategoryAdapter. The same
 * path is passed on to the adapter. The request is sent only when a network is available.
 */
package lorvilia.opencart.mobikul

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.marsil.app.R
import lorvilia.opencart.mobikul.adapter.SubCategoryAdapter
import lorvilia.opencart.mobikul.databinding.RecyclerBinding
import lorvilia.opencart.mobikul.helper.setToolbar
import lorvilia.opencart.mobikul.model.gethomepage.getAllCategories.AllCategory
import lorvilia.opencart.mobikul.model.gethomepage.getAllCategories.SubCategory
import lorvilia.opencart.mobikul.networkManager.RetrofitCallback
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** The subcategories of the category whose path is "id" (its name is "CATEGORY_NAME"). */
class Subcategory : BaseActivity() {

    private lateinit var binding: RecyclerBinding
    private var path = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra gives "". Then only a category whose path is empty can match.
        path = intent.getStringExtra("id") ?: ""
        binding = DataBindingUtil.setContentView(this, R.layout.activity_review__list)
        setToolbar(binding.toolbar.findViewById<Toolbar>(R.id.toolbar), intent.getStringExtra("CATEGORY_NAME"), true)
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        if (!isNetworkAvailable()) showNoInternet(this) else loadCategories()
    }

    private fun loadCategories() {
        RetrofitCallback.getAllCategories(this, RetrofitCustomCallback(object : Callback<AllCategory> {
            override fun onResponse(call: Call<AllCategory>, response: Response<AllCategory>) {
                // When the category is not found, or has no children, an empty ArrayList leaves
                // the screen blank.
                val children = find(response.body()?.data, path)?.sub_category ?: ArrayList()
                binding.recyclerview.adapter = SubCategoryAdapter(children, this@Subcategory, path)
            }

            override fun onFailure(call: Call<AllCategory>, t: Throwable) {
                t.printStackTrace()
            }
        }, this))
    }

    /** The category with this path anywhere in the tree. */
    private fun find(categories: List<SubCategory>?, path: String): SubCategory? {
        // Depth-first: a category is checked before its children, and an earlier sibling's whole
        // subtree before the next sibling. If paths repeat, the first match in this order wins. A
        // null list gives null.
        for (category in categories ?: return null) {
            if (category.path == path) return category
            find(category.sub_category, path)?.let { return it }
        }
        return null
    }
}
