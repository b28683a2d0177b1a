/*
 * Shows OrderReview rows in a RecyclerView, one card per item with order id, name, status, date
 * added and return id. onCreateViewHolder inflates the card and onBindViewHolder copies one item's
 * text into it. It also wires the card's button: a tap posts an OrderIdCodec encoding of the row's
 * return id on the event bus, then opens ReturnInfo with the raw return id as an extra.
 */
package lorvilia.opencart.mobikul.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.marsil.app.R
import lorvilia.opencart.mobikul.OrderReview
import lorvilia.opencart.mobikul.activity.ReturnInfo
import lorvilia.opencart.mobikul.eventbus.EventBusProvider
import lorvilia.opencart.mobikul.eventbus.OrderIdCodec
import lorvilia.opencart.mobikul.helper.AppConfig

class OrderReviewAdapter(
    private val list: ArrayList<OrderReview>,
    val mContext: Context
) : RecyclerView.Adapter<OrderReviewAdapter.OrderViewHolder>() {

    /**
     * Looks up the six card views once per inflated card, so each later bind reuses them instead
     * of searching the view tree again.
     */
    class OrderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val orderId: TextView = view.findViewById(R.id.order_id)
        val name: TextView = view.findViewById(R.id.name)
        val status: TextView = view.findViewById(R.id.status)
        val dateAdded: TextView = view.findViewById(R.id.date_added)
        val viewButton: Button = view.findViewById(R.id.view)
        val returnId:TextView = view.findViewById(R.id.return_id)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val view = LayoutInflater.from(mContext).inflate(R.layout.single_card_order_review,parent,false)
        return OrderViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        val order = list[position]
        holder.orderId.text = order.orderId
        holder.name.text = order.name
        holder.status.text = order.status
        holder.dateAdded.text = order.dateAdded
        holder.returnId.text = order.returnId
        // The listener captures this position's order, and each rebind replaces it, so a tap
        // always acts on the row currently shown.
        holder.viewButton.setOnClickListener {
            val orderId = OrderIdCodec(order.returnId).encode()
            // The post comes before startActivity; with a null bus the !! throws and ReturnInfo is
            // not opened.
            EventBusProvider.getBus()!!.post(orderId)
            val intent = Intent(mContext,ReturnInfo::class.java)
            intent.putExtra(AppConfig.returnIdKey,order.returnId)
            mContext.startActivity(intent)
        }
    }

}
