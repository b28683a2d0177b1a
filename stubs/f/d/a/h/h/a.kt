// Stand-in for the embedded card payment SDK (com.cybefen.sdk; a billing service, not rebuilt) under the minified
// name f.d.a.h.h.a that CheckoutActivity uses: the amount to pay and its currency (an app.payment.initiate.AmountBody).
package f.d.a.h.h

import app.payment.initiate.AmountBody
import com.google.gson.annotations.SerializedName

class a(
    @SerializedName("InvoiceAmount") val invoiceValue: Double?,
    @SerializedName("CurrencyIso") val currencyIso: String?
) : AmountBody()
