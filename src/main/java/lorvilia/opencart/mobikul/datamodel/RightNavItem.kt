/*
 * Navigation-drawer entry with a path, an enabled flag, image and icon URLs and a dominant color.
 * Its category name is cleaned on each read.
 */
package lorvilia.opencart.mobikul.datamodel

import android.text.Html

class RightNavItem(categoryName: String, path: String?, enabled: Boolean?, imageUrl: String?, iconUrl: String?, dominantColor: String?, flag: Boolean?) {
    var categoryName: String? = categoryName
        get() {
            val stringToReturn: String?
            if (field!!.contains("(")) {
                stringToReturn = field!!.substring(0, field!!.indexOf("("))
            } else {
                stringToReturn = Html.fromHtml(field).toString()
            }

            // A literal "&amp;" is removed, not turned into "&".
            return if (stringToReturn.contains("&amp;") == false) stringToReturn else stringToReturn.replace("&amp;", "")
        }
    var path: String?
    val enabled: Boolean?
    var imageUrl: String? = null
        set(imageUrl) {
            field = imageUrl

        }
    var iconUrl: String?
    var dominantColor: String?

    init {
        this.path = path
        this.enabled = enabled
        this.imageUrl = imageUrl
        this.iconUrl = iconUrl
        this.dominantColor = dominantColor
    }

}
