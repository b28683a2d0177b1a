/*
 * Wraps a Retrofit callback and filters each result before the caller's callback sees it. Failures
 * dismiss the shared progress dialog and warn when offline, and they are passed on unless the
 * activity is already destroyed. A successful body with fault == 1 starts a login through
 * RetrofitCallback.apiLoginCall. If that login succeeds, the new token, language and currency are
 * stored, and the remembered call is cloned and sent again under a fresh wrapper, so the caller
 * sees only the retried result. An error body that redirects to "cart" swaps the activity for the
 * cart screen, and a null body shows a warning dialog.
 */
package lorvilia.opencart.mobikul.networkManager

import android.app.Activity
import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import cn.pedant.SweetAlert.SweetAlertDialog
import com.marsil.app.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import lorvilia.opencart.mobikul.Cart
import lorvilia.opencart.mobikul.MainActivity
import lorvilia.opencart.mobikul.SessionParams
import lorvilia.opencart.mobikul.helper.AppConfig
import lorvilia.opencart.mobikul.helper.AppHelper
import lorvilia.opencart.mobikul.model.basemodel.BaseModel
import lorvilia.opencart.mobikul.utils.AppSharedPreference
import lorvilia.opencart.mobikul.utils.DialogHelper
import lorvilia.opencart.mobikul.utils.ToastManager

/**
 * Customised callback to handle invalid login status
 */
class RetrofitCustomCallback<T : BaseModel?>(
    private val mCallback: Callback<T>?,
    private val mContext: Context
) : Callback<T> {
    /**
     * Set on each onResponse so the nested login callbacks can report failures against, or clone,
     * the call that hit the fault.
     */
    private var mOldCall: Call<T>? = null

    /**
     * Builds a non-cancelable warning whose confirm opens MainActivity. The confirm and cancel
     * buttons are resized to a seventh of the screen width only after show(), once the dialog's
     * views exist.
     */
    private fun somethingWentWrong() {
        val pDialog = SweetAlertDialog(mContext, SweetAlertDialog.WARNING_TYPE)
        pDialog.setTitleText(mContext.getString(R.string.warning))
        pDialog.setTitleText(mContext.getString(R.string.warning))
        pDialog.setContentText(mContext.resources.getString(R.string.something_went_wrong))
        pDialog.setConfirmText(mContext.resources.getString(R.string.ok))
        pDialog.setConfirmClickListener(object : SweetAlertDialog.OnSweetClickListener {
            override fun onClick(sDialog: SweetAlertDialog) {
                sDialog.dismissWithAnimation()
                val i = Intent(mContext, MainActivity::class.java)
                i.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                i.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                mContext.startActivity(i)
            }
        })
        pDialog.show()
        val btnLL = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            AppHelper.screenWidth / 7
        )
        btnLL.setMargins(8, 8, 8, 8)
        val btn1 = pDialog.findViewById<View>(R.id.confirm_button) as Button
        val btn2 = pDialog.findViewById<View>(R.id.cancel_button) as Button
        btn1.layoutParams = btnLL
        btn2.layoutParams = btnLL
        pDialog.setCancelable(false)
    }

    /**
     * True only when an active network exists and reports itself both connected and available; no
     * active network gives false.
     */
    fun checkConn(context: Context): Boolean {
        val cm: ConnectivityManager =
            context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
        return ((activeNetwork != null) && activeNetwork.isConnected) && activeNetwork.isAvailable
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        t.printStackTrace()
        DialogHelper.dismissDialog()
        if(!checkConn(mContext)) {
            if (mContext is Activity) {
                val activity = mContext as Activity

                ToastManager().showShort(mContext,mContext.getString(R.string.intenet_unavailable),8)
            }
        }
        // A destroyed activity gets neither the handler nor the caller's callback; the call is
        // cancelled and the method returns.
        if (mContext is Activity && (mContext as Activity).isDestroyed) {
            call.cancel()
            return
        }

        // The error dialog shows only when offline; the wrapped callback hears about every failure.
        if (!checkConn(mContext)) {
            // Runs after the short toast above, so going offline can give a second toast for an
            // IOException, or a restart of the activity for other errors.
            NetworkErrorHandler.showErrorDialog(mContext, t)
        }
        mCallback?.onFailure(call, t)
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {
        mOldCall = call
        // A finishing activity stops here, so the wrapped callback never sees this response.
        if (mContext is Activity && (mContext as Activity).isFinishing) {
            call.cancel()
            return
        }
        // Unsuccessful HTTP responses close the progress dialog and reach the wrapped callback as a
        // failure.
        if (!response.isSuccessful) {
            DialogHelper.dismissDialog()
            mCallback?.onFailure(call, HttpException(response))
        } else {
            if (response.body() != null) {
                // A fault flag is handled as a lost session: the stored token is overwritten with
                // "1" before logging in again, and the caller's callback does not get this
                // response.
                if (response.body()!!.fault == 1) {
                    AppSharedPreference.editSharedPreference(mContext, AppConfig.sharedPreferenceName, AppConfig.tokenKey, "1")
                    RetrofitCallback.apiLoginCall(mContext, object : Callback<SessionParams> {
                        override fun onFailure(call: Call<SessionParams>, t: Throwable) {
                            t.printStackTrace()
                            mCallback?.onFailure(mOldCall!!, t)
                        }

                        override fun onResponse(call: Call<SessionParams>, response: Response<SessionParams>) {
                            // A null login body reaches the caller as an HttpException on the
                            // original call. A login that itself reports fault is only logged, so
                            // the caller hears nothing.
                            if (response.body() == null) mCallback?.onFailure(mOldCall!!, HttpException(response))
                            else if (response.body()!!.fault == 1) Log.e("1wwwwww", "api login returned fault")
                            else {
                                AppSharedPreference.editSharedPreference(mContext, AppConfig.sharedPreferenceName, AppConfig.tokenKey, response.body()!!.getWkToken()!!.toString())
                                AppSharedPreference.setLanguage(mContext, response.body()!!.getLanguage()!!)
                                AppSharedPreference.setCurrency(mContext, response.body()!!.getCurrency()!!)
                                if (mOldCall != null) {
                                    // clone() gives an unexecuted copy of the finished call, which
                                    // is enqueued again under a new wrapper. If the retry faults
                                    // again, this login cycle repeats.
                                    mOldCall!!.clone().enqueue(RetrofitCustomCallback(mCallback, mContext))
                                }
                                Log.e("2wwwwww", "api login succeeded")
                            }
                        }
                    })
                } else if (response.body()!!.error == 1) {
                    // Only a redirect equal to "cart", in any letter case, is handled here; other
                    // redirects and error bodies without one go to the caller unchanged.
                    if (response.body()!!.redirect != null) {
                        val url: String = response.body()!!.redirect!!
                        if (url.equals("cart", ignoreCase = true)) {
                            (mContext as Activity).finish()
                            mContext.startActivity(Intent(mContext, Cart::class.java))
                        } else {
                            mCallback?.onResponse(call, response)
                        }
                    } else {
                        mCallback?.onResponse(call, response)
                    }
                } else {
                    mCallback?.onResponse(call, response)
                }
            } else {
                // With a null body, finishing activities and services return silently; other
                // contexts get the warning dialog, and the caller's callback is never called.
                if (mContext is Activity && (mContext as Activity).isFinishing) {
                    return
                }
                if (mContext is Service) {
                    return
                }
                somethingWentWrong()
            }
        }
    }
}
