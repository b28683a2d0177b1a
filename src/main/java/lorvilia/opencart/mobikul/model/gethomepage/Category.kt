/*
 * One home-page category as Gson reads it; the Boolean flags start false and the strings null, so
 * a missing key keeps those defaults.
 */
package lorvilia.opencart.mobikul.model.gethomepage

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Category {
    @Expose @SerializedName("name") var name: String? = null
    /** The category path, e.g. "20" or "20_27". */
    @Expose @SerializedName("path") var path: String? = null
    /**
     * Keeps the JSON key's snake_case name as the property name, unlike dominantColor below.
     */
    @Expose @SerializedName("is_has_home") var is_has_home: Boolean? = false
    @Expose @SerializedName("image") var image: String? = null
    @Expose @SerializedName("thumb") var thumb: String? = null
    @Expose @SerializedName("icon") var icon: String? = null
    @Expose @SerializedName("dominant_color") var dominantColor: String? = null
    @Expose @SerializedName("dominant_color_icon") var dominantColorIcon: String? = null
    /** True when the category has subcategories. */
    @Expose @SerializedName("child_status") var childStatus: Boolean? = false
}
