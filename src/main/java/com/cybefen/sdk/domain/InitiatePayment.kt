/*
 * Forwards an amount request to the gateway's initiatePayment and casts the result; any other
 * returned type throws ClassCastException.
 */
package com.cybefen.sdk.domain

import app.payment.initiate.AmountBody
import com.cybefen.sdk.entity.initiatepayment.SDKInitiatePaymentResponse

class InitiatePayment(private val mfSDKPaymentGateWay: MfSdkPaymentGateway) {

    suspend operator fun invoke(request: AmountBody): SDKInitiatePaymentResponse {
        return mfSDKPaymentGateWay.initiatePayment(request) as SDKInitiatePaymentResponse
    }
}
