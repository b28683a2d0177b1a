// Stand-in for the embedded card payment SDK (com.cybefen.sdk; a billing service, not rebuilt):
// asks for the status of a payment by a key (an invoice or payment id) of the given type.
package com.cybefen.sdk.entity.paymentstatus

import com.google.gson.annotations.SerializedName

class PaymentStatusRequest(
    @SerializedName("Key") val key: String,
    @SerializedName("KeyType") val keyType: String
)
