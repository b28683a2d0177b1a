/*
 * Gson fills returnData with the customer's returns as ReturnDatum rows; it stays null when the
 * key is missing.
 */
package lorvilia.opencart.mobikul.model.orderreturnmodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import lorvilia.opencart.mobikul.model.basemodel.BaseModel

class OrderReturn : BaseModel() {
    @Expose @SerializedName("returnData") var returnData: List<ReturnDatum>? = null
}
