package lorvilia.opencart.mobikul

import android.app.Activity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The start command (README): launches the app from its launcher against the store server
 * stand-in, follows each screen the app opens and prints its class and the texts it shows.
 * Run with `mvn test -Dtest=RunApp`; the default test run leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
class RunApp {
    @get:Rule
    val store = StoreRule()

    private fun show(activity: Activity) {
        StoreRule.waitUntil(3) { false }
        println("== screen: ${activity.javaClass.name}")
        StoreRule.texts(activity).forEach { println("   $it") }
    }

    @Test
    fun run() {
        var activity: Activity = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
        show(activity)
        repeat(10) {
            val next = StoreRule.nextStarted(20) ?: return
            activity = StoreRule.launch(next)
            show(activity)
        }
    }
}
