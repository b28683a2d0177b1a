/*
 * Shared response fields mapped by Gson; subclasses inherit them, so every response carries error,
 * fault, message and redirect alongside its own data.
 */
package lorvilia.opencart.mobikul.model.basemodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class BaseModel {

    @Expose
    @SerializedName("er")
    var er: String? = null

    @Expose
    @SerializedName("error")
    var error: Int = 0

    @Expose
    @SerializedName("fault")
    var fault: Int = 0

    @Expose
    @SerializedName("message")
    var message: String = ""

    /**
     * Empty by default, but nullable, so a JSON null sets it to null.
     */
    @Expose
    @SerializedName("redirect")
    var redirect: String? = ""

    @Expose
    @SerializedName("newsletter")
    var newsLetter: String? = ""
}
