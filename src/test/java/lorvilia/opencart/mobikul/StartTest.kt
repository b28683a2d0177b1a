/*
 * Checks how the app gets from its launcher screen to the home page under Robolectric: online, for
 * a logged-in customer, on a pull to refresh, offline with and without a cached home page, and
 * with the store unreachable. SplashScreen is built and set up, and the test then reads what it
 * started from the shadow application. When online, MainActivity's intent carries the home page
 * JSON under "data", and launching it draws categories and product sections. The offline cases
 * remove the active network before the splash runs, so the splash must fall back on the cached
 * "getHomepage" answer or stay put.
 */
package lorvilia.opencart.mobikul

import android.content.Context
import android.net.ConnectivityManager
import android.os.SystemClock
import android.view.MotionEvent
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.marsil.app.R
import lorvilia.opencart.mobikul.database.sqlite.DatabaseHelper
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
import org.robolectric.shadows.ShadowToast

/** The app starts from its launcher and lands on the home page. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val store = StoreRule()

    /**
     * Either spelling counts, since the language the store answers in depends on the session.
     */
    private fun categoryShown(texts: List<String>) = texts.any { it == "Women" || it == "نساء" }

    @Test
    fun splashOpensTheHomePageWithTheStoresCategories() {
        Robolectric.buildActivity(SplashScreen::class.java).setup()
        // Twenty seconds, since the splash waits for the store before starting the home page.
        val next = StoreRule.nextStarted(20)!!
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(next.getStringExtra("data")!!.contains("categories"))

        val main = StoreRule.launch<MainActivity>(next)
        StoreRule.waitUntil { categoryShown(StoreRule.texts(main)) }
        assertTrue(StoreRule.texts(main).toString(), categoryShown(StoreRule.texts(main)))
        // the product sections of the home sequence, drawn by the section loaders and observers
        StoreRule.waitUntil { StoreRule.texts(main).contains("العروض") }
        assertTrue(StoreRule.texts(main).containsAll(listOf("وصل حديثاً", "العروض")))
        // the home page was cached for an offline start
        assertEquals(1, DatabaseHelper(main).getCachedResponse("getHomepage", null)!!.count)
    }

    @Test
    fun splashOpensTheHomePageForALoggedInCustomerWithNothingCached() {
        // With a logged-in customer and nothing cached, the splash must still reach MainActivity;
        // the safe calls turn "nothing started" into a failed comparison with null.
        store.logIn()
        Robolectric.buildActivity(SplashScreen::class.java).setup()
        assertEquals(MainActivity::class.java.name, StoreRule.nextStarted(20)?.component?.className)
    }

    @Test
    fun pullingTheHomeDownLoadsItAgain() {
        Robolectric.buildActivity(SplashScreen::class.java).setup()
        val main = StoreRule.launch<MainActivity>(StoreRule.nextStarted(20)!!)
        val refresh = main.findViewById<SwipeRefreshLayout>(R.id.refresh)
        // Waits until the first load has drawn and its spinner has stopped, so the pull below
        // starts a new refresh.
        StoreRule.waitUntil { categoryShown(StoreRule.texts(main)) && !refresh.isRefreshing }
        // the store's answer changes behind the screen: this session's language becomes English
        CheckoutTest.api().setLanguage(CheckoutTest.token(), "en").execute()
        // the user's finger: down at the top of the home, drawn 600 px down, lifted
        val t = SystemClock.uptimeMillis()
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 40f, MotionEvent.ACTION_MOVE to 610f, MotionEvent.ACTION_UP to 610f))
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 100f, y, 0))
        // The gesture must have gone past the layout's trigger distance, or the spinner would not
        // be running.
        assertTrue(refresh.isRefreshing)
        // the spinner calls its listener when its move animation ends on the view, which Robolectric never reports: call it as that end does
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // "Women" is only the English name, so finding it shows the reload fetched the home again
        // in the newly chosen language; waitUntil's own result is what is asserted.
        assertTrue(StoreRule.texts(main).toString(), StoreRule.waitUntil { StoreRule.texts(main).contains("Women") && !refresh.isRefreshing })
    }

    private fun goOffline() {
        // With no active network info, the app sees no connection.
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setActiveNetworkInfo(null)
    }

    @Test
    fun offlineStartOpensTheCachedHomePage() {
        val app = RuntimeEnvironment.getApplication()
        // A minimal home page holding one category, enough for the splash to treat the cache as
        // usable.
        val json = "{\"categories\":[{\"name\":\"Women\",\"path\":\"1\"}]}"
        DatabaseHelper(app).saveCachedResponse("getHomepage", json, null)
        goOffline()
        Robolectric.buildActivity(SplashScreen::class.java).setup()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // The cached JSON must reach MainActivity unchanged.
        assertEquals(json, next.getStringExtra("data"))
    }

    @Test
    fun offlineStartWithoutACacheStaysOnTheSplashWithAToast() {
        goOffline()
        Robolectric.buildActivity(SplashScreen::class.java).setup()
        // A condition that never holds simply runs the main looper for one second, giving any
        // delayed start the chance to happen before asserting none did.
        StoreRule.waitUntil(1) { false }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        assertTrue(ShadowToast.shownToastCount() > 0)
    }

    @Test
    fun unreachableStoreStopsRetryingWithAToast() {
        // Stopping the server before the splash runs makes every request fail; the test waits up
        // to ten seconds for a toast and expects no next screen.
        store.server.stop()
        Robolectric.buildActivity(SplashScreen::class.java).setup()
        assertTrue(StoreRule.waitUntil { ShadowToast.shownToastCount() > 0 })
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
