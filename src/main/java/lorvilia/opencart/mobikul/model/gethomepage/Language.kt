/*
 * One item of Languages.languages, read by Gson; code, name and image each stay null when missing.
 */
package lorvilia.opencart.mobikul.model.gethomepage

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Language {
    @Expose @SerializedName("code") var code: String? = null
    @Expose @SerializedName("name") var name: String? = null
    @Expose @SerializedName("image") var image: String? = null
}
