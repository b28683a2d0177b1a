package lorvilia.opencart.mobikul.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import lorvilia.opencart.mobikul.databinding.ItemViewPagerBannerBinding
import lorvilia.opencart.mobikul.datamodel.BannerItem
import lorvilia.opencart.mobikul.handlers.HomePagePagerHandler

/**
 * One page per banner of a home banner pager. height is the pager height as a percentage of the
 * screen width and pageHeight the same in pixels; a tap opens what the banner links to.
 */
class BannerPagerAdapter(
    private val height: Double,
    private val pageHeight: Int,
    private val items: ArrayList<BannerItem>,
    private val mContext: Context
) : PagerAdapter() {

    override fun getCount(): Int = items.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ItemViewPagerBannerBinding.inflate(LayoutInflater.from(mContext))
        binding.setViewModel(items[position])
        binding.setHandler(HomePagePagerHandler(mContext))
        binding.setProgressValue(height)
        binding.setQuantity(1)
        binding.executePendingBindings()
        container.addView(binding.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, pageHeight))
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
