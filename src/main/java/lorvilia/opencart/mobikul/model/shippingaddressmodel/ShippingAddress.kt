/*
 * Gson fills a two-level wrapper: shippingAddress holds an Addresses object, whose addresses list
 * holds each Address. Reading the list therefore needs two null checks.
 */
package lorvilia.opencart.mobikul.model.shippingaddressmodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import lorvilia.opencart.mobikul.model.basemodel.BaseModel

/** The checkout's shipping-address step. */
class ShippingAddress : BaseModel() {
    @Expose @SerializedName("shippingAddress") var shippingAddress: Addresses? = null

    class Addresses {
        @Expose @SerializedName("addresses") var addresses: List<Address>? = null
    }
}
