/*
 * Carries the header title, colors and logo string that Gson reads from JSON; every field is a
 * nullable String defaulting to null.
 */
package lorvilia.opencart.mobikul.model

import com.google.gson.annotations.SerializedName

data class HeaderStyle constructor(
        @SerializedName("title") var title: String? = null,
        @SerializedName("backgroundColor") var backgroundColor: String? = null,
        @SerializedName("iconsColor") var iconsColor: String? = null,
        @SerializedName("logo") var logo: String? = null
)
