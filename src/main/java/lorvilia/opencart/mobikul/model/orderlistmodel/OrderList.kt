/*
 * Gson fills a page of orders: orders holds the rows, and total is an Int that stays 0 when the
 * key is missing. Each OrderData carries its product count as an Int.
 */
package lorvilia.opencart.mobikul.model.orderlistmodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import lorvilia.opencart.mobikul.model.basemodel.BaseModel

/** A page of the customer's orders, newest first. */
class OrderList : BaseModel() {
    @Expose @SerializedName("orders") var orders: List<OrderData>? = null
    @Expose @SerializedName("total") var total: Int = 0
}

/**
 * Unlike products, which is an Int, total here is a string as the store sends it.
 */
class OrderData {
    @Expose @SerializedName("order_id") var orderId: String? = null
    @Expose @SerializedName("name") var name: String? = null
    @Expose @SerializedName("status") var status: String? = null
    @Expose @SerializedName("date_added") var dateAdded: String? = null
    /** Number of products in the order. */
    @Expose @SerializedName("products") var products: Int = 0
    @Expose @SerializedName("total") var total: String? = null
}
