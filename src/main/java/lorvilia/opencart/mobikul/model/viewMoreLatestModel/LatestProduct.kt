/*
 * Gson maps each list entry onto these properties by key. special, formattedSpecial, percentage
 * and promotional start empty and the flags start false; these defaults hold only when a key is
 * missing.
 */
package lorvilia.opencart.mobikul.model.viewMoreLatestModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** A product in an offers or latest-products list. */
class LatestProduct {
    @Expose @SerializedName("product_id") var productId: String? = null
    @Expose @SerializedName("name") var name: String? = null
    @Expose @SerializedName("thumb") var thumb: String? = null
    @Expose @SerializedName("price") var price: String? = null
    @Expose @SerializedName("special") var special: String? = ""
    @Expose @SerializedName("formatted_special") var formattedSpecial: String? = ""
    @Expose @SerializedName("percentage") var percentage: String? = ""
    /**
     * Because the property name starts with "is", Kotlin names its getter isHasOption and its
     * setter setHasOption.
     */
    @Expose @SerializedName("hasOption") var isHasOption: Boolean? = false
    @Expose @SerializedName("wishlist_status") var isWishlistStatus: Boolean? = false
    @Expose @SerializedName("dominant_color") var dominant_color: String? = null
    @Expose @SerializedName("isAr") var isAR: Boolean? = false
    @Expose @SerializedName("isCart") var isCart: Boolean? = false
    /**
     * Kept as text, as sent, so it must be parsed before any comparison.
     */
    @Expose @SerializedName("quantity") var quantity: String? = null
    @Expose @SerializedName("promotional") var promotional: String? = ""
}
