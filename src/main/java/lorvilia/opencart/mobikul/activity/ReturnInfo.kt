/*
 * Shows the details of one product return whose id arrives as the RETURN_ID intent extra. onCreate
 * sets the toolbar and, only when a network is available, calls loadReturnInfo. That method shows
 * the loading dialog and sends the request through RetrofitCallback, wrapped in
 * RetrofitCustomCallback. In onResponse, bindReturnInfo fills the fixed TextViews. When the
 * response carries a non-empty history list, buildHistoryTable appends a generated table under
 * history_layout. The activity is registered on the shared EventBus only between onStart and
 * onStop.
 */
package lorvilia.opencart.mobikul.activity

import android.graphics.Color
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.marsil.app.R

import org.greenrobot.eventbus.Subscribe

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import lorvilia.opencart.mobikul.BaseActivity
import lorvilia.opencart.mobikul.databinding.TableRowLayoutBinding
import lorvilia.opencart.mobikul.eventbus.EventBusProvider
import lorvilia.opencart.mobikul.helper.Constant
import lorvilia.opencart.mobikul.helper.setToolbar
import lorvilia.opencart.mobikul.model.dashboardorderInfo.History
import lorvilia.opencart.mobikul.model.orderreturnInfomodel.ReturnInfo as ReturnInfoEntity
import lorvilia.opencart.mobikul.networkManager.RetrofitCallback
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.utils.DialogHelper

class ReturnInfo : BaseActivity() {
    /**
     * Loaded at the end of onCreate and used only for the bold header cells of the history table.
     */
    private var typeface: Typeface? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_return_info)
        val toolbarLayout = findViewById<Toolbar>(R.id.toolbar)
        // findViewById on a view checks the view itself first, so when toolbarLayout already has
        // this id the same view is returned.
        val toolbar = toolbarLayout.findViewById<Toolbar>(R.id.toolbar)
        setToolbar(toolbar, getString(R.string.return_inforation), true)
        // Offline, no request is made and every field keeps its layout value.
        if (!isNetworkAvailable) {
            showNoInternet(this)
        } else {
            // Without the extra nothing loads; if the extra is present but null, the !! below
            // throws before any request.
            if (intent.hasExtra(Constant.RETURN_ID)) {
                val mReturnId = intent.getStringExtra(Constant.RETURN_ID)
                loadReturnInfo(mReturnId!!)
            }
        }
        typeface = ResourcesCompat.getFont(this, R.font.cairo_regular)
    }

    override fun onStart() {
        super.onStart()
        // Registration lasts only from onStart to onStop, so events posted while the activity is
        // stopped are not delivered here; a null bus throws at the !!.
        val bus = EventBusProvider.bus
        bus!!.register(this)
    }

    override fun onStop() {
        super.onStop()
        val bus = EventBusProvider.bus
        bus!!.unregister(this)
    }

    @Subscribe
    fun getMessageEvent(message: String) {
    }

    override fun onBackPressed() {
        overridePendingTransition(R.anim.nothing, R.anim.fadeout)
        super.onBackPressed()
    }

    fun setMReturnId(mReturnId: String) {}

    /**
     * The loading dialog is shown before the call and is dismissed only in onResponse, because
     * this onFailure has an empty body.
     */
    private fun loadReturnInfo(mReturnId: String) {
        val callback: Callback<ReturnInfoEntity> = object : Callback<ReturnInfoEntity> {
            override fun onFailure(call: Call<ReturnInfoEntity>, t: Throwable) {}
            override fun onResponse(
                call: Call<ReturnInfoEntity>,
                response: Response<ReturnInfoEntity>
            ) {
                // The body is bound before the history check, and bindReturnInfo throws on a null
                // body, so the history block runs only when a body exists.
                DialogHelper.dismissDialog()
                bindReturnInfo(response.body())
                // The table is built only for a non-null, non-empty list; otherwise order_history
                // keeps whatever visibility the layout gives it.
                if (response.body()?.histories != null) {
                    if (response.body()?.histories?.isNotEmpty()!!) {
                        findViewById<FrameLayout>(R.id.order_history).visibility = View.VISIBLE
                        buildHistoryTable(response.body()?.histories!!)
                    }
                }
            }
        }
        val customCallback = RetrofitCustomCallback(callback, this@ReturnInfo)
        DialogHelper().toggleLoading(this@ReturnInfo)

        RetrofitCallback.returnInfoCall(this@ReturnInfo, mReturnId, customCallback)

    }

    /**
     * Builds a TableLayout with one header row and one row per history entry, each row inflated
     * from TableRowLayoutBinding, then appends it to history_layout. Each call adds a new table,
     * so two responses would show two tables.
     */
    private fun buildHistoryTable(history: ArrayList<History>) {
        val parms = TableLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val rows = TableLayout(this)
        rows.layoutParams = parms
        rows.setBackgroundColor(Color.parseColor("#EEEEEE"))
        // header row
        val rowBinding = TableRowLayoutBinding.inflate(layoutInflater)
        rows.addView(rowBinding.root)
        // Columns one and two get weight 0 and size to their content, while column three gets
        // weight 1 and takes the leftover width; the data rows repeat these weights so the cells
        // line up with the header.
        rowBinding.tableData1.layoutParams = TableRow.LayoutParams(
            TableRow.LayoutParams.MATCH_PARENT,
            TableRow.LayoutParams.MATCH_PARENT,
            0f
        )
        rowBinding.tableData1.setText(R.string.date_added)
        rowBinding.tableData1.setTextColor(ContextCompat.getColor(this, R.color.title_interface_color))
        // If the font failed to load, typeface is null and TextView falls back to the default
        // typeface in bold.
        rowBinding.tableData1.setTypeface(typeface, Typeface.BOLD)
        rowBinding.tableData2.setTextColor(ContextCompat.getColor(this, R.color.title_interface_color))
        rowBinding.tableData2.layoutParams = TableRow.LayoutParams(
            TableRow.LayoutParams.MATCH_PARENT,
            TableRow.LayoutParams.MATCH_PARENT,
            0f
        )
        rowBinding.tableData2.setText(R.string.order_status)
        rowBinding.tableData2.setTypeface(typeface, Typeface.BOLD)
        rowBinding.tableData3.layoutParams = TableRow.LayoutParams(
            TableRow.LayoutParams.MATCH_PARENT,
            TableRow.LayoutParams.MATCH_PARENT,
            1.0f
        )
        rowBinding.tableData3.setText(R.string.comment)
        rowBinding.tableData3.setTextColor(ContextCompat.getColor(this, R.color.title_interface_color))
        rowBinding.tableData3.setTypeface(typeface, Typeface.BOLD)
        // Row order follows the list order, so entry 0 appears directly under the header.
        for (i in history.indices) {
            val rwBinding = TableRowLayoutBinding.inflate(layoutInflater)
            rows.addView(rwBinding.root)
            rwBinding.tableData1.setText(history[i].dateAdded)
            rwBinding.tableData1.setTextColor(ContextCompat.getColor(this, R.color.title_interface_color))
            rwBinding.tableData1.layoutParams = TableRow.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.MATCH_PARENT,
                0f
            )
            rwBinding.tableData2.setTextColor(ContextCompat.getColor(this, R.color.title_interface_color))
            rwBinding.tableData2.text = history[i].status
            rwBinding.tableData2.layoutParams = TableRow.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.MATCH_PARENT,
                0f
            )
            // Comments are parsed as HTML, so markup in a history comment renders as styled text
            // instead of raw tags.
            rwBinding.tableData3.text = Html.fromHtml(history[i].comment)
            rwBinding.tableData3.setTextColor(ContextCompat.getColor(this, R.color.title_interface_color))
            rwBinding.tableData3.layoutParams = TableRow.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.MATCH_PARENT,
                1.0f
            )
        }
        val layout: LinearLayout = findViewById(R.id.history_layout)
        layout.addView(rows)
    }

    /**
     * True only when an active network exists and reports itself both connected and available; it
     * is read once, in onCreate.
     */
    val isNetworkAvailable: Boolean
        get() {
            val connectivityManager =
                applicationContext.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            return activeNetworkInfo != null && activeNetworkInfo.isConnected() && activeNetworkInfo.isAvailable
        }

    /**
     * Copies the response fields into their TextViews one to one; a null body throws at the first
     * assignment.
     */
    private fun bindReturnInfo(body: ReturnInfoEntity?) {
        (findViewById<View>(R.id.return_id) as TextView).text = (body!!.returnId)
        (findViewById<View>(R.id.order_id) as TextView).text = (body.orderId)
        (findViewById<View>(R.id.date_added) as TextView).text = (body.dateAdded)
        (findViewById<View>(R.id.order_date) as TextView).text = (body.dateOrdered)
        (findViewById<View>(R.id.product_name) as TextView).text = (body.product)
        (findViewById<View>(R.id.model) as TextView).text = (body.model)
        (findViewById<View>(R.id.quantity) as TextView).text = (body.quantity)
        (findViewById<View>(R.id.reason) as TextView).text = (body.reason)
        (findViewById<View>(R.id.opened) as TextView).text = (body.opened)
        // The action label and value are made visible only when an action is present; otherwise
        // their visibility is left as the layout defines it.
        if (body.action != null) {
            (findViewById<View>(R.id.tvLabelAction) as TextView).visibility = View.VISIBLE
            findViewById<View>(R.id.tvAction).visibility = View.VISIBLE
            (findViewById<View>(R.id.tvAction) as TextView).text = (body.action)
        }
        // Only an exactly empty comment shows the placeholder text; a null comment is not equal to
        // "", so it is assigned directly.
        if (body.comment.equals("")) {
            (findViewById<View>(R.id.comment) as TextView).text =
                (getString(R.string.no_comment_review))
        } else {
            (findViewById<View>(R.id.comment) as TextView).text = (body.comment)
        }
    }


}
