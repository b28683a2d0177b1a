/*
 * Holds five title settings, font style, color, background, corner radius and size, which Gson
 * reads from matching JSON keys.
 */
package lorvilia.opencart.mobikul.model

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a key the JSON leaves out stays null.
 */
data class TitleStyle(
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
