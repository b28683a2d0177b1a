package lorvilia.opencart.mobikul.model.getproduct

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** A delivery time slot offered for the product. */
class TimeSlot {
    @Expose @SerializedName("title") var title: String? = null
}
