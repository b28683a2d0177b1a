package lorvilia.opencart.mobikul.model.confirmmodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Apgsenangpay {
    /** The payment page to open in the web view. */
    @Expose @SerializedName("apgsenangpay_url") var apgsenangpayUrl: String? = null
}
