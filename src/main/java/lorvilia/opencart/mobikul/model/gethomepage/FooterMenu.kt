/*
 * One footer link read by Gson; information_id is a String, null when absent.
 */
package lorvilia.opencart.mobikul.model.gethomepage

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FooterMenu {
    @Expose @SerializedName("title") var title: String? = null
    @Expose @SerializedName("information_id") var information_id: String? = null
}
