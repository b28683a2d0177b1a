package lorvilia.opencart.mobikul.model.gethomepage

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A named product list on the home page, e.g. "Best sellers".
 */
class Modules {
    @Expose @SerializedName("name") var name: String? = null
    @Expose @SerializedName("products") var productList: ArrayList<Featured>? = ArrayList()
}
