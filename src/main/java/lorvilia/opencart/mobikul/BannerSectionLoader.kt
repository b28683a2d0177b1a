/*
 * Creates the placeholder view for one banner section of the main page, then looks up that
 * section's data in the shared home data and emits it. The view is added hidden to the main page
 * container and tagged with item plus index. BannerSectionObserver later finds the view by that
 * tag, binds the emitted section to it and shows it.
 */
package lorvilia.opencart.mobikul

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.LiveDataScope
import lorvilia.opencart.mobikul.databinding.ItemMainPageBannerBinding
import kotlin.coroutines.cancellation.CancellationException

class BannerSectionLoader(
    private val item: String,
    private val index: Int,
    private val activity: MainActivity
) {

    suspend fun load(scope: LiveDataScope<Any>) {
        try {


            val secBinding: ItemMainPageBannerBinding =
                ItemMainPageBannerBinding.inflate(LayoutInflater.from(activity))
            // For example, item "banner-7" with index 2 gives the tag "banner-72", which the
            // observer must rebuild exactly to find this view.
            secBinding.root.tag = item + index
            val lnr = activity.findViewById<LinearLayout>(ViewIds.llMainPage)
            lnr.addView(secBinding.root)
            // The section stays hidden until the observer gets data with at least one banner, so
            // an empty section never shows.
            secBinding.root.visibility = View.GONE
            for (i in MainActivity.homeData!!.sectionBnrs.indices) {
                // The part after the first hyphen is the section id ("banner-7" gives "7"); an
                // item without a hyphen throws, which the catch below logs.
                if (MainActivity.homeData!!.sectionBnrs[i].section_id == (item.split("-")[1])) {
                    scope.emit(MainActivity.homeData!!.sectionBnrs[i])
                }
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine can still be cancelled; other errors are
            // only logged.
            if (e is CancellationException) throw e
            Log.i("ccccc11", e.toString())
            println(e)

        }
    }

}
