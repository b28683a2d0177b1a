// Stand-in for the embedded card payment SDK (com.cybefen.sdk; a billing service, not rebuilt):
// the gateway addresses. They name no real host: each comes from a system property ("payment.url" for
// TEST, "payment.live.url" for LIVE, which falls back to "payment.url"), else this machine.
// a() is the url getter's minified name, as the app calls it.
package com.cybefen.sdk.utils

enum class MFBaseURL(private val property: String) {
    TEST("payment.url"),
    LIVE("payment.live.url");

    val url: String
        get() = System.getProperty(property) ?: System.getProperty("payment.url", "http://127.0.0.1:8089/")

    fun a(): String = url
}
