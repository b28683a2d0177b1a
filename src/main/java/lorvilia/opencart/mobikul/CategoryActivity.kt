package lorvilia.opencart.mobikul

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.marsil.app.R
import lorvilia.opencart.mobikul.category2.CategoryFragment
import lorvilia.opencart.mobikul.databinding.CategoryActivityBinding2
import lorvilia.opencart.mobikul.helper.setToolbar

/**
 * The products of a category, a search, a home section or a brand, listed by one CategoryFragment.
 * The fragment asks for the products by a path: the category path ("ID" or "id"), or
 * "search-<words>", "manufacturer-<id>" or the section type "product-<id>".
 */
class CategoryActivity : BaseActivity() {

    var mBinding: CategoryActivityBinding2? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_category)
        val title = listOf("CATEGORY_NAME", "title", "name", "imageTitle", "search")
            .firstNotNullOfOrNull { intent.getStringExtra(it) } ?: ""
        setToolbar(mBinding!!.divider.findViewById<Toolbar>(R.id.toolbar), title, true)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.lnr_content, CategoryFragment.newInstance(productPath()))
                .commit()
        }
    }

    private fun productPath(): String {
        val type = intent.getStringExtra("type") ?: ""
        return when {
            intent.hasExtra("search") -> "search-" + intent.getStringExtra("search")
            intent.hasExtra("manufacturer_id") -> "manufacturer-" + intent.getStringExtra("manufacturer_id")
            type.startsWith("product-") -> type
            else -> intent.getStringExtra("ID") ?: intent.getStringExtra("id") ?: ""
        }
    }

    /** Opened from a push notification ("isNotification") with nothing under it: back goes home. */
    override fun onBackPressed() {
        if (intent.hasExtra("isNotification") && isTaskRoot) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        } else super.onBackPressed()
    }

    /** No network and nothing cached: the error line says so. */
    fun showNoConnection(activity: Activity) {
        mBinding?.progressView?.visibility = View.GONE
        mBinding?.emptyLayout?.visibility = View.VISIBLE
        mBinding?.titleText?.text = getString(R.string.intenet_unavailable)
        showNoInternet(activity)
    }

    companion object {
        /** The filter ids chosen in the filter dialog; they outlive the dialog. */
        private val selectedFilters = HashSet<String>()

        fun getSelectedFilters(): HashSet<String>? = selectedFilters
    }
}
