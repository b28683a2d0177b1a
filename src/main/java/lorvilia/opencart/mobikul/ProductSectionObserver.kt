/*
 * Binds an emitted product section to the placeholder view that ProductSectionLoader tagged with
 * item plus index. It shows that view only when the section has products. Its view-all button then
 * passes item and the section title to the main activity's handler.
 */
package lorvilia.opencart.mobikul

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import lorvilia.opencart.mobikul.databinding.ItemMainPageProductBinding
import lorvilia.opencart.mobikul.model.gethomepage.ProductSection

class ProductSectionObserver(private val item: String, private val index: Int, private val activity: MainActivity) :
    Observer<ProductSection> {
    override fun onChanged(productSection: ProductSection) {
        if (productSection.products != null) {
            val lnr = activity.findViewById<LinearLayout>(ViewIds.llMainPage)

            val shimmer = lnr.findViewWithTag<LinearLayout>(item + index)
            val showView = ItemMainPageProductBinding.inflate(LayoutInflater.from(activity))
            // The binding comes from the loader's tagged view, so the loader must run first, or
            // the non-null assertion below throws.
            val secBinding: ItemMainPageProductBinding? = DataBindingUtil.getBinding(shimmer)
            showView.setActivity(activity)
            // An empty product list leaves the section hidden.
            if (productSection.products!!.size > 0) {
                secBinding!!.section=productSection
                secBinding.viewAll.setOnClickListener {
                    // The call is skipped when the activity has no binding or handler.
                    activity.getBinding()?.mainActivityHandler?.onSectionClick(item,productSection.title)

                }
                secBinding.root.visibility=View.VISIBLE
            }
        }

    }
}
