/*
 * Adds a categories list to the BaseModel response fields; the list starts empty when the JSON
 * omits the key.
 */
package lorvilia.opencart.mobikul.model.gethomepage

import com.google.gson.annotations.SerializedName
import lorvilia.opencart.mobikul.model.basemodel.BaseModel

class HomeCategoriesDataModel : BaseModel() {
    @SerializedName("categories")
    var categories: ArrayList<HomeDataModel> = ArrayList()
}
