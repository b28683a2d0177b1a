package lorvilia.opencart.mobikul.model.confirmordermodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import lorvilia.opencart.mobikul.model.basemodel.BaseModel

/** Answer to placing the order; success carries the texts of the "order placed" screen. */
class ConfirmOrder : BaseModel() {
    @Expose @SerializedName("success") var success: Success? = null

    class Success {
        @Expose @SerializedName("heading_title") var headingTitle: String? = null
        @Expose @SerializedName("text_message") var textMessage: String? = null
    }
}
