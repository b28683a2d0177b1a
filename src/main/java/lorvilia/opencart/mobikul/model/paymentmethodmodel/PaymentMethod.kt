package lorvilia.opencart.mobikul.model.paymentmethodmodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import lorvilia.opencart.mobikul.model.basemodel.BaseModel

/** The checkout's payment step: the methods on offer and the terms to accept. */
class PaymentMethod : BaseModel() {
    @Expose @SerializedName("paymentMethods") var paymentMethods: PaymentMethods? = null

    class PaymentMethods {
        @Expose @SerializedName("paymentMethods") var paymentMethods: List<Method>? = null
        /** The terms (HTML) the customer agrees to. */
        @Expose @SerializedName("text_agree_info") var textAgreeInfo: String? = null
    }

    class Method {
        @Expose @SerializedName("code") var code: String? = null
        @Expose @SerializedName("title") var title: String? = null
    }
}
