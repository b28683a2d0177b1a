/*
 * Carries the enabled-state style that Gson reads from JSON, with the same keys and types as
 * DisabledStyle.
 */
package lorvilia.opencart.mobikul.model

import com.google.gson.annotations.SerializedName

data class EnabledStyle constructor(
        @SerializedName("titleColor") var titleColor: String? = null,
        @SerializedName("backgroundColor") var backgroundColor: String? = null,
        @SerializedName("icon") var icon: String? = null,
        @SerializedName("cornerRadius") var cornerRadius: Int? = null
)
