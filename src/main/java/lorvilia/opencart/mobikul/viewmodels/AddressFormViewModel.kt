package lorvilia.opencart.mobikul.viewmodels

import androidx.databinding.BaseObservable

/**
 * The values of the address form. An empty addressId means a new address.
 */
class AddressFormViewModel(var addressId: String = "") : BaseObservable() {
    var firstname: String = ""
    var lastname: String = ""
    var company: String = ""
    var telephone: String = ""
    var address1: String = ""
    var address2: String = ""
    var city: String = ""
    var postcode: String = ""
    var countryId: String = ""
    var zoneId: String = ""
}
