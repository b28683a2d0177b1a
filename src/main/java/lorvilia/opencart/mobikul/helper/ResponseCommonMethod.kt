/*
 * Shared handling of failed requests and error replies for activities. onFailure ends the
 * activity's request and cancels the calling scope, then picks a message. The generic error is
 * shown in most cases; an indefinite offline snackbar with a retry action appears only when the
 * failure is a non-timeout IOException and the network is down. showModelError shows a model's own
 * message or the generic one.
 */
package lorvilia.opencart.mobikul.helper

import android.app.Activity
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.marsil.app.R
import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.cancel
import lorvilia.opencart.mobikul.BaseActivity
import lorvilia.opencart.mobikul.model.basemodel.BaseModel

object ResponseCommonMethod {
    fun onFailure(coroutineScope: CoroutineScope, t: Deferred<Any>? = null, activity: BaseActivity, exception: Exception? = null) {
        activity.endRequest(activity)
        coroutineScope.coroutineContext.cancel()
        if (t != null)
            t.getCompletionExceptionOrNull()?.let { println(" ====>  " + it.message) }
        if (t == null && exception == null)
            activity.showSnackBar(activity.getString(R.string.something_went_wrog), Snackbar.LENGTH_LONG)
        else if ((t?.getCompletionExceptionOrNull() ?: exception).let { it is SocketTimeoutException || it !is IOException } || activity.isNetworkAvailable())
            activity.showSnackBar(activity.getString(R.string.something_went_wrog), Snackbar.LENGTH_LONG)
        else {
            // Retry restarts the current activity with its original intent
            activity.showSnackBar(activity.getString(R.string.intenet_unavailable), Snackbar.LENGTH_INDEFINITE) {
                setAction(context.getString(R.string.retry)) {
                    activity.intent.also {
                        activity.finish()
                        context.startActivity(it)
                    }
                }.setActionTextColor(ContextCompat.getColor(context, android.R.color.white))
            }
        }
    }

    fun showModelError(body: BaseModel?, activity: Activity) {
        var error = activity.getString(R.string.something_went_wrog)
        // A blank or whitespace-only message falls back to the generic string.
        if (body != null && body.message.trim() != "")
            error = body.message
        activity.showSnackBar(error, Snackbar.LENGTH_LONG)
    }
}
