package lorvilia.opencart.mobikul.handlers

import cn.pedant.SweetAlert.SweetAlertDialog
import lorvilia.opencart.mobikul.utils.DialogHelper

/**
 * Click listener that closes the clicked alert and dismisses the shared dialog.
 */
internal object DismissClickListener : SweetAlertDialog.OnSweetClickListener {
    /**
     * Closes the tapped alert first, then the separate shared dialog.
     */
    override fun onClick(sweetAlertDialog: SweetAlertDialog) {
        sweetAlertDialog.dismissWithAnimation()
        DialogHelper.dismissDialog()
    }
}
