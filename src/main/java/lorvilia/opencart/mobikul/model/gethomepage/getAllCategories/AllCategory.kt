package lorvilia.opencart.mobikul.model.gethomepage.getAllCategories

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import lorvilia.opencart.mobikul.model.basemodel.BaseModel

/**
 * The whole category tree: top-level categories with their subcategories and brands.
 */
class AllCategory : BaseModel() {
    @Expose @SerializedName("categories") var data: ArrayList<SubCategory>? = ArrayList()
}
