/*
 * Handles the confirm click of the navigate dialog. It starts CheckoutActivity when isCheckout is
 * true; otherwise it returns to MainActivity, clearing activities above an existing instance and
 * reusing it. It then finishes the calling Activity and dismisses the alert.
 */
package lorvilia.opencart.mobikul.utils

import android.app.Activity
import android.content.Intent

import cn.pedant.SweetAlert.SweetAlertDialog

import lorvilia.opencart.mobikul.CheckoutActivity
import lorvilia.opencart.mobikul.MainActivity

internal class NavigateClickListener(private val isCheckout: Boolean, private val activity: Activity) : SweetAlertDialog.OnSweetClickListener {
    override fun onClick(alert: SweetAlertDialog) {
        val intent: Intent?
        if (isCheckout) {
            intent = Intent(activity, CheckoutActivity::class.java)
        } else {
            intent = Intent(activity, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        activity.startActivity(intent)
        activity.finish()
        alert.dismissWithAnimation()
    }
}
