package lorvilia.opencart.mobikul.handlers

import android.content.Context
import android.view.View
import lorvilia.opencart.mobikul.model.RecentSearchModel

/**
 * Taps on a recently searched or viewed product: opens its page again.
 */
class RecentSearchHandler(private val mContext: Context) {

    fun onClickRecentSearch(view: View, model: RecentSearchModel?) {
        if (model == null) return
        openProductPage(mContext, model.productId, model.prouductName)
    }
}
