/*
 * Carries text and label styling that Gson reads from JSON, matching each property to its
 * @SerializedName key.
 */
package lorvilia.opencart.mobikul.model

import com.google.gson.annotations.SerializedName

/**
 * Absent numeric keys such as fontSize or cornerRadius stay null rather than zero.
 */
data class DiscountLabelStyle constructor(
        @SerializedName("fontStyle") var fontStyle: String? = null,
        @SerializedName("titleColor") var titleColor: String? = null,
        @SerializedName("backgroundColor") var backgroundColor: String? = null,
        @SerializedName("cornerRadius") var cornerRadius: Int? = null,
        @SerializedName("fontSize") var fontSize: Int? = null
)
