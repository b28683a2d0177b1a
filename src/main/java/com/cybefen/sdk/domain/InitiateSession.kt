/*
 * Starts a gateway session with no input and casts the gateway's reply to the session response
 * type.
 */
package com.cybefen.sdk.domain

import com.cybefen.sdk.entity.SDKInitiateSessionResponse

class InitiateSession(private val mfSDKPaymentGateWay: MfSdkPaymentGateway) {

    suspend operator fun invoke(): SDKInitiateSessionResponse {
        return mfSDKPaymentGateWay.initiateSession() as SDKInitiateSessionResponse
    }
}
