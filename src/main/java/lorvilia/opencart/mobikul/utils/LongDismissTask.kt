/*
 * Runs once after showLongMessage's delay and closes whatever dialog DialogHelper holds at that
 * moment.
 */
package lorvilia.opencart.mobikul.utils

internal object LongDismissTask : Runnable {
    override fun run() {
        if (DialogHelper.getDialog() != null) {
            DialogHelper.getDialog()!!.dismissWithAnimation()
        }
    }
}
