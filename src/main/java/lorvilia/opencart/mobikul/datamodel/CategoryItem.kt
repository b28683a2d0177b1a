/*
 * Shows category names without the trailing parenthesised part: "Shoes (12)" becomes "Shoes",
 * because the cut also drops the character just before "(".
 */
package lorvilia.opencart.mobikul.datamodel

import android.text.Html

class CategoryItem {
    var categoryName: String? = null
        get() {
            var stringToReturn = field
            // HTML is decoded only in this branch, so a name without "(" is returned raw. A null
            // name throws here.
            if (stringToReturn!!.contains("(")) {
                stringToReturn = stringToReturn.substring(0, field!!.indexOf("(") - 1)
                stringToReturn = Html.fromHtml(stringToReturn).toString()
            }
            return stringToReturn
        }

    fun setImageUrl(imageUrl: String?) {}
    fun setPath(path: String?) {}
    fun setIcon(icon: String?) {}
    fun setDominantColor(dominantColor: String?) {}
}
