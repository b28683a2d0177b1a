package lorvilia.opencart.mobikul.helper

/**
 * The names some screens read from here; the values are AppConfig's.
 */
object AppConstants {
    const val sharedPreferenceName = AppConfig.sharedPreferenceName
    const val tokenKey = AppConfig.tokenKey

    fun getBaseUrl(): String = AppConfig.baseUrl

    fun getCustomerSharedPreference(): String = AppConfig.customerSharedPreferenceName
}
