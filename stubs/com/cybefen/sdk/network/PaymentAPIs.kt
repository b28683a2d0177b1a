// Stand-in for the embedded card payment SDK (com.cybefen.sdk; a billing service, not rebuilt):
// the gateway's HTTP calls (Retrofit). The gateway's address is NetworkConfig.baseUrl.
package com.cybefen.sdk.network

import app.payment.execute.ExecutePaymentResponse
import app.payment.execute.InvoiceRequest
import app.payment.initiate.AmountBody
import app.payment.initiate.InitiatePaymentResponse
import com.cybefen.sdk.entity.paymentstatus.PaymentStatusRequest
import com.cybefen.sdk.entity.paymentstatus.PaymentStatusResponse
import com.google.gson.JsonElement
import model.PaymentResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface PaymentAPIs {

    @POST("v2/ExecutePayment")
    suspend fun executePayment(
        @Header("Authorization") Token: String,
        @Header("Content-Type") contentType: String,
        @Header("Accept-Language") apiLanguage: String,
        @Body body: InvoiceRequest
    ): ExecutePaymentResponse

    @POST("v2/InitiatePayment")
    suspend fun initiatePayment(
        @Header("Authorization") Token: String,
        @Header("Accept-Language") apiLanguage: String,
        @Header("Content-Type") contentType: String,
        @Body body: AmountBody
    ): InitiatePaymentResponse

    @GET
    suspend fun callCallbackURL(@Url url: String): JsonElement

    @POST("v2/InitiateSession")
    suspend fun initSession(
        @Header("Authorization") Token: String,
        @Header("Accept-Language") apiLanguage: String
    ): PaymentResponse

    @POST("v2/GetPaymentStatus")
    suspend fun getPaymentStatus(
        @Header("Authorization") Token: String,
        @Header("Accept-Language") apiLanguage: String,
        @Header("Content-Type") contentType: String,
        @Body body: PaymentStatusRequest
    ): PaymentStatusResponse
}
