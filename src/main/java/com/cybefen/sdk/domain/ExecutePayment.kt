/*
 * Prepares a payment request and sends it through the gateway: the callback and error URLs are
 * synced with the shared SdkSettings values before the call, then the reply is cast.
 */
package com.cybefen.sdk.domain

import app.payment.execute.InvoiceRequest
import com.cybefen.sdk.entity.executepayment.SDKExecutePaymentResponse
import com.cybefen.sdk.utils.SdkSettings

class ExecutePayment(private val mfSDKPaymentGateWay: MfSdkPaymentGateway) {

    suspend operator fun invoke(request: InvoiceRequest): SDKExecutePaymentResponse {

        // A non-empty URL on the request becomes the SDK default; otherwise the default is filled in
        if (request.callBackUrl != null) {
            if (request.callBackUrl!!.isNotEmpty())
                SdkSettings.CALL_BACK_URL = request.callBackUrl!!

            else
                request.callBackUrl = SdkSettings.CALL_BACK_URL
        } else {
            request.callBackUrl = SdkSettings.CALL_BACK_URL
        }

        // A non-empty errorUrl stays stored across calls, so a later request with a null or empty
        // errorUrl receives it.
        if (request.errorUrl != null) {
            if (request.errorUrl!!.isNotEmpty())
                SdkSettings.ERROR_URL = request.errorUrl!!

            else
                request.errorUrl = SdkSettings.ERROR_URL
        } else {
            request.errorUrl = SdkSettings.ERROR_URL
        }
        // The cast throws if the gateway returns any other type.
        return mfSDKPaymentGateWay.executePayment(request) as SDKExecutePaymentResponse
    }
}
