/*
 * Drives the logged-in customer's account screens under Robolectric and checks what each screen
 * shows and what it sends to the store. Tests log the app in through StoreRule, and where data
 * must exist beforehand they seed it with direct storeCall requests on a separate web token.
 * Screens are launched either directly or by tapping a MainActivityHandler menu item on a
 * throwaway host activity and creating the activity it started. Screens fill their views after
 * launch, so every check is wrapped in StoreRule.waitUntil and its result asserted. Toasts are
 * matched by prefix and page text by substring.
 */
package lorvilia.opencart.mobikul

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.marsil.app.R
import lorvilia.opencart.mobikul.activity.DashBoard
import lorvilia.opencart.mobikul.activity.NewsLetter
import lorvilia.opencart.mobikul.activity.OrderReturnView
import lorvilia.opencart.mobikul.activity.ReturnInfo
import lorvilia.opencart.mobikul.activity.ReturnOrderRequest
import lorvilia.opencart.mobikul.adapter.WishlistAdapter
import lorvilia.opencart.mobikul.contactus.view.ContactUsActivity
import lorvilia.opencart.mobikul.database.sqlite.DatabaseHelper
import lorvilia.opencart.mobikul.databinding.ItemMyDownloadableProductBinding
import lorvilia.opencart.mobikul.databinding.RadioCardBinding
import lorvilia.opencart.mobikul.databinding.ReturnOrderFormBinding
import lorvilia.opencart.mobikul.handlers.MainActivityHandler
import lorvilia.opencart.mobikul.utils.DialogHelper
import org.junit.Assert.assertEquals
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

/** The logged-in customer's lists and forms. */
@RunWith(RobolectricTestRunner::class)
class AccountListsTest {
    @get:Rule
    val store = StoreRule()
    /**
     * The Robolectric application, used as the context for the database, intents and string
     * lookups.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Passes once every given text occurs somewhere in the screen's joined texts. The failure
     * message is built before waiting, so it lists the texts present at the start.
     */
    private fun shows(a: Activity, vararg texts: String) =
        assertTrue(StoreRule.texts(a).toString(), StoreRule.waitUntil { StoreRule.texts(a).joinToString("\n").let { all -> texts.all { it in all } } })

    /**
     * A prefix match lets a toast with more text after the expected start pass. The message is the
     * latest toast from before the wait.
     */
    private fun toast(text: String) = assertTrue(ShadowToast.getTextOfLatestToast(), StoreRule.waitUntil { ShadowToast.getTextOfLatestToast()?.startsWith(text) == true })

    /** The next activity that [tap] starts on [from], created. */
    private fun <T : Activity> follow(from: Activity, tap: () -> Unit): T {
        // The tap must start an activity on from before returning, because the started intent is
        // read straight after.
        tap()
        return StoreRule.launch(shadowOf(from).nextStartedActivity)
    }

    /**
     * A plain Activity that setup() creates and resumes. It serves as the context for
     * MainActivityHandler and records what the handler starts.
     */
    private fun host(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** The page an account menu item opens. */
    private fun <T : Activity> menu(item: MainActivityHandler.(View) -> Unit): T = host().let { h -> follow(h) { MainActivityHandler(h).item(View(h)) } }

    private fun row(list: RecyclerView, i: Int): RecyclerView.ViewHolder {
        // Waits until the adapter has more than i rows, e.g. at least one row for i = 0.
        assertTrue(StoreRule.waitUntil { (list.adapter?.itemCount ?: 0) > i })
        // Forcing a measure and a 1000 by 4000 layout makes the list bind its visible rows, so
        // findViewHolderForAdapterPosition can find row i.
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        return list.findViewHolderForAdapterPosition(i)!!
    }

    @Test
    fun wishlistShowsTheSpecialMovesAProductToTheCartAndRemovesTheLast() {
        store.logIn()
        // the cart copy an add from a product list keeps
        DatabaseHelper(app).saveData("AddToCart", Gson().toJson(CheckoutTest.api().addToCart(CheckoutTest.token(), "44", "1", null).execute().body()), null)
        val wishlist = menu<MyWishlistActivity> { onClickWishlist(it) }
        // The first row is cast to the adapter's holder to reach its binding.
        val item = (row(binding<lorvilia.opencart.mobikul.databinding.AccountScreenBinding>(wishlist).recyclerView, 0) as WishlistAdapter.WishlistViewHolder).wishlistBinding
        assertEquals("Chronograph Watch", item.model!!.name)
        // Passes only while the seeded product carries a special price.
        assertTrue(item.webkulrecyclerViewDatabindingSpecialPriceTV.isShown)
        // the local cart copy holds one of its five: it can still be added
        assertEquals(app.getString(R.string.added_to_cart), item.txtWishlistName.text.toString())
        // Tapping the button container adds the product to the cart.
        item.lLButtonContainer.performClick()
        toast("Added to your cart")
        // Deleting the only item must leave the list's empty message.
        item.wishlistDeleteBtn.performClick()
        toast("Removed from your wishlist.")
        shows(wishlist, "Your wishlist is empty.")
    }

    @Test
    fun dashboardShowsTheAddressAndOrderTabsAndAnOrdersDetail() {
        store.logIn()
        // The dashboard is launched directly; its first page must show the default address and
        // order #1.
        val dash = StoreRule.launch<DashBoard>(Intent(app, DashBoard::class.java))
        shows(dash, "Block 3, Street 12, House 7", "#1")
        val orders = binding<lorvilia.opencart.mobikul.databinding.TabbedToolbarBinding>(dash).viewPager
        // Page 1 is the orders tab. The cast below requires that page's fragment view to be the
        // RecyclerView itself.
        orders.currentItem = 1
        val list = (orders.adapter as androidx.fragment.app.FragmentPagerAdapter).getItem(1).view as RecyclerView
        // The first AppCompatButton inside the first order row must open ViewMyOrderActivity.
        val order = follow<ViewMyOrderActivity>(dash) { row(list, 0).itemView.all<androidx.appcompat.widget.AppCompatButton>().first().performClick() }
        shows(order, "Oud Eau de Parfum", "31.25")
    }

    @Test
    fun returnRequestRefusesAMissingFieldThenIsSent() {
        store.logIn()
        val request = StoreRule.launch<ReturnOrderRequest>(Intent(app, ReturnOrderRequest::class.java)
            .putExtra(lorvilia.opencart.mobikul.helper.Constant.ORDER_ID, "1").putExtra(lorvilia.opencart.mobikul.helper.Constant.PRODUCT_ID, "47"))
        val form = binding<ReturnOrderFormBinding>(request)
        // Waits until the form is prefilled with the customer's first name and the reason spinner
        // has an adapter, so the edits below are not overwritten.
        assertTrue(StoreRule.waitUntil { form.firstnameField.text.isNotEmpty() && form.reasonSpinner.adapter != null })
        // With the first name cleared, submit must stop and set the required-name error on that
        // field.
        form.firstnameField.setText("")
        form.submitButton.performClick()
        assertEquals(app.getString(R.string.fname_is_required), form.firstnameField.error)
        form.firstnameField.setText("Sara")
        form.quantityField.setText("1")
        // The reason is given through the spinner's tag, not by selecting an item.
        form.reasonSpinner.tag = 2
        form.submitButton.performClick()
        assertTrue(StoreRule.waitUntil { "Your return request has been sent." in dialogText() })
    }

    @Test
    fun myReturnsListAndAReturnsDetail() {
        // Seeds a return through the API. It gets a web token, logs that token in as the demo
        // customer, then adds a return whose error field must be 0.
        val web = storeCall(store, "common/apiLogin")["wk_token"].asString
        storeCall(store, "customer/login", "wk_token" to web, "email" to "demo@example.com", "password" to "demo1234")
        assertEquals(0, storeCall(store, "customer/addReturn", "wk_token" to web, "firstname" to "Sara", "lastname" to "Ahmad",
            "email" to "demo@example.com", "telephone" to "+96550000001", "order_id" to "1", "product" to "Oud Eau de Parfum",
            "quantity" to "1", "return_reason_id" to "2", "opened" to "0", "comment" to "Leaks")["error"].asInt)
        store.logIn()
        val returns = menu<OrderReturnView> { onClickOrderReturn(it) }
        shows(returns, "Pending")
        // The view with id R.id.view in the first return row opens ReturnInfo.
        val info = follow<ReturnInfo>(returns) { row(returns.findViewById(R.id.order_return), 0).itemView.findViewById<View>(R.id.view).performClick() }
        // Return reason id 2, sent above, must read as Faulty in the detail.
        shows(info, "Oud Eau de Parfum", "Faulty", "Pending")
    }

    @Test
    fun rewardPointsAndTransactionsForACustomerAndLoginForAGuest() {
        val guest = host()
        // A guest tapping rewards is sent to LoginActivity instead of the points page.
        MainActivityHandler(guest).onClickReward(View(app))
        assertEquals(LoginActivity::class.java.name, shadowOf(guest).nextStartedActivity.component!!.className)
        store.logIn()
        // Rewards and transactions both open PointsAndTransactions; they differ in what the page
        // lists.
        shows(menu<PointsAndTransactions> { onClickReward(it) }, "120", "Order #1")
        shows(menu<PointsAndTransactions> { onClickTransaction(it) }, "Refund for order #1")
    }

    @Test
    fun downloadsAreListedAndHandedToTheDownloadManager() {
        // The storage permission is granted before launch so the download is not stopped by a
        // permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val downloads = StoreRule.launch<MyDownloadsActivity>(store.fromProfile(R.id.my_downloads))
        shows(downloads, "Fragrance notes", "240 KB")
        val list = binding<lorvilia.opencart.mobikul.databinding.ActivityMyDownloadsBinding>(downloads).mydownloadsLayout
        // The list is an adapter view, so getView builds row 0, and its data binding gives the
        // download button.
        androidx.databinding.DataBindingUtil.getBinding<ItemMyDownloadableProductBinding>(list.adapter.getView(0, null, list))!!.downloadBtn.performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val manager = downloads.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // Confirming the dialog must queue exactly one DownloadManager request.
        assertTrue(StoreRule.waitUntil { shadowOf(manager).requestCount == 1 })
        toast(app.getString(R.string.download_started))
    }

    @Test
    fun newsletterSubscriptionIsReadAndChanged() {
        val web = storeCall(store, "common/apiLogin")["wk_token"].asString
        storeCall(store, "customer/login", "wk_token" to web, "email" to "demo@example.com", "password" to "demo1234")
        // Switches the subscription off through the API, so the screen must open with the second
        // radio checked.
        storeCall(store, "customer/setNewsletter", "wk_token" to web, "newsletter" to "0")
        val b = binding<RadioCardBinding>(StoreRule.launch<NewsLetter>(store.fromProfile(R.id.newsletter)))
        assertTrue(StoreRule.waitUntil { b.secondRadio.isChecked })
        b.firstRadio.performClick()
        // After the first radio is checked, tapping the label saves the choice; the store must
        // then report "1".
        b.label.performClick()
        toast("Your newsletter subscription has been saved.")
        assertEquals("1", storeCall(store, "customer/getNewsletter", "wk_token" to web)["newsletter"].asString)
    }

    @Test
    fun contactUsShowsTheStoreAndRefusesAnEmptyOrInvalidField() {
        val contact = StoreRule.launch<ContactUsActivity>(store.fromProfile(R.id.contact_us))
        shows(contact, "12 Gulf Road, Kuwait City", "+965 2200 0000")
        // Waits until DialogHelper's dialog is no longer showing before filling the form.
        assertTrue(StoreRule.waitUntil { DialogHelper.dialog?.isShowing != true })
        val fields = contact.mBinding.root.all<EditText>()
        // Numbers the form's EditTexts from 10 in screen order. The texts set below show 10 is the
        // name, 11 the email and 12 the enquiry.
        fun field(n: Int) = fields[n - 10]
        val send = contact.mBinding.root.all<android.widget.Button>().last()
        field(10).setText("Sara Ahmad")
        // An empty enquiry must be refused first, before the email is checked.
        field(12).setText("")
        send.performClick()
        toast(app.getString(R.string.valid_contact_us_enquiry))
        field(11).setText("not-an-email")
        field(12).setText("Do you deliver to Jahra?")
        send.performClick()
        toast(app.getString(R.string.enter_valid_email))
        field(11).setText("sara@example.com")
        send.performClick()
        toast("Your enquiry has been sent.")
        assertTrue(StoreRule.waitUntil { DialogHelper.dialog?.isShowing != true })
        // The server must hold exactly one enquiry, with the text sent.
        assertEquals("Do you deliver to Jahra?", store.server.enquiries().single()["enquiry"].asString)
    }

    /** The home the start opens, and its offer to become a seller. */
    private fun sellerOffer(): TextView {
        // Stores "en" before the splash runs, so the home's texts are compared in one language.
        lorvilia.opencart.mobikul.utils.AppUtils.saveLanguage(app, "en")
        Robolectric.buildActivity(SplashScreen::class.java).setup()
        // The splash starts MainActivity; the intent it started is launched here.
        val main = StoreRule.launch<MainActivity>(StoreRule.nextStarted(20)!!)
        // single fails unless exactly one TextView shows the become-a-seller text.
        return main.window.decorView.all<TextView>().single { it.text == app.getString(R.string.become_a_seller) }
    }

    /** The become-a-seller dialog the home offers: a guest logs in first. */
    private fun sellerDialog(): android.app.Dialog {
        val offer = sellerOffer()
        // As a guest the tap opens LoginActivity. Logging in through that intent lets the second
        // tap open the dialog.
        offer.performClick()
        store.logIn(intent = StoreRule.nextStarted()!!.also { assertEquals(LoginActivity::class.java.name, it.component!!.className) })
        offer.performClick()
        // ready once its binding has run
        return ShadowDialog.getLatestDialog().also { d -> assertTrue(StoreRule.waitUntil { save(d).hasOnClickListeners() }) }
    }

    /**
     * The dialog's only Button is its save button; single fails on zero or several.
     */
    private fun save(d: android.app.Dialog) = d.window!!.decorView.all<Button>().single()

    @Test
    fun becomeASellerFromTheHomeIsRecordedByTheStore() {
        val dialog = sellerDialog()
        dialog.findViewById<EditText>(R.id.shop).setText("Sara's Scents")
        dialog.findViewById<EditText>(R.id.desc).setText("Home-made perfumes")
        save(dialog).performClick()
        // The dialog closes once the request is accepted.
        assertTrue(StoreRule.waitUntil { !dialog.isShowing })
        toast("Your request has been sent for approval.")
        // once the store has the request, the home no longer offers it
        val offer = sellerOffer()
        // A fresh home must hide the offer now that the store has the request.
        assertTrue(StoreRule.waitUntil { !offer.isShown })
    }

    @Test
    fun sellerRequestNeedsAShopNameAndIsRefusedWhenAlreadyMade() {
        val dialog = sellerDialog()
        val shop = dialog.findViewById<EditText>(R.id.shop)
        // Saving with no shop name sets the validation error on the shop field.
        save(dialog).performClick()
        assertEquals(app.getString(R.string.shop_name_validation), shop.error)
        val web = storeCall(store, "common/apiLogin")["wk_token"].asString
        storeCall(store, "customer/login", "wk_token" to web, "email" to "demo@example.com", "password" to "demo1234")
        // The same customer files a request through the API meanwhile, so the save below is
        // refused.
        storeCall(store, "customer/becomeSeller", "wk_token" to web, "shop_name" to "Sara's Scents", "description" to "Perfumes")
        shop.setText("Sara's Scents")
        dialog.findViewById<EditText>(R.id.desc).setText("Perfumes")
        save(dialog).performClick()
        toast("You have already asked to become a seller.")
        // A refused request leaves the dialog open.
        assertTrue(dialog.isShowing)
    }
}
