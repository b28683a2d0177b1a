package lorvilia.opencart.mobikul.utils

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import com.google.gson.Gson
import lorvilia.opencart.mobikul.helper.AppConfig
import lorvilia.opencart.mobikul.model.AppTheme
import java.util.Locale

/**
 * Reads and writes the app's preferences. Also reachable as AppUtils.AppSharedPreference.
 *
 * The language code is one value however it is set: the language the store session answered
 * with (setLanguage) and the one the user picked or the home page reported (setLanguageCode).
 */
object AppSharedPreference {
    private const val LANGUAGE = "language"
    private const val CURRENCY = "currency"
    private const val THEME = "appTheme"
    private const val GDPR_STATUS = "gdprStatus"

    private fun prefs(context: Context, name: String): SharedPreferences =
        context.getSharedPreferences(name, Context.MODE_PRIVATE)

    internal fun settings(context: Context) = prefs(context, AppConfig.SETTINGS_PREFS)

    internal fun customer(context: Context) = prefs(context, AppConfig.CUSTOMER_PREFS)

    fun editSharedPreference(context: Context, name: String, key: String, value: String?) {
        prefs(context, name).edit().putString(key, value).apply()
    }

    /** The session token kept in the preference file [name]; "" before the first login. */
    fun getToken(context: Context, name: String): String =
        prefs(context, name).getString(AppConfig.tokenKey, "") ?: ""

    fun getStoredValue(context: Context, name: String): String = getToken(context, name)

    /** A string kept with the customer's data, e.g. the token under AppConfig.getPreferenceKey(). */
    fun getValue(context: Context, key: String): String = customer(context).getString(key, "") ?: ""

    fun getCustomerId(context: Context): String = customer(context).getString("customer_id", "") ?: ""

    fun getCustomerName(context: Context, name: String): String? = prefs(context, name).getString("customer_name", null)

    fun getCustomerEmail(context: Context, name: String): String? = prefs(context, name).getString("customer_email", null)

    fun getLanguage(context: Context): String? = settings(context).getString(LANGUAGE, null)

    fun setLanguage(context: Context, language: String?) {
        settings(context).edit().putString(LANGUAGE, language).apply()
    }

    fun getLanguageCode(context: Context): String? = getLanguage(context)

    fun setLanguageCode(context: Context, code: String?) = setLanguage(context, code)

    fun getCurrency(context: Context): String? = settings(context).getString(CURRENCY, null)

    fun setCurrency(context: Context, currency: String?) {
        settings(context).edit().putString(CURRENCY, currency).apply()
    }

    fun getGdprStatus(context: Context): String? = settings(context).getString(GDPR_STATUS, null)

    fun setGdprStatus(context: Context, status: String?) {
        settings(context).edit().putString(GDPR_STATUS, status).apply()
    }

    /** The stored theme, or null when none is stored or it no longer parses. */
    fun getAppTheme(context: Context): AppTheme? {
        val json = settings(context).getString(THEME, null) ?: return null
        return try {
            Gson().fromJson(json, AppTheme::class.java)
        } catch (e: RuntimeException) {
            null
        }
    }

    /** Stores the theme JSON; null clears it. */
    fun setAppTheme(context: Context, themeJson: String?) {
        settings(context).edit().putString(THEME, themeJson).apply()
    }

    /** Applies the stored language to the context's resources. */
    @Suppress("DEPRECATION")
    fun applySettings(context: Context) {
        val language = getLanguage(context)
        if (language.isNullOrEmpty()) return
        val locale = Locale(language)
        Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        context.resources.updateConfiguration(config, context.resources.displayMetrics)
    }
}
