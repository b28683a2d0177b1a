/*
 * setBinding and getPaymentMethod store state that onClickedContinue reads later. Continue checks
 * the terms box, then the payment code; each failed check reveals a view and stops. Otherwise it
 * shows a loading dialog, sends the code to the confirm call, and on a response without error adds
 * ConfirmOrderFragment, given the order and the code, to the checkout container.
 */
package lorvilia.opencart.mobikul.handlers

import android.app.Activity
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.marsil.app.R
import lorvilia.opencart.mobikul.databinding.CheckoutBase
import lorvilia.opencart.mobikul.fragment.ConfirmOrderFragment
import lorvilia.opencart.mobikul.helper.addFragment
import lorvilia.opencart.mobikul.model.confirmmodel.ConfirmOrder
import lorvilia.opencart.mobikul.networkManager.RetrofitCallback
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.utils.DialogHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The payment-method step of checkout: keeps the picked method and, on continue (terms accepted,
 * a method picked), asks the store to confirm the order with it and shows the order review.
 */
class AccountHandler(private val activity: Activity) {
    private var binding: CheckoutBase? = null
    private var paymentMethod: String? = null

    fun setBinding(binding: CheckoutBase) {
        this.binding = binding
    }

    fun getPaymentMethod(code: String) {
        paymentMethod = code
    }

    fun onPervious(view: View) {
        activity.onBackPressed()
    }

    fun onClickedContinue(view: View) {
        // Compared with false, so a missing binding or checkbox lets the click through; only an
        // unticked box stops here.
        if (binding?.agreeCheckBox?.isChecked == false) {
            binding?.couponTitle?.visibility = View.VISIBLE
            return
        }
        binding?.couponTitle?.visibility = View.GONE
        // Copied to a local so the callback uses the code chosen at the time of the click.
        val code = paymentMethod
        if (code == null) {
            binding?.frameLayout?.visibility = View.VISIBLE
            return
        }
        val callback = object : Callback<ConfirmOrder> {
            override fun onResponse(call: Call<ConfirmOrder>, response: Response<ConfirmOrder>) {
                // Dismissed before the checks so a null body or an error still closes the loading
                // dialog.
                DialogHelper.dismissDialog()
                val order = response.body() ?: return
                // Error 1 shows the store's message and stays on this step.
                if (order.error == 1) {
                    Toast.makeText(activity, order.message, Toast.LENGTH_SHORT).show()
                    return
                }
                val fragment = ConfirmOrderFragment()
                fragment.setConfirmOrder(order)
                fragment.getPaymentcode(code)
                (activity as AppCompatActivity).addFragment(R.id.checkout_container, fragment, ConfirmOrderFragment::class.java.simpleName)
            }

            override fun onFailure(call: Call<ConfirmOrder>, t: Throwable) {
                DialogHelper.dismissDialog()
            }
        }
        // The loading dialog goes up before the request is sent; both callback branches take it
        // down.
        DialogHelper().toggleLoading(activity)
        RetrofitCallback.confirmCheckoutCall(activity, code, RetrofitCustomCallback(callback, activity))
    }
}
