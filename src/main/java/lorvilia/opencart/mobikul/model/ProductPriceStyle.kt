/*
 * Carries font, color, corner radius and size settings that Gson fills from JSON keys named the
 * same as the fields.
 */
package lorvilia.opencart.mobikul.model

import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to null, so any key missing from the JSON leaves its field null.
 */
data class ProductPriceStyle(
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
