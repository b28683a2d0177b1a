/*
 * Holds the payment-methods result from the JSON key Data on top of MessageBody. Equality, hashing
 * and toString use only that field.
 */
package app.payment.initiate

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import payment.api.message.MessageBody

class InitiatePaymentResponse : MessageBody() {

    @Expose
    @SerializedName("Data")
    private var data: PaymentMethodsResponse? = null

    fun getData(): PaymentMethodsResponse? {
        return data
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InitiatePaymentResponse) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        // Null data hashes to 0, which agrees with equals treating two responses without data as
        // equal.
        return data?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "SDKInitiatePaymentResponse(response=$data)"
    }

}
