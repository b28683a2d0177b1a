package lorvilia.opencart.mobikul.handlers

import android.app.Dialog
import android.view.View

/**
 * Buttons of an options sheet: apply runs the given action and closes the sheet, clear closes it
 * without applying.
 */
class OptionHandler(private val dialog: Dialog, private val apply: () -> Unit) {

    fun onClickApply(view: View) {
        apply()
        dialog.dismiss()
    }

    fun onClickClear(view: View) {
        dialog.dismiss()
    }
}
