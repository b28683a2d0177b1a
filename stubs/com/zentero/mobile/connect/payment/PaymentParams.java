// Stand-in for the hosted card checkout SDK (com.zentero.mobile.connect; a billing service, not rebuilt):
// the parameters a payment was made with; h() is the checkout id and j() the payment brand (minified
// getter names, as the app calls them).
package com.zentero.mobile.connect.payment;

public class PaymentParams {

    private final String checkoutId;
    private final String paymentBrand;

    public PaymentParams(String checkoutId, String paymentBrand) {
        this.checkoutId = checkoutId;
        this.paymentBrand = paymentBrand;
    }

    public String h() {
        return checkoutId;
    }

    public String j() {
        return paymentBrand;
    }
}
