package lorvilia.opencart.mobikul.handlers

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import lorvilia.opencart.mobikul.CheckoutActivity

/**
 * The "proceed to checkout" dialog: proceed closes it and opens checkout, cancel only closes it.
 */
class CheckoutHandler(private val mContext: Context, private val dialog: Dialog) {

    fun onClickProceed(view: View) {
        dialog.dismiss()
        mContext.startActivity(Intent(mContext, CheckoutActivity::class.java))
    }

    fun onClickCancel(view: View) {
        dialog.dismiss()
    }
}
