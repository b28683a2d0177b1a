package lorvilia.opencart.mobikul.handlers

import android.content.Context
import android.view.View
import lorvilia.opencart.mobikul.activity.SearchDialogActivity
import lorvilia.opencart.mobikul.model.RecentSearchModel
import lorvilia.opencart.mobikul.roomdatabase.WordEntity

/**
 * Taps on a recently searched or viewed product (opens its page again) or a saved search word.
 */
class RecentSearchHandler(private val mContext: Context) {

    fun onClickRecentSearch(view: View, model: RecentSearchModel?) {
        if (model == null) return
        openProductPage(mContext, model.productId, model.prouductName)
    }

    /** Taps on a saved search word: the search screen searches it again. */
    fun onClickRecentSearch(view: View, word: WordEntity?) {
        if (word == null) return
        (mContext as SearchDialogActivity).submitSearch(word.word, mContext)
    }
}
