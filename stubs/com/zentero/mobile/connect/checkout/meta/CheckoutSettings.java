// Stand-in for the hosted card checkout SDK (com.zentero.mobile.connect; a billing service, not rebuilt):
// the settings of one checkout, and the intent that opens the checkout screen with them.
package com.zentero.mobile.connect.checkout.meta;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.zentero.mobile.connect.checkout.dialog.CheckoutActivity;
import com.zentero.mobile.connect.provider.Connect;

import java.util.ArrayList;
import java.util.Set;

public class CheckoutSettings {

    private final String checkoutId;
    private final Set<String> paymentBrands;
    private final Connect.ProviderMode providerMode;
    private CheckoutSkipCVVMode skipCVVMode = CheckoutSkipCVVMode.NEVER;
    private String locale;
    private boolean windowSecurityEnabled;

    public CheckoutSettings(String checkoutId, Set<String> paymentBrands, Connect.ProviderMode providerMode) {
        this.checkoutId = checkoutId;
        this.paymentBrands = paymentBrands;
        this.providerMode = providerMode;
    }

    public CheckoutSettings setSkipCVVMode(CheckoutSkipCVVMode skipCVVMode) {
        this.skipCVVMode = skipCVVMode;
        return this;
    }

    /** Sets the locale of the checkout screen (minified name of the locale setter). */
    public CheckoutSettings N(String locale) {
        this.locale = locale;
        return this;
    }

    public CheckoutSettings setWindowSecurityEnabled(boolean windowSecurityEnabled) {
        this.windowSecurityEnabled = windowSecurityEnabled;
        return this;
    }

    /**
     * The intent for the checkout screen; receiver is the app's component told about the checkout
     * before it is submitted.
     */
    public Intent createCheckoutActivityIntent(Context context, ComponentName receiver) {
        return new Intent(context, CheckoutActivity.class)
                .putExtra(CheckoutActivity.EXTRA_CHECKOUT_ID, checkoutId)
                .putStringArrayListExtra(CheckoutActivity.EXTRA_PAYMENT_BRANDS, new ArrayList<>(paymentBrands))
                .putExtra(CheckoutActivity.EXTRA_WINDOW_SECURITY, windowSecurityEnabled)
                .putExtra(CheckoutActivity.EXTRA_SENDER_COMPONENT_NAME, receiver);
    }
}
