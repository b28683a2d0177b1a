package lorvilia.opencart.mobikul.model.getproduct

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** A timed special price: up_time_sec is the seconds left until it ends. */
class specialPeroid {
    @Expose @SerializedName("up_time_sec") var up_time_sec: Int = 0
}
