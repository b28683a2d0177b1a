package lorvilia.opencart.mobikul

import android.content.Context
import android.net.ConnectivityManager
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

/** Jobs 1, 2 and 12: the app starts from its launcher and lands on the home page. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val store = StoreRule()

    private fun categoryShown(texts: List<String>) = texts.any { it == "Women" || it == "نساء" }

    @Test
    fun splashOpensTheHomePageWithTheStoresCategories() {
        Robolectric.buildActivity(SplashScreen::class.java).setup()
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

    private fun goOffline() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setActiveNetworkInfo(null)
    }

    @Test
    fun offlineStartOpensTheCachedHomePage() {
        val app = RuntimeEnvironment.getApplication()
        val json = "{\"categories\":[{\"name\":\"Women\",\"path\":\"1\"}]}"
        DatabaseHelper(app).saveCachedResponse("getHomepage", json, null)
        goOffline()
        Robolectric.buildActivity(SplashScreen::class.java).setup()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals(json, next.getStringExtra("data"))
    }

    @Test
    fun offlineStartWithoutACacheStaysOnTheSplashWithAToast() {
        goOffline()
        Robolectric.buildActivity(SplashScreen::class.java).setup()
        StoreRule.waitUntil(1) { false }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        assertTrue(ShadowToast.shownToastCount() > 0)
    }
}
