package lorvilia.opencart.mobikul.model.orderreturnInfomodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import lorvilia.opencart.mobikul.model.basemodel.BaseModel
import lorvilia.opencart.mobikul.model.dashboardorderInfo.History

/** The details of one product return and its history. */
class ReturnInfo : BaseModel() {
    @Expose @SerializedName("return_id") var returnId: String? = null
    @Expose @SerializedName("order_id") var orderId: String? = null
    @Expose @SerializedName("date_added") var dateAdded: String? = null
    @Expose @SerializedName("date_ordered") var dateOrdered: String? = null
    @Expose @SerializedName("product") var product: String? = null
    @Expose @SerializedName("model") var model: String? = null
    @Expose @SerializedName("quantity") var quantity: String? = null
    @Expose @SerializedName("reason") var reason: String? = null
    /** Whether the product was opened, as text ("Yes"/"No"). */
    @Expose @SerializedName("opened") var opened: String? = null
    @Expose @SerializedName("comment") var comment: String? = null
    /** What the store did about it; absent while undecided. */
    @Expose @SerializedName("action") var action: String? = null
    @Expose @SerializedName("histories") var histories: ArrayList<History>? = null
}
