package lorvilia.opencart.mobikul.model.getproduct

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** An image of a product option, as a thumbnail and a full-size popup. */
class ImagesOption {
    @Expose @SerializedName("thumb") var thumb: String? = null
    @Expose @SerializedName("popup") var popup: String? = null
}
