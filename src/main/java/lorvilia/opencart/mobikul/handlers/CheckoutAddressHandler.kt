package lorvilia.opencart.mobikul.handlers

import android.app.Activity
import lorvilia.opencart.mobikul.databinding.ShippingAddressBinding

/**
 * The shipping-address step of checkout: its continue button moves on to the shipping methods
 * for the address shown.
 */
class CheckoutAddressHandler(activity: Activity) : AddressHandler2(activity) {

    fun bind(binding: ShippingAddressBinding) {
        binding.continueCheckoutShippingMethod.setOnClickListener { onClickContinue(it) }
    }
}
