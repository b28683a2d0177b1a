package lorvilia.opencart.mobikul.model.gethomepage

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A product in the home page's latest-products block, as the search screen lists it.
 */
class Product {
    @Expose @SerializedName("product_id") var productId: String? = null
    @Expose @SerializedName("name") var name: String? = null
    @Expose @SerializedName("thumb") var thumb: String? = null
    @Expose @SerializedName("price") var price: String? = null
    @Expose @SerializedName("special") var special: String? = ""
    @Expose @SerializedName("dominant_color") var dominantColor: String? = null
}
