/*
 * Holds the same five style settings as the regular price style, read by Gson from JSON under the
 * same key names.
 */
package lorvilia.opencart.mobikul.model

import com.google.gson.annotations.SerializedName

/**
 * No field has a non-null default, so callers must handle null for any setting the JSON leaves
 * out.
 */
data class ProductSpecialPriceStyle(
        @field:SerializedName("fontStyle")
        var fontStyle: String? = null,
        @field:SerializedName("titleColor")
        var titleColor: String? = null,
        @field:SerializedName("backgroundColor")
        var backgroundColor: String? = null,
        @field:SerializedName("cornerRadius")
        var cornerRadius: Int? = null,
        @field:SerializedName("fontSize")
        var fontSize: Int? = null
)
