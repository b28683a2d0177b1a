/*
 * A node of the category tree in AllCategory: sub_category nests more SubCategory nodes to any
 * depth, and manufacturers reuses the home page's Manufactorer type.
 */
package lorvilia.opencart.mobikul.model.gethomepage.getAllCategories

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import lorvilia.opencart.mobikul.model.gethomepage.Manufactorer

class SubCategory {
    @Expose @SerializedName("name") var name: String? = null
    /** The category path, e.g. "20" or "20_27". */
    @Expose @SerializedName("path") var path: String? = null
    @Expose @SerializedName("is_has_home") var is_has_home: Boolean? = false
    @Expose @SerializedName("image") var image: String? = null
    @Expose @SerializedName("icon") var icon: String? = null
    @Expose @SerializedName("dominant_color") var dominantColor: String? = null
    /**
     * Defaults to an empty list, so a leaf with no sub_category key reads as empty, not null.
     */
    @Expose @SerializedName("sub_category") var sub_category: ArrayList<SubCategory>? = ArrayList()
    /** The brands that have products in this category. */
    @Expose @SerializedName("manufacturers") var manufacturers: ArrayList<Manufactorer>? = ArrayList()
}
