/*
 * Opens the order detail screen for a clicked order, passing its number and status.
 */
package lorvilia.opencart.mobikul.handlers

import android.content.Context
import android.content.Intent
import lorvilia.opencart.mobikul.ViewMyOrderActivity
import lorvilia.opencart.mobikul.datamodel.OrderItem

/**
 * This class is responsible for the click events on an order item.
 */
class OrderClickHandler(private val mcontext: Context) {

    fun onOrderClicked(data: OrderItem) {
        println(" on Order clicking ==== ")
        val intent = Intent(mcontext, ViewMyOrderActivity::class.java)
        // Keeps the text after the first "#": "Order #1024" gives indexOf 6, so substring(7)
        // yields "1024". Text without "#" gives indexOf -1, so the whole text is passed.
        intent.putExtra("mOrderId", data.orderIdText!!.substring(data.orderIdText!!.indexOf("#") + 1, data.orderIdText!!.length))
        intent.putExtra("status", data.status);
        mcontext.startActivity(intent);
    }

}
