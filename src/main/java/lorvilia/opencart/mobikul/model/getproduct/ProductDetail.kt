package lorvilia.opencart.mobikul.model.getproduct

import android.content.Context
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.marsil.app.R
import lorvilia.opencart.mobikul.model.basemodel.BaseModel

/** A product page. Prices arrive formatted in the session currency. */
class ProductDetail : BaseModel() {
    @Expose @SerializedName("product_id") var productId: String? = null
    @Expose @SerializedName("name") var name: String? = null
    @Expose @SerializedName("description") var description: String? = null
    @Expose @SerializedName("thumb") var thumb: String? = null
    @Expose @SerializedName("images") var images: List<ImagesOption>? = null
    @Expose @SerializedName("price") var price: String? = null
    /** The special price as a number, "0" or "" when there is none. */
    @Expose @SerializedName("special") var special: String? = ""
    @Expose @SerializedName("formatted_special") var formattedSpecial: String? = ""
    @Expose @SerializedName("tax") var tax: String? = null
    @Expose @SerializedName("reward") var reward: String? = null
    /** The stock status text, e.g. "In Stock" or "2-3 Days". */
    @Expose @SerializedName("stock") var stock: String? = null
    @Expose @SerializedName("outOfstock") var outOfstock: Boolean? = false
    @Expose @SerializedName("model") var model: String? = null
    @Expose @SerializedName("manufacturer") var manufacturer: String? = null
    @Expose @SerializedName("rating") var rating: Int = 0
    /** The number of reviews. */
    @Expose @SerializedName("reviews") var reviews: String? = "0"
    @Expose @SerializedName("seo") var seo: String? = null
    @Expose @SerializedName("variant_products_title") var variantProductsTitle: String? = null
    @Expose @SerializedName("wishlist_status") var wishlistStatus: Boolean? = false
    @Expose @SerializedName("isCart") var isCart: Boolean? = false
    @Expose @SerializedName("is_special_period") var is_speciasl_peroid: Boolean? = false
    @Expose @SerializedName("special_period") var special_peroid: specialPeroid? = null
    @Expose @SerializedName("time_slots") var time_slots: TimeSlot? = null
    /** The options to pick: product_option_id, name, required and their product_option_value list. */
    @Expose @SerializedName("options") var options: com.google.gson.JsonArray? = null

    /** The reviews link text, e.g. "My reviews (3)". */
    fun showReview(context: Context): String = context.getString(R.string.myreviews) + " (" + (reviews ?: "0") + ")"
}
