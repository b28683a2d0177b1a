/*
 * Runs once after showShortMessage's delay and closes whatever dialog DialogHelper holds at that
 * moment.
 */
package lorvilia.opencart.mobikul.utils

internal object ShortDismissTask : Runnable {
    override fun run() {
        if (DialogHelper.getDialog() != null) {
            DialogHelper.getDialog()!!.dismissWithAnimation()
        }
    }
}
