package lorvilia.opencart.mobikul.handlers

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.marsil.app.R
import lorvilia.opencart.mobikul.fragment.ShippingMethodFragment
import lorvilia.opencart.mobikul.helper.addFragment

/**
 * The address step of checkout: keeps the address the order ships to and, on continue, moves on
 * to choosing a shipping method for it.
 */
open class AddressHandler2(protected val activity: Activity) {
    /** Id of the address shown as the shipping address; null until one is shown. */
    var addressId: String? = null
        private set

    /** The shipping address shown on the step changed to the one with this id. */
    fun getAddressResponse(addressId: String) {
        this.addressId = addressId
    }

    fun onClickContinue(view: View) {
        val id = addressId ?: return
        val fragment = ShippingMethodFragment()
        fragment.getAddressID(id)
        (activity as AppCompatActivity).addFragment(R.id.checkout_container, fragment, ShippingMethodFragment::class.java.simpleName)
    }
}
