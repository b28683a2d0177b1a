/*
 * Carries product-name text styling that Gson reads from JSON, with the same keys and types as
 * DiscountLabelStyle.
 */
package lorvilia.opencart.mobikul.model

import com.google.gson.annotations.SerializedName

/**
 * Omitted keys still parse and stay null.
 */
data class ProductNameStyle constructor(
        @SerializedName("fontStyle") var fontStyle: String? = null,
        @SerializedName("titleColor") var titleColor: String? = null,
        @SerializedName("backgroundColor") var backgroundColor: String? = null,
        @SerializedName("cornerRadius") var cornerRadius: Int? = null,
        @SerializedName("fontSize") var fontSize: Int? = null
)
