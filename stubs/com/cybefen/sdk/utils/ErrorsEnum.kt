// Stand-in for the embedded card payment SDK (com.cybefen.sdk; a billing service, not rebuilt):
// the errors the SDK itself reports.
package com.cybefen.sdk.utils

enum class ErrorsEnum(val code: Int?, val message: String?) {
    EMBEDDED_PAYMENT_ERROR(-1, "The embedded payment failed"),
    EMBEDDED_PAYMENT_WITH_PAYMENT_METHOD_ID_ERROR(-2, "An embedded payment takes no payment method id")
}
