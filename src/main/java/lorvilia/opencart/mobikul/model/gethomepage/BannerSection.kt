/*
 * Gson model of a banner section that extends BaseModel, so it also carries the common response
 * fields; keys missing from the JSON keep the defaults below.
 */
package lorvilia.opencart.mobikul.model.gethomepage

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import lorvilia.opencart.mobikul.model.basemodel.BaseModel

class BannerSection : BaseModel() {
    @Expose
    @SerializedName("banners")
    var banners: ArrayList<Banner> = ArrayList()

    @Expose
    @SerializedName("section_id")
    var section_id: String = ""

    @Expose
    @SerializedName("height")
    var height: Double? = 0.0

    @Expose
    @SerializedName("period")
    var period: Int? = 0

    @Expose
    @SerializedName("transformetype")
    var transformetype: String = "Default"

    /**
     * Kept as text, so readers must compare it with "true" themselves.
     */
    @Expose
    @SerializedName("infinite")
    var infinite: String = "true"
}
