/*
 * Loads each requested URL in the same WebView itself and reports it as handled.
 */
package lorvilia.opencart.mobikul.activity

import android.webkit.WebView
import android.webkit.WebViewClient

class CmsWebViewClient : WebViewClient() {


    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {

        view.loadUrl(url)

        return true
    }
}
