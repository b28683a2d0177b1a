package lorvilia.opencart.mobikul.model.confirmmodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** An option chosen for an ordered product, e.g. name "Size", value "M". */
class Option {
    @Expose @SerializedName("name") var name: String? = null
    @Expose @SerializedName("value") var value: String? = null
}
