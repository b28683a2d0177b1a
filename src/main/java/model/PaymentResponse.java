/*
 * Gson maps the Data key onto data, and the class inherits MessageBody's message field.
 */
package model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import payment.api.message.MessageBody;

public final class PaymentResponse extends MessageBody {
    @SerializedName("Data")
    @Expose
    private MFInitiateSessionResponse data;

    public final MFInitiateSessionResponse getData() {
        return this.data;
    }
}
