/*
 * Implements MfSdkPaymentGateway by passing each call to PaymentAPIs. The token and API language
 * come from SdkSettings, and requests with a body are sent with a JSON content type. Nothing is
 * caught here, so any exception thrown by PaymentAPIs reaches the suspend caller unchanged.
 */
package data.remote

import app.payment.execute.ExecutePaymentResponse
import app.payment.execute.InvoiceRequest
import app.payment.initiate.AmountBody
import app.payment.initiate.InitiatePaymentResponse
import com.google.gson.JsonElement
import com.cybefen.sdk.domain.MfSdkPaymentGateway
import com.cybefen.sdk.entity.paymentstatus.PaymentStatusRequest
import com.cybefen.sdk.entity.paymentstatus.PaymentStatusResponse
import com.cybefen.sdk.network.PaymentAPIs
import com.cybefen.sdk.utils.SdkSettings
import model.PaymentResponse

internal class PaymentRemoteDataSource(private val paymentAPIs: PaymentAPIs) :
    MfSdkPaymentGateway {

    override suspend fun executePayment(invoiceRequestBody: InvoiceRequest): ExecutePaymentResponse {
        // Inside with(SdkSettings), getToken and getApiLanguage resolve on the settings object.
        // They are read on each call, so a changed token applies to the next request.
        with(SdkSettings) {
            return paymentAPIs.executePayment(
                Token = getToken(),
                contentType = "application/json",
                apiLanguage = getApiLanguage(),
                body = invoiceRequestBody
            )
        }
    }

    override suspend fun initiatePayment(amount: AmountBody): InitiatePaymentResponse {
        return with(SdkSettings) {
            paymentAPIs.initiatePayment(
                Token = getToken(),
                apiLanguage = getApiLanguage(),
                contentType = "application/json",
                body = amount
            )
        }
    }

    /**
     * Only the URL is passed: no token, language or content type. The response comes back as an
     * untyped JSON element.
     */
    override suspend fun callCallbackURL(url: String): JsonElement {
        return paymentAPIs.callCallbackURL(url)
    }

    /**
     * Unlike the other calls, this sends no body and no content type, only the token and language.
     */
    override suspend fun initSession(): PaymentResponse {
        return with(SdkSettings) {
            paymentAPIs.initSession(Token = getToken(), apiLanguage = getApiLanguage())
        }
    }

    override suspend fun getPaymentStatus(statusBody: PaymentStatusRequest): PaymentStatusResponse {
        return with(SdkSettings) {
            paymentAPIs.getPaymentStatus(
                Token = getToken(),
                apiLanguage = getApiLanguage(),
                contentType = "application/json",
                body = statusBody
            )
        }
    }
}
