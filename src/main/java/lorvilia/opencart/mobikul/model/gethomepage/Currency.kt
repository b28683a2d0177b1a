/*
 * One item of Currencies.currencies, read by Gson; code, title and symbol stay null when absent.
 */
package lorvilia.opencart.mobikul.model.gethomepage

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Currency {
    @Expose @SerializedName("code") var code: String? = null
    @Expose @SerializedName("title") var title: String? = null
    @Expose @SerializedName("symbol") var symbol: String? = null
}
