/*
 * A payment method entry read by Gson from a PaymentMethods list; imageUrl is its only field,
 * mapped from the JSON key ImageUrl.
 */
package app.payment.initiate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentMethod2 {
    /**
     * Gson fills this from ImageUrl when present, otherwise it stays null; getImageUrl returns it
     * as stored.
     */
    @SerializedName("ImageUrl")
    @Expose
    private String imageUrl;

    public void setPaymentMethodAr(String paymentMethodAr) {
		paymentMethodAr = paymentMethodAr;
	}

	public void setPaymentMethodEn(String paymentMethodEn) {
		paymentMethodEn = paymentMethodEn;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

    public void setPaymentMethodCode(String paymentMethodCode) {
		paymentMethodCode = paymentMethodCode;
	}

	public void setCurrencyIso(String currencyIso) {
		currencyIso = currencyIso;
	}

	public String getImageUrl() {
		return this.imageUrl;
	}

    
}
