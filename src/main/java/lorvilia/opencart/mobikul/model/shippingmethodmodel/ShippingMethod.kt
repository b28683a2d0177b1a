package lorvilia.opencart.mobikul.model.shippingmethodmodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import lorvilia.opencart.mobikul.model.basemodel.BaseModel

/** The checkout's shipping step: each carrier with its quotes, and the GDPR consent text. */
class ShippingMethod : BaseModel() {
    @Expose @SerializedName("shippingMethods") var shippingMethods: ShippingMethods? = null

    class ShippingMethods {
        @Expose @SerializedName("shippingMethods") var shippingMethods: List<Carrier>? = null
        /** 1 when the customer must accept [gdprContent]. */
        @Expose @SerializedName("gdpr_status") var gdprStatus: Int? = 0
        @Expose @SerializedName("gdpr_content") var gdprContent: String? = null
    }

    class Carrier {
        @Expose @SerializedName("title") var title: String? = null
        @Expose @SerializedName("quote") var quote: List<Quote>? = null
    }

    class Quote {
        /** e.g. "flat.flat", sent back when the method is chosen. */
        @Expose @SerializedName("code") var code: String? = null
        @Expose @SerializedName("title") var title: String? = null
        /** The cost, formatted. */
        @Expose @SerializedName("text") var text: String? = null
    }
}
