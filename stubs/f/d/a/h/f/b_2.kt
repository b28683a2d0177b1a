// Stand-in for the embedded card payment SDK (com.cybefen.sdk; a billing service, not rebuilt) under the minified
// name f.d.a.h.f.b_2 that CheckoutActivity uses: the request of an embedded payment, an
// app.payment.execute.InvoiceRequest, given the order's customer through its setters; the address and
// currency are fields of its own.
// The failure URL is the request's error URL, the order id its user-defined field and the tags its items.
package f.d.a.h.f

import app.payment.execute.AddressBody
import app.payment.execute.InvoiceRequest
import com.google.gson.annotations.SerializedName

class b_2(
    paymentMethodId: Int?,
    customerEmail: String?,
    @SerializedName("ApiPassword") val apiPassword: String?,
    @SerializedName("Category") val category: String?,
    @SerializedName("Currency") val currency: String?,
    customerName: String?,
    customerReference: String?,
    @SerializedName("DefaultLang") val defaultLang: String?,
    displayCurrencyIso: String?,
    failUrl: String?,
    orderId: String?,
    language: String?,
    mobileCountryCode: String?,
    @SerializedName("CustomerAddress") val customerAddress: a?,
    @SerializedName("PaymentGateway") val paymentGateway: String?,
    tags: ArrayList<Any>,
    suppliers: List<Any>?
) : InvoiceRequest(
    paymentMethodId, customerName, null, mobileCountryCode, null, displayCurrencyIso, null, null,
    failUrl, null, orderId, customerEmail, null, AddressBody(), customerReference, tags, suppliers
) {
    init {
        setCustomerEmail(customerEmail); setCustomerName(customerName); setCustomerReference(customerReference)
        setDisplayCurrencyIso(displayCurrencyIso); setUserDefinedField(orderId); setLanguage(language)
        setMobileCountryCode(mobileCountryCode)
    }
}
