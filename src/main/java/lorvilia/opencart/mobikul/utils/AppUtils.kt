/*
 * Collects preference access for the session, the customer and the home page, mostly by forwarding
 * to AppSharedPreference. Language, currency, theme, GDPR status and the boolean flags all go to
 * the settings file. Login state and the cart count are read from the customer file, and wishlist
 * ids come from their own file. String writes go to whichever file the caller names. Writes use
 * apply, so reads in the same process see them at once while the disk write finishes later.
 */
package lorvilia.opencart.mobikul.utils

import android.content.Context
import lorvilia.opencart.mobikul.helper.AppConfig
import lorvilia.opencart.mobikul.model.AppTheme

/**
 * Preference helpers for session, customer and home-page state.
 */
object AppUtils {
    /** The same object as the top-level AppSharedPreference. */
    @JvmField
    val AppSharedPreference = lorvilia.opencart.mobikul.utils.AppSharedPreference

    /**
     * Keys for flags that putBoolean writes to the settings file. The exception is WISHLIST_IDS,
     * which names the string set read from the wishlist file.
     */
    private const val HOME_UPDATED = "homeUpdated"
    private const val HOMEPAGE_LOADED = "homepageLoaded"
    private const val GDPR_ENABLED = "gdprEnabled"
    private const val GUEST_STATUS = "guestStatus"
    private const val WISHLIST_IDS = "wishlistIds"
    private const val WISHLIST_VISITED = "wishlistVisited"

    fun getAppTheme(context: Context): AppTheme? = AppSharedPreference.getAppTheme(context)

    fun getLanguage(context: Context): String? = AppSharedPreference.getLanguage(context)

    fun getLanguageCode(context: Context): String? = AppSharedPreference.getLanguageCode(context)

    fun saveLanguage(context: Context, language: String) = AppSharedPreference.setLanguage(context, language)

    fun saveCurrency(context: Context, currency: String) = AppSharedPreference.setCurrency(context, currency)

    fun getToken(context: Context, name: String): String = AppSharedPreference.getToken(context, name)

    /**
     * Unlike getToken, which always reads AppConfig.tokenKey, this writes under whatever key is
     * passed.
     */
    fun saveWkToken(context: Context, name: String, key: String, token: String) =
        AppSharedPreference.editSharedPreference(context, name, key, token)

    /** A string kept with the customer's data, e.g. the cart count under AppConfig.cartItemsKey. */
    fun getString(context: Context, key: String): String? = AppSharedPreference.customer(context).getString(key, null)

    fun putString(context: Context, name: String, key: String, value: String?) =
        AppSharedPreference.editSharedPreference(context, name, key, value)

    /**
     * Stores value.toString(), e.g. 3 as "3". A null value reaches putString as null, which
     * removes the key.
     */
    fun saveString(context: Context, name: String, key: String, value: Any?) =
        AppSharedPreference.editSharedPreference(context, name, key, value?.toString())

    fun setCartCount(context: Context, count: String?) =
        putString(context, AppConfig.customerSharedPreferenceName, AppConfig.cartItemsKey, count)

    /**
     * False when the customer file has no isLoggedIn entry.
     */
    fun isLoggedIn(context: Context): Boolean = AppSharedPreference.customer(context).getBoolean("isLoggedIn", false)

    /** The abandoned-cart reminder runs only while the cart holds something. */
    fun canStartCartService(context: Context): Boolean =
        (getString(context, AppConfig.cartItemsKey)?.toIntOrNull() ?: 0) > 0

    /** Product ids on the wishlist, kept in the file MainActivityObserver clears. */
    fun getWishlistIds(context: Context): List<String> =
        context.getSharedPreferences(AppConfig.WISHLIST_PREFS, Context.MODE_PRIVATE)
            .getStringSet(WISHLIST_IDS, null)?.toList() ?: emptyList()

    /**
     * False until setHomeUpdated stores true.
     */
    fun isHomeUpdated(context: Context): Boolean = AppSharedPreference.settings(context).getBoolean(HOME_UPDATED, false)

    fun setHomeUpdated(context: Context, updated: Boolean) = putBoolean(context, HOME_UPDATED, updated)

    fun setHomepageLoaded(context: Context, loaded: Boolean) = putBoolean(context, HOMEPAGE_LOADED, loaded)

    fun setGdprEnabled(context: Context, enabled: Boolean) = putBoolean(context, GDPR_ENABLED, enabled)

    fun setGdprStatus(context: Context, status: String?) = AppSharedPreference.setGdprStatus(context, status)

    fun setGuestStatus(context: Context, guest: Boolean) = putBoolean(context, GUEST_STATUS, guest)

    fun setWishlistVisited(context: Context, visited: Boolean) = putBoolean(context, WISHLIST_VISITED, visited)

    /**
     * Every flag setter above goes through here, so all of those flags share the settings file.
     */
    private fun putBoolean(context: Context, key: String, value: Boolean) {
        AppSharedPreference.settings(context).edit().putBoolean(key, value).apply()
    }
}
