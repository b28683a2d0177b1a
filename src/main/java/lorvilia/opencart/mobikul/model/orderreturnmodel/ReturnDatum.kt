/*
 * Gson maps one return row onto these nullable strings by key; every field, ids and date included,
 * stays text, and a missing key leaves null.
 */
package lorvilia.opencart.mobikul.model.orderreturnmodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** One of the customer's product returns. */
class ReturnDatum {
    @Expose @SerializedName("return_id") var returnId: String? = null
    @Expose @SerializedName("order_id") var orderId: String? = null
    @Expose @SerializedName("name") var name: String? = null
    @Expose @SerializedName("status") var status: String? = null
    @Expose @SerializedName("date_added") var dateAdded: String? = null
}
