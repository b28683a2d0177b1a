// Stand-in for the embedded card payment SDK (com.cybefen.sdk; a billing service, not rebuilt):
// its check, under the minified name j.f(), that the SDK was initialised before a request is built.
package com.cybefen.sdk.utils.a

import com.cybefen.sdk.network.NetworkConfig
import com.cybefen.sdk.utils.SdkSettings

object j {
    fun f() {
        check(NetworkConfig.baseUrl.isNotEmpty() && SdkSettings.apiKey.isNotEmpty()) { "MFSDK.init was not called" }
    }
}
