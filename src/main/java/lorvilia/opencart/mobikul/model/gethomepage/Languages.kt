package lorvilia.opencart.mobikul.model.gethomepage

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The store's languages and the one the session uses (code).
 */
class Languages {
    @Expose @SerializedName("code") var code: String? = null
    @Expose @SerializedName("languages") var languages: List<Language>? = ArrayList()
}
