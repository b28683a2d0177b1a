// Stand-in for the hosted card checkout SDK (com.zentero.mobile.connect; a billing service, not rebuilt):
// its checkout screen. No card is taken and nothing is charged: the screen finishes at once with
// RESULT_ERROR and a PaymentError "declined". It has no switch to paid.
package com.zentero.mobile.connect.checkout.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.zentero.mobile.connect.exception.PaymentError;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckoutActivity extends Activity {

    public static final int RESULT_OK = 100;
    public static final int RESULT_CANCELED = 101;
    public static final int RESULT_ERROR = 102;

    private static final String PREFIX = "com.zentero.mobile.connect.checkout.dialog.";
    public static final String CHECKOUT_RESULT_TRANSACTION = PREFIX + "CHECKOUT_RESULT_TRANSACTION";
    public static final String CHECKOUT_RESULT_RESOURCE_PATH = PREFIX + "CHECKOUT_RESULT_RESOURCE_PATH";
    public static final String CHECKOUT_RESULT_ERROR = PREFIX + "CHECKOUT_RESULT_ERROR";
    /**
     * What the screen sends the app's receiver (EXTRA_SENDER_COMPONENT_NAME of the intent) before a
     * card is submitted, and what the receiver answers with to go on. No card is submitted here, so
     * this stand-in never sends it.
     */
    public static final String ACTION_ON_BEFORE_SUBMIT = PREFIX + "ACTION_ON_BEFORE_SUBMIT";
    public static final String EXTRA_CHECKOUT_ID = PREFIX + "EXTRA_CHECKOUT_ID";
    public static final String EXTRA_SENDER_COMPONENT_NAME = PREFIX + "EXTRA_SENDER_COMPONENT_NAME";
    public static final String EXTRA_PAYMENT_BRANDS = PREFIX + "EXTRA_PAYMENT_BRANDS";
    public static final String EXTRA_WINDOW_SECURITY = PREFIX + "EXTRA_WINDOW_SECURITY";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent.getBooleanExtra(EXTRA_WINDOW_SECURITY, false)) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        String checkoutId = intent.getStringExtra(EXTRA_CHECKOUT_ID);
        setResult(RESULT_ERROR, new Intent().putExtra(CHECKOUT_RESULT_ERROR, declined(checkoutId)));
        finish();
    }

    private static PaymentError declined(String checkoutId) {
        JSONObject info = new JSONObject();
        try {
            info.put("code", "declined");
            info.put("description", "Transaction declined");
            info.put("checkoutId", checkoutId);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return new PaymentError("declined", info.toString());
    }
}
