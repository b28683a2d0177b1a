/*
 * Robolectric tests that drive the app's sign-in and account screens against the StoreRule server,
 * then check both what the screens show and what the server now holds. The top-level helpers share
 * one path. startSession saves a token from the server's apiLogin route, logIn fills and submits
 * the login form, and fromProfile goes from the splash to the main screen, the profile tab and a
 * tapped entry. storeCall posts form data straight to the server as a second client. The view
 * helpers (all, tree, dialogText) collect views or dialog text for assertions. A screen that calls
 * the server needs a session first, from startSession or logIn. Several tests confirm a change by
 * logging in again or by asking the server through storeCall.
 */
package lorvilia.opencart.mobikul

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.marsil.app.R
import lorvilia.opencart.mobikul.activity.AccountInfoActivity
import lorvilia.opencart.mobikul.activity.DashBoard
import lorvilia.opencart.mobikul.activity.EditPassword
import lorvilia.opencart.mobikul.activity.VerifyCodeActivity
import lorvilia.opencart.mobikul.adapter.AddressAdapter
import lorvilia.opencart.mobikul.databinding.AccountInfoBinding
import lorvilia.opencart.mobikul.databinding.EditPasswordBinding
import lorvilia.opencart.mobikul.databinding.EmptyCartBinding
import lorvilia.opencart.mobikul.databinding.FragmentProfileBinding
import lorvilia.opencart.mobikul.databinding.LoginBinding2
import lorvilia.opencart.mobikul.databinding.RecyclerBinding
import lorvilia.opencart.mobikul.handlers.MainActivityHandler
import lorvilia.opencart.mobikul.helper.AppConfig
import lorvilia.opencart.mobikul.qrScanner.QrScanner
import lorvilia.opencart.mobikul.utils.AppUtils
import lorvilia.opencart.mobikul.qrScanner.Scanner
import lorvilia.opencart.mobikul.session.CustomerViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** The data binding of an activity's content view. */
fun <T : ViewDataBinding> binding(a: Activity): T = DataBindingUtil.getBinding(a.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

/** Opens a store session for the app, as the splash does. */
fun StoreRule.startSession() = AppUtils.saveWkToken(RuntimeEnvironment.getApplication(), AppConfig.sharedPreferenceName,
    AppConfig.tokenKey, storeCall(this, "common/apiLogin", "language" to "en")["wk_token"].asString)

/** Logs in through the login screen (opened with [intent] if given, else in a new session). */
fun StoreRule.logIn(email: String = "demo@example.com", password: String = "demo1234", intent: Intent? = null) {
    // The session is opened only for a standalone login; a caller that passes an intent has
    // already gone through the splash, and starting another session here would overwrite the token
    // it saved.
    if (intent == null) startSession()
    val login = Robolectric.buildActivity(LoginActivity::class.java, intent ?: Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java)).setup().get()
    val b = binding<LoginBinding2>(login)
    b.etUsername.setText(email)
    b.etPassword.setText(password)
    b.login.performClick()
    // Success is judged only by the login activity finishing. Asserting waitUntil's result makes a
    // login that never completes fail here rather than at a later step.
    assertTrue(StoreRule.waitUntil { login.isFinishing })
}

/** Starts the app, logs in, opens the profile tab and taps its entry [id]: the screen it opens. */
fun StoreRule.fromProfile(id: Int): Intent {
    // Setting up the splash makes it start the next screen; nextStarted, given 20, returns that
    // intent, which is then launched as the main screen.
    Robolectric.buildActivity(SplashScreen::class.java).setup()
    val main = StoreRule.launch<MainActivity>(StoreRule.nextStarted(20)!!)
    logIn()
    // performClick returns true only when a click listener ran, so this also checks that the
    // account tab is wired.
    assertTrue(main.getBinding()!!.bottomNavLayout!!.accountLayout.performClick())
    var entry: View? = null
    // The profile fragment appears under tag "UserFragment" only after the click is processed, so
    // the lookup is retried; the lambda's last expression, entry != null, is the condition being
    // polled.
    StoreRule.waitUntil { entry = main.supportFragmentManager.findFragmentByTag("UserFragment")?.view?.findViewById(id); entry != null }
    assertTrue(entry!!.isShown && entry!!.performClick())
    // The entry's click only records a started activity on the main screen's shadow; the intent is
    // returned for the caller to launch, since nothing runs it here.
    return shadowOf(main).nextStartedActivity
}

/** A call to the store as another device (e.g. its web site) makes it. */
fun storeCall(store: StoreRule, path: String, vararg form: Pair<String, String>): JsonObject {
    // The path is appended to the server's base URL unchanged, e.g. "common/apiLogin".
    val c = URL(store.server.url() + path).openConnection() as HttpURLConnection
    c.requestMethod = "POST"
    c.doOutput = true
    // The pairs become a form body. ("wk_token" to t, "shop_name" to "A B") is sent as
    // wk_token=t&shop_name=A+B: only values are URL-encoded, and keys go as given.
    c.outputStream.use { o -> o.write(form.joinToString("&") { it.first + "=" + URLEncoder.encode(it.second, "UTF-8") }.toByteArray()) }
    // The body must parse as a JSON object, or asJsonObject throws and fails the calling test; an
    // error status makes inputStream throw before parsing.
    return c.inputStream.reader().use { JsonParser.parseReader(it).asJsonObject }
}

/** The views of type [T] under this view, in layout order. */
inline fun <reified T : View> View.all(): List<T> = tree(this).filterIsInstance<T>()

/**
 * A pre-order depth-first walk: each view comes before its children, and children come in index
 * order, which gives all() its layout order. A plain view yields a one-element list.
 */
fun tree(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { tree(g.getChildAt(it)) } } ?: emptyList())

/** Every text the latest dialog shows. */
fun dialogText(): String {
    val out = StringBuilder()
    fun walk(v: View) {
        // Buttons and EditTexts extend TextView, so their labels and contents are collected too.
        // Each text ends with a newline, so callers search the result with contains or in, never
        // equality.
        if (v is TextView) out.append(v.text).append('\n')
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    // With no dialog shown yet the safe-call chain stops at null, and the result is an empty
    // string.
    ShadowDialog.getLatestDialog()?.window?.decorView?.let { walk(it) }
    return out.toString()
}

/** Sign-in and the account. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    @get:Rule
    val store = StoreRule()
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun splashButtonsOpenLoginRegistrationAndGuestHome() {
        val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
        // single() throws unless exactly one button on the splash carries that label, so a missing
        // or duplicated button fails the test.
        fun tap(word: Int) = assertTrue(splash.window.decorView.all<Button>().single { it.text == app.getString(word) }.performClick())
        tap(R.string.login)
        // Login is started for a result, so it is read from the splash's shadow with its request
        // code; the other two buttons start plainly and are read from the application's shadow.
        val login = shadowOf(splash).nextStartedActivityForResult
        assertEquals(LoginActivity::class.java.name, login.intent.component!!.className)
        assertEquals(1010, login.requestCode)
        tap(R.string.sign_up)
        assertEquals(CreateAccountActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        tap(R.string.continue_as_guest)
        // The guest home is told apart only by its "service" extra being "r".
        assertEquals("r", shadowOf(app).nextStartedActivity.getStringExtra("service"))
    }

    @Test
    fun loginRefusesAnEmptyFieldAndAWrongPassword() {
        store.startSession()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val b = binding<LoginBinding2>(login)
        // With both fields empty, the refusal shows up as error text on the username field.
        b.login.performClick()
        assertEquals(app.getString(R.string.email_is_required), b.etUsername.error)
        b.etUsername.setText("demo@example.com")
        b.etPassword.setText("wrong")
        b.login.performClick()
        // The wrong password reaches the store, and its refusal must appear among the login
        // screen's texts; the next line confirms that no customer was saved.
        assertTrue(StoreRule.waitUntil { "No match for e-mail address and/or password." in StoreRule.texts(login) })
        assertFalse(CustomerViewModel(login).checkLoggedIn())
        // The same activity instance is reused: with the right password it finishes and the saved
        // customer reports logged in.
        b.etPassword.setText("demo1234")
        b.login.performClick()
        assertTrue(StoreRule.waitUntil { login.isFinishing })
        assertTrue(CustomerViewModel(login).checkLoggedIn())
    }

    @Test
    fun registerAsASellerWithTheStoresCountriesRefusesAMismatchedPasswordAndATakenEmail() {
        store.startSession()
        val reg = Robolectric.buildActivity(CreateAccountActivity::class.java).setup().get()
        val b = reg.binding
        // States load after the countries arrive; more than one entry is awaited before position 1
        // is chosen.
        assertTrue(StoreRule.waitUntil { (b.stateSpinner.adapter?.count ?: 0) > 1 })
        assertEquals("Kuwait", b.countrySpinner.selectedItem)
        // The listener is called directly rather than through the spinner, selecting position 1;
        // the new View is only a throwaway argument.
        b.stateSpinner.onItemSelectedListener!!.onItemSelected(b.stateSpinner, View(reg), 1, 1L)
        b.firstName.setText("Nora"); b.lastName.setText("Ali"); b.telephone.setText("+96550000002")
        b.email.setText("demo@example.com"); b.password.setText("nora1234"); b.confirmPassword.setText("nora4321")
        b.registerButton.performClick()
        // The mismatch is refused at once with a toast, so no wait is needed, unlike the store's
        // refusal below.
        assertEquals(app.getString(R.string.password_mismatch), ShadowToast.getTextOfLatestToast())
        b.confirmPassword.setText("nora1234")
        // Ticking become-seller reveals the store name field, which must be filled before
        // registering.
        b.becomeSeller.performClick()
        assertTrue(b.storeName.isShown)
        b.storeName.setText("Nora's Shop")
        b.registerButton.performClick()
        // The taken e-mail is refused by the store, so this toast arrives only after the call and
        // has to be awaited.
        assertTrue(StoreRule.waitUntil { ShadowToast.getTextOfLatestToast() == "This e-mail address is already registered." })
        b.email.setText("nora@example.com")
        b.registerButton.performClick()
        // A successful registration opens the login screen, where the new account's password must
        // then work.
        assertEquals(LoginActivity::class.java.name, StoreRule.nextStarted()!!.component!!.className)
        store.logIn("nora@example.com", "nora1234")
        // the store holds her request to sell
        val web = storeCall(store, "common/apiLogin", "language" to "en")["wk_token"].asString
        storeCall(store, "customer/login", "wk_token" to web, "email" to "nora@example.com", "password" to "nora1234")
        // A second request to sell is refused with this message, which shows the seller request
        // made at registration was stored.
        assertEquals("You have already asked to become a seller.",
            storeCall(store, "customer/becomeSeller", "wk_token" to web, "shop_name" to "Nora's Perfumes", "description" to "Oud")["message"].asString)
    }

    @Test
    fun qrLoginAcceptsTheCodeTheStoreIssuedAndRefusesAnother() {
        // fromProfile returns the intent of the QR login entry, launched here as the intro screen.
        val intro = StoreRule.launch<QrScanner>(store.fromProfile(R.id.qr_login))
        val web = storeCall(store, "common/apiLogin")["wk_token"].asString
        // The code is issued to the web session, which is not yet logged in.
        val code = storeCall(store, "customer/issueQrCode", "wk_token" to web)["code"].asString
        binding<EmptyCartBinding>(intro).continueBtn.performClick()
        val next = StoreRule.nextStarted()!!
        // The bad text goes first and the issued code last; each attempt launches a fresh scanner
        // from the same intent, because the previous one finishes.
        for (text in listOf("not-a-code", code)) {
            val scanner = StoreRule.launch<Scanner>(next)
            scanner.r(Result(text, null, null, BarcodeFormat.QR_CODE))
            assertTrue(StoreRule.waitUntil { scanner.isFinishing })
            // The login toast must appear exactly when the scanned text equals the issued code;
            // for "not-a-code" it must not.
            assertEquals(text == code, ShadowToast.getTextOfLatestToast() == app.getString(R.string.qr_code_login_msg))
        }
        // A zero error on this customer route for the web token is taken as proof that the scan
        // logged that session in.
        assertEquals(0, storeCall(store, "customer/getNewsletter", "wk_token" to web)["error"].asInt)
    }

    @Test
    fun logoutForgetsTheCustomerAndStartsAgainAsAGuest() {
        store.logIn()
        // A bare Activity hosts the handler, so whatever the handler starts is read from that
        // activity's shadow.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        MainActivityHandler(host).onClickLogout(View(host))
        assertEquals(SplashScreen::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        assertFalse(CustomerViewModel(host).checkLoggedIn())
        // With the customer cleared, the wishlist leads to the login screen instead.
        MainActivityHandler(host).onClickWishlist(View(host))
        assertEquals(LoginActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }

    @Test
    fun profileTabOffersAGuestLogInThenShowsTheCustomerAndTheirAccount() {
        Robolectric.buildActivity(SplashScreen::class.java).setup()
        // Unlike fromProfile, this keeps the ActivityController so the main screen can be paused
        // and resumed later.
        val home = Robolectric.buildActivity(MainActivity::class.java, StoreRule.nextStarted(20)).setup()
        val main = home.get()
        assertTrue(main.getBinding()!!.bottomNavLayout!!.accountLayout.performClick())
        var tab: FragmentProfileBinding? = null
        // getBinding yields null until the fragment's view exists, so the lookup is polled.
        assertTrue(StoreRule.waitUntil { tab = main.supportFragmentManager.findFragmentByTag("UserFragment")?.view?.let { DataBindingUtil.getBinding(it) }; tab != null })
        val p = tab!!
        // a guest sees log in (held as orderCountText) and sign up (addressLayout); the account option (versionText) asks to log in
        assertTrue(p.orderCountText.isShown && p.addressLayout.isShown)
        assertFalse(p.addressText.isShown)
        p.versionText.performClick()
        // For a guest the account option starts login for a result rather than opening the
        // account.
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivityForResult.intent.component!!.className)
        p.orderCountText.performClick()
        val login = shadowOf(main).nextStartedActivityForResult
        assertEquals(1010, login.requestCode)
        // The login screen is driven with the very intent the tab started, in the session the
        // splash opened.
        store.logIn(intent = login.intent)
        // Login runs as a separate activity here, so its OK result is delivered to the main screen
        // by hand.
        shadowOf(main).receiveResult(login.intent, Activity.RESULT_OK, null)
        // Pausing and resuming lets the main screen refresh the tab and navigation for the
        // logged-in customer.
        home.pause().resume()
        // back on the profile tab, the offers tab is not lit
        val nav = main.getBinding()!!.navigationView
        assertEquals(nav.notificationLabel.currentTextColor, nav.offerLabel.currentTextColor)
        // the name_customer view, held as addressText
        assertTrue(p.addressText.isShown)
        assertEquals("Sara Ahmad", p.addressText.text.toString())
        assertFalse(p.orderCountText.isShown)
        p.versionText.performClick()
        // Once logged in, the account option opens DashBoard directly, not for a result.
        assertEquals(DashBoard::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // a back-stack entry that names no fragment leaves the tabs as they are on resume
        main.supportFragmentManager.beginTransaction().addToBackStack("none").commit()
        // No assertion follows: the test passes as long as resuming with that back-stack entry
        // throws nothing.
        home.pause().resume()
    }

    @Test
    fun forgottenPasswordFromLogInWithTheCodeTheStoreSends() {
        store.startSession()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The username field holds a phone number, and the code goes to it as a message the server
        // records.
        binding<LoginBinding2>(login).etUsername.setText("+96550000001")
        login.findViewById<View>(R.id.forgot_password).performClick()
        val verify = StoreRule.launch<VerifyCodeActivity>(StoreRule.nextStarted()!!)
        // The code is the last space-separated word of the newest recorded message; a text ending
        // "is 5831" gives "5831".
        fun code() = store.server.sentMessages().last()["text"].asString.substringAfterLast(' ')
        val first = code()
        verify.findViewById<View>(R.id.resendCode).performClick()
        // The resend must add a second message before code() is read again.
        assertTrue(StoreRule.waitUntil { store.server.sentMessages().size == 2 })
        for (otp in listOf(first, code())) {
            verify.findViewById<EditText>(R.id.pinView).setText(otp)
            verify.findViewById<View>(R.id.btnContinuee).performClick()
            // Every Continue starts a new EditPassword screen, so each attempt sets a new
            // password.
            val b = binding<EditPasswordBinding>(StoreRule.launch<EditPassword>(shadowOf(verify).nextStartedActivity))
            b.newPassword.setText("new12345")
            b.oldPassword.setText("new12345")
            b.saveButton.performClick()
            // the resent code replaces the first
            if (otp == first) assertTrue(StoreRule.waitUntil { "The verification code is wrong or has expired." in dialogText() })
        }
        // Only the attempt with the resent code succeeds and leads to login, where the new
        // password must work.
        assertEquals(LoginActivity::class.java.name, StoreRule.nextStarted()!!.component!!.className)
        store.logIn(password = "new12345")
    }

    @Test
    fun profileEditsTheAccountInformationTheStoreKeeps() {
        store.logIn()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        MainActivityHandler(host).onClickEditAccountInformation(View(host))
        val form = StoreRule.launch<AccountInfoActivity>(shadowOf(host).nextStartedActivity)
        // the binding holds the first name as addressInput, the telephone as emailInput, the new password as cityInput
        val b = binding<AccountInfoBinding>(form)
        // The form loads the first name from the store; editing before it arrives could be
        // overwritten.
        assertTrue(StoreRule.waitUntil { b.addressInput.text.toString() == "Sara" })
        b.emailInput.setText("+96550000077")
        b.submitButton.performClick()
        b.cityInput.setText("new12345")
        b.confirmPasswordInput.setText("new54321")
        val save = form.findViewById<View>(R.id.button1)
        save.performClick()
        // The mismatch is reported on the confirm field, and the form stays open.
        assertEquals(app.getString(R.string.password_mismatch), b.confirmPasswordInput.error)
        b.confirmPasswordInput.setText("new12345")
        save.performClick()
        // With matching passwords the form finishes and toasts the store's message.
        assertTrue(StoreRule.waitUntil { form.isFinishing })
        assertEquals("Your account has been updated.", ShadowToast.getTextOfLatestToast())
        store.logIn(password = "new12345")
        val again = binding<AccountInfoBinding>(StoreRule.launch<AccountInfoActivity>(Intent(app, AccountInfoActivity::class.java)))
        // Reopening after logging in with the new password shows that the store kept the changed
        // telephone.
        assertTrue(StoreRule.waitUntil { again.emailInput.text.toString() == "+96550000077" })
    }

    @Test
    fun profileChangesTheCustomersPasswordWithoutACode() {
        store.logIn()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        MainActivityHandler(host).onClickChangePassword(View(host))
        val b = binding<EditPasswordBinding>(StoreRule.launch<EditPassword>(shadowOf(host).nextStartedActivity))
        b.newPassword.setText("new12345")
        b.oldPassword.setText("new12345")
        b.saveButton.performClick()
        // Saving from the profile needs no verification code and goes straight to the login
        // screen.
        assertEquals(LoginActivity::class.java.name, StoreRule.nextStarted()!!.component!!.className)
        store.logIn(password = "new12345")
    }

    @Test
    fun addressBookAddsAndEditsButKeepsTheDefault() {
        store.logIn()
        val book = Robolectric.buildActivity(AddrBookActivity::class.java).setup().get()
        val list = binding<RecyclerBinding>(book).recyclerview
        // The demo customer starts with exactly one address.
        assertTrue(StoreRule.waitUntil { list.adapter?.itemCount == 1 })
        // The menu item with id 1001 starts the address form for a result.
        book.onOptionsItemSelected(RoboMenuItem(1001))
        val add = shadowOf(book).nextStartedActivityForResult
        val form = StoreRule.launch<NewAddressForm>(add.intent)
        val f = binding<lorvilia.opencart.mobikul.databinding.AddressFormBinding3>(form)
        // Regions must load before the form is filled and saved.
        assertTrue(StoreRule.waitUntil { (f.regionSpinner.adapter?.count ?: 0) > 0 })
        f.nameInput.setText("Nora Ali"); f.address1Input.setText("Block 1, Street 2"); f.cityInput.setText("Hawalli")
        f.root.findViewById<View>(R.id.button).performClick()
        assertTrue(StoreRule.waitUntil { form.isFinishing })
        // The form's result is delivered to the book by hand, which makes it reload its list, now
        // holding two addresses.
        shadowOf(book).receiveResult(add.intent, Activity.RESULT_OK, null)
        assertTrue(StoreRule.waitUntil { list.adapter?.itemCount == 2 })
        // Measuring and laying out the RecyclerView creates its view holders; before that,
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        (list.findViewHolderForAdapterPosition(1) as AddressAdapter.AddressViewHolder).child.editIcon.performClick()
        val edit = StoreRule.launch<NewAddressForm>(shadowOf(book).nextStartedActivityForResult.intent)
        val e = binding<lorvilia.opencart.mobikul.databinding.AddressFormBinding3>(edit)
        // The edit form is prefilled from the address just added before its city is changed.
        assertTrue(StoreRule.waitUntil { e.cityInput.text.toString() == "Hawalli" })
        e.cityInput.setText("Salmiya")
        e.root.findViewById<View>(R.id.button).performClick()
        assertTrue(StoreRule.waitUntil { ShadowToast.getTextOfLatestToast() == "Your address has been updated." })
        (list.findViewHolderForAdapterPosition(0) as AddressAdapter.AddressViewHolder).child.deleteIcon.performClick()
        assertTrue(dialogText().contains(app.getString(R.string.warning_you_can_not_delete_your_default_address_)))
    }
}
