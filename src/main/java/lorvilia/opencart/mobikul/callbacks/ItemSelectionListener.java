/*
 * Callback reporting which payment method was selected and at which list position.
 */
package lorvilia.opencart.mobikul.callbacks;

import app.payment.initiate.PaymentMethod2;

public interface ItemSelectionListener {
    void onItemSelected(int position, PaymentMethod2 paymentMethod);
}
