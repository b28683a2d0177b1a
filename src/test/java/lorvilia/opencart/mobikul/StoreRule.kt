package lorvilia.opencart.mobikul

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonObject
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import storeserver.StoreServer

/** Starts the store server stand-in on a free port and points the app's store URL at it. */
class StoreRule : ExternalResource() {
    lateinit var server: StoreServer

    override fun before() {
        server = StoreServer.start(0)
        System.setProperty("store.url", server.url())
    }

    /** The test's own gateway report: the store's payment/status answers [checkoutId] paid, others unpaid. */
    fun paid(checkoutId: String) = server.route("payment/status") { call ->
        JsonObject().apply { addProperty("error", if (call.param("checkout_id") == checkoutId) 0 else 1); addProperty("message", "") }
    }

    override fun after() {
        // lets calls still in flight answer inside this test, not in the next one
        waitUntil(1) { false }
        server.stop()
        System.clearProperty("store.url")
    }

    companion object {
        /** Runs the main looper (and its delayed tasks) until [done] holds, waiting for the network. */
        fun waitUntil(seconds: Int = 10, done: () -> Boolean): Boolean {
            val end = System.currentTimeMillis() + seconds * 1000L
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
                if (done()) return true
                Thread.sleep(20)
            }
            return done()
        }

        /** The next activity the app starts, waiting for it. */
        fun nextStarted(seconds: Int = 10): Intent? {
            val app = shadowOf(RuntimeEnvironment.getApplication())
            var next: Intent? = null
            waitUntil(seconds) { next = app.nextStartedActivity; next != null }
            return next
        }

        /** Creates, starts and resumes the activity an intent names. */
        @Suppress("UNCHECKED_CAST")
        fun <T : Activity> launch(intent: Intent): T {
            val type = Class.forName(intent.component!!.className) as Class<T>
            return Robolectric.buildActivity(type, intent).setup().get()
        }

        /** A finger's tap on the middle of [v], after scrolling it into view, as its window gets a user's touch. */
        fun tap(v: View) {
            v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
            shadowOf(Looper.getMainLooper()).idle()
            val at = IntArray(2).also { v.getLocationInWindow(it) }
            val t = SystemClock.uptimeMillis()
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
                v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, action, at[0] + v.width / 2f, at[1] + v.height / 2f, 0))
            shadowOf(Looper.getMainLooper()).idle()
        }

        /** Every text a visible view of the activity shows. */
        fun texts(activity: Activity): List<String> {
            val out = ArrayList<String>()
            fun walk(v: View) {
                if (v.visibility != View.VISIBLE) return
                if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            walk(activity.window.decorView)
            return out
        }
    }
}
