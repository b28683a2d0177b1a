package lorvilia.opencart.mobikul.model.accountinfomodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import lorvilia.opencart.mobikul.model.basemodel.BaseModel

/** The logged-in customer's details, as the account information form shows and saves them. */
class AccountInfo : BaseModel() {
    @Expose
    @SerializedName("firstname")
    var firstname: String? = null

    @Expose
    @SerializedName("lastname")
    var lastname: String? = null

    @Expose
    @SerializedName("email")
    var email: String? = null

    @Expose
    @SerializedName("telephone")
    var telephone: String? = null

    @Expose
    @SerializedName("fax")
    var fax: String? = null
}
