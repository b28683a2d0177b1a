/*
 * Gson fills this tree from JSON: agreeInfo wraps a Data with the terms' title and description,
 * and countryData lists each Country with its own Zone list. storeCountryId is an id string, so
 * finding the matching Country means comparing it with countryId.
 */
package lorvilia.opencart.mobikul.model.registermodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import lorvilia.opencart.mobikul.model.basemodel.BaseModel

/** What the sign-up form needs: countries with their zones, the privacy terms, seller sign-up. */
class RagisterData : BaseModel() {
    /** True when customers may also sign up as sellers. */
    @Expose @SerializedName("becomeSeller") var becomeSeller: Boolean? = false
    @Expose @SerializedName("storeCountryId") var storeCountryId: String? = null
    @Expose @SerializedName("agreeInfo") var agreeInfo: AgreeInfo? = null
    @Expose @SerializedName("countryData") var countryData: List<Country>? = null

    class AgreeInfo {
        @Expose @SerializedName("data") var data: Data? = null
    }

    class Data {
        @Expose @SerializedName("title") var title: String? = null
        @Expose @SerializedName("description") var description: String? = null
    }

    /**
     * Zones are nested under each country, so a country's zones arrive with it in the same
     * response.
     */
    class Country {
        @Expose @SerializedName("country_id") var countryId: String? = null
        @Expose @SerializedName("name") var name: String? = null
        @Expose @SerializedName("zone") var zone: List<Zone>? = null
    }

    class Zone {
        @Expose @SerializedName("zone_id") var zoneId: String? = null
        @Expose @SerializedName("name") var name: String? = null
    }
}
