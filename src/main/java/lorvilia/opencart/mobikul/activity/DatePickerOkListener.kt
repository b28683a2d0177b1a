/*
 * Forwards a positive-button click on a DatePickerDialog to a date-set listener, reading year,
 * month and day from the dialog's own picker when the click happens.
 */
package lorvilia.opencart.mobikul.activity

import android.app.DatePickerDialog
import android.content.DialogInterface

internal class DatePickerOkListener(
    private val dialog: DatePickerDialog,
    private val listener: DatePickerDialog.OnDateSetListener
) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        // Any other button is ignored; the month passed on is zero-based, as DatePicker reports
        // it.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            val datePicker = dialog.datePicker
            listener.onDateSet(
                datePicker,
                datePicker.year,
                datePicker.month,
                datePicker.dayOfMonth
            )
        }
    }

}
