package lorvilia.opencart.mobikul.hyperpay

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent

import com.zentero.mobile.connect.checkout.dialog.CheckoutActivity

/**
 * Told by the checkout screen before a payment is submitted. It lets the payment go on with the
 * same checkout id: the screen that sent the notice is started again with that id.
 */
class CheckoutBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        if (intent?.action != CheckoutActivity.ACTION_ON_BEFORE_SUBMIT) {
            return
        }
        val checkoutId = intent.getStringExtra(CheckoutActivity.EXTRA_CHECKOUT_ID)
        val sender = intent.getParcelableExtra<ComponentName>(CheckoutActivity.EXTRA_SENDER_COMPONENT_NAME)
            ?: return
        // The receiver has no activity of its own, so the sender is started in a new task.
        val reply = Intent(CheckoutActivity.ACTION_ON_BEFORE_SUBMIT)
            .setComponent(sender)
            .setPackage(sender.packageName)
            .putExtra(CheckoutActivity.EXTRA_CHECKOUT_ID, checkoutId)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(reply)
    }
}
