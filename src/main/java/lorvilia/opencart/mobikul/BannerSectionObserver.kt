/*
 * Fills in a banner section of the main page when its data arrives, using the hidden view that
 * BannerSectionLoader tagged with item plus index. If any banner is marked 100 percent wide, the
 * section switches to a layout with a visible bottom area and a hidden indicator row. Otherwise
 * each banner that has a width gets its own pager item view, sized from the screen width, and is
 * added in order to the indicator row. The section is shown only when it has at least one banner.
 */
package lorvilia.opencart.mobikul

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import lorvilia.opencart.mobikul.databinding.ItemMainPageBannerBinding
import lorvilia.opencart.mobikul.databinding.ItemViewPagerBannerBinding
import lorvilia.opencart.mobikul.datamodel.BannerItem
import lorvilia.opencart.mobikul.handlers.HomePagePagerHandler
import lorvilia.opencart.mobikul.helper.AppHelper
import lorvilia.opencart.mobikul.model.gethomepage.BannerSection

class BannerSectionObserver(private val item: String, private val index: Int, private val activity: MainActivity) :
    Observer<BannerSection> {
    /**
     * Does nothing when banners is null; the tagged view must already exist, or the binding lookup
     * fails.
     */
    override fun onChanged(bannerSection: BannerSection) {
        if (bannerSection.banners != null) {

            val lnr = activity.findViewById<LinearLayout>(ViewIds.llMainPage)

            val secBinding: ItemMainPageBannerBinding? =
                DataBindingUtil.getBinding(lnr.findViewWithTag<LinearLayout>(item + index))
            secBinding!!.setSection(bannerSection)
            // An empty banner list leaves the section hidden.
            if (bannerSection.banners!!.size > 0) {

                val images =
                    arrayOfNulls<String>(bannerSection.banners!!.size)
                // a banner spanning the full width switches the section to the pager layout
                var flag = false
                val appHelper: AppHelper = AppHelper.instance
                // The loop stops at the first full-width banner, so later entries in images stay
                // null.
                for (i in bannerSection.banners!!.indices) {
                    images[i] = bannerSection.banners!![i].image
                    if (bannerSection.banners!![i].width != null && bannerSection.banners!![i].width!!.toInt() == 100) {
                        flag = true
                        break
                    }
                }
                // Full-width case: the bottom area is shown and the indicator row is hidden.
                if (flag) {
                    secBinding.bottomLayout.visibility = View.VISIBLE
                    val width: Int = AppHelper.instance.screenWidth
                    val height = bannerSection.height!!.toDouble()

                    secBinding.indicatorLayout.visibility = View.GONE
                    val viewss = arrayOfNulls<ImageView>(images.size)
                } else {
                    // Row case: the header and bottom area are hidden, and the banners go into the
                    // indicator row.
                    secBinding.headerLayout.visibility = View.GONE
                    secBinding.bottomLayout.visibility = View.GONE
                    secBinding.indicatorLayout.visibility = View.VISIBLE
                    secBinding.scrollView.visibility = View.VISIBLE

                    // The row height is a percentage of the screen width less 20, e.g. a 1080 wide
                    // screen with height 50 gives 1060 * 50 / 100 = 530.
                    val height1 =
                        ((appHelper.screenWidth - 20).toDouble() * bannerSection.height!!.toDouble() / 100).toInt()
                    val layoutParams =
                        FrameLayout.LayoutParams(appHelper.screenWidth - 20, height1)
                    layoutParams.setMargins(0, 5, 0, 5)
                    secBinding.indicatorLayout.layoutParams = layoutParams


                    var position = 0
                    for (i in images.indices) {

                        // A banner without a width gets no view, but it keeps its slot in images.
                        val bannerWidth = bannerSection.banners!![i].width ?: continue
                        // The banner width is a percentage of the screen width less 25, e.g. width
                        // 50 on a 1080 screen gives 1055 * 50 / 100 = 527.
                        val width =
                            ((appHelper.screenWidth - 25).toDouble() * bannerWidth.toDouble() / 100).toInt()
                        val b: ItemViewPagerBannerBinding =
                            ItemViewPagerBannerBinding.inflate(LayoutInflater.from(activity))
                        b.handler = HomePagePagerHandler(activity)
                        b.item = BannerItem(
                            bannerSection.banners!![i].image,
                            bannerSection.banners!![i].type,
                            bannerSection.banners!![i].title,
                            bannerSection.banners!![i].link,
                            bannerSection.banners!![i].dominantColor,
                            bannerWidth.toDouble()
                        )
                        b.height = bannerSection?.height
                        b.viewType = 2
                        // Only 10 / size is subtracted, and it uses integer division, e.g. with 3
                        // banners 10 / 3 = 3, so 527 becomes 524 and 530 becomes 527.
                        val layoutParams1 = FrameLayout.LayoutParams(
                            width - 10 / bannerSection.banners!!.size,
                            height1 - 10 / bannerSection.banners!!.size
                        )
                        layoutParams1.setMargins(3, 3, 3, 3);
                        b.image.layoutParams = layoutParams1
                        // Inserting at position keeps the banners in list order.
                        secBinding.indicatorLayout.addView(b.root, position++)
                    }
                }

                // The section becomes visible only after its views are bound.
                secBinding.root.visibility=View.VISIBLE
            }
        }
    }
}
