package lorvilia.opencart.mobikul.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.marsil.app.R
import lorvilia.opencart.mobikul.NewAddressForm
import lorvilia.opencart.mobikul.databinding.ShippingAddressBinding
import lorvilia.opencart.mobikul.helper.addFragment
import lorvilia.opencart.mobikul.model.shippingaddressmodel.ShippingAddress as AddressList
import lorvilia.opencart.mobikul.networkManager.RetrofitCallback
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * First checkout step: the payment address, picked from the customer's addresses (or a new one).
 * Continue opens the shipping address step for the picked address.
 */
class PaymentAddressFragment : Fragment() {

    private var binding: ShippingAddressBinding? = null
    private val addressIds = ArrayList<String>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = ShippingAddressBinding.inflate(inflater, container, false)
        binding = view
        view.labelAddress.text = getString(R.string.payment_address)
        view.editAddress.setOnClickListener {
            // The result (request 101) goes to CheckoutActivity.
            activity?.startActivityForResult(Intent(activity, NewAddressForm::class.java), NEW_ADDRESS_REQUEST)
        }
        view.continueCheckoutShippingMethod.setOnClickListener { next() }
        loadAddresses()
        return view.root
    }

    override fun onResume() {
        super.onResume()
        if (addressIds.isEmpty()) loadAddresses()
    }

    private fun loadAddresses() {
        val host = activity ?: return
        RetrofitCallback.shippingAddressCheckoutCall(host, "paymentAddress", "", RetrofitCustomCallback(object : Callback<AddressList> {
            override fun onResponse(call: Call<AddressList>, response: Response<AddressList>) {
                val context = activity ?: return
                val addresses = response.body()?.shippingAddress?.addresses ?: return
                addressIds.clear()
                addresses.forEach { addressIds.add(it.addressId ?: "") }
                binding?.countrySpinner?.adapter = ArrayAdapter(context,
                    android.R.layout.simple_spinner_dropdown_item, addresses.map { it.formatted ?: "" })
            }

            override fun onFailure(call: Call<AddressList>, t: Throwable) {
                t.printStackTrace()
            }
        }, host))
    }

    /** An address picked on the checkout's address sheet: shown as the chosen one. */
    fun addAddress(firstName: String, email: String, lastName: String, telephone: String, address1: String, city: String) {
        binding?.labelAddress?.text = listOf("$firstName $lastName", address1, city)
            .filter { it.isNotBlank() }.joinToString("\n")
    }

    private fun next() {
        val spinner = binding?.countrySpinner ?: return
        val addressId = addressIds.getOrNull(spinner.selectedItemPosition) ?: return
        val shipping = ShippingAddressFragment()
        shipping.getAddressID(addressId)
        (activity as AppCompatActivity).addFragment(R.id.checkout_container, shipping, ShippingAddressFragment::class.java.simpleName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        private const val NEW_ADDRESS_REQUEST = 101
    }
}

/** The payment address step, under the name the address sheet's handler looks it up by. */
typealias PaymentAddress = PaymentAddressFragment

/** The shipping address step, under the name the address sheet's handler looks it up by. */
typealias ShippingAddress = ShippingAddressFragment
