package lorvilia.opencart.mobikul.handlers

import android.app.Activity
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.marsil.app.R
import lorvilia.opencart.mobikul.databinding.AddressFormBinding
import lorvilia.opencart.mobikul.fragment.PaymentMethodFragment
import lorvilia.opencart.mobikul.helper.addFragment

/**
 * The shipping-method step of checkout: keeps the picked method and, on continue, moves on to the
 * payment methods with that method and the order comment. A method must be picked, and the GDPR
 * consent ticked when the step shows it.
 */
class CheckoutHandler3(private val activity: Activity) {
    private var binding: AddressFormBinding? = null
    private var shippingMethod: String? = null
    private var comment: String = ""

    fun attachBinding(binding: AddressFormBinding) {
        this.binding = binding
        binding.submitButton.setOnClickListener { onClickContinue(it) }
        binding.cancelButton.setOnClickListener { activity.onBackPressed() }
    }

    fun selectShippingMethod(code: String, comment: String) {
        shippingMethod = code
        this.comment = comment
    }

    fun onClickContinue(view: View) {
        val method = shippingMethod
        if (method == null) {
            binding?.formLayout?.visibility = View.VISIBLE
            return
        }
        val consent = binding?.defaultCheckBox
        if (consent != null && consent.visibility == View.VISIBLE && !consent.isChecked) {
            Toast.makeText(activity, activity.getString(R.string.please_select_gdpr), Toast.LENGTH_SHORT).show()
            return
        }
        val fragment = PaymentMethodFragment()
        fragment.setShippingDetails(method, binding?.inputField?.text?.toString() ?: comment)
        (activity as AppCompatActivity).addFragment(R.id.checkout_container, fragment, PaymentMethodFragment::class.java.simpleName)
    }
}
