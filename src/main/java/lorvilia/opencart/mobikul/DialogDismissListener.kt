package lorvilia.opencart.mobikul

import android.view.View
import androidx.appcompat.app.AlertDialog

/**
 * Dismisses the given dialog when the view is clicked.
 */
class DialogDismissListener(private val dialog: AlertDialog) : View.OnClickListener {

    /**
     * Closes the dialog it was given; the clicked view is ignored.
     */
    override fun onClick(v: View?) {
        this.dialog.dismiss()

    }
}
