/*
 * Holds a store's contact details as string fields that Gson fills from JSON. Each @SerializedName
 * gives the JSON key, and @Expose marks the field for Gson instances set to honour only exposed
 * fields.
 */
package lorvilia.opencart.mobikul.contact

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import lorvilia.opencart.mobikul.model.basemodel.BaseModel

/**
 * Store information model.
 */
class StoreInfo : BaseModel() {
    @SerializedName("address")
    @Expose
    var address: String = ""


    @SerializedName("comment")
    @Expose
    var comment: String = ""



    @SerializedName("fax")
    @Expose
    var fax: String=""


    /**
     * Unlike the other fields it is nullable, so readers must handle null.
     */
    @SerializedName("image")
    @Expose
    var image: String?=""


    /**
     * Height and width come in as strings and must be parsed before numeric use.
     */
    @SerializedName("image_height")
    @Expose
    var image_height: String=""


    @SerializedName("image_width")
    @Expose
    var image_width: String=""




    @SerializedName("open")
    @Expose
    var open: String=""


    @SerializedName("store")
    @Expose
    var store: String=""


    @SerializedName("telephone")
    @Expose
    var telephone: String=""

    fun setGeolocation(value: String){

    }
}
