/*
 * Shows the customer's orders in a RecyclerView built in code, with a private adapter binding each
 * OrderItem to an item_order row. Orders build up in one list across pages: loadOrders fetches a
 * page, appends its orders, records the page number and the server's total, then refreshes the
 * adapter. The scroll listener asks for the next page only when the list cannot scroll further
 * down, no request is running and fewer orders are held than the total.
 */
package lorvilia.opencart.mobikul.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.marsil.app.R
import lorvilia.opencart.mobikul.databinding.ActionItemBinding
import lorvilia.opencart.mobikul.datamodel.OrderItem
import lorvilia.opencart.mobikul.handlers.OrderClickHandler
import lorvilia.opencart.mobikul.model.orderlistmodel.OrderList
import lorvilia.opencart.mobikul.networkManager.RetrofitCallback
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The account dashboard's orders tab; a tapped order opens ViewMyOrderActivity through
 * OrderClickHandler. Further pages load when the list is scrolled to its end.
 */
class OrdersFragment : Fragment() {

    /**
     * Every order loaded so far, in load order; the adapter reads this list directly.
     */
    private val orders = ArrayList<OrderItem>()
    private var page = 1
    /**
     * Order count from the last response; while 0 the scroll listener never asks for another page.
     */
    private var total = 0
    /**
     * Set while a request runs so repeated scroll events do not start duplicate loads.
     */
    private var loading = false
    private val adapter = OrderAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val recycler = RecyclerView(inflater.context)
        recycler.layoutManager = LinearLayoutManager(inflater.context)
        recycler.adapter = adapter
        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // With total 25 and 10 orders held after page 1, reaching the bottom loads page 2.
                if (!recyclerView.canScrollVertically(1) && !loading && orders.size < total) loadOrders(page + 1)
            }
        })
        // When the view is recreated and orders are still held, they are reused instead of loaded
        // again.
        if (orders.isEmpty()) loadOrders(1)
        return recycler
    }

    private fun loadOrders(pageToLoad: Int) {
        val host = activity ?: return
        loading = true
        RetrofitCallback.getOrderListCall(host, pageToLoad.toString(), RetrofitCustomCallback(object : Callback<OrderList> {
            override fun onResponse(call: Call<OrderList>, response: Response<OrderList>) {
                // Cleared before the null checks so an empty body or detached fragment does not
                // block further paging.
                loading = false
                val body = response.body() ?: return
                val context = activity ?: return
                // The page advances only after a usable body, so a failed page is asked for again
                // on the next scroll.
                page = pageToLoad
                total = body.total
                body.orders?.forEach {
                    orders.add(OrderItem(context, it.orderId ?: "", it.name, it.status, it.dateAdded ?: "", it.products, it.total ?: ""))
                }
                adapter.notifyDataSetChanged()
            }

            override fun onFailure(call: Call<OrderList>, t: Throwable) {
                loading = false
            }
        }, host))
    }

    private inner class OrderAdapter : RecyclerView.Adapter<OrderAdapter.Holder>() {
        inner class Holder(val row: ActionItemBinding) : RecyclerView.ViewHolder(row.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(DataBindingUtil.inflate<ActionItemBinding>(LayoutInflater.from(parent.context), R.layout.item_order, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.row.setItem(orders[position])
            /**
             * A new handler on each bind, built from the row's own context.
             */
            holder.row.setHandler(OrderClickHandler(holder.row.root.context))
            holder.row.executePendingBindings()
        }

        override fun getItemCount(): Int = orders.size
    }
}
