/*
 * Gson model for a direct-payment reply that maps JSON keys such as Status and PaymentURL onto
 * private properties. Only paymentURL has a getter. Setters exist for every field except cardInfo,
 * which is set only through the constructor or by deserialisation. errorMessage defaults to an
 * empty string and the others default to null. As a data class, its equals, hashCode and toString
 * cover all seven properties.
 */
package app.payment.direct

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DirectPaymentResponse(
    @Expose
    @SerializedName("Status")
    private var status: String? = null,

    @Expose
    @SerializedName("ErrorMessage")
    private var errorMessage: String? = "",

    @Expose
    @SerializedName("PaymentId")
    private var paymentId: String? = null,

    @Expose
    @SerializedName("Token")
    private var token: String? = null,

    @Expose
    @SerializedName("RecurringId")
    private var recurringId: String? = null,

    @Expose
    @SerializedName("CardInfo")
    private var cardInfo: CardBody? = null,

    @Expose
    @SerializedName("PaymentURL")
    private var paymentURL: String? = null
) {
    fun getPaymentURL(): String? {
        return paymentURL
    }

    fun setStatus(status: String?) {
        this.status = status
    }

    fun setErrorMessage(errorMessage: String?) {
        this.errorMessage = errorMessage
    }

    fun setPaymentId(paymentId: String?) {
        this.paymentId = paymentId
    }

    fun setToken(token: String?) {
        this.token = token
    }

    fun setRecurringId(recurringId: String?) {
        this.recurringId = recurringId
    }

    fun setPaymentURL(paymentURL: String?) {
        this.paymentURL = paymentURL
    }
}
