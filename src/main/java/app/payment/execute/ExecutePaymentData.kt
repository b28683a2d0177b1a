/*
 * Gson model for executed-payment data, serialising InvoiceId, IsDirectPayment and PaymentURL from
 * private properties that the constructor seeds. Only paymentURL can change afterwards. As a plain
 * class without its own equals, instances compare by identity.
 */
package app.payment.execute

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

// customerReference and userDefinedField are accepted but not kept
class ExecutePaymentData(
    invoiceId: Int? = null,
    isDirectPayment: Boolean? = null,
    paymentURL: String? = null,
    customerReference: String? = null,
    userDefinedField: String? = null
) {

    @Expose
    @SerializedName("InvoiceId")
    private var invoiceId: Int? = invoiceId

    @Expose
    @SerializedName("IsDirectPayment")
    private var isDirectPayment: Boolean? = isDirectPayment

    @Expose
    @SerializedName("PaymentURL")
    private var paymentURL: String? = paymentURL

    fun getInvoiceId(): Int? {
        return invoiceId
    }

    fun getPaymentURL(): String? {
        return paymentURL
    }

    fun getIsDirectPayment(): Boolean? {
        return isDirectPayment
    }

    fun setCustomerReference(customerReference: String?) {
    }

    fun setPaymentURL(v: String?) {
        paymentURL = v
    }

    fun setUserDefinedField(userDefinedField: String?) {
    }
}
