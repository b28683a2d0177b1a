/*
 * Styling values mapped by Gson; every field is nullable and defaults to null, so an absent JSON
 * key leaves it null.
 */
package lorvilia.opencart.mobikul.model

import com.google.gson.annotations.SerializedName

data class ViewAllStyle(
    @SerializedName("titleColor")
    var titleColor: String? = null,

    @SerializedName("backgroundColor")
    var backgroundColor: String? = null,

    @SerializedName("icon")
    var icon: String? = null,

    @SerializedName("cornerRadius")
    var cornerRadius: Int? = null
)
