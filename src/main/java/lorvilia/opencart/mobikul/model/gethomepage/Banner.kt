package lorvilia.opencart.mobikul.model.gethomepage

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Banner {
    @Expose @SerializedName("image") var image: String? = null
    /** What a tap opens: product, category, custom, manufacturer, external_url, ... */
    @Expose @SerializedName("type") var type: String? = null
    @Expose @SerializedName("title") var title: String? = null
    /** The id (or URL) of what a tap opens. */
    @Expose @SerializedName("link") var link: String? = null
    @Expose @SerializedName("dominant_color") var dominantColor: String? = null
    /** Share of the row width in percent: 100 is a full-width banner. */
    @Expose @SerializedName("width") var width: Double? = 100.0
}
