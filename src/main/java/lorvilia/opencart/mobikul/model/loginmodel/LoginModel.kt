package lorvilia.opencart.mobikul.model.loginmodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import lorvilia.opencart.mobikul.model.basemodel.BaseModel

/** The customer the store logged in (error = 1 and a message when the credentials are wrong). */
class LoginModel : BaseModel() {
    @Expose
    @SerializedName("customer_id")
    var customerId: String? = null

    @Expose
    @SerializedName("firstname")
    var firstname: String? = null

    @Expose
    @SerializedName("lastname")
    var lastname: String? = null

    @Expose
    @SerializedName("email")
    var email: String? = null

    /** Number of products in the customer's cart. */
    @Expose
    @SerializedName("cart_total")
    var cartTotal: String? = null
}
