// Stand-in for the embedded card payment SDK (com.cybefen.sdk; a billing service, not rebuilt):
// the embedded payment: the card form's session is executed with the gateway, which sends back the
// invoice; its status is then asked for. The callback gets the invoice id and the status on the main
// thread, or Fail when the gateway refuses (declines) the payment.
package com.cybefen.sdk.views

import android.app.Activity
import app.payment.execute.InvoiceRequest
import com.cybefen.sdk.domain.ExecutePayment
import com.cybefen.sdk.entity.paymentstatus.MFGetPaymentStatusResponse
import com.cybefen.sdk.entity.paymentstatus.PaymentStatusRequest

object MFSDKMain {

    fun executeEmbeddedPayment(
        activity: Activity,
        request: InvoiceRequest,
        apiLang: String,
        callBack: (String, SdkResult<MFGetPaymentStatusResponse>) -> Unit
    ) {
        com.cybefen.sdk.utils.SdkSettings.apiLanguage = apiLang
        var invoiceId = ""
        MFSDK.run({ result: MFResult<MFGetPaymentStatusResponse> -> callBack(invoiceId, result) }) {
            val gateway = MFSDK.gateway()
            val invoice = ExecutePayment(gateway)(request).getData() ?: error("the gateway sent no invoice")
            invoiceId = invoice.getInvoiceId()?.toString() ?: ""
            // The payment page the gateway names is visited before the status is read.
            invoice.getPaymentURL()?.let { gateway.callCallbackURL(it) }
            gateway.getPaymentStatus(PaymentStatusRequest(invoiceId, "InvoiceId")).data
                ?: error("the gateway sent no status")
        }
    }
}
