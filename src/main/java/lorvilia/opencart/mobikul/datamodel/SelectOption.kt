/*
 * Selectable option with an initial taken from the trimmed name: " Red" gives "R". A null name
 * throws, and so does a blank one, because substring(0, 1) on an empty string is out of range.
 */
package lorvilia.opencart.mobikul.datamodel

class SelectOption(var selectCode: String?, var name: String?, var code: String?, image: String?) {
    fun setImage(image: String?) {}

    val nameInitial: String
        get() = name!!.trim().substring(0, 1)
}
