/*
 * Session id and country code, read by Gson from PascalCase JSON keys.
 */
package model

import com.google.gson.annotations.SerializedName

data class MFInitiateSessionResponse(
    @SerializedName("SessionId")
    var sessionId: String?,
    @SerializedName("CountryCode")
    var countryCode: String?
)
