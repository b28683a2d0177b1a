/*
 * Pays for a one-product order through each payment route the checkout offers and checks the
 * result against the store: the order count taken before paying must rise by one when a payment
 * goes through and stay the same otherwise. A local GatewayServer is started before each test and
 * its address published as the payment.url system property; afterwards it is stopped and the
 * property cleared. Checkout steps come from CheckoutTest's helpers, the card form is driven
 * through its web view and JavaScript bridge, and web payment pages are followed by fetching their
 * HTML and passing the next address to the web view client. The last two tests call SDK and
 * hosted-checkout helpers directly.
 */
package lorvilia.opencart.mobikul

import android.os.Parcel
import android.util.Base64
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.cybefen.sdk.views.MFResult
import com.cybefen.sdk.views.MFSDK
import com.cybefen.sdk.views.embeddedpayment.MFPaymentCardView
import com.cybefen.sdk.views.embeddedpayment.PaymentPageHtmlBuilder
import com.cybefen.sdk.utils.MFBaseURL
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.marsil.app.R
import com.zentero.mobile.connect.payment.ImageMap
import lorvilia.opencart.mobikul.CheckoutTest.Companion.api
import lorvilia.opencart.mobikul.CheckoutTest.Companion.bind
import lorvilia.opencart.mobikul.CheckoutTest.Companion.hostedCheckout
import lorvilia.opencart.mobikul.CheckoutTest.Companion.openCart
import lorvilia.opencart.mobikul.CheckoutTest.Companion.review
import lorvilia.opencart.mobikul.CheckoutTest.Companion.toPaymentStep
import lorvilia.opencart.mobikul.CheckoutTest.Companion.token
import lorvilia.opencart.mobikul.activity.PaymentWebViewActivity
import lorvilia.opencart.mobikul.databinding.CybeFenBinding
import model.MFInitiateSessionResponse
import model.PaymentCardViewConfig
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import paymentgateway.GatewayServer
import java.net.URL

/** The hosted checkout, the embedded card form, web payment pages and the SDK pieces. */
@RunWith(RobolectricTestRunner::class)
class PaymentTest {
    @get:Rule
    val store = StoreRule()
    /**
     * One test swaps this for a PayingGateway, so stopGateway always stops the gateway that is
     * current.
     */
    private lateinit var gateway: GatewayServer

    @Before
    fun startGateway() {
        // Port 0 lets the system choose a free port; url() then gives the address actually bound.
        gateway = GatewayServer.start(0)
        System.setProperty("payment.url", gateway.url())
    }

    @After
    fun stopGateway() {
        gateway.stop()
        // Clearing the property keeps one test's gateway address from reaching the next test.
        System.clearProperty("payment.url")
    }

    /**
     * Counts the customer's orders through the store API with the session token, so tests can
     * compare the count before and after paying.
     */
    private fun orders() = api().getOrders(token(), "1").execute().body()!!.orders!!.size

    /** The order review of one product paid by [code], with the store's order count before paying. */
    private fun reviewOf(code: String): Triple<CheckoutActivity, View, Int> {
        // Puts product 48 in the cart and runs checkout up to the payment step.
        val (checkout, payment) = toPaymentStep(openCart("48"))
        val button = review(checkout, payment, code).actionButton
        // The order count is read once the review is shown but before anything is paid.
        return Triple(checkout, button, orders())
    }

    @Test
    fun hostedCheckoutPaidInTheSdkIsConfirmedByTheStore() {
        val (checkout, button, before) = reviewOf("hyperpay_mada")
        button.performClick()
        // The value the hosted checkout hands its callback is marked paid at the store, so the
        // store confirms the order.
        hostedCheckout(checkout) { store.paid(it) }
        val placed = StoreRule.nextStarted()!!
        assertEquals(OrderPlaceActivity::class.java.name, placed.component!!.className)
        assertEquals(before + 1, orders())
    }

    /** The test's own gateway, which takes the payment of the card form's session "S1": a new invoice, and its status with the gateway's "Succss". */
    private class PayingGateway : GatewayServer() {
        /**
         * ExecutePayment is answered only for session S1, which payByCard sends through the
         * bridge; other sessions and any path not listed fall through to the base gateway's
         * answers.
         */
        override fun answer(path: String, request: String): JsonObject? = when {
            path.endsWith("ExecutePayment") && "\"SessionId\":\"S1\"" in request -> JsonParser.parseString("""{"InvoiceId":1001,"PaymentURL":"${url()}pay/1001"}""").asJsonObject
            path.endsWith("GetPaymentStatus") -> JsonParser.parseString("""{"InvoiceId":"1001","InvoiceStatus":"Paid",
                "InvoiceTransactions":[{"PaymentId":"P1001","TransactionStatus":"Succss"}]}""").asJsonObject
            // The payment page path answers with an empty object.
            path.startsWith("/pay/") -> JsonObject()
            else -> super.answer(path, request)
        }
    }

    /**
     * From the order review's pay button to the card form the gateway's session renders in the bottom sheet,
     * its payment methods, and the pay button; the card page's script answers submit() through its "Android"
     * bridge with the session id.
     */
    private fun payByCard(checkout: CheckoutActivity): CybeFenBinding {
        // The pay button sits in the payment container, which must be showing for the card method.
        assertEquals(View.VISIBLE, checkout.activityBinding!!.paymentContainer.visibility)
        checkout.activityBinding!!.payButton.performClick()
        // The card form opens in a bottom sheet after a delay, so the latest dialog is polled.
        StoreRule.waitUntil { ShadowDialog.getLatestDialog() is BottomSheetDialog }
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        // The card form's binding is taken from the parent of mfPaymentView inside the sheet.
        val card = bind<CybeFenBinding>(sheet.findViewById<View>(R.id.mfPaymentView)!!.parent as View)
        val web = card.embeddedView.findViewById<WebView>(app.layout.ViewIds.webView)
        // The card page is loaded as Base64 data, so it is decoded to check that a session id was
        // written into it.
        assertTrue(String(Base64.decode(shadowOf(web).lastLoadData.data, Base64.DEFAULT)).contains("sessionId: \""))
        // The gateway's single payment method must be listed before paying.
        StoreRule.waitUntil { card.subCatList.adapter?.itemCount == 1 }
        card.btnExecutePayment.performClick()
        // Pressing pay only asks the page to submit; the page's answer through its bridge is
        // simulated next.
        assertEquals("javascript:submit()", shadowOf(web).lastLoadedUrl)
        val bridge = shadowOf(web).getJavascriptInterface("Android")
        // Calls callExecutePayment reflectively, as the page's script would, passing session S1;
        // setAccessible allows the call when the method is not public.
        bridge.javaClass.getMethod("callExecutePayment", String::class.java).apply { isAccessible = true }.invoke(bridge, "S1")
        return card
    }

    @Test
    fun embeddedCardFormDeclinedByTheGatewayShowsTheFailure() {
        val (checkout, _, before) = reviewOf("cybefen_v2")
        val card = payByCard(checkout)
        // Reads the latest dialog's message, or an empty text when there is no dialog or no
        // message view.
        fun message() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text ?: ""
        StoreRule.waitUntil { message().contains("Payment declined") }
        assertTrue(message().toString(), message().contains("Payment declined"))
        // The failure text is also written into the card form's total field.
        assertEquals("Payment declined", card.grandTotalResponseTxtValue.text.toString())
        // A declined payment places no order.
        assertEquals(before, orders())
    }

    @Test
    fun embeddedCardFormPaidAtTheGatewayIsConfirmedByTheStore() {
        // The default gateway is replaced by PayingGateway on a new free port, and the property is
        // updated before checkout starts.
        gateway.stop()
        gateway = PayingGateway().listen(0)
        System.setProperty("payment.url", gateway.url())
        val (checkout, _, before) = reviewOf("cybefen_v2")
        // The cybefen_v2 customerReference of the current order is marked paid at the store before
        // paying, so the store's check after the gateway reports success finds it paid.
        store.paid(CheckoutActivity.getOrder()!!.`continue`!!.cybefen_v2!!.payload!!.customerReference!!)
        payByCard(checkout)
        val placed = StoreRule.nextStarted()!!
        assertEquals(OrderPlaceActivity::class.java.name, placed.component!!.className)
        assertEquals(before + 1, orders())
    }

    /** The web payment page the app opened, with the page address the store gave. */
    private fun webPage(code: String): Pair<PaymentWebViewActivity, Int> {
        val (_, button, before) = reviewOf(code)
        // The review's button starts the web payment screen, which is then launched from that
        // intent.
        button.performClick()
        return StoreRule.launch<PaymentWebViewActivity>(StoreRule.nextStarted()!!) to before
    }

    private fun reach(page: PaymentWebViewActivity, url: String) {
        val web = page.findViewById<WebView>(lorvilia.opencart.mobikul.ViewIds.webView)
        // Announces a page start at url to the web view client, as navigating there would.
        shadowOf(web).webViewClient.onPageStarted(web, url, null)
        // The condition never holds, so this waits out a short limit while whatever the client
        // started runs.
        StoreRule.waitUntil(2) { false }
    }

    /** The page at [url] (as the web view would load it) and the address its link goes on to. */
    private fun follow(url: String): Pair<String, String> {
        // Fetches the page over HTTP directly; the first href in it is taken as the next address,
        // and !! fails the test when there is none.
        val html = URL(url).readText()
        return html to Regex("href=\"([^\"]+)\"").find(html)!!.groupValues[1]
    }

    @Test
    fun noonPageReturningUnpaidShowsTheOrderCancelled() {
        val (page, before) = webPage("noonpayments")
        val returnUrl = page.intent.getStringExtra("success_url")!!
        val url = page.intent.getStringExtra("long_url")!!
        // The web view must have loaded exactly the long_url the store gave.
        assertEquals(url, shadowOf(page.findViewById<WebView>(lorvilia.opencart.mobikul.ViewIds.webView)).lastLoadedUrl)
        val (html, next) = follow(url)
        // The unpaid page must say so and link back to an address starting with the return url.
        assertTrue(html, html.contains("The payment was not completed.") && next.startsWith(returnUrl))
        reach(page, next)
        // Reaching the return url unpaid shows the order_cancel toast and finishes the screen.
        assertTrue(ShadowToast.showedToast(page.getString(R.string.order_cancel)))
        assertTrue(page.isFinishing)
        assertEquals(before, orders())
    }

    @Test
    fun noonPageReturningPaidPlacesTheOrder() {
        val (page, before) = webPage("noonpayments")
        val returnUrl = page.intent.getStringExtra("success_url")!!
        // The checkout id is the text after checkout_id= in the return url; for a url ending in
        // checkout_id=abc, abc is marked paid.
        store.paid(returnUrl.substringAfter("checkout_id="))
        reach(page, returnUrl)
        assertEquals(OrderPlaceActivity::class.java.name, StoreRule.nextStarted()!!.component!!.className)
        assertEquals(before + 1, orders())
    }

    @Test
    fun senangPayPageShowsTheGatewayAndNeverConfirms() {
        val (page, before) = webPage("apgsenangpay")
        StoreRule.waitUntil(1) { false }
        val web = page.findViewById<WebView>(lorvilia.opencart.mobikul.ViewIds.webView)
        // The gateway page is a form loaded with loadDataWithBaseURL; its action address is pulled
        // out with a regex.
        val form = shadowOf(web).lastLoadDataWithBaseURL.data
        val action = Regex("<form[^>]+action=\"([^\"]+)\"").find(form)!!.groupValues[1]
        // The form must post to the store's senangpay route.
        assertTrue(form, action.startsWith(store.server.url() + "payment/senangpay"))
        reach(page, action)
        val (html, next) = follow(action)
        assertTrue(html, html.contains("The payment was not completed."))
        reach(page, next)
        // nextStarted(1) gives null: no screen follows, so the order is never confirmed.
        assertNull(StoreRule.nextStarted(1))
        assertEquals(before, orders())
    }

    @Test
    fun sdkSessionRendersTheCardPageForTheTestHost() {
        MFSDK.init(MFBaseURL.TEST.a(), "key")
        var result: MFResult<MFInitiateSessionResponse>? = null
        // The session starts asynchronously, so the callback's result is polled for.
        MFSDK.initiateSession { result = it }
        StoreRule.waitUntil { result != null }
        // The cast fails the test unless the session call succeeded.
        val session = (result as MFResult.Success).response
        val card = MFPaymentCardView(RuntimeEnvironment.getApplication())
        card.renderCard(session)
        val web = card.findViewById<WebView>(app.layout.ViewIds.webView)
        val html = String(Base64.decode(shadowOf(web).lastLoadData.data, Base64.DEFAULT))
        assertTrue(html.contains("sessionId: \"${session.sessionId}\""))
        // The page built for the TEST base url loads the card script from the demo host.
        assertTrue(html.contains("https://demo.payments.example/cardview/v1/session.js"))
        val config = PaymentCardViewConfig(sessionId = "S", countryCode = "KWT", inputColor = "000000", labelColor = "000000",
            errorColor = "ff0000", borderColor = "cccccc", cardHeight = 220, fontSize = 14, borderWidth = 1, borderRadius = 8,
            cardHolderNameHint = null, cardNumberHint = "4111", expiryDateHint = null, cvvHint = null, cardHolderNameLabel = null,
            cardNumberLabel = null, expiryDateLabel = null, cvvLabel = null, showLabels = true)
        // With a base url other than the TEST one, the builder is expected to use the portal
        // script, as the next assertion checks.
        MFSDK.init("http://127.0.0.1:1/", "key")
        val live = PaymentPageHtmlBuilder(RuntimeEnvironment.getApplication()).buildHtml(config)
        assertTrue(live.contains("https://portal.payments.example/cardview/v1/session.js"))
        // The number hint given in the config appears as cardNumber, and inputHeight is written in
        // px.
        assertTrue(live.contains("inputHeight: \"28.75px\"") && live.contains("cardNumber: \"4111\""))
    }

    @Test
    fun hostedCheckoutHelpersReadBrandsAndLogos() {
        // Among the VISA images, the PNG of width 128 is expected to win over the PNG of width 64
        // and the SVG.
        val logos = ImageMap.fromJson(JSONObject("""{"VISA":[{"type":"PNG","width":"64","url":"a"},{"type":"SVG","width":"999","url":"b"},{"type":"PNG","width":"128","url":"c"}]}"""))
        // Merging adds the MADA brand without changing the VISA choice.
        logos.merge(ImageMap.fromJson(JSONObject("""{"MADA":[{"type":"PNG","width":"32","url":"m"}]}""")))
        assertEquals("c", logos.images["VISA"]!!.url)
        val parcel = Parcel.obtain()
        logos.writeToParcel(parcel, 0)
        // The read position is reset to 0 so CREATOR reads from the start of what was written.
        parcel.setDataPosition(0)
        // Reading the parcel back must give a map equal to the one written.
        assertEquals(logos, ImageMap.CREATOR.createFromParcel(parcel))
        // CardBrandUtils is reached by reflection, with getThreeDSecureBrands made accessible
        // before the static call.
        val utils = Class.forName("com.zentero.mobile.connect.payment.CardBrandUtils")
        val brands = utils.getDeclaredMethod("getThreeDSecureBrands", JSONObject::class.java).apply { isAccessible = true }
            .invoke(null, JSONObject("""{"threeDSecureV2Config":{"masterThreeDV2Enabled":true,"amexThreeDV2Enabled":false}}"""))
        // With only the Master flag enabled, the three Master brands come back and no Amex brand.
        assertArrayEquals(arrayOf("MAESTRO", "MASTER", "MASTERDEBIT"), brands as Array<*>)
    }
}
