/*
 * Fetches the order returns from the server and lists them. onCreate checks connectivity and only
 * then calls fetchReturns. fetchReturns shows the shared loading dialog and starts the request.
 * Its callback dismisses the dialog, then either shows the "no return" text or passes the data to
 * buildReturnList. buildReturnList fills a vertical RecyclerView. The activity is registered on
 * the event bus only between onStart and onStop.
 */
package lorvilia.opencart.mobikul.activity

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.marsil.app.R
import org.greenrobot.eventbus.Subscribe
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import lorvilia.opencart.mobikul.BaseActivity
import lorvilia.opencart.mobikul.OrderReview
import lorvilia.opencart.mobikul.ViewIds
import lorvilia.opencart.mobikul.adapter.OrderReviewAdapter
import lorvilia.opencart.mobikul.eventbus.EventBusProvider
import lorvilia.opencart.mobikul.helper.setToolbar
import lorvilia.opencart.mobikul.model.orderreturnmodel.OrderReturn
import lorvilia.opencart.mobikul.model.orderreturnmodel.ReturnDatum
import lorvilia.opencart.mobikul.networkManager.RetrofitCallback
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.utils.DialogHelper

class OrderReturnView : BaseActivity() {

    private fun fetchReturns() {
        val callback = object : Callback<OrderReturn> {
            override fun onFailure(call: Call<OrderReturn>?, t: Throwable?) {
                t?.printStackTrace()
            }

            override fun onResponse(call: Call<OrderReturn>?, response: Response<OrderReturn>?) {
                DialogHelper.dismissDialog()
                // A server error flag of 1 and an empty returnData list both end in the same "no
                // return" message; only a non-empty list reaches buildReturnList.
                if (response!!.body()!!.error == 1 || response.body()!!.returnData!!.size == 0) {
                    val errorTv = findViewById<TextView>(ViewIds.error_tv)
                    errorTv.visibility = View.VISIBLE
                    errorTv.text = resources.getString(R.string.no_return)
                } else {
                    buildReturnList(response.body()!!.returnData!!)
                }
            }
        }
        DialogHelper().toggleLoading(this)
        RetrofitCallback.orderReturnViewCall(this, RetrofitCustomCallback(callback, this))
    }

    private fun buildReturnList(tracks: List<ReturnDatum>) {
        val recyclerView = findViewById<View>(R.id.order_return) as RecyclerView
        // Each ReturnDatum becomes one OrderReview, in the same order as the response, and every
        // field is force-unwrapped.
        val list = ArrayList<OrderReview>()
        for (x in tracks.indices) {
            list.add(OrderReview(tracks[x].returnId!!, tracks[x].orderId!!, tracks[x].name!!, tracks[x].status!!, tracks[x].dateAdded!!))
        }
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = OrderReviewAdapter(list, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_return_view)
        // The Toolbar is looked up inside the included toolbar layout, which shares the same id.
        setToolbar(findViewById<ViewGroup>(R.id.toolbar).findViewById<View>(R.id.toolbar) as Toolbar, getString(R.string.return_inforation), true)
        // With no usable network, no request is sent and the loading dialog is never shown.
        if (!isNetworkAvailable()) {
            showNoInternet(this)
        } else {
            fetchReturns()
        }
    }

    @Subscribe
    fun getMessageEvent(message: String) {
    }

    override fun onStart() {
        super.onStart()
        EventBusProvider.getBus()?.register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBusProvider.getBus()?.unregister(this)
    }

    fun isNetworkAvailable(): Boolean {
        val connectivityManager = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // Returns false when there is no active network; otherwise the network must be both
        // connected and available.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected && activeNetworkInfo.isAvailable
    }
}
