/*
 * Lists the signed-in user's downloadable purchases page by page and hands a chosen file to the
 * system DownloadManager. onCreate binds the layout and calls fetchDownloads for page 1, whose
 * reply goes to populateDownloads; that method builds the adapter and a scroll listener which,
 * once idle on the last row, asks for the next page through fetchMoreDownloads. A good reply is
 * added by appendDownloadItems, while a failed one is undone by cancelNextPage. The fields page,
 * itemCount and loadingState are shared by all of these, and loadingState keeps at most one
 * next-page request in flight.
 */
package lorvilia.opencart.mobikul

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import com.marsil.app.R
import org.json.JSONException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import lorvilia.opencart.mobikul.databinding.ActivityMyDownloadsBinding
import lorvilia.opencart.mobikul.databinding.ItemMyDownloadableProductBinding
import lorvilia.opencart.mobikul.di.ApiContextInterceptor
import lorvilia.opencart.mobikul.di.ApiInterceptor
import lorvilia.opencart.mobikul.di.DaggerAppComponent
import lorvilia.opencart.mobikul.downloads.DownloadItem
import lorvilia.opencart.mobikul.downloads.DownloadsModel
import lorvilia.opencart.mobikul.helper.AppConfig
import lorvilia.opencart.mobikul.helper.AppHelper
import lorvilia.opencart.mobikul.helper.setToolbar
import lorvilia.opencart.mobikul.utils.AppUtils

class MyDownloadsActivity : BaseActivity() {

    lateinit var downloadableList: ListView
    lateinit var mDownloadProductInfo: MutableList<DownloadableProductInfo>
    lateinit var mBinding: ActivityMyDownloadsBinding
    /**
     * Paging flag: 0 when idle and 1 while a next-page request is in flight. The scroll listener
     * only pages when it is 0.
     */
    private var loadingState: Int = 0
    /**
     * Running total of rows listed across all pages. It is compared with the last visible
     * position and with downloadsTotal to decide when to page.
     */
    private var itemCount: Int = 0
    /**
     * Rows asked for per request, sent to the server as a string together with page.
     */
    private val pageSize: Int = 5
    /**
     * One-based page number. It is raised before each next-page request and lowered again by
     * cancelNextPage if that request fails.
     */
    private var page: Int = 1
    /**
     * Holds the id that DownloadManager.enqueue returned for the latest download started from a
     * row.
     */
    private var downloadId: Long = 0
    private var adapter: DownloadsAdapter? = null

    /**
     * Plays the fade-out transition, then closes the activity.
     */
    override fun onBackPressed() {
        overridePendingTransition(R.anim.nothing, R.anim.fadeout)
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a network connection only the no-internet view is shown, and no request is made.
        setupLayout()
        if (!isNetworkConnected()) {
            showNoInternet(this)
        } else {
            mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_downloads)
            val toolbar = mBinding.toolbarContainer.findViewById<Toolbar>(R.id.toolbar)
            setToolbar(toolbar, resources.getString(R.string.title_activity_my_downloads), true)
            if (!sharedPrefs.getBoolean("isLoggedIn", false)) {
                startActivity(Intent(this, LoginActivity::class.java))
            }
            // Asks for page 1, since page still holds its starting value here.
            fetchDownloads()
        }
        val manager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    }


    /**
     * Handles the first page only. It keeps the rows that have every field set, installs the
     * adapter and attaches the paging scroll listener.
     */
    fun populateDownloads(response: DownloadsModel?) {
        try {
            mDownloadProductInfo = ArrayList()
            // An error flag of 1 or an empty or null downloadData goes to the else branch, which
            // shows the server message and no list.
            if (response!!.error != 1 && !response.downloadData.isNullOrEmpty()) {
                val dataobj = response.downloadData!!
                downloadableList = mBinding.mydownloadsLayout
                for (i in dataobj.indices) {
                    val details = dataobj[i]
                    productInfo(details)?.let { mDownloadProductInfo.add(it) }
                }
                // Counts only the kept rows. For example, 5 items where one has a null url add 4,
                // so paging then waits for the last visible position to reach 3.
                itemCount += mDownloadProductInfo.size
                downloadableList.setOnScrollListener(object : AbsListView.OnScrollListener {
                    override fun onScroll(view: AbsListView, slot: Int, visibleItems: Int, totalItems: Int) {

                    }

                    override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
                        // 0 is the idle scroll state, so the check runs once the scrolling stops
                        // and not on every scroll frame.
                        if (scrollState == 0) {
                            try {
                                // load the next page once the list is scrolled to its last item
                                if (view.lastVisiblePosition == itemCount - 1 &&
                                    itemCount < response.downloadsTotal.toString().toInt() && loadingState == 0) {
                                    // With downloadsTotal 12 and pageSize 5, pages give itemCount
                                    // 5, then 10, then 12, and at 12 the check 12 < 12 stops
                                    // further requests.
                                    mBinding.myDownloadableProductRequestBar.visibility = View.VISIBLE
                                    // Set before the request so further idle scroll events do not
                                    // fire duplicate page requests. appendDownloadItems or a failed
                                    // request clears it.
                                    loadingState = 1
                                    page += 1
                                    fetchMoreDownloads()
                                }
                            } catch (nfe: NumberFormatException) {
                                nfe.printStackTrace()
                            } catch (je: JSONException) {
                                je.printStackTrace()
                            }
                        }
                    }
                })
                // The adapter keeps the list it is given. appendDownloadItems later points
                // mDownloadProductInfo at a new list and passes those rows to the adapter through
                // addAll.
                adapter = DownloadsAdapter(this, mDownloadProductInfo)
                downloadableList.adapter = adapter
            } else {
                mBinding.errorTv.text = response.message
                mBinding.errorTv.visibility = View.VISIBLE
            }
            // Swaps the progress indicator for the content container in both branches.
            mBinding.mydownloadsprogress.visibility = View.GONE
            mBinding.mydownloadsContainer.visibility = View.VISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /** The row a download is listed as; every field must be non-null, or it is not listed. */
    private fun productInfo(details: DownloadItem): DownloadableProductInfo? {
        return DownloadableProductInfo(details.orderId ?: return null, details.dateAdded ?: return null, details.name ?: return null,
            details.size ?: return null, details.extension ?: return null, details.url ?: return null)
    }

    /**
     * Shows message in the error text and swaps the progress indicator for the container, so the
     * screen stops loading.
     */
    private fun showDownloadsError(message: String?) {
        mBinding.errorTv.text = message
        mBinding.errorTv.visibility = View.VISIBLE
        mBinding.mydownloadsprogress.visibility = View.GONE
        mBinding.mydownloadsContainer.visibility = View.VISIBLE
    }

    /**
     * Rolls back the page raised by the scroll listener and clears loadingState. The next idle
     * scroll at the end then asks for the same page again, e.g. page 2 fails, page returns to 1,
     * and the retry raises it to 2 again.
     */
    private fun cancelNextPage() {
        page -= 1
        loadingState = 0
        mBinding.myDownloadableProductRequestBar.visibility = View.GONE
    }

    /**
     * Sends the page, pageSize and session token request for the first page. The reply decides
     * between the error view and populateDownloads.
     */
    private fun fetchDownloads() {
        val apiCallback = object : Callback<DownloadsModel> {
            override fun onFailure(call: Call<DownloadsModel>, t: Throwable) {
                t.printStackTrace()
                showDownloadsError(t.localizedMessage)
            }

            override fun onResponse(call: Call<DownloadsModel>, response: Response<DownloadsModel>) {
                // A fault response shows the error view in place of the progress bar.
                if (response.body()?.fault == 1) {
                    showDownloadsError(response.body()?.message)
                } else if (response.body()?.error == 1) {
                    showDownloadsError(response.body()?.message)
                    mBinding.errorTv.visibility = View.VISIBLE
                } else {
                    // A reply with neither flag set clears any earlier error before the list is
                    // built.
                    mBinding.errorTv.visibility = View.GONE
                    populateDownloads(response.body())
                }
            }
        }
        // Builds a fresh component on each call to obtain the API interface. If apiInterface is
        // null, nothing is sent.
        val app = DaggerAppComponent.builder()
            .setContextModule(ApiContextInterceptor(this))
            .setNetworkModule(ApiInterceptor())
            .build()
        val apiInterface = app.apiInterface
        apiInterface?.getDownloadInfo(page.toString(), pageSize.toString(), AppUtils.getToken(this@MyDownloadsActivity, AppConfig.getSessionId()))?.enqueue(apiCallback)
    }

    /**
     * On API 23 and later it returns true only when the permission is already granted. Otherwise
     * it asks for it with request code 1 and returns false, so that tap starts no download. Below
     * API 23 it always returns true.
     */
    fun checkStoragePermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                true
            } else {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
                false
            }
        } else {
            true
        }
    }


    /**
     * Shows one purchase per row. Its download button asks for confirmation before handing the
     * file to DownloadManager.
     */
    inner class DownloadsAdapter(context: Context, myList: List<DownloadableProductInfo>) :
        ArrayAdapter<DownloadableProductInfo>(context, R.layout.item_my_downloadable_product, myList) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            try {
                val data = getItem(position)
                // Inflates a new row binding on every call and does not reuse convertView.
                val u = ItemMyDownloadableProductBinding.inflate(LayoutInflater.from(this@MyDownloadsActivity), parent, false)
                u.orderNo.text = "${resources.getString(R.string.order_id)} #${data!!.orderId}"
                u.date.text = data.dateAdded
                u.title.text = data.fileName
                u.size.text = data.size
                u.downloadBtn.tag = position
                u.downloadBtn.setOnClickListener(
                    object : View.OnClickListener {
                        override fun onClick(view: View) {
                            // Cancel only closes the dialog. OK runs the permission check and, if
                            // that passes, queues the download.
                            val builder = AlertDialog.Builder(this@MyDownloadsActivity, R.style.AlertDialogTheme)
                            builder.setNegativeButton(getString(android.R.string.cancel)) { dialog, _ -> dialog.dismiss() }
                            builder
                                .setPositiveButton(
                                    getString(android.R.string.ok),
                                    object : DialogInterface.OnClickListener {
                                        override fun onClick(dialog: DialogInterface, which: Int) {
                                            try {
                                                if (checkStoragePermission()) {
                                                    val url = data.url
                                                    val fileName = data.fileName
                                                    // The url is run through AppHelper.fromHtml, and the
                                                    // text form of the result is parsed as the download
                                                    // Uri.
                                                    val request = DownloadManager.Request(Uri.parse("" + AppHelper.fromHtml(url).toString()))
                                                    request.setTitle(fileName)
                                                    request.allowScanningByMediaScanner()
                                                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                                                    // Uses the row's extension value as the request's
                                                    // MIME type.
                                                    request.setMimeType(data.extension)
                                                    // Saves the file under the public Downloads
                                                    // directory, using the row's file name for both the
                                                    // title and the file.
                                                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                                                    val manager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                                                    downloadId = manager.enqueue(request)
                                                    Toast.makeText(applicationContext, getString(R.string.download_started), Toast.LENGTH_SHORT).show()
                                                }
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }
                                        }
                                    })
                            builder.setMessage(getString(R.string.do_you_want_download))
                            builder.show()
                        }
                    }
                )
                return u.root
            } catch (e: Exception) {
            }
            return convertView!!
        }
    }

    /**
     * Asks for the already-raised page. A failure, a fault or an error flag each call
     * cancelNextPage, and a good reply goes to appendDownloadItems.
     */
    private fun fetchMoreDownloads() {

        val apiCallback = object : Callback<DownloadsModel> {
            override fun onFailure(call: Call<DownloadsModel>, t: Throwable) {
                t.printStackTrace()
                cancelNextPage()
            }

            override fun onResponse(call: Call<DownloadsModel>, response: Response<DownloadsModel>) {
                if (response.body()?.fault == 1) {
                    cancelNextPage()
                } else if (response.body()?.error == 1) {
                    cancelNextPage()
                } else {
                    appendDownloadItems(response.body())
                }
            }
        }
        // Builds the same per-call component and request as fetchDownloads. Only the callback
        // differs.
        val app = DaggerAppComponent.builder()
            .setContextModule(ApiContextInterceptor(this))
            .setNetworkModule(ApiInterceptor())
            .build()
        val apiInterface = app.apiInterface
        apiInterface?.getDownloadInfo(page.toString(), pageSize.toString(), AppUtils.getToken(this@MyDownloadsActivity, AppConfig.getSessionId()))?.enqueue(apiCallback)
    }

    /**
     * Adds one further page to the list that populateDownloads created. A null response or null
     * data adds nothing but still ends the loading state.
     */
    fun appendDownloadItems(response: DownloadsModel?) {
        mBinding.myDownloadableProductRequestBar.visibility = View.GONE
        mDownloadProductInfo = ArrayList()
        val dataobj = response?.downloadData.orEmpty()
        // A null downloadData counts as an empty page, and a row with a null field is skipped.
        for (i in dataobj.indices) {
            val details = dataobj[i]
            productInfo(details)?.let { mDownloadProductInfo.add(it) }
        }
        // Keeps itemCount equal to the number of rows the adapter holds, so the scroll check
        // compares positions with the real end of the list.
        itemCount += mDownloadProductInfo.size
        adapter?.addAll(mDownloadProductInfo)
        // Cleared only after the rows are added, so a scroll event in the meantime cannot request
        // a page twice.
        loadingState = 0
    }
}
