/*
 * Carries footer colors that Gson reads from JSON: a background plus separate selected and
 * unselected icon colors; unset keys stay null.
 */
package lorvilia.opencart.mobikul.model

import com.google.gson.annotations.SerializedName

data class FooterStyle constructor(
        @SerializedName("selectedIconsColor") var selectedIconsColor: String? = null,
        @SerializedName("backgroundColor") var backgroundColor: String? = null,
        @SerializedName("unselectedIconsColor") var unselectedIconsColor: String? = null
)
