/*
 * Currency entry whose initial is the first character of the trimmed title: " Euro" gives "E".
 */
package lorvilia.opencart.mobikul.datamodel

class CurrencyItem(var defaultCode: String?, var title: String?, var code: String?) {
    val initial: String
        get() = title!!.trim().substring(0, 1)
}
