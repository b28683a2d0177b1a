/*
 * A Gson target whose PaymentMethods JSON array becomes a list of PaymentMethod2; the getter
 * returns the field itself, which is null if the key was absent.
 */
package app.payment.initiate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class PaymentMethodsResponse {
    @SerializedName("PaymentMethods")
    @Expose
    private ArrayList<PaymentMethod2> paymentMethods;

    public final ArrayList<PaymentMethod2> getPaymentMethods() {
        return this.paymentMethods;
    }

}
