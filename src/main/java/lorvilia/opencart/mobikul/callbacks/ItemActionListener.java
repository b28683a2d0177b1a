/*
 * Callback for an action on a payment method's row view, given that row's list position.
 */
package lorvilia.opencart.mobikul.callbacks;

import android.view.View;

import app.payment.initiate.PaymentMethod2;

public interface ItemActionListener {
    void onItemAction(View view, int position, PaymentMethod2 paymentMethod);
}
