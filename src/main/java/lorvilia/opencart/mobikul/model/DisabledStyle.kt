/*
 * Carries the disabled-state style that Gson reads from JSON; every field defaults to null, so
 * missing keys stay null.
 */
package lorvilia.opencart.mobikul.model

import com.google.gson.annotations.SerializedName

data class DisabledStyle constructor(
        @SerializedName("titleColor") var titleColor: String? = null,
        @SerializedName("backgroundColor") var backgroundColor: String? = null,
        @SerializedName("icon") var icon: String? = null,
        @SerializedName("cornerRadius") var cornerRadius: Int? = null
)
