package lorvilia.opencart.mobikul.handlers

import lorvilia.opencart.mobikul.utils.DialogHelper

/**
 * Runnable that dismisses the shared alert dialog if one is set.
 */
internal object DismissAlertRunnable : Runnable {
    override fun run() {
        // Does nothing when no shared dialog is set.
        DialogHelper.dialog?.dismissWithAnimation()
    }
}
