package lorvilia.opencart.mobikul.hyperpay.base

import android.app.Activity
import android.content.Context

import androidx.appcompat.app.AlertDialog

import com.marsil.app.R

import lorvilia.opencart.mobikul.BaseActivity

/**
 * Base of the screens that take a payment: the gateway's error messages and the offline notice.
 */
open class HyperPayBaseActivity : BaseActivity() {

    /**
     * Shows the gateway's message in a dialog that the user closes; nothing is retried.
     */
    fun showErrorMessage(context: Context, message: String?) {
        AlertDialog.Builder(context)
            .setTitle(R.string.error_message)
            .setMessage(message)
            .setPositiveButton(R.string.ok, null)
            .show()
    }

    /**
     * A payment needs the network, so the no-internet notice offers a retry that restarts the
     * screen.
     */
    fun showNoNetwork(activity: Activity) {
        showNoInternet(activity)
    }
}
