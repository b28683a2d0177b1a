package lorvilia.opencart.mobikul.model.cmspagemodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import lorvilia.opencart.mobikul.model.basemodel.BaseModel

/** An information page; description is its HTML body. */
class CmsPage : BaseModel() {
    @Expose @SerializedName("title") var title: String? = null
    @Expose @SerializedName("description") var description: String? = null
}
