/*
 * Creates the hidden placeholder view for one product section of the main page, then emits that
 * section's data from the shared home data. The view is tagged with item plus index.
 * ProductSectionObserver finds the view by that tag and binds the emitted section to it.
 */
package lorvilia.opencart.mobikul

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.cancellation.CancellationException
import lorvilia.opencart.mobikul.databinding.ItemMainPageProductBinding

class ProductSectionLoader(
    private val item: String,
    private val index: Int,
    private val activity: MainActivity
) {
    suspend fun load(scope: LiveDataScope<Any>) {
        try {
            val showView = ItemMainPageProductBinding.inflate(LayoutInflater.from(activity))

            showView.setActivity(activity)
            // This tag must match the one ProductSectionObserver builds, e.g. "product-4" with
            // index 1 gives "product-41".
            showView.root.tag = (item + index)
            val lnr = activity.findViewById<LinearLayout>(ViewIds.llMainPage)

            lnr.addView(showView.root)
            // The view stays hidden until its section has at least one product.
            showView.root.visibility = View.GONE

            for (i in MainActivity.homeData!!.sectionProduct.indices) {
                // The section id is the text after the first hyphen, so "product-4" matches
                // section_id "4".
                if (MainActivity.homeData!!.sectionProduct[i].section_id == (item.split("-")[1])) {
                    scope.emit(MainActivity.homeData!!.sectionProduct[i])
                }
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still stops.
            if (e is CancellationException) throw e
            println(e)
        }
    }

}
