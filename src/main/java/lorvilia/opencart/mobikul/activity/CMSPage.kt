/*
 * Shows a content page chosen by the "id" intent extra, with the toolbar title taken from the
 * "title" extra. loadPage sends the request through RetrofitCallback.getInfo, wrapped in
 * RetrofitCustomCallback. The response handler puts a language-specific style and a body tag
 * before the page description, enables JavaScript, and keeps link clicks inside the same WebView
 * through CmsWebViewClient.
 */
package lorvilia.opencart.mobikul.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.marsil.app.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import lorvilia.opencart.mobikul.databinding.ActivityCmspageBinding
import lorvilia.opencart.mobikul.helper.AppConfig
import lorvilia.opencart.mobikul.model.cmspagemodel.CmsPage
import lorvilia.opencart.mobikul.networkManager.RetrofitCallback
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.utils.AppSharedPreference

class CMSPage : AppCompatActivity() {

    private lateinit var mBinding: ActivityCmspageBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_cmspage)
        val toolbar = mBinding.toolbarView!!.findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        val title = mBinding.toolbarView?.findViewById<View>(R.id.title) as TextView
        title.text = intent.getStringExtra("title")

        val page_id = intent.getStringExtra("id")
        // The id extra is required, because loadPage asserts it non-null before sending.
        loadPage(page_id)
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // The toolbar home arrow behaves like back.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun loadPage(page_id: String?) {


        var retrofitCallback = object : Callback<CmsPage> {
            override fun onFailure(call: Call<CmsPage>?, t: Throwable?) {

            }

            override fun onResponse(call: Call<CmsPage>?, response: Response<CmsPage>?) {
                // A body reporting error 1 leaves the page empty; a null response or body passes
                // this check and then fails at the description assertion below.
                if (response != null && response.body() != null && response.body()?.error == 1)
                    return
                // Language code "ar" picks ar_style and any other code picks en_style. The style
                // comes first, so it applies to the description after the body tag.
                var html = getString(if (AppSharedPreference.getLanguageCode(this@CMSPage) == "ar") R.string.ar_style else R.string.en_style) +
                        "<body style=" + "\"font-family: cairo\"" + ">" + response?.body()?.description!!
                mBinding.webView?.settings?.javaScriptEnabled=true
                mBinding.webView.setWebViewClient(CmsWebViewClient())
                // The app base URL lets relative links and image paths in the description resolve.
                mBinding.webView?.loadDataWithBaseURL(AppConfig.AppConstantsCompanion.getBaseUrl(), html, "text/html", "utf-8", null);
            }
        }
        RetrofitCallback.getInfo(this, page_id!!, RetrofitCustomCallback(retrofitCallback, this))
    }}
