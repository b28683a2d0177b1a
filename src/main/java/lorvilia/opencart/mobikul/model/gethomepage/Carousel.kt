/*
 * One home-page carousel slide as Gson reads it; all four nullable fields stay null when their
 * keys are missing.
 */
package lorvilia.opencart.mobikul.model.gethomepage

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Carousel {
    @Expose @SerializedName("title") var title: String? = null
    @Expose @SerializedName("image") var image: String? = null
    @Expose @SerializedName("link") var link: String? = null
    @Expose @SerializedName("dominant_color") var dominantColor: String? = null
}
