// Stand-in for the embedded card payment SDK (com.cybefen.sdk; a billing service, not rebuilt):
// the SDK's settings: the API key, the language of the gateway's messages and the default callback and
// error URLs of a payment.
package com.cybefen.sdk.utils

object SdkSettings {
    var CALL_BACK_URL: String = ""
    var ERROR_URL: String = ""
    internal var apiKey: String = ""
    internal var apiLanguage: String = "en"

    fun getToken(): String = "Bearer $apiKey"

    fun getApiLanguage(): String = apiLanguage
}
