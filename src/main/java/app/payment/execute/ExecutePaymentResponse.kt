/*
 * Wraps the executed-payment data in the MessageBody envelope under the JSON key Data.
 */
package app.payment.execute

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import payment.api.message.MessageBody

class ExecutePaymentResponse : MessageBody() {

    @Expose
    @SerializedName("Data")
    private var data: ExecutePaymentData? = null

    fun getData(): ExecutePaymentData? {
        return data
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExecutePaymentResponse) return false

        // ExecutePaymentData keeps identity equality, so two responses match only when they share
        // one data instance or both have none.
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "SDKExecutePaymentResponse(response=$data)"
    }

}
