/*
 * Gson fills each category card by key. childStatus starts false, so a missing child_status key
 * reads as no subcategories, while a JSON null makes it null.
 */
package lorvilia.opencart.mobikul.model.subcategoryModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** A category card; childStatus is true when it has subcategories. */
class Category {
    @Expose @SerializedName("path") var path: String? = null
    @Expose @SerializedName("name") var name: String? = null
    @Expose @SerializedName("image") var image: String? = null
    @Expose @SerializedName("dominant_color") var dominantColor: String? = null
    @Expose @SerializedName("child_status") var childStatus: Boolean? = false
}
