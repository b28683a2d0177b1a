/*
 * Pairs a payment-status response with a DirectPaymentResponse. Data-class equality and hashing
 * compare both, and toString labels the result MFDirectPaymentResponse.
 */
package app.payment.direct

import com.cybefen.sdk.entity.paymentstatus.MFGetPaymentStatusResponse

data class DirectPaymentResult(
    private var mfPaymentStatusResponse: MFGetPaymentStatusResponse,
    private var cardInfoResponse: DirectPaymentResponse
) {
    override fun toString(): String {
        return "MFDirectPaymentResponse(mfPaymentStatusResponse=$mfPaymentStatusResponse, cardInfoResponse=$cardInfoResponse)"
    }
}
