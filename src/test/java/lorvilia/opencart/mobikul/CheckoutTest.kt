/*
 * Robolectric tests for the cart screen and the checkout steps, run against the store server of
 * StoreRule. The companion holds helpers that CatalogueTest also uses: home logs the demo customer
 * in and fills the cart through the store API, openCart launches Cart, and toShippingAddress,
 * toPaymentStep and review click through the CheckoutActivity fragments in that order. Each step
 * waits for the next fragment, found by its class's simple name as tag, before binding its view.
 * hostedCheckout answers the payment screen the app starts for a result. Assertions read the
 * store's state back through the same API and token the app uses.
 */
package lorvilia.opencart.mobikul

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.marsil.app.R
import com.zentero.mobile.connect.payment.PaymentParams
import com.zentero.mobile.connect.provider.Transaction
import com.zentero.mobile.connect.provider.TransactionType
import com.zentero.mobile.connect.checkout.dialog.CheckoutActivity as GatewayCheckout
import lorvilia.opencart.mobikul.databinding.AddressFormBinding
import lorvilia.opencart.mobikul.databinding.CheckoutAddressBinding
import lorvilia.opencart.mobikul.databinding.CheckoutBase
import lorvilia.opencart.mobikul.adapter.CartAdapter
import lorvilia.opencart.mobikul.databinding.ContentDetailBinding
import lorvilia.opencart.mobikul.databinding.ItemCartBinding
import lorvilia.opencart.mobikul.databinding.ShippingAddressBinding
import lorvilia.opencart.mobikul.databinding.ViewCartBinding
import lorvilia.opencart.mobikul.fragment.ConfirmOrderFragment
import lorvilia.opencart.mobikul.fragment.PaymentAddressFragment
import lorvilia.opencart.mobikul.fragment.PaymentMethodFragment
import lorvilia.opencart.mobikul.fragment.ShippingAddressFragment
import lorvilia.opencart.mobikul.fragment.ShippingMethodFragment
import lorvilia.opencart.mobikul.helper.AppConfig
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.ApiInteface
import lorvilia.opencart.mobikul.utils.AppSharedPreference
import lorvilia.opencart.mobikul.utils.AppUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The cart, the checkout steps and placing an order with a plain method. */
@RunWith(RobolectricTestRunner::class)
class CheckoutTest {
    @get:Rule
    val store = StoreRule()

    companion object {
        private val app get() = RuntimeEnvironment.getApplication()
        // Creates the app's API interface from its own client, so test calls reach the store the
        // way the app's do.
        fun api(): ApiInteface = ApiClient.getClient(app)!!.create(ApiInteface::class.java)
        // The session token the app saved; passing it makes API calls act on the app's own session
        // and cart.
        fun token() = AppSharedPreference.getToken(app, AppConfig.sharedPreferenceName)
        // Gets the binding attached to a data-bound view; the !! fails if the view has no binding.
        fun <T : ViewDataBinding> bind(v: View): T = DataBindingUtil.getBinding<T>(v)!!

        /**
         * The start (splash) up to the home page's intent, with the demo customer logged in and one of each of
         * [products] in the cart. The home page itself is not kept running: its 1 ms special-offer countdowns
         * keep Robolectric's looper busy while another screen is laid out.
         */
        fun home(vararg products: String) {
            Robolectric.buildActivity(SplashScreen::class.java).setup()
            // Requires that the splash moved on to MainActivity within the bound of 20, but does
            // not launch it.
            assertEquals(MainActivity::class.java.name, StoreRule.nextStarted(20)!!.component!!.className)
            // Log-in and cart adds go straight to the store with the app's token, so the app's
            // screens find them when they load.
            api().customerLogin(token(), "demo@example.com", "demo1234").execute()
            // One unit of each given id; the answers are not checked.
            products.forEach { api().addToCart(token(), it, "1", null).execute() }
        }

        /** The cart, opened with the intent the home page's toolbar cart action starts. */
        fun openCart(vararg products: String): Cart {
            home(*products)
            val cart = StoreRule.launch<Cart>(android.content.Intent(app, Cart::class.java))
            // Returns only after at least one row is bound, so a caller with no products gets no
            // cart back.
            StoreRule.waitUntil { rows(cart) > 0 }
            return cart
        }

        // 0 while the adapter is not yet set.
        fun rows(cart: Cart) = cart.findViewById<RecyclerView>(R.id.cart_recycler).adapter?.itemCount ?: 0
        // The first child of the content view is the root of the data-bound cart layout.
        fun cartBinding(cart: Cart): ViewCartBinding = bind(cart.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))

        fun <F : Fragment> step(a: CheckoutActivity, type: Class<F>): F {
            // The wait also requires the fragment's view, so callers can bind it right away.
            StoreRule.waitUntil { a.supportFragmentManager.findFragmentByTag(type.simpleName)?.view != null }
            // type.cast throws if another class's fragment sits under the same tag.
            return type.cast(a.supportFragmentManager.findFragmentByTag(type.simpleName))!!
        }

        /** The radio buttons a step built from the store's answer, once they are there. */
        fun radios(parent: ViewGroup): List<RadioButton> {
            // The last child of parent is taken as the RadioGroup the step adds; the wait ends
            // once it holds a button.
            StoreRule.waitUntil { (parent.getChildAt(parent.childCount - 1) as? RadioGroup)?.childCount ?: 0 > 0 }
            val group = parent.getChildAt(parent.childCount - 1) as RadioGroup
            // Every child of the group is cast to RadioButton.
            return (0 until group.childCount).map { group.getChildAt(it) as RadioButton }
        }

        /** From the cart through the payment address step to the shipping address step, its address shown. */
        fun toShippingAddress(cart: Cart): Pair<CheckoutActivity, ShippingAddressBinding> {
            // The cart's footerLayout is the checkout action; the intent it starts is launched
            // next.
            cartBinding(cart).footerLayout.performClick()
            val checkout = StoreRule.launch<CheckoutActivity>(StoreRule.nextStarted()!!)
            val payment = bind<ShippingAddressBinding>(step(checkout, PaymentAddressFragment::class.java).requireView())
            // The payment address form is continued only once its country spinner has entries.
            StoreRule.waitUntil { payment.countrySpinner.adapter?.count ?: 0 > 0 }
            payment.continueCheckoutShippingMethod.performClick()
            val shipping = bind<ShippingAddressBinding>(step(checkout, ShippingAddressFragment::class.java).requireView())
            StoreRule.waitUntil { shipping.addressForms.childCount > 0 }
            return checkout to shipping
        }

        /** From the cart through the address and shipping steps to the payment step. */
        fun toPaymentStep(cart: Cart): Pair<CheckoutActivity, CheckoutBase> {
            val (checkout, shipping) = toShippingAddress(cart)
            shipping.continueCheckoutShippingMethod.performClick()
            val method = step(checkout, ShippingMethodFragment::class.java).binding!!
            // The first shipping quote is picked and the comment field filled before the step is
            // submitted.
            radios(method.footerLayout)[0].performClick()
            method.inputField.setText("Ring twice")
            method.submitButton.performClick()
            return checkout to bind(step(checkout, PaymentMethodFragment::class.java).requireView())
        }

        /** Picks the payment method [code], accepts the terms and goes on to the order review. */
        fun review(checkout: CheckoutActivity, payment: CheckoutBase, code: String): ContentDetailBinding {
            // Each payment radio carries its method code as tag, for example cod or bank_transfer.
            radios(payment.container).first { it.tag == code }.performClick()
            // Terms are accepted before submitting; without them the step does not move on.
            payment.agreeCheckBox.isChecked = true
            payment.submitButton.performClick()
            return bind(step(checkout, ConfirmOrderFragment::class.java).requireView())
        }

        /**
         * Runs the hosted checkout screen the app started (request 242) and hands its result back; with [pay],
         * the test's own screen takes the card instead (the SDK's SYNC transaction for the checkout).
         */
        fun hostedCheckout(checkout: CheckoutActivity, pay: ((String) -> Unit)? = null) {
            val started = shadowOf(checkout).nextStartedActivityForResult
            assertEquals(242, started.requestCode)
            // The checkout id the app passed to the gateway screen; it is handed to pay.
            val id = started.intent.getStringExtra(GatewayCheckout.EXTRA_CHECKOUT_ID)!!
            if (pay != null) {
                pay(id)
                // The result mimics a SYNC transaction for the first brand the app offered.
                val brand = started.intent.getStringArrayListExtra(GatewayCheckout.EXTRA_PAYMENT_BRANDS)!![0]
                val paid = Intent().putExtra(GatewayCheckout.CHECKOUT_RESULT_TRANSACTION, Transaction(PaymentParams(id, brand), TransactionType.SYNC))
                shadowOf(checkout).receiveResult(started.intent, GatewayCheckout.RESULT_OK, paid)
            } else {
                // Without pay, the gateway activity is only created; whatever result code and
                // intent it has set by then are delivered back.
                val sdk = Robolectric.buildActivity(GatewayCheckout::class.java, started.intent).create().get()
                shadowOf(checkout).receiveResult(started.intent, shadowOf(sdk).resultCode, shadowOf(sdk).resultIntent)
            }
            // The condition is never true, so this waits out the bound of 2 while the app handles
            // the result.
            StoreRule.waitUntil(2) { false }
        }
    }

    /**
     * The logged-in customer's orders from the store; tests compare counts before and after
     * placing.
     */
    private fun orders() = api().getOrders(token(), "1").execute().body()!!.orders!!

    @Test
    fun cartLoaderEndsWhenTheStoreFailsOrRefusesTheCall() {
        home()
        // Opens a new cart screen each time and requires its progress view to end GONE.
        fun loaderEnds() = cartBinding(StoreRule.launch(android.content.Intent(app, Cart::class.java))).let { b ->
            assertTrue(StoreRule.waitUntil { b.progressView.visibility == View.GONE })
        }
        // an HTTP error status from the store
        store.server.route("cart/viewCart") { throw IllegalStateException("store error") }
        loaderEnds()
        // an expired session whose new log-in gets an HTTP error, then one whose log-in call fails
        store.server.endSession(token())
        store.server.route("common/apiLogin") { throw IllegalStateException("store error") }
        loaderEnds()
        store.server.route("common/apiLogin") { throw java.io.IOException("connection dropped") }
        loaderEnds()
        // a store that cannot be reached while the device is online
        store.server.stop()
        // With the server stopped, the call cannot connect.
        loaderEnds()
    }

    @Test
    fun cartOfTwoProductsIsOrderedWithCashOnDeliveryAndHomeShowsAnEmptyCart() {
        val cart = openCart("41", "48")
        assertEquals(2, rows(cart))
        val (checkout, payment) = toPaymentStep(cart)
        val review = review(checkout, payment, "cod")
        // The text Salmiya, from the address, must be shown on the review screen.
        assertTrue(StoreRule.texts(checkout).toString(), StoreRule.texts(checkout).any { it.contains("Salmiya") })
        // Counted before placing, so the later check proves that exactly one order was added.
        val before = orders().size
        review.actionButton.performClick()

        val placed = StoreRule.nextStarted()!!
        assertEquals(OrderPlaceActivity::class.java.name, placed.component!!.className)
        assertEquals(before + 1, orders().size)
        // Placing the order empties the store's cart.
        assertTrue(api().viewCart(token()).execute().body()!!.cart!!.products!!.isEmpty())
        val done = StoreRule.launch<OrderPlaceActivity>(placed)
        // The success message names the order at index 0, expected to be the one just placed.
        assertTrue(placed.getStringExtra("message")!!.contains("#" + orders()[0].orderId))
        // The stored cart count is reset to "0".
        assertEquals("0", AppUtils.getString(done, AppConfig.cartItemsKey))
        done.mBinding.continue1.performClick()
        val back = StoreRule.nextStarted()!!
        // Continue goes back to home with updateHome set.
        assertTrue(back.getBooleanExtra("updateHome", false))
        StoreRule.launch<MainActivity>(back)
        // Lets the home page run before checking that the count is still "0".
        StoreRule.waitUntil(1) { false }
        assertEquals("0", AppUtils.getString(done, AppConfig.cartItemsKey))
    }

    @Test
    fun bankTransferReviewShowsTheInstructionAndPlacesTheOrder() {
        val (checkout, payment) = toPaymentStep(openCart("48"))
        val review = review(checkout, payment, "bank_transfer")
        // The method's instruction is shown in the web view.
        assertEquals(View.VISIBLE, review.descriptionWebView.visibility)
        // The review title must contain KW00 from the method's instruction.
        assertTrue(review.titleText.text.contains("KW00"))
        review.actionButton.performClick()
        assertEquals(OrderPlaceActivity::class.java.name, StoreRule.nextStarted()!!.component!!.className)
    }

    @Test
    fun stepsRefuseToGoOnWithoutAShippingMethodOrTheTermsAccepted() {
        val (checkout, shipping) = toShippingAddress(openCart("48"))
        shipping.continueCheckoutShippingMethod.performClick()
        val method: AddressFormBinding = step(checkout, ShippingMethodFragment::class.java).binding!!
        val quotes = radios(method.footerLayout)
        // Submitting with no quote picked leaves the form shown and adds no payment step.
        method.submitButton.performClick()
        assertEquals(View.VISIBLE, method.formLayout.visibility)
        assertNull(checkout.supportFragmentManager.findFragmentByTag(PaymentMethodFragment::class.java.simpleName))

        quotes[0].performClick()
        method.submitButton.performClick()
        val terms: CheckoutBase = bind(step(checkout, PaymentMethodFragment::class.java).requireView())
        radios(terms.container).first { it.tag == "cod" }.performClick()
        // cod is picked but the terms are left unchecked.
        terms.submitButton.performClick()
        StoreRule.waitUntil(1) { false }
        // The step stays on its own view, and no review fragment is added.
        assertEquals(View.VISIBLE, terms.couponTitle.visibility)
        assertNull(checkout.supportFragmentManager.findFragmentByTag(ConfirmOrderFragment::class.java.simpleName))
    }

    @Test
    fun addressPickedOnTheSheetReachesTheShippingMethods() {
        val (checkout, shipping) = toShippingAddress(openCart("48"))
        // editAddress opens a sheet listing the customer's addresses.
        shipping.editAddress.performClick()
        val sheet = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(R.id.address_layout)
        val card = bind<CheckoutAddressBinding>(sheet.getChildAt(0)).addressContainer
        // The wait ends once the first card has its listener, meaning the addresses have arrived.
        StoreRule.waitUntil { card.hasOnClickListeners() }
        card.performClick()
        shipping.continueCheckoutShippingMethod.performClick()
        assertTrue(radios(step(checkout, ShippingMethodFragment::class.java).binding!!.footerLayout).isNotEmpty())
    }

    @Test
    fun checkoutOpenedOfflineClosesOnBack() {
        val cart = openCart("41")
        // The device goes offline only after the cart has loaded.
        shadowOf(app.getSystemService(android.net.ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        cartBinding(cart).footerLayout.performClick()
        val checkout = StoreRule.launch<CheckoutActivity>(StoreRule.nextStarted()!!)
        // No step fragment is on the back stack.
        assertEquals(0, checkout.supportFragmentManager.backStackEntryCount)
        // With an empty back stack, back finishes the activity.
        checkout.onBackPressed()
        assertTrue(checkout.isFinishing)
    }

    @Test
    fun addressStepRefusesToGoOnForACustomerWithoutAddresses() {
        Robolectric.buildActivity(SplashScreen::class.java).setup()
        // Starts without the demo log-in.
        StoreRule.nextStarted(20)
        // Registers a new customer, who has no saved addresses.
        api().customerRegister(token(), "Noor", "Ali", "noor@example.com", "+96550000009", "pass1234", "pass1234", "0", "", "", "", "", "0", "").execute()
        api().addToCart(token(), "48", "1", null).execute()
        val cart = StoreRule.launch<Cart>(android.content.Intent(app, Cart::class.java))
        StoreRule.waitUntil { rows(cart) > 0 }
        cartBinding(cart).footerLayout.performClick()
        val checkout = StoreRule.launch<CheckoutActivity>(StoreRule.nextStarted()!!)
        val payment = bind<ShippingAddressBinding>(step(checkout, PaymentAddressFragment::class.java).requireView())
        StoreRule.waitUntil { payment.countrySpinner.adapter != null }
        // The spinner's adapter is set but holds no entries.
        assertEquals(0, payment.countrySpinner.adapter.count)
        payment.continueCheckoutShippingMethod.performClick()
        StoreRule.waitUntil(1) { false }
        assertNull(checkout.supportFragmentManager.findFragmentByTag(ShippingAddressFragment::class.java.simpleName))
    }

    /**
     * Reads a non-public field of the binding class by name through reflection and clicks its
     * view; an absent name throws NoSuchFieldException.
     */
    private fun click(binding: ViewCartBinding, field: String) =
        (binding.javaClass.getDeclaredField(field).apply { isAccessible = true }.get(binding) as View).performClick()

    private fun storeCart() = api().viewCart(token()).execute().body()!!.cart!!

    /** Whether the cart screen shows each of the store's totals, title and amount. */
    private fun showsTotals(cart: Cart) = StoreRule.texts(cart).let { shown -> storeCart().totals!!.all { it.title in shown && it.text in shown } }

    private fun row(cart: Cart, position: Int): ItemCartBinding {
        val list = cart.findViewById<RecyclerView>(R.id.cart_recycler)
        // Measured at full width and up to 4000 tall, then laid out, so rows are bound before the
        // view holder lookup.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return (list.findViewHolderForAdapterPosition(position) as CartAdapter.CartViewHolder).cartBinding
    }

    @Test
    fun cartChangesQuantitiesAndRemovesAProduct() {
        val cart = openCart("41", "48")
        assertTrue(StoreRule.texts(cart).toString(), showsTotals(cart))
        // Remembers the first product so the removal can be checked against it.
        val first = storeCart().products!![0].productId
        // addQty raises row 0 to quantity 2 on the store.
        row(cart, 0).addQty.performClick()
        StoreRule.waitUntil { storeCart().products!![0].quantity == "2" }
        assertEquals("2", storeCart().products!![0].quantity)
        // The screen must then follow with "2".
        StoreRule.waitUntil { row(cart, 0).quantityText.text.toString() == "2" }
        assertTrue(StoreRule.texts(cart).toString(), StoreRule.waitUntil { showsTotals(cart) })
        row(cart, 0).subQty.performClick()
        StoreRule.waitUntil { storeCart().products!![0].quantity == "1" }
        // iconImage removes the row's product.
        row(cart, 0).iconImage.performClick()
        StoreRule.waitUntil { rows(cart) == 1 }
        assertEquals(1, storeCart().products!!.size)
        // The remaining product must be the other one.
        assertTrue(storeCart().products!![0].productId != first)
    }

    @Test
    fun cartTakesCouponVoucherAndPointsRefusesABadCouponAndEmpties() {
        val cart = openCart("41", "48")
        val binding = cartBinding(cart)
        cart.findViewById<EditText>(R.id.coupon_edittxt).setText("NOPE")
        // Clicks the view held in mboundView13 after the coupon text is set.
        click(binding, "mboundView13")
        StoreRule.waitUntil { ShadowToast.getLatestToast() != null }
        // Accepts the refusal message in either of two languages.
        assertTrue(ShadowToast.getTextOfLatestToast() in listOf("This coupon is not valid.", "القسيمة غير صالحة."))
        // A refused coupon leaves the store's two totals as they were.
        assertEquals(2, storeCart().totals!!.size)

        cart.findViewById<EditText>(R.id.coupon_edittxt).setText("SAVE10")
        click(binding, "mboundView13")
        cart.findViewById<EditText>(R.id.voucher_edittxt).setText("GIFT5")
        // Each accepted discount adds one total line: 3 after the coupon, 4 after the points, 5
        // after the voucher.
        StoreRule.waitUntil { storeCart().totals!!.size == 3 }
        click(binding, "mboundView16")
        cart.findViewById<EditText>(R.id.reward_edittxt).setText("100")
        StoreRule.waitUntil { storeCart().totals!!.size == 4 }
        binding.checkoutButton.performClick()
        StoreRule.waitUntil { storeCart().totals!!.size == 5 }
        val titles = storeCart().totals!!.map { it.title!! }
        assertTrue(titles.toString(), titles[1].contains("SAVE10") && titles[2].contains("100") && titles[3].contains("GIFT5"))

        // thumbnail empties the cart.
        binding.thumbnail.performClick()
        StoreRule.waitUntil { rows(cart) == 0 }
        assertTrue(storeCart().products!!.isEmpty())
    }

    @Test
    fun unpaidHostedCheckoutShowsTheFailedPaymentDialogAndPlacesNoOrder() {
        val (checkout, payment) = toPaymentStep(openCart("48"))
        val before = orders().size
        // The hyperpay method starts the hosted payment screen.
        review(checkout, payment, "hyperpay").actionButton.performClick()
        // Without pay, the gateway screen's own result goes back to the checkout.
        hostedCheckout(checkout)
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog's errorMsg reads "Transaction declined".
        assertEquals("Transaction declined", dialog.findViewById<TextView>(R.id.errorMsg).text.toString())
        // The order count is unchanged.
        assertEquals(before, orders().size)
    }
}
