/*
 * Creates and styles SweetAlertDialog popups for confirmations, errors, navigation prompts, rating
 * requests, a progress loader and self-closing messages, and stores the latest one in the
 * companion's shared dialog field. Each show method overwrites that field, calls show(), then
 * finds the title, content and button views by id and restyles them. Every lookup is null-safe, so
 * a view that is not found is skipped. dismissDialog, toggleLoading and the delayed
 * LongDismissTask and ShortDismissTask all read the field when they run, so they act on whichever
 * dialog was stored last, not necessarily the one their caller opened.
 */
package lorvilia.opencart.mobikul.utils

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

import cn.pedant.SweetAlert.SweetAlertDialog

import com.marsil.app.R

import lorvilia.opencart.mobikul.helper.AppHelper

class DialogHelper {

    /**
     * State lives in the companion, so every DialogHelper instance and every static caller shares
     * one stored dialog.
     */
    companion object {
        /**
         * Created on the first getInstance call, with no locking.
         */
        private var instance: DialogHelper? = null
        @JvmField var dialog: SweetAlertDialog? = null

        /**
         * Does nothing unless a dialog is stored and showing. Clearing the field afterwards means
         * the next toggleLoading call opens a new loader instead of trying to dismiss one.
         */
        fun dismissDialog() {
            if (getDialog() != null && getDialog()?.isShowing!!) {
                getDialog()?.dismissWithAnimation()
                setDialog(null)
            }
        }

        fun getDialog(): SweetAlertDialog? {
            return dialog
        }

        fun setDialog(pDialog: SweetAlertDialog?) {
            dialog = pDialog
        }

        fun getInstance(): DialogHelper {
            if (instance == null) {
                instance = DialogHelper()
            }
            return instance!!
        }
    }

    fun showConfirmDialog(context: Context, title: String, message: String) {
        // The yes and no buttons are labelled from string resources, and this method attaches no
        // click listener to either.
        dialog = SweetAlertDialog(context, -1).setTitleText(title).setContentText(message).setCancelText(context.getString(R.string.no)).setConfirmText(context.getString(R.string.yes))
        dialog?.show()
        dialog?.findViewById<TextView>(R.id.title_text)?.setTextColor(AppCompatResources.getColorStateList(context, R.color.dark_primary_color))
        dialog?.findViewById<TextView>(R.id.title_text)?.setTextSize(18.0f)
        dialog?.findViewById<TextView>(R.id.content_text)?.setTextColor(AppCompatResources.getColorStateList(context, R.color.primary_color))
        dialog?.findViewById<TextView>(R.id.content_text)?.setTextSize(14.0f)
        dialog?.findViewById<Button>(R.id.cancel_button)?.setTextColor(AppCompatResources.getColorStateList(context, R.color.dark_primary_color))
        // Order matters here. The setBackgroundColor call on the next line is replaced by the
        // btn_drawable background after it, while this off_white tint stays on the view and
        // colours that drawable.
        dialog?.findViewById<Button>(R.id.cancel_button)?.backgroundTintList = ContextCompat.getColorStateList(context, R.color.off_white)
        dialog?.findViewById<Button>(R.id.cancel_button)?.setBackgroundColor(context.resources.getColor(R.color.off_white))
        dialog?.findViewById<Button>(R.id.cancel_button)?.background = context.resources.getDrawable(R.drawable.btn_drawable)
        dialog?.findViewById<Button>(R.id.cancel_button)?.textSize = 12.0f
        // The confirm button uses the same drawable, tinted primary_color by the next line.
        dialog?.findViewById<Button>(R.id.confirm_button)?.background = context.resources.getDrawable(R.drawable.btn_drawable)
        dialog?.findViewById<Button>(R.id.confirm_button)?.backgroundTintList = ContextCompat.getColorStateList(context, R.color.primary_color)
        dialog?.findViewById<Button>(R.id.confirm_button)?.setTextColor(AppCompatResources.getColorStateList(context, R.color.white))
        dialog?.findViewById<Button>(R.id.confirm_button)?.textSize = 12.0f

        // Both buttons get a fixed height of one eighth of the screen width, so a 1080 px wide
        // screen gives 135 px. The margins are raw pixels, not dp, and one LayoutParams object is
        // shared by both buttons.
        var llp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, AppHelper.getScreenWidth() / 8) // width, height
        llp.setMargins(8, 8, 8, 8) // left, top, right, bottom

        dialog?.findViewById<Button>(R.id.confirm_button)?.setLayoutParams(llp)
        dialog?.findViewById<Button>(R.id.cancel_button)?.setLayoutParams(llp)
        // Padding is cleared so the label is not squeezed inside the fixed height.
        dialog?.findViewById<Button>(R.id.confirm_button)?.setPadding(0, 0, 0, 0)
        dialog?.findViewById<Button>(R.id.cancel_button)?.setPadding(0, 0, 0, 0)
    }

    /**
     * An ERROR_TYPE alert with a single OK button. The message may be null and is passed straight
     * to setContentText.
     */
    fun showAlertDialog(context: Context, title: String, message: String?) {
        dialog = SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE).setTitleText(title).setContentText(message).setConfirmText(context.getString(R.string.ok))
        dialog?.show()
        dialog?.findViewById<TextView>(R.id.title_text)?.setTextColor(AppCompatResources.getColorStateList(context, R.color.dark_primary_color))
        dialog?.findViewById<TextView>(R.id.title_text)?.setTextSize(18.0f)
        dialog?.findViewById<TextView>(R.id.content_text)?.setTextColor(AppCompatResources.getColorStateList(context, R.color.primary_color))
        dialog?.findViewById<TextView>(R.id.content_text)?.setTextSize(14.0f)
        var llp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, AppHelper.getScreenWidth() / 8) // width, height
        llp.setMargins(8, 8, 8, 8) // left, top, right, bottom

        dialog?.findViewById<Button>(R.id.confirm_button)?.setLayoutParams(llp)
        dialog?.findViewById<Button>(R.id.cancel_button)?.setLayoutParams(llp)
        dialog?.findViewById<Button>(R.id.confirm_button)?.setPadding(0, 0, 0, 0)
        dialog?.findViewById<Button>(R.id.cancel_button)?.setPadding(0, 0, 0, 0)
        dialog?.findViewById<Button>(R.id.cancel_button)?.setBackgroundColor(context.resources.getColor(R.color.accent_color2))
        dialog?.findViewById<Button>(R.id.cancel_button)?.setTextColor(AppCompatResources.getColorStateList(context, R.color.dark_primary_color))
        dialog?.findViewById<Button>(R.id.cancel_button)?.textSize = 12.0f
        dialog?.findViewById<Button>(R.id.confirm_button)?.setTextColor(AppCompatResources.getColorStateList(context, R.color.white))
        dialog?.findViewById<Button>(R.id.confirm_button)?.textSize = 12.0f
    }

    /**
     * Shows a buttonless error message and closes it 2500 ms later through LongDismissTask.
     * Handler() binds to the calling thread's Looper, so this must be called from a thread that
     * has one, such as the main thread.
     */
    fun showLongMessage(context: Context, msg: String) {
        dialog = SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
        dialog?.setContentText(" " + msg)
        // Hiding the confirm button and clearing its listener leaves a message with no buttons.
        dialog?.hideConfirmButton()
        dialog?.setConfirmClickListener(null)
        dialog?.show()
        // The task reads the stored field when it fires. If another dialog is stored within the
        // 2500 ms, that newer one is closed and this one stays open.
        Handler().postDelayed(LongDismissTask, 2500)
    }

    /**
     * Here title goes to setConfirmText and headerTitle goes to setTitleText,
     * the reverse of the other methods.
     */
    fun showNavigateDialog(context: Activity, title: String, message: String, headerTitle: String, isCheckout: Boolean) {
        // A single-button prompt whose confirm click goes to checkout or the main screen and then
        // finishes context, which is why an Activity is required here.
        dialog = SweetAlertDialog(context).setTitleText(headerTitle)
        dialog?.changeAlertType(2)
        dialog?.setConfirmText(title)
        dialog?.showCancelButton(false)
        dialog?.setConfirmClickListener(NavigateClickListener(isCheckout, context))
        dialog?.setContentText(message)
        dialog?.show()
        dialog?.findViewById<TextView>(R.id.title_text)?.setTextColor(AppCompatResources.getColorStateList(context, R.color.dark_primary_color))
        dialog?.findViewById<TextView>(R.id.title_text)?.setTextSize(18.0f)
        dialog?.findViewById<TextView>(R.id.content_text)?.setTextColor(AppCompatResources.getColorStateList(context, R.color.primary_color))
        dialog?.findViewById<TextView>(R.id.content_text)?.setTextSize(14.0f)
        var llp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, AppHelper.getScreenWidth() / 8) // width, height
        llp.setMargins(8, 8, 8, 8) // left, top, right, bottom

        dialog?.findViewById<Button>(R.id.confirm_button)?.setLayoutParams(llp)
        dialog?.findViewById<Button>(R.id.cancel_button)?.setLayoutParams(llp)

        // Matching against the localized resource string keeps this check locale-independent. Only
        // the continue2 label gets 50 px of side padding; every other label gets zero.
        if (title == context.getString(R.string.continue2)) {
            dialog?.findViewById<Button>(R.id.confirm_button)?.setPadding(50, 0, 50, 0)
            dialog?.findViewById<Button>(R.id.confirm_button)?.textSize = 12.0f

        } else dialog?.findViewById<Button>(R.id.confirm_button)?.setPadding(0, 0, 0, 0)

        dialog?.findViewById<Button>(R.id.cancel_button)?.setPadding(0, 0, 0, 0)
        dialog?.findViewById<Button>(R.id.cancel_button)?.textSize = 12.0f
        dialog?.findViewById<Button>(R.id.confirm_button)?.setTextColor(AppCompatResources.getColorStateList(context, R.color.white))
        dialog?.findViewById<Button>(R.id.confirm_button)?.textSize = 12.0f
        dialog?.findViewById<Button>(R.id.cancel_button)?.setBackgroundColor(context.resources.getColor(R.color.accent_color2))

        // A solid dark_primary_color background replaces the button's drawable, and the white text
        // set above sits on it.
        dialog?.findViewById<Button>(R.id.confirm_button)?.setBackgroundColor(context.resources.getColor(R.color.dark_primary_color))
    }

    /**
     * The cast throws ClassCastException unless context is an Activity. Calls pair up as show,
     * then hide. If another method has stored a dialog that is still showing, this call runs
     * dismissWithAnimation() on that dialog and opens no loader.
     */
    fun toggleLoading(context: Context) {
        val mActivity = context as Activity
        if (dialog != null && dialog?.isShowing!!) {
            dialog?.dismissWithAnimation()
            dialog = null
        } else {
            dialog = SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE).setContentText(context.resources.getString(R.string.wait_for_a_moment))
            dialog?.findViewById<TextView>(R.id.title_text)?.setTextColor(AppCompatResources.getColorStateList(context, R.color.dark_primary_color))
            dialog?.findViewById<TextView>(R.id.title_text)?.textSize = 18.0f
            dialog?.findViewById<TextView>(R.id.content_text)?.setTextColor(AppCompatResources.getColorStateList(context, R.color.primary_color))
            dialog?.findViewById<TextView>(R.id.content_text)?.textSize = 12.0f
            // With setCancelable(false), back presses and outside taps cannot close the loader, so
            // only a second call or dismissDialog removes it.
            dialog?.setCancelable(false)
            // If the Activity is finishing, the loader is stored but not shown. The next call then
            // finds it not showing and opens another loader instead of dismissing this one.
            if (!(mActivity).isFinishing) {
                dialog?.show()
            }
        }
    }

    fun showRateDialog(context: Context, title: String, message: String) {
        // CUSTOM_IMAGE_TYPE shows the app logo. The button labels come from the rate_dialog
        // strings, and no click listeners are attached here.
        dialog = SweetAlertDialog(context, SweetAlertDialog.CUSTOM_IMAGE_TYPE).setCustomImage(AppCompatResources.getDrawable(context, R.drawable.logo)).setTitleText(title)?.setContentText(message)?.setCancelText(context.getString(R.string.rate_dialog_no))?.setConfirmText(context.getString(R.string.rate_dialog_ok))
        dialog?.show()
        dialog?.findViewById<TextView>(R.id.title_text)?.setTextColor(AppCompatResources.getColorStateList(context, R.color.dark_primary_color))
        dialog?.findViewById<TextView>(R.id.title_text)?.setTextSize(18.0f)
        dialog?.findViewById<TextView>(R.id.content_text)?.setTextColor(AppCompatResources.getColorStateList(context, R.color.primary_color))
        dialog?.findViewById<TextView>(R.id.content_text)?.setTextSize(14.0f)
        dialog?.findViewById<Button>(R.id.cancel_button)?.setTextColor(AppCompatResources.getColorStateList(context, R.color.dark_primary_color))
        dialog?.findViewById<Button>(R.id.cancel_button)?.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.btn_drawable))
        // The off_white tint colours the btn_drawable background set on the previous line.
        dialog?.findViewById<Button>(R.id.cancel_button)?.backgroundTintList = ContextCompat.getColorStateList(context, R.color.off_white)
        dialog?.findViewById<Button>(R.id.cancel_button)?.textSize = 12.0f
        // Overrides the dark_primary_color text colour set above, so the cancel label ends up
        // black.
        dialog?.findViewById<Button>(R.id.cancel_button)?.setTextColor(AppCompatResources.getColorStateList(context, R.color.black))
        dialog?.findViewById<Button>(R.id.confirm_button)?.backgroundTintList = ContextCompat.getColorStateList(context, R.color.primary_color)
        dialog?.findViewById<Button>(R.id.confirm_button)?.setTextColor(AppCompatResources.getColorStateList(context, R.color.white))
        dialog?.findViewById<Button>(R.id.confirm_button)?.textSize = 12.0f

        var llp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, AppHelper.getScreenWidth() / 8) // width, height
        llp.setMargins(8, 8, 8, 8) // left, top, right, bottom

        dialog?.findViewById<Button>(R.id.confirm_button)?.setLayoutParams(llp)
        dialog?.findViewById<Button>(R.id.cancel_button)?.setLayoutParams(llp)
        dialog?.findViewById<Button>(R.id.confirm_button)?.setPadding(0, 0, 0, 0)
        dialog?.findViewById<Button>(R.id.cancel_button)?.setPadding(0, 0, 0, 0)
    }

    /**
     * Works like showLongMessage but uses SUCCESS_TYPE and is closed after 1500 ms by
     * ShortDismissTask. It has the same Looper requirement, and the timer likewise closes
     * whichever dialog is stored when it fires.
     */
    fun showShortMessage(context: Context, msg: String) {
        dialog = SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE)
        dialog?.setContentText(" " + msg)
        dialog?.hideConfirmButton()
        dialog?.setConfirmClickListener(null)
        dialog?.show()
        Handler().postDelayed(ShortDismissTask, 1500)
    }
}
