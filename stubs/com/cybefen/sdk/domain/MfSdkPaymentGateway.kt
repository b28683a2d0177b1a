// Stand-in for the embedded card payment SDK (com.cybefen.sdk; a billing service, not rebuilt):
// the gateway calls the SDK's use cases make. A new session is an initSession() call.
package com.cybefen.sdk.domain

import app.payment.execute.ExecutePaymentResponse
import app.payment.execute.InvoiceRequest
import app.payment.initiate.AmountBody
import app.payment.initiate.InitiatePaymentResponse
import com.cybefen.sdk.entity.paymentstatus.PaymentStatusRequest
import com.cybefen.sdk.entity.paymentstatus.PaymentStatusResponse
import com.google.gson.JsonElement
import model.PaymentResponse

interface MfSdkPaymentGateway {

    suspend fun executePayment(invoiceRequestBody: InvoiceRequest): ExecutePaymentResponse

    suspend fun initiatePayment(amount: AmountBody): InitiatePaymentResponse

    suspend fun initiateSession(): PaymentResponse = initSession()

    suspend fun callCallbackURL(url: String): JsonElement

    suspend fun initSession(): PaymentResponse

    suspend fun getPaymentStatus(statusBody: PaymentStatusRequest): PaymentStatusResponse
}
