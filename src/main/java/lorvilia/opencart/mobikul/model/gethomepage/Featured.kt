package lorvilia.opencart.mobikul.model.gethomepage

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A product card on the home page. Prices arrive formatted in the session currency.
 */
class Featured {
    @Expose @SerializedName("product_id") var productId: String? = null
    @Expose @SerializedName("name") var name: String? = null
    @Expose @SerializedName("thumb") var thumb: String? = null
    @Expose @SerializedName("price") var price: String? = null
    /** The special price, or "" when the product has none. */
    @Expose @SerializedName("special") var special: String? = ""
    @Expose @SerializedName("formatted_special") var formattedSpecial: String? = ""
    /** The saving in percent, e.g. "20%", or "" without a special. */
    @Expose @SerializedName("percentage") var percentage: String? = ""
    @Expose @SerializedName("hasOption") var hasOption: Boolean? = false
    @Expose @SerializedName("wishlist_status") var wishlist_status: Boolean? = false
    @Expose @SerializedName("dominant_color") var dominantColor: String? = null
    /** True when the names are right-to-left (Arabic session). */
    @Expose @SerializedName("isAr") var isAr: Boolean? = false
    /** True when the product is in the session's cart. */
    @Expose @SerializedName("isCart") var isCart: Boolean? = false
    /** Units in stock. */
    @Expose @SerializedName("quantity") var quantity: String? = null
    /** A promotion label, "" when none. */
    @Expose @SerializedName("promotional") var promotional: String? = ""
}
