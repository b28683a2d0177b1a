/*
 * Shows the brand images passed in the launching intent's "data" parcelable list as a two-column
 * grid, under a toolbar titled for brand browsing. Back closes the screen with a fade-out
 * animation, and the bell action is hidden from the menu.
 */
package lorvilia.opencart.mobikul.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.marsil.app.R
import lorvilia.opencart.mobikul.BaseActivity
import lorvilia.opencart.mobikul.adapter.BrandListAdapter
import lorvilia.opencart.mobikul.databinding.BrandsBinding
import lorvilia.opencart.mobikul.datamodel.ImageItem
import lorvilia.opencart.mobikul.helper.setToolbar

class BrowerByBrands : BaseActivity() {
    private var mBinding: BrandsBinding? = null
    private var brands: ArrayList<ImageItem>? = null;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_brower_by_brands)
        val toolbar = mBinding!!.toolbarView.findViewById<View>(R.id.toolbar) as Toolbar
        setToolbar(toolbar, resources.getString(R.string.browse_by_brands), true)


        // The launching intent must carry "data"; otherwise brands stays null and the adapter line
        // below fails.
        if (intent.hasExtra("data")) {
            brands = intent.getParcelableArrayListExtra<ImageItem>("data")
        }

        val recyclerView = mBinding!!.brandsRecycler

        val adapter = BrandListAdapter(this, brands!!)
        recyclerView.adapter = adapter
        // A span count of 2 fills rows of two, so five brands take three rows and the last row
        // holds one item.
        val gridLayoutManager = GridLayoutManager(this, 2)
        recyclerView.layoutManager = gridLayoutManager


    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Replaces the default exit transition with the fadeout animation.
        overridePendingTransition(R.anim.fadeout, R.anim.nothing);
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // The menu must contain action_bell, because a null from findItem fails the non-null
        // MenuItem type.
        val bell: MenuItem = menu.findItem(R.id.action_bell)
        bell.isVisible=false
        return super.onPrepareOptionsMenu(menu)
    }

}
