package lorvilia.opencart.mobikul.helper

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import lorvilia.opencart.mobikul.utils.AppSharedPreference

/**
 * Reads the latest version of this app that the store reports (common/getAppVersion) on a
 * background thread and hands it to the listener on the main thread. When the store can't be read
 * or reports no version, the listener is not called.
 */
class VersionCheckTask(private val listener: Listener, context: Context) {
    private val packageName: String = context.packageName
    private val token: String = AppSharedPreference.getToken(context, AppConfig.sharedPreferenceName)

    interface Listener {
        fun getVersionCode(version: String)
    }

    fun execute() {
        Thread {
            val version = try {
                readVersion()
            } catch (e: Exception) {
                null
            }
            if (version != null) Handler(Looper.getMainLooper()).post { listener.getVersionCode(version) }
        }.start()
    }

    private fun readVersion(): String? {
        val connection = URL(AppConfig.baseUrl + "common/getAppVersion?package=$packageName&wk_token=" + URLEncoder.encode(token, "UTF-8"))
            .openConnection() as HttpURLConnection
        connection.connectTimeout = 5000
        connection.readTimeout = 5000
        try {
            if (connection.responseCode != HttpURLConnection.HTTP_OK) return null
            val page = connection.inputStream.bufferedReader().use { it.readText() }
            return Regex("\"version\"\\s*:\\s*\"([^\"]+)\"").find(page)?.groupValues?.get(1)
        } finally {
            connection.disconnect()
        }
    }
}
