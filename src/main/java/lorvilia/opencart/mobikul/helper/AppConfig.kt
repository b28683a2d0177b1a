package lorvilia.opencart.mobikul.helper

import android.content.Context
import com.marsil.app.R

/**
 * Store address, preference names and keys, cache keys and home-section keys.
 *
 * The session token and the customer's data share one preference file ("customerData"): every
 * name that callers pass as "the file the token is in" is that file. Settings that survive a
 * logout (language, currency, theme) live in "appSettings".
 */
object AppConfig {
    const val CUSTOMER_PREFS = "customerData"
    const val SETTINGS_PREFS = "appSettings"
    const val WISHLIST_PREFS = "wishlistData"

    const val sharedPreferenceName = CUSTOMER_PREFS
    const val customerSharedPreferenceName = CUSTOMER_PREFS
    const val prefName = CUSTOMER_PREFS
    const val tokenKey = "wk_token"
    const val cartItemsKey = "cartItems"
    /** The cart's item count that add-to-cart answers (saved by ExploreProductHandler): the badge's count. */
    const val prefKey = cartItemsKey
    const val returnIdKey = "return_id"

    /** The cart response is cached under this key (see ExploreProductHandler). */
    const val cartTable = "AddToCart"

    const val carouselSectionKey = "carousel"
    const val categoriesSectionKey = "categories"
    const val recentProductsSectionKey = "recent_products"

    const val homeDataBroadcastAction = "lorvilia.opencart.mobikul.HOME_DATA"

    private var resourceUrl: String? = null

    /**
     * The store's address: the `store.url` system property when set (tests and the start
     * command point it at the store server stand-in), else the `store_url` string resource.
     * Always ends with "/".
     */
    fun storeUrl(context: Context): String {
        if (System.getProperty("store.url") == null && resourceUrl == null) {
            resourceUrl = context.applicationContext.getString(R.string.store_url)
        }
        return baseUrl
    }

    /** As [storeUrl]; before any context was seen only the system property is known. */
    val baseUrl: String
        @JvmName("storeBaseUrl") get() {
            val url = System.getProperty("store.url") ?: resourceUrl ?: return ""
            return if (url.endsWith("/")) url else "$url/"
        }

    fun getBaseUrl(): String = baseUrl

    val shareUrl: String
        get() = baseUrl + "product"

    fun getCartQuery(): String = cartTable

    /** Shown in the QR-login instructions: where the customer finds the code. */
    fun getInstructionValue(): String = baseUrl

    fun getPendingKey(): String = "pending"

    fun getPreferenceKey(): String = tokenKey

    fun getPreferenceName(): String = CUSTOMER_PREFS

    fun getSessionId(): String = CUSTOMER_PREFS

    fun getSharedPreferenceKey(): String = CUSTOMER_PREFS

    object AppConstants {
        fun carouselKey(): String = carouselSectionKey
        fun categoriesKey(): String = categoriesSectionKey
        fun recentProductsKey(): String = recentProductsSectionKey
        fun getBrowserAction(): String = "android.intent.action.VIEW"
        fun getOpenFromExtra(): String = "openFrom"
        fun getPreferenceName(): String = CUSTOMER_PREFS
        fun getSharedPrefsName(): String = WISHLIST_PREFS
    }

    object AppConstantsCompanion {
        const val broadcastAction = homeDataBroadcastAction
        const val prefName = CUSTOMER_PREFS
        /** GetHomepageDataService saves the session token under this key. */
        const val prefKey = tokenKey
        fun getBaseUrl(): String = baseUrl
        fun getCartDataKey(): String = cartTable
        fun getPreferenceName(): String = CUSTOMER_PREFS
    }
}
