package lorvilia.opencart.mobikul.model.getproduct

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** One choice of a product option, e.g. a colour, with its stock and images. */
class ProductOptionValue {
    @Expose @SerializedName("product_option_value_id") var productOptionValueId: String? = null
    @Expose @SerializedName("name") var name: String? = null
    @Expose @SerializedName("price") var price: String? = null
    /** Units in stock of this choice. */
    @Expose @SerializedName("quantity") var quantity: String? = null
    /** A colour swatch such as "#ff0000", or empty. */
    @Expose @SerializedName("option_color") var option_color: String? = null
    @Expose @SerializedName("images_option") var imagesOption: List<ImagesOption>? = null
    /** The product's pictures to show when this choice is picked. */
    @Expose @SerializedName("images") var images: List<ImagesOption>? = null
}
