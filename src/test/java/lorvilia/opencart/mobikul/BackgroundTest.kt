/*
 * Robolectric tests of work that runs without a direct tap. They cover how the splash routes
 * push-notification extras, the home refresh service, session renewal and empty answers in network
 * callbacks, the update prompt and version comparison, shared product links, the connectivity job
 * and the cart reminder alarm. Each test runs against the StoreRule server. Results are read from
 * the next started activity or service, toasts, dialogs, posted notifications and Robolectric's
 * shadows of system services. Much of this work lands on the main looper, so tests either poll
 * with StoreRule.waitUntil or idle the looper before asserting.
 */
package lorvilia.opencart.mobikul

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.app.job.JobScheduler
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Looper
import android.widget.Button
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import cn.pedant.SweetAlert.SweetAlertDialog
import com.marsil.app.R
import lorvilia.opencart.mobikul.activity.SearchDialogActivity
import lorvilia.opencart.mobikul.cartNotification.CartBroadCast
import lorvilia.opencart.mobikul.cartNotification.CartService
import lorvilia.opencart.mobikul.database.sqlite.DatabaseHelper
import lorvilia.opencart.mobikul.helper.AppConfig
import lorvilia.opencart.mobikul.helper.NetworkSchedulerService
import lorvilia.opencart.mobikul.lifecylclerObserver.MainActivityObserver
import lorvilia.opencart.mobikul.model.addtocart.AddToCartModel
import lorvilia.opencart.mobikul.model.confirmordermodel.ConfirmOrder
import lorvilia.opencart.mobikul.networkManager.RetrofitCallback
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.service.GetHomepageDataService
import lorvilia.opencart.mobikul.utils.AppSharedPreference
import lorvilia.opencart.mobikul.utils.AppUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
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
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import storeserver.StoreServer

/** Notification, home refresh service, session keep-alive, update, deep link, connectivity, cart reminder. */
@RunWith(RobolectricTestRunner::class)
class BackgroundTest {
    @get:Rule
    val store = StoreRule()

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The token the app last saved; comparing it before and after a call shows whether a new
     * session was opened.
     */
    private fun token() = AppSharedPreference.getToken(app, AppConfig.sharedPreferenceName)

    /** The screen SplashScreen opens for a push notification with these extras. */
    private fun opened(vararg extras: Pair<String, String>): Intent {
        val push = Intent(app, SplashScreen::class.java)
        extras.forEach { push.putExtra(it.first, it.second) }
        // Every extra is put as a string, and only the first screen the splash starts is returned.
        Robolectric.buildActivity(SplashScreen::class.java, push).setup()
        return StoreRule.nextStarted()!!
    }

    @Test
    fun aNotificationMessageOpensTheMessageScreen() {
        // Type "offer" with an empty "id" routes to the message screen rather than a product or
        // category.
        val next = opened("type" to "offer", "notification_id" to "3", "id" to "", "title" to "Weekend offers",
            "content" to "Up to 20% off perfume", "comment" to "Ends Sunday")
        assertEquals(otherActivty::class.java.name, next.component!!.className)
        val shown = StoreRule.texts(StoreRule.launch<otherActivty>(next))
        // The content and the comment are expected joined as one text with ". " between them; the
        // shown list is the failure message.
        assertTrue(shown.toString(), shown.containsAll(listOf("Weekend offers", "Up to 20% off perfume. Ends Sunday")))
    }

    @Test
    fun notificationsNamingAProductOrCategoryOpenIt() {
        val product = opened("type" to "product", "id" to "44", "title" to "Chronograph Watch", "content" to "")
        assertEquals(ViewProductSimple::class.java.name, product.component!!.className)
        // Products get their id under "idOfProduct" and categories under "ID"; type "CUSTOM" also
        // goes to CategoryActivity, but with type "custom" and the id under "id".
        assertEquals("44", product.getStringExtra("idOfProduct"))
        val category = opened("type" to "category", "id" to "31", "title" to "Perfume", "content" to "")
        assertEquals(CategoryActivity::class.java.name, category.component!!.className)
        assertEquals("31", category.getStringExtra("ID"))
        val custom = opened("type" to "CUSTOM", "id" to "5", "title" to "Eid", "content" to "")
        assertEquals(CategoryActivity::class.java.name, custom.component!!.className)
        assertEquals("custom", custom.getStringExtra("type"))
        assertEquals("5", custom.getStringExtra("id"))
    }

    @Test
    fun theHomeRefreshServiceBroadcastsFreshDataThatTheHomePageApplies() {
        val stale = "{\"categories\":[{\"name\":\"Old shelf\",\"path\":\"99\"}]}"
        // Started (so listening) but not yet resumed, so the home page makes no call of its own.
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("data", stale)).create().start()
        // The "data" extra's JSON fills the shared homeData before any server call.
        assertEquals("Old shelf", MainActivity.homeData!!.categories!![0].name)
        Robolectric.buildService(GetHomepageDataService::class.java).create()
        val fresh = { MainActivity.homeData!!.categories!!.map { it.name } }
        // Either label counts as fresh data; the wait's result is not asserted, because the next
        // line asserts with the current names as its message.
        StoreRule.waitUntil { fresh().any { it == "Women" || it == "نساء" } }
        assertTrue(fresh().toString(), fresh().any { it == "Women" || it == "نساء" })
        // The refresh must leave exactly one cached getHomepage response in the database.
        assertEquals(1, DatabaseHelper(app).getCachedResponse("getHomepage", null)!!.count)
    }

    private fun searchScreen(): SearchDialogActivity {
        MainActivity.homeData = null
        val screen = StoreRule.launch<SearchDialogActivity>(Intent(app, SearchDialogActivity::class.java))
        // Polls until the result list has an adapter before the search screen is returned for use.
        StoreRule.waitUntil { screen.binding!!.resultList.adapter != null }
        return screen
    }

    @Test
    fun anExpiredSessionLogsInAgainAndReplaysTheCall() {
        val screen = searchScreen()
        val old = token()
        // The server drops the saved token, so the next call meets an expired session.
        store.server.endSession(old)
        screen.binding!!.searchView.setText("wt-44")
        StoreRule.waitUntil { screen.binding!!.searchView.adapter != null }
        // One suggestion still arrives and the saved token changed, showing that the app logged in
        // again and replayed the search.
        assertEquals(1, screen.binding!!.searchView.adapter.count)
        assertNotEquals(old, token())
    }

    @Test
    fun aCartRedirectOpensTheCartAndAnEmptyAnswerWarns() {
        val screen = searchScreen()
        var told = false
        // A confirm call that the server answers with a cart redirect must finish the screen and
        // open Cart without ever reaching the wrapped callback.
        RetrofitCallback.confirmOrderCall(screen, null, "", "cod", null, RetrofitCustomCallback(object : Callback<ConfirmOrder> {
            override fun onResponse(call: Call<ConfirmOrder>, response: Response<ConfirmOrder>) { told = true }
            override fun onFailure(call: Call<ConfirmOrder>, t: Throwable) { told = true }
        }, screen))
        StoreRule.waitUntil { screen.isFinishing }
        assertEquals(Cart::class.java.name, StoreRule.nextStarted()!!.component!!.className)
        assertFalse(told)

        val other = searchScreen()
        // A route returning null makes the search answer empty, which must bring up the
        // something-went-wrong dialog; its confirm button returns to MainActivity.
        store.server.route("catalog/searchSuggest", StoreServer.Route { null })
        other.binding!!.searchView.setText("watch")
        val warning = other.getString(R.string.something_went_wrong)
        StoreRule.waitUntil { (ShadowDialog.getLatestDialog() as? SweetAlertDialog)?.contentText == warning }
        val dialog = ShadowDialog.getLatestDialog() as SweetAlertDialog
        dialog.findViewById<Button>(R.id.confirm_button).performClick()
        assertEquals(MainActivity::class.java.name, StoreRule.nextStarted()!!.component!!.className)
    }

    @Test
    fun aNewerVersionAtTheStorePromptsAnUpdate() {
        // The published version is higher than the app's, so the main screen, launched after the
        // splash, must offer an update.
        store.server.publishAppVersion("2.0")
        Robolectric.buildActivity(SplashScreen::class.java).setup()
        val main = StoreRule.launch<MainActivity>(StoreRule.nextStarted(20)!!)
        StoreRule.waitUntil { ShadowDialog.getLatestDialog() is SweetAlertDialog }
        val dialog = ShadowDialog.getLatestDialog() as SweetAlertDialog
        assertTrue(dialog.isShowing)
        dialog.findViewById<Button>(R.id.confirm_button).performClick()
        // Confirming opens the store listing through a market URI built from the package name.
        assertEquals("market://details?id=" + main.packageName, StoreRule.nextStarted()!!.dataString)
    }

    @Test
    fun versionsCompareByTheirNumbers() {
        // Parts compare as numbers, so 10 beats 9 and "1.10" wins; a version that is a prefix of
        // another is lower; equal versions are expected to give -1.
        assertEquals(1, MainActivityObserver.compareVersions("1.10", "1.9"))
        assertEquals(-1, MainActivityObserver.compareVersions("1.2", "1.2.1"))
        assertEquals(-1, MainActivityObserver.compareVersions("1.0", "1.0"))
        assertEquals(1, MainActivityObserver.compareVersions("2.0", "1.0"))
    }

    @Test
    fun theSharedProductLinkOpensThatProduct() {
        // The link in the form ExploreProductHandler.onClickShare shares.
        val link = Uri.parse(AppConfig.shareUrl + "?name=Field%20Watch&product_id=45")
        // The ACTION_VIEW intent carries the shared link, whose product_id and name query values
        // must reach the product screen.
        StoreRule.launch<MainActivity>(Intent(Intent.ACTION_VIEW, link, app, MainActivity::class.java))
        val product = StoreRule.nextStarted()!!
        assertEquals(ViewProductSimple::class.java.name, product.component!!.className)
        assertEquals("45", product.getStringExtra("idOfProduct"))
        assertEquals("Field Watch", product.getStringExtra("nameOfProduct"))
    }

    @Test
    fun theNetworkJobToastsConnectionChanges() {
        // the app schedules the job once as it starts
        val scheduled = app.getSystemService(JobScheduler::class.java).allPendingJobs
        // Exactly one job is pending, and it is NetworkSchedulerService's.
        assertEquals(listOf(NetworkSchedulerService::class.java.name), scheduled.map { it.service.className })
        val job = Robolectric.buildService(NetworkSchedulerService::class.java).create().get()
        // Starting the job begins listening for connectivity broadcasts; null parameters are
        // passed.
        job.onStartJob(null)
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        fun change(network: NetworkInfo?) {
            shadowOf(cm).setActiveNetworkInfo(network)
            app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
            // Idling the main looper delivers the broadcast before the toast is checked.
            shadowOf(Looper.getMainLooper()).idle()
        }
        change(null)
        assertEquals("Not Connected", ShadowToast.getTextOfLatestToast())
        change(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        assertEquals("Connected", ShadowToast.getTextOfLatestToast())
        job.onStopJob(null)
        change(null)
        // After onStopJob a further change toasts nothing, so the count stays at the two toasts
        // above.
        assertEquals(2, ShadowToast.shownToastCount())
    }

    @Test
    fun aNonEmptyCartGetsAReminderThatOpensTheCart() {
        var added = false
        // Puts quantity 2 of product 44 in the cart through the store; only success is recorded.
        RetrofitCallback.addToCartWithoutOptionCall(app, "44", "2", null, RetrofitCustomCallback(object : Callback<AddToCartModel> {
            override fun onResponse(call: Call<AddToCartModel>, response: Response<AddToCartModel>) { added = true }
            override fun onFailure(call: Call<AddToCartModel>, t: Throwable) {}
        }, app))
        StoreRule.waitUntil { added }
        Robolectric.buildActivity(Cart::class.java).create()
        // Creating the Cart activity loads the cart, which saves the item count "2" that the
        // reminder later reads.
        StoreRule.waitUntil { AppUtils.getString(app, AppConfig.cartItemsKey) == "2" }
        // the app goes to the background: an alarm is set, whose broadcast CartBroadCast receives.
        // The process's owner tells it as the last activity stops, but it follows the activities
        // of this JVM's first app only, so the test tells it here.
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).run { handleLifecycleEvent(Lifecycle.Event.ON_START); handleLifecycleEvent(Lifecycle.Event.ON_STOP) }
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        // Sending the alarm's PendingIntent broadcasts to CartBroadCast; idling the looper runs
        // the receiver, which starts CartService.
        alarms.nextScheduledAlarm!!.operation!!.send()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(app).nextStartedService
        assertEquals(CartService::class.java.name, started.component!!.className)
        // startCommand(0, 1) passes flags 0 and start id 1.
        Robolectric.buildService(CartService::class.java, started).create().startCommand(0, 1)
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(1, posted.size)
        // The single notification's text ends with the item count, and its content intent opens
        // Cart.
        assertTrue(posted[0].extras.getCharSequence(Notification.EXTRA_TEXT)!!.endsWith(": 2"))
        assertEquals(Cart::class.java.name, shadowOf(posted[0].contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun anEmptyCartGetsNoReminder() {
        AppUtils.putString(app, AppConfig.customerSharedPreferenceName, AppConfig.cartItemsKey, "0")
        CartBroadCast().onReceive(app, Intent(app, CartBroadCast::class.java))
        // With a saved count of "0" the receiver starts no service at all.
        assertNull(shadowOf(app).nextStartedService)
    }
}
