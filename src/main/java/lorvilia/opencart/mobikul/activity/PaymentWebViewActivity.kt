/*
 * Shows a payment page in a WebView and confirms the order once the browser reaches the
 * "success_url" extra. onCreate either loads "long_url" as an address or wraps it as HTML with a
 * language-specific style. PaymentWebViewClient watches page starts and intercepted navigations
 * for a substring match with "success_url". On a match it calls confirmOrderCall with the "code"
 * extra. confirmCallback then either finishes with a cancel toast or opens OrderPlaceActivity. The
 * shared DialogHelper loading dialog is shown before loading, and it is dismissed on page finish,
 * on callbacks, and in onStop and onDestroy. Back asks for confirmation before leaving.
 */
package lorvilia.opencart.mobikul.activity

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import cn.pedant.SweetAlert.SweetAlertDialog
import com.marsil.app.R
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import lorvilia.opencart.mobikul.OrderPlaceActivity
import lorvilia.opencart.mobikul.ViewIds
import lorvilia.opencart.mobikul.model.confirmordermodel.ConfirmOrder
import lorvilia.opencart.mobikul.networkManager.RetrofitCallback
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.utils.AppSharedPreference
import lorvilia.opencart.mobikul.utils.DialogHelper

class PaymentWebViewActivity : AppCompatActivity() {
    /**
     * Set at the end of onCreate. WebView client callbacks run later on the main thread, so it is
     * assigned by the time PaymentWebViewClient passes it to RetrofitCustomCallback.
     */
    private var confirmCallback: Callback<ConfirmOrder>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_web_view)
        (findViewById<View>(ViewIds.toolbar).findViewById<View>(R.id.title) as TextView).findViewById<TextView>(ViewIds.title).text = resources.getString(R.string.make_payment)
        setSupportActionBar(findViewById<Toolbar>(ViewIds.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val webView = findViewById<WebView>(ViewIds.webView)
        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.builtInZoomControls = true
        webView.webViewClient = PaymentWebViewClient()

        // This loading dialog stays up until onPageFinished dismisses it.
        DialogHelper.getInstance().toggleLoading(this)
        if (intent.hasExtra("isAction")) {
            // When true, "long_url" is treated as an address, and every "amp;" is stripped before
            // loading.
            if (intent.getBooleanExtra("isAction", false)) {
                webView.loadUrl(stripAmpEncoding(intent.getStringExtra("long_url")!!))
            } else {
                // Language code "ar" picks ar_style; any other code picks en_style. The style
                // string is placed before the body that holds the raw "long_url" content.
                val style = if (AppSharedPreference.getLanguageCode(this) == "ar") getString(R.string.ar_style) else getString(R.string.en_style)
                val htmlLink = "<html>$style<body style=\"font-family: cairo\">${intent.getStringExtra("long_url")!!}</body></html>"
                // Loading is posted 100 ms later on the main thread, with a null base URL.
                Handler().postDelayed({
                    findViewById<WebView>(ViewIds.webView).loadDataWithBaseURL(null, htmlLink, "text/html", "utf-8", null)
                }, 100)
            }
        } else {
            // A missing "isAction" extra is handled the same as false: "long_url" is rendered as
            // HTML content.
            val style = if (AppSharedPreference.getLanguageCode(this) == "ar") getString(R.string.ar_style) else getString(R.string.en_style)
            val htmlLink = "<html>$style<body style=\"font-family: cairo\">${intent.getStringExtra("long_url")!!}</body></html>"
            Handler().postDelayed({
                findViewById<WebView>(ViewIds.webView).loadDataWithBaseURL(null, htmlLink, "text/html", "utf-8", null)
            }, 100)
        }

        confirmCallback = object : Callback<ConfirmOrder> {
            override fun onFailure(call: Call<ConfirmOrder>, t: Throwable) {
                DialogHelper.dismissDialog()
            }

            override fun onResponse(call: Call<ConfirmOrder>, response: Response<ConfirmOrder>) {
                DialogHelper.dismissDialog()
                // An error value of 1 means the order was not confirmed, so the screen closes.
                // Otherwise the success heading and message are passed to OrderPlaceActivity, and
                // this activity is not finished.
                if (response.body()!!.error == 1) {
                    Toast.makeText(this@PaymentWebViewActivity, getString(R.string.order_cancel), Toast.LENGTH_SHORT).show()
                    finish()
                } else {
                    val i = Intent(this@PaymentWebViewActivity, OrderPlaceActivity::class.java)
                    i.putExtra("heading", response.body()!!.success!!.headingTitle)
                    i.putExtra("message", response.body()!!.success!!.textMessage)
                    startActivity(i)
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun setLoading(sas: Boolean) {
    }

    override fun onStop() {
        super.onStop()
        // Dismissing here and in onDestroy keeps the shared dialog from outliving this screen.
        DialogHelper.dismissDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        DialogHelper.dismissDialog()
    }

    override fun onBackPressed() {
        // The default back behaviour is not called. The confirm dialog's button finishes the
        // activity, and its cancel button only closes the dialog.
        DialogHelper().showConfirmDialog(this, getString(R.string.cancel), getString(R.string.are_you_sure_payment_cancel))
        // getDialog is read right after showConfirmDialog, so it refers to the confirm dialog just
        // shown.
        DialogHelper.getDialog()!!.setConfirmClickListener(object : SweetAlertDialog.OnSweetClickListener {
            override fun onClick(sweetAlertDialog: SweetAlertDialog) {
                if (DialogHelper.getDialog() != null) {
                    DialogHelper.dismissDialog()
                }
                finish()
            }
        })
        DialogHelper.getDialog()!!.setCancelClickListener(DismissListener)
    }

    /**
     * Example: "pay?a=1&amp;b=2" becomes "pay?a=1&b=2".
     */
    private fun stripAmpEncoding(url: String): String = if (url.contains("amp;")) url.replace("amp;", "") else url

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    private inner class PaymentWebViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            val startedUrl = url!!
            // The match is a substring test, so any started URL containing "success_url" triggers
            // a confirm call with "1", " ", the "code" extra and an empty JSONObject. This can
            // repeat on each matching page start.
            if (intent.hasExtra("success_url") && startedUrl.contains(intent.getStringExtra("success_url")!!)) {
                DialogHelper().toggleLoading(this@PaymentWebViewActivity)
                RetrofitCallback.confirmOrderCall(this@PaymentWebViewActivity, "1", " ", intent.getStringExtra("code")!!, JSONObject(), RetrofitCustomCallback(confirmCallback, this@PaymentWebViewActivity))
            }
        }

        override fun onPageFinished(view: WebView, url: String) {
            DialogHelper.dismissDialog()
            setLoading(false)
        }

        /**
         * This tests the WebView's current URL, not the requested one. While the current page
         * contains "http", false is returned and the WebView loads the request itself. Otherwise
         * the success check runs with a null JSON argument, the requested URL is loaded here with
         * "amp;" stripped, and true is returned. A null view also returns true, so that navigation
         * is dropped.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            if (view != null) {
                if (view.url?.contains("http") == true) {
                    return false
                }
                val currentUrl = view.url
                if (currentUrl != null && intent.hasExtra("success_url") && currentUrl.contains(intent.getStringExtra("success_url")!!)) {
                    DialogHelper().toggleLoading(this@PaymentWebViewActivity)
                    RetrofitCallback.confirmOrderCall(this@PaymentWebViewActivity, "1", " ", intent.getStringExtra("code")!!, null, RetrofitCustomCallback(confirmCallback, this@PaymentWebViewActivity))
                }
                if (request != null) {
                    findViewById<WebView>(ViewIds.webView).loadUrl(stripAmpEncoding(request.url.toString()))
                }
            }
            return true
        }
    }

    private object DismissListener : SweetAlertDialog.OnSweetClickListener {
        /**
         * Cancel handler for the back-confirmation dialog: it closes the dialog with animation,
         * dismisses DialogHelper's dialog as well, and leaves the activity open.
         */
        override fun onClick(sweetAlertDialog: SweetAlertDialog) {
            sweetAlertDialog.dismissWithAnimation()
            DialogHelper.dismissDialog()
        }
    }
}
