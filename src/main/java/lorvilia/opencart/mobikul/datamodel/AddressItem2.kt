/*
 * Holds an address id, a default id and an address text that is decoded from HTML on each read, so
 * stored entities such as "&amp;" come back as "&".
 */
package lorvilia.opencart.mobikul.datamodel

import android.text.Html

class AddressItem2(var addressId: String?, value: String, var defaultId: String?) {
    var value: String? = null
        get() = Html.fromHtml(field).toString()


    init {
        this.value = value
    }
}
