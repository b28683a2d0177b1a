/*
 * Runs the final payment step of CheckoutActivity. The host first stores state through the
 * setters: a confirm order with its code, an Apgsenangpay object, or a checkout ID with test mode
 * and code. onClickedContinue picks the first route that has data, in this order. A confirm order
 * with a code opens PaymentWebViewActivity with a URL from its continue data. An Apgsenangpay
 * object opens the same web view with its URL. A checkout ID starts the card checkout SDK for a
 * result through startPayment and startCheckout. Otherwise it sends confirmOrderCall, and on
 * success opens OrderPlaceActivity and finishes. The casts require mcontext to be a
 * CheckoutActivity.
 */
package lorvilia.opencart.mobikul.handlers

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import com.zentero.mobile.connect.checkout.meta.CheckoutSettings
import com.zentero.mobile.connect.checkout.meta.CheckoutSkipCVVMode
import com.zentero.mobile.connect.provider.Connect
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import lorvilia.opencart.mobikul.CheckoutActivity
import lorvilia.opencart.mobikul.OrderPlaceActivity
import lorvilia.opencart.mobikul.activity.PaymentWebViewActivity
import lorvilia.opencart.mobikul.fragment.ConfirmOrderFragment
import lorvilia.opencart.mobikul.hyperpay.CheckoutBroadcastReceiver
import lorvilia.opencart.mobikul.model.confirmmodel.Apgsenangpay
import lorvilia.opencart.mobikul.model.confirmordermodel.ConfirmOrder
import lorvilia.opencart.mobikul.networkManager.RetrofitCallback
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.utils.AppUtils
import lorvilia.opencart.mobikul.utils.DialogHelper

/**
 * Handles the click events of the payment step in 'CheckoutActivity'.
 */
open class PaymentHandler(private val mcontext: Context) {

    /**
     * Rebuilt on every continue click; used only by the fallback confirmOrderCall route.
     */
    private lateinit var confirmCallback: Callback<ConfirmOrder>
    private var apgsenangpay: Apgsenangpay? = null
    private var checkoutId: String? = null
    private var orderId: String? = null
    private var testMode: Boolean? = null
    private var confirmOrder: lorvilia.opencart.mobikul.model.confirmmodel.ConfirmOrder? = null
    /**
     * Set by both setConfirmOrder and setCheckoutId, so whichever runs last decides the code used.
     */
    private var code: String? = null

    /**
     * create hyperpay checkout settings
     */
    private fun createCheckoutSettings(checkoutId: String?, paymentMethod: String, isTestMode: Boolean): CheckoutSettings {
        // Holds at most one brand; the getHyperpayMadaCode() value gives {"MADA"}, and an
        // unmatched method leaves the set empty.
        val paymentBrands = mutableSetOf<String>()
        when (paymentMethod) {
            ConfirmOrderFragment.getHyperpayCode() -> paymentBrands.add("VISA")
            ConfirmOrderFragment.getHyperpayMadaCode() -> paymentBrands.add("MADA")
            ConfirmOrderFragment.getHyperpayStcCode() -> paymentBrands.add("STC_PAY")
        }

        // isTestMode true selects ProviderMode.TEST and false selects LIVE.
        return CheckoutSettings(
            checkoutId,
            paymentBrands,
            if (isTestMode) Connect.ProviderMode.TEST else Connect.ProviderMode.LIVE
        ).apply {
            // Stored cards may be charged without asking for the CVV again.
            this.setSkipCVVMode(CheckoutSkipCVVMode.FOR_STORED_CARDS)
            this.N(AppUtils.AppSharedPreference.getLanguageCode(mcontext))
            this.setWindowSecurityEnabled(true)
        }
    }

    /**
     * start hyperpay checkout
     */
    private fun startCheckout(checkoutId: String?, testMode: Boolean?, code: String) {
        Log.e("7cccccc", code + " * " + checkoutId.toString() + " * " + testMode.toString())
        // testMode!! throws if no mode was stored, which only setCheckoutId does with a non-empty
        // ID.
        val checkoutSettings = createCheckoutSettings(checkoutId, code, testMode!!)
        // Names this app's CheckoutBroadcastReceiver, which the SDK intent is built to report to.
        val componentName = ComponentName(mcontext.packageName, CheckoutBroadcastReceiver::class.java.name)
        val intent = checkoutSettings.createCheckoutActivityIntent(mcontext, componentName)
        // request code of the hyperpay checkout result
        (mcontext as CheckoutActivity).startActivityForResult(intent, 242)
    }

    open fun setApgsenangpay(apgsenangpay: Apgsenangpay, orderId: String) {
        this.apgsenangpay = apgsenangpay
    }

    open fun setCheckoutId(checkoutId: String, testMode: Boolean, code: String) {
        // An empty ID is ignored, so the previous ID, test mode and code stay in place and the
        // activity is not told.
        if (checkoutId.isNotEmpty()) {
            this.checkoutId = checkoutId
            (mcontext as CheckoutActivity).setHyperPayCheckoutId(checkoutId)
            this.testMode = testMode
            this.code = code
        }
    }

    /**
     * When this has been set with a code, it takes first priority in onClickedContinue over every
     * other route.
     */
    open fun setConfirmOrder(confim: lorvilia.opencart.mobikul.model.confirmmodel.ConfirmOrder, code: String) {
        this.confirmOrder = confim
        this.code = code
    }

    /**
     * A null ID makes this a no-op; a non-null one is stored and the checkout activity is
     * launched.
     */
    open fun startPayment(checkoutId: String?, testMode: Boolean?, code: String) {
        Log.e("6cccccc", (checkoutId != null).toString())
        if (checkoutId != null) {
            this.checkoutId = checkoutId
            // start hyperpay
            startCheckout(checkoutId, testMode, code)
        }
    }

    /**
     * @param isOnline Boolean, tell connectivity status
     */
    open fun onConnectivityChanged(isOnline: Boolean) {
    }

    /**
     * called on checkout option clicked.
     */
    fun onClickedContinue(view: View) {

        Log.e("1cccccc", checkoutId.toString())
        confirmCallback = object : Callback<ConfirmOrder> {
            override fun onFailure(call: Call<ConfirmOrder>, t: Throwable) {
                // Closes the loading dialog only if one is currently held by DialogHelper.
                DialogHelper.let {
                    if (DialogHelper.dialog != null) {
                        DialogHelper.dismissDialog()
                    }
                }
            }

            override fun onResponse(call: Call<ConfirmOrder>, response: Response<ConfirmOrder>) {
                DialogHelper.dismissDialog()
                response.body()!!.let {
                    // Any error value other than 1 counts as success; success!! throws if that
                    // block is missing.
                    if (it.error != 1) {
                        val intent = Intent(mcontext, OrderPlaceActivity::class.java);
                        intent.putExtra("heading", it.success!!.headingTitle)
                        intent.putExtra("message", it.success!!.textMessage)
                        (mcontext as CheckoutActivity).startActivity(intent)
                        (mcontext as CheckoutActivity).finish()
                    }
                }
            }
        }

        Log.e("5cccccc", (apgsenangpay != null).toString())

        if (confirmOrder != null && code != null) {
            val intent = Intent(mcontext, PaymentWebViewActivity::class.java)
            // isAction true sends the action URL and false sends the jsscript value; a null
            // isAction, action, jsscript or returnurl throws here.
            intent.putExtra("long_url", if (confirmOrder?.`continue`?.noonpayments?.isAction!!) confirmOrder?.`continue`?.noonpayments?.action!! else confirmOrder?.`continue`?.noonpayments?.jsscript!!)
            intent.putExtra("code", code)
            intent.putExtra("success_url", confirmOrder?.`continue`?.noonpayments?.returnurl!!)
            intent.putExtra("isAction", confirmOrder?.`continue`?.noonpayments?.isAction!!)

            mcontext.startActivity(intent)
        } else if (apgsenangpay != null) {
            val intent = Intent(mcontext, PaymentWebViewActivity::class.java)
            intent.putExtra("long_url", apgsenangpay!!.apgsenangpayUrl)
            intent.putExtra("checkout_id", checkoutId)
            mcontext.startActivity(intent)
        } else {
            // Third priority: a stored checkout ID launches the card checkout instead of
            // confirming on the server.
            if (checkoutId != null) {
                // start hyperpay
                startPayment(checkoutId!!, testMode, code!!)
            } else {
                // checkoutId is null in this branch, so the elvis always sends an empty string as
                // the checkout ID.
                DialogHelper().toggleLoading(mcontext)
                RetrofitCallback.confirmOrderCall(mcontext, orderId, checkoutId
                    ?: "", " ", JSONObject(), RetrofitCustomCallback(confirmCallback, mcontext))
            }
        }
    }

    /**
     *  Navigates back to the previous step.
     */
    fun onPervious(view: View) {
        (mcontext as CheckoutActivity).onBackPressed()
    }
}
