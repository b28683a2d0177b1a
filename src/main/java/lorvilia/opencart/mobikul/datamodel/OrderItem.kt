/*
 * Order summary model. Its text properties build labels on every read: a resource string followed
 * by the value, for example placedOnText is the placed_on string, a space and dateAdded.
 */
package lorvilia.opencart.mobikul.datamodel

import android.content.Context
import com.marsil.app.R

class OrderItem(private val context: Context, orderId: String, name: String?, status: String?, dateAdded: String, totalProducts: Int, total: String) {

    var orderId: String? = null
    var name: String? = null
    var status: String? = null
    var dateAdded: String?
    private val totalProducts: Int
    var total: String? = null

    val placedOnText: String
        get() = context.resources.getString(R.string.placed_on) + " " + dateAdded

    /**
     * Adds " #" before the id, so an order id of 42 gives the order_id string followed by " #42".
     */
    val orderIdText: String
        get() = context.resources.getString(R.string.order_id) + " #" + orderId

    val totalProductsText: String
        get() = context.resources.getString(R.string.total_products) + " :  " + totalProducts

    val totalAmountText: String
        get() = context.resources.getString(R.string.total_amount) + " " + total

    init {
        this.orderId = orderId
        this.name = name
        this.status = status
        this.dateAdded = dateAdded
        this.totalProducts = totalProducts
        this.total = total
    }
}
