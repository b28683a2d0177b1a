// Stand-in for the embedded card payment SDK (com.cybefen.sdk; a billing service, not rebuilt):
// the session response, which is model.PaymentResponse.
package com.cybefen.sdk.entity

typealias SDKInitiateSessionResponse = model.PaymentResponse
