package lorvilia.opencart.mobikul.handlers

import android.content.Context
import lorvilia.opencart.mobikul.datamodel.BannerItem
import lorvilia.opencart.mobikul.utils.HomePageLayoutBinder

/**
 * Taps on a banner of a home or custom page: the banner opens what its type and link name.
 */
class HomePagePagerHandler(private val mContext: Context) {

    fun onBannerClick(item: BannerItem?) {
        if (item != null) HomePageLayoutBinder.onClickImage(item, mContext)
    }
}
