/*
 * Opens a navigation item's link through an ACTION_VIEW intent and does nothing when the link is
 * null; the stored Context is cast to AppCompatActivity, so any other Context throws.
 */
package lorvilia.opencart.mobikul.handlers

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import lorvilia.opencart.mobikul.datamodel.RightNavAdapterModel

class LinkHandler(mcontext: Context) {
    private var context: Context? = null

    init {
        this.context = mcontext
    }

    fun openLink(view: View, dataholder: RightNavAdapterModel){
        if (dataholder.link != null){
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(dataholder.link))
            (context as AppCompatActivity).startActivity(intent)
        }
    }
}
