/*
 * A Retrofit reply counts as usable only when the activity is live and not finishing and the
 * response body's text is non-empty.
 */
package lorvilia.opencart.mobikul.helper

import android.app.Activity
import retrofit2.Response

object ResponseValidator {
    inline fun isResponseValid(mActivity: Activity?, body: Response<*>?, mSupportNotAvailable: Boolean) =
            mActivity != null && !mActivity.isFinishing && body != null && body.body() != null && body.body()!!.toString().isNotEmpty()
}
