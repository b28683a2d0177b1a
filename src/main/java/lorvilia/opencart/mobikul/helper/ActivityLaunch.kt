package lorvilia.opencart.mobikul.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log

/**
 * Starts cls for a result; action fills the intent first.
 */
fun <T : Activity> T.launchActivityForResult(cls: Class<*>, action: Intent.() -> Unit, requestCode: Int) {
    val intent = Intent(this, cls)
    intent.action()
    startActivityForResult(intent, requestCode)
}

/**
 * Starts cls on top of the current task, clearing any screens above an existing instance of it.
 */
fun Activity.openActivity(cls: Class<*>, action: Intent.() -> Unit = {}) {
    val intent = Intent(this, cls)
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
    intent.action()
    startActivity(intent)
}

/**
 * Logs under the caller's class name whether the searched text contains emoji.
 */
fun logMessage(context: Context, containsEmoji: Boolean) {
    Log.d(context.javaClass.simpleName, "query contains emoji: $containsEmoji")
}
