package lorvilia.opencart.mobikul.model.dashboardorderInfo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** One status change in an order's or a return's history. */
class History {
    @Expose @SerializedName("date_added") var dateAdded: String? = null
    @Expose @SerializedName("status") var status: String? = null
    @Expose @SerializedName("comment") var comment: String? = null
}
