/*
 * Hosts a QR scanner view and sends the text of a scanned code to the server as a login request.
 * onCreate starts a repeating timer that shows an invalid-code toast every five seconds while the
 * screen stays open. Any server response finishes the activity, and onDestroy then cancels the
 * timer. onResume registers this activity as the scanner's result handler.
 */
package lorvilia.opencart.mobikul.qrScanner

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar
import com.google.zxing.Result
import com.marsil.app.R
import i.a.a.b.a
import java.util.Timer
import java.util.TimerTask
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import lorvilia.opencart.mobikul.ViewIds
import lorvilia.opencart.mobikul.helper.AppConfig
import lorvilia.opencart.mobikul.helper.showSnackBar
import lorvilia.opencart.mobikul.model.basemodel.BaseModel
import lorvilia.opencart.mobikul.networkManager.RetrofitCallback
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback

class Scanner : Activity(), a.b_2 {

    /**
     * Created by startInvalidQrTimer and cancelled in onDestroy; it is null until onCreate runs.
     */
    private var timer: Timer? = null
    /**
     * Set to true by any server response and to false by a network failure; only
     * startInvalidQrTimer reads it.
     */
    private var loginSuccessful = false
    private var scannerView: a? = null

    // Repeats the invalid QR code toast every 5 seconds unless a login response already came in.
    private fun startInvalidQrTimer() {
        timer = Timer()
        // Only onCreate calls this, before any response can arrive, so the flag is still false
        // there and the repeating branch runs.
        if (loginSuccessful) {
            timer?.cancel()
            timer?.purge()
        } else {
            // Created on the main thread in onCreate, so posting through it moves the toast from
            // the timer's background thread onto the UI thread.
            val handler = Handler()
            val timerTask = object : TimerTask() {
                override fun run() {
                    handler.post(object : Runnable {
                        override fun run() {
                            Toast.makeText(
                                    this@Scanner,
                                    resources.getString(R.string.invalid_qr_code_msg),
                                    Toast.LENGTH_SHORT
                            ).show()
                        }
                    })
                }
            }
            // The first toast shows at 5000 ms, then every 5000 ms after that: 5 s, 10 s, 15 s and
            // so on.
            timer?.schedule(timerTask, 5000, 5000)
        }
    }


    /**
     * Returns true only when an active network exists and is both connected and available; with no
     * active network the info is null and the result is false.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected && activeNetworkInfo.isAvailable

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        scannerView = a(this)
        setContentView(R.layout.activity_scanner)
        val contentFrame = findViewById<View>(ViewIds.contentFrame) as RelativeLayout
        contentFrame.addView(scannerView)
        findViewById<TextView>(ViewIds.instructionText).text =
            resources.getString(R.string.qr_instruction, AppConfig.getInstructionValue())
        startInvalidQrTimer()

    }

    override fun onDestroy() {
        super.onDestroy()
        scannerView?.h()
        if (timer != null) {
            timer!!.cancel()
            timer!!.purge()
        }
    }

    override fun onPause() {
        super.onPause()
        scannerView?.h()
    }

    override fun onResume() {
        super.onResume()
        scannerView?.setResultHandler(this)
        scannerView?.f()
    }

    override fun onStop() {
        super.onStop()
        scannerView?.h()
    }

    override fun r(rawResult: Result?) {
        try {
            // When offline, no request is sent: a snackbar appears and the scanner stays open.
            if (!isNetworkAvailable(this)) {
                val s = getString(R.string.intenet_unavailable)
                showSnackBar(s, Snackbar.LENGTH_LONG)
                return
            }

            val retrofitCall: Callback<BaseModel> = object : Callback<BaseModel> {
                override fun onFailure(call: Call<BaseModel>, t: Throwable) {
                    loginSuccessful = false
                    t.printStackTrace()
                }

                // Any response closes the screen, including an HTTP error or a body whose error
                // field is non-zero; the success toast appears only for a body with error 0.
                override fun onResponse(call:Call<BaseModel>, response: Response<BaseModel>?) {
                    loginSuccessful = true
                    val baseModel = response?.body()
                    if (baseModel != null && baseModel.error == 0) {
                        Toast.makeText(this@Scanner, getString(R.string.qr_code_login_msg), Toast.LENGTH_SHORT).show()
                    }
                    finish()
                }
            }
            // A null result is sent as the text "null", because toString on a nullable value gives
            // that string.
            RetrofitCallback.qrCodeLogin(this, rawResult?.text.toString(), RetrofitCustomCallback(retrofitCall, this))
        } catch (e: Exception) {
            e.printStackTrace();
            // Any exception while building or starting the request shows a generic message and
            // closes the screen.
            Toast.makeText(this, getString(R.string.something_went_wrog), Toast.LENGTH_LONG).show();
            finish()
        }

    }
}
