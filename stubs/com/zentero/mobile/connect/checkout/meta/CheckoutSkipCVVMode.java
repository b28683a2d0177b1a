// Stand-in for the hosted card checkout SDK (com.zentero.mobile.connect; a billing service, not rebuilt):
// when the card form may skip the CVV.
package com.zentero.mobile.connect.checkout.meta;

public enum CheckoutSkipCVVMode {
    NEVER,
    FOR_STORED_CARDS
}
