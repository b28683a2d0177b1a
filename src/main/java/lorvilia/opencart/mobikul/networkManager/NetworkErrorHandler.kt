/*
 * Reacts to a failed request inside an Activity: an IOException shows a long no-internet toast,
 * while any other or null error restarts the activity. Non-Activity contexts get nothing.
 */
package lorvilia.opencart.mobikul.networkManager

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.marsil.app.R
import java.io.IOException
import lorvilia.opencart.mobikul.utils.ToastManager

object NetworkErrorHandler {

    fun showErrorDialog(context: Context, error: Throwable? = null, code: Int = 404) {
        "=======>$error"
        when (context) {
            is Activity -> {
                context.getString(R.string.something_went_wrog)
                if (error is IOException) {
                    ToastManager().showLong(context,context.getString(R.string.intenet_unavailable),8)
                } else {
                    // Reading the intent before finish() lets the same activity, with its extras,
                    // be relaunched.
                    val intent = context.intent
                    context.finish()
                    context.startActivity(intent)
                }
            }
        }
    }
}
