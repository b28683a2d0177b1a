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

/** Jobs 48-51, 72, 73: the hosted checkout, the embedded card form, web payment pages and the SDK pieces. */
@RunWith(RobolectricTestRunner::class)
class PaymentTest {
    @get:Rule
    val store = StoreRule()
    private lateinit var gateway: GatewayServer

    @Before
    fun startGateway() {
        gateway = GatewayServer.start(0)
        System.setProperty("payment.url", gateway.url())
    }

    @After
    fun stopGateway() {
        gateway.stop()
        System.clearProperty("payment.url")
    }

    private fun orders() = api().getOrders(token(), "1").execute().body()!!.orders!!.size

    /** The order review of one product paid by [code], with the store's order count before paying. */
    private fun reviewOf(code: String): Triple<CheckoutActivity, View, Int> {
        val (checkout, payment) = toPaymentStep(openCart("48"))
        val button = review(checkout, payment, code).actionButton
        return Triple(checkout, button, orders())
    }

    @Test
    fun hostedCheckoutPaidInTheSdkIsConfirmedByTheStore() {
        val (checkout, button, before) = reviewOf("hyperpay_mada")
        button.performClick()
        hostedCheckout(checkout) { store.server.markPaid(it) }
        val placed = StoreRule.nextStarted()!!
        assertEquals(OrderPlaceActivity::class.java.name, placed.component!!.className)
        assertEquals(before + 1, orders())
    }

    private fun embeddedCard(): CybeFenBinding {
        StoreRule.waitUntil { ShadowDialog.getLatestDialog() is BottomSheetDialog }
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        return bind(sheet.findViewById<View>(R.id.mfPaymentView)!!.parent as View)
    }

    @Test
    fun embeddedCardFormDeclinedByTheGatewayShowsTheFailure() {
        val (checkout, _, before) = reviewOf("cybefen_v2")
        assertEquals(View.VISIBLE, checkout.activityBinding!!.paymentContainer.visibility)
        checkout.activityBinding!!.payButton.performClick()
        fun message() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text ?: ""
        StoreRule.waitUntil { message().contains("Payment declined") }
        val message = message()
        assertTrue(message.toString(), message.contains("Payment declined"))
        assertEquals(before, orders())
    }

    @Test
    fun embeddedCardFormPaidAtTheGatewayIsConfirmedByTheStore() {
        val (checkout, _, before) = reviewOf("cybefen_v2")
        gateway.markPaid()
        store.server.markPaid(CheckoutActivity.getOrder()!!.`continue`!!.cybefen_v2!!.payload!!.customerReference!!)
        checkout.activityBinding!!.payButton.performClick()
        val card = embeddedCard()
        StoreRule.waitUntil { card.subCatList.adapter?.itemCount == 1 }
        card.btnExecutePayment.performClick()
        // the card page's script answers submit() through its "Android" bridge with the session id
        val web = card.embeddedView.findViewById<WebView>(app.layout.ViewIds.webView)
        assertEquals("javascript:submit()", shadowOf(web).lastLoadedUrl)
        val bridge = shadowOf(web).getJavascriptInterface("Android")
        bridge.javaClass.getMethod("callExecutePayment", String::class.java).apply { isAccessible = true }.invoke(bridge, "S1")
        val placed = StoreRule.nextStarted()!!
        assertEquals(OrderPlaceActivity::class.java.name, placed.component!!.className)
        assertEquals(before + 1, orders())
    }

    /** The web payment page the app opened, with the page address the store gave. */
    private fun webPage(code: String): Pair<PaymentWebViewActivity, Int> {
        val (_, button, before) = reviewOf(code)
        button.performClick()
        return StoreRule.launch<PaymentWebViewActivity>(StoreRule.nextStarted()!!) to before
    }

    private fun reach(page: PaymentWebViewActivity, url: String) {
        val web = page.findViewById<WebView>(lorvilia.opencart.mobikul.ViewIds.webView)
        shadowOf(web).webViewClient.onPageStarted(web, url, null)
        StoreRule.waitUntil(2) { false }
    }

    @Test
    fun noonPageReturningUnpaidShowsTheOrderCancelled() {
        val (page, before) = webPage("noonpayments")
        val returnUrl = page.intent.getStringExtra("success_url")!!
        assertTrue(page.intent.getStringExtra("long_url")!!.startsWith(store.server.url() + "payment/noon"))
        reach(page, returnUrl)
        assertTrue(ShadowToast.showedToast(page.getString(R.string.order_cancel)))
        assertTrue(page.isFinishing)
        assertEquals(before, orders())
    }

    @Test
    fun noonPageReturningPaidPlacesTheOrder() {
        val (page, before) = webPage("noonpayments")
        val returnUrl = page.intent.getStringExtra("success_url")!!
        store.server.markPaid(returnUrl.substringAfter("checkout_id="))
        reach(page, returnUrl)
        assertEquals(OrderPlaceActivity::class.java.name, StoreRule.nextStarted()!!.component!!.className)
        assertEquals(before + 1, orders())
    }

    @Test
    fun senangPayPageShowsTheGatewayAndNeverConfirms() {
        val (page, before) = webPage("apgsenangpay")
        val url = page.intent.getStringExtra("long_url")!!
        assertTrue(url.startsWith(store.server.url() + "payment/senangpay"))
        StoreRule.waitUntil(1) { false }
        val web = page.findViewById<WebView>(lorvilia.opencart.mobikul.ViewIds.webView)
        assertEquals(url, shadowOf(web).lastLoadDataWithBaseURL.baseUrl)
        reach(page, url)
        assertNull(StoreRule.nextStarted(1))
        assertEquals(before, orders())
    }

    @Test
    fun sdkSessionRendersTheCardPageForTheTestHost() {
        gateway.markPaid()
        MFSDK.init(MFBaseURL.TEST.a(), "key")
        var result: MFResult<MFInitiateSessionResponse>? = null
        MFSDK.initiateSession { result = it }
        StoreRule.waitUntil { result != null }
        val session = (result as MFResult.Success).response
        val card = MFPaymentCardView(RuntimeEnvironment.getApplication())
        card.renderCard(session)
        val web = card.findViewById<WebView>(app.layout.ViewIds.webView)
        val html = String(Base64.decode(shadowOf(web).lastLoadData.data, Base64.DEFAULT))
        assertTrue(html.contains("sessionId: \"${session.sessionId}\""))
        assertTrue(html.contains("https://demo.payments.example/cardview/v1/session.js"))
        val config = PaymentCardViewConfig(sessionId = "S", countryCode = "KWT", inputColor = "000000", labelColor = "000000",
            errorColor = "ff0000", borderColor = "cccccc", cardHeight = 220, fontSize = 14, borderWidth = 1, borderRadius = 8,
            cardHolderNameHint = null, cardNumberHint = "4111", expiryDateHint = null, cvvHint = null, cardHolderNameLabel = null,
            cardNumberLabel = null, expiryDateLabel = null, cvvLabel = null, showLabels = true)
        MFSDK.init("http://127.0.0.1:1/", "key")
        val live = PaymentPageHtmlBuilder(RuntimeEnvironment.getApplication()).buildHtml(config)
        assertTrue(live.contains("https://portal.payments.example/cardview/v1/session.js"))
        assertTrue(live.contains("inputHeight: \"28.75px\"") && live.contains("cardNumber: \"4111\""))
    }

    @Test
    fun hostedCheckoutHelpersReadBrandsAndLogos() {
        val logos = ImageMap.fromJson(JSONObject("""{"VISA":[{"type":"PNG","width":"64","url":"a"},{"type":"SVG","width":"999","url":"b"},{"type":"PNG","width":"128","url":"c"}]}"""))
        logos.merge(ImageMap.fromJson(JSONObject("""{"MADA":[{"type":"PNG","width":"32","url":"m"}]}""")))
        assertEquals("c", logos.images["VISA"]!!.url)
        val parcel = Parcel.obtain()
        logos.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        assertEquals(logos, ImageMap.CREATOR.createFromParcel(parcel))
        val utils = Class.forName("com.zentero.mobile.connect.payment.CardBrandUtils")
        val brands = utils.getDeclaredMethod("getThreeDSecureBrands", JSONObject::class.java).apply { isAccessible = true }
            .invoke(null, JSONObject("""{"threeDSecureV2Config":{"masterThreeDV2Enabled":true,"amexThreeDV2Enabled":false}}"""))
        assertArrayEquals(arrayOf("MAESTRO", "MASTER", "MASTERDEBIT"), brands as Array<*>)
    }
}
