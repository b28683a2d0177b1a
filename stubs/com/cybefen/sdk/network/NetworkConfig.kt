// Stand-in for the embedded card payment SDK (com.cybefen.sdk; a billing service, not rebuilt):
// the gateway address the SDK was initialised with.
package com.cybefen.sdk.network

object NetworkConfig {
    var baseUrl: String = ""
}
