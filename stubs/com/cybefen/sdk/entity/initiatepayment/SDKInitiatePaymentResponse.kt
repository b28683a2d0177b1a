// Stand-in for the embedded card payment SDK (com.cybefen.sdk; a billing service, not rebuilt):
// the initiate-payment response, which is app.payment.initiate.InitiatePaymentResponse.
package com.cybefen.sdk.entity.initiatepayment

typealias SDKInitiatePaymentResponse = app.payment.initiate.InitiatePaymentResponse
