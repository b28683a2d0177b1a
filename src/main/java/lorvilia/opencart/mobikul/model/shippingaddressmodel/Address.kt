/*
 * Gson fills each saved address: formatted holds the text to show, and address holds the parts as
 * a nested Details. addressId appears both at the top and inside Details, each read from the same
 * key at its own level.
 */
package lorvilia.opencart.mobikul.model.shippingaddressmodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** One of the customer's saved addresses, offered for shipping. */
class Address {
    @Expose @SerializedName("address_id") var addressId: String? = null
    /** The whole address on one line. */
    @Expose @SerializedName("formatted") var formatted: String? = null
    @Expose @SerializedName("address") var address: Details? = null

    /**
     * Every part here, postcode included, is a nullable string that stays null when its key is
     * missing.
     */
    class Details {
        @Expose @SerializedName("address_id") var addressId: String? = null
        @Expose @SerializedName("firstname") var firstname: String? = null
        @Expose @SerializedName("lastname") var lastname: String? = null
        @Expose @SerializedName("address_1") var address1: String? = null
        @Expose @SerializedName("city") var city: String? = null
        @Expose @SerializedName("postcode") var postcode: String? = null
        @Expose @SerializedName("zone") var zone: String? = null
        @Expose @SerializedName("country") var country: String? = null
    }
}
