/*
 * One brand entry read by Gson and listed in SubCategory.manufacturers; the id is a String, and
 * every field stays null when absent.
 */
package lorvilia.opencart.mobikul.model.gethomepage

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Manufactorer {
    @Expose @SerializedName("manufacturer_id") var manufacturer_id: String? = null
    @Expose @SerializedName("name") var name: String? = null
    @Expose @SerializedName("image") var image: String? = null
    @Expose @SerializedName("dominant_color") var dominantColor: String? = null
}
