// Stand-in for the embedded card payment SDK (com.cybefen.sdk; a billing service, not rebuilt):
// the gateway's answer to a status request; its data is the payment status.
package com.cybefen.sdk.entity.paymentstatus

import com.google.gson.annotations.SerializedName
import payment.api.message.MessageBody

class PaymentStatusResponse : MessageBody() {

    @SerializedName("Data")
    val data: MFGetPaymentStatusResponse? = null
}
