/*
 * Gson fills searchData with the matching suggestions as SearchDatum rows; it is null when the key
 * is missing.
 */
package lorvilia.opencart.mobikul.model.searchproductmodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import lorvilia.opencart.mobikul.model.basemodel.BaseModel

class SearchProduct : BaseModel() {
    @Expose @SerializedName("searchData") var searchData: List<SearchDatum>? = null
}
