/*
 * Gson model of a product section: the common BaseModel fields plus its title, display mode,
 * period-special timing and products; visibilityHorizental turns display into a layout choice.
 */
package lorvilia.opencart.mobikul.model.gethomepage

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import lorvilia.opencart.mobikul.model.basemodel.BaseModel

class ProductSection : BaseModel() {
    @Expose
    @SerializedName("has_period_special")
    var has_period_special: Boolean = false

    @Expose
    @SerializedName("up_time_sec")
    var up_time_sec: Int = 0

    @Expose
    @SerializedName("display")
    var display: String = ""

    @Expose
    @SerializedName("section_id")
    var section_id: String = ""

    @Expose
    @SerializedName("title")
    var title: String = ""

    @Expose
    @SerializedName("promotion_reset_title")
    var promotion_reset_title: String = ""

    @Expose
    @SerializedName("products")
    var products: ArrayList<Featured> = ArrayList()

    /**
     * True only when display is exactly "h"; an empty string or any other value, including "H",
     * gives false.
     */
    fun visibilityHorizental(): Boolean {
        return "h" == display
    }

}
