/*
 * Holds category display data; name, index and enabled are taken but not stored.
 */
package lorvilia.opencart.mobikul.datamodel

import android.text.Html

class CategoryModel(name: String?, categoryName: String, var path: String?, index: Int, var dominantColor: String?, enabled: Boolean?, icon: String?) {

    var icon: String? = icon

    // Returns the name without a trailing "(...)" part.
    var categoryName: String? = categoryName
        get() {
            if (field!!.contains("(")) {
                // Also drops the character before "(": "Shoes (12)" gives index 5 and text
                // "Shoes".
                val index = field!!.indexOf("(") - 1
                val text = field!!.substring(0, index)
                // Only this branch decodes HTML entities.
                return Html.fromHtml(text).toString()
            } else {
                return field
            }
        }

    // The image URL is not kept.
    fun setImageUrl(imageUrl: String?) {}
}
