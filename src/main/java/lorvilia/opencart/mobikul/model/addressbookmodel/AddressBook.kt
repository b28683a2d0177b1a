/*
 * Gson models for the address book. AddressBook pairs a list of AddressEntry items, each an id and
 * ready-made text, with the default address id, and AddressDetail holds one address split into
 * separate fields. AddressEntry alone does not extend BaseModel; here it appears only inside the
 * list.
 */
package lorvilia.opencart.mobikul.model.addressbookmodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import lorvilia.opencart.mobikul.model.basemodel.BaseModel

/** The customer's saved addresses and which one is the default. */
class AddressBook : BaseModel() {
    @Expose
    @SerializedName("addresses")
    var addresses: List<AddressEntry>? = null

    /**
     * A String, the same type as AddressEntry.addressId; it stays null when the JSON has no
     * default.
     */
    @Expose
    @SerializedName("default_address_id")
    var defaultAddressId: String? = null
}

/** One saved address, already formatted as text. */
class AddressEntry {
    @Expose
    @SerializedName("address_id")
    var addressId: String? = null

    @Expose
    @SerializedName("value")
    var value: String? = null
}

/** The fields of one saved address, to edit it. */
class AddressDetail : BaseModel() {
    @Expose @SerializedName("firstname") var firstname: String? = null
    @Expose @SerializedName("lastname") var lastname: String? = null
    @Expose @SerializedName("company") var company: String? = null
    @Expose @SerializedName("telephone") var telephone: String? = null
    @Expose @SerializedName("address_1") var address1: String? = null
    @Expose @SerializedName("address_2") var address2: String? = null
    @Expose @SerializedName("city") var city: String? = null
    @Expose @SerializedName("postcode") var postcode: String? = null
    /**
     * countryId and zoneId are ids held as Strings, not names; both stay null when absent.
     */
    @Expose @SerializedName("country_id") var countryId: String? = null
    @Expose @SerializedName("zone_id") var zoneId: String? = null
}
