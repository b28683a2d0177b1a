// Stand-in for the embedded card payment SDK (com.cybefen.sdk; a billing service, not rebuilt):
// the status of an invoice and its transactions. a() is the invoice id, b() the transactions, and a
// transaction's c() its status (minified getter names, as the app calls them).
package com.cybefen.sdk.entity.paymentstatus

import com.google.gson.annotations.SerializedName

class MFGetPaymentStatusResponse(
    @SerializedName("InvoiceId") private val invoiceId: String? = null,
    @SerializedName("InvoiceStatus") private val invoiceStatus: String? = null,
    @SerializedName("InvoiceTransactions") private val invoiceTransactions: List<InvoiceTransaction>? = null
) {
    fun a(): String? = invoiceId

    fun b(): List<InvoiceTransaction>? = invoiceTransactions

    class InvoiceTransaction(
        @SerializedName("PaymentId") val paymentId: String = "",
        @SerializedName("TransactionStatus") private val transactionStatus: String? = null
    ) {
        fun c(): String? = transactionStatus
    }
}
