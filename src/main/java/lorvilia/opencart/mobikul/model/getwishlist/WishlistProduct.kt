/*
 * Gson maps each wishlist JSON entry onto these nullable properties by the names in
 * @SerializedName; the class computes nothing.
 */
package lorvilia.opencart.mobikul.model.getwishlist

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** A product on the customer's wishlist. */
class WishlistProduct {
    @Expose @SerializedName("product_id") var productId: String? = null
    @Expose @SerializedName("name") var name: String? = null
    @Expose @SerializedName("thumb") var thumb: String? = null
    @Expose @SerializedName("price") var price: String? = null
    /**
     * Starts as an empty string rather than null, but only when the key is absent; a JSON null
     * still overwrites it.
     */
    @Expose @SerializedName("special") var special: String? = ""
    @Expose @SerializedName("formatted_special") var formattedSpecial: String? = ""
    @Expose @SerializedName("stock") var stock: String? = null
    @Expose @SerializedName("model") var model: String? = null
    @Expose @SerializedName("hasOption") var hasOption: Boolean? = false
    @Expose @SerializedName("dominant_color") var dominantColor: String? = null
    @Expose @SerializedName("isAr") var isAr: Boolean? = false
    @Expose @SerializedName("isCart") var isCart: Boolean? = false
    /**
     * Kept as text, so callers must parse it before doing any arithmetic.
     */
    @Expose @SerializedName("quantity") var quantity: String? = null
}
