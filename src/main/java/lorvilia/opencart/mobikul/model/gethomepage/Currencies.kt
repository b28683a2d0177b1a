package lorvilia.opencart.mobikul.model.gethomepage

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The store's currencies and the one the session uses (code).
 */
class Currencies {
    @Expose @SerializedName("code") var code: String? = null
    @Expose @SerializedName("currencies") var currencies: List<Currency>? = ArrayList()
}
