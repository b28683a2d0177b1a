/*
 * Validates the product-return form in the binding and, once every required field passes, sends it
 * through RetrofitCallback.addReturnDataRequest after turning on a loading dialog. The checks run
 * in a fixed order and stop at the first failure, which takes focus and shows an error, so one
 * submit flags only one field. Both callback paths dismiss the dialog, and a confirmation dialog
 * appears only when the response's error is not 1.
 */
package lorvilia.opencart.mobikul.handlers

import android.app.Activity
import com.marsil.app.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import lorvilia.opencart.mobikul.databinding.ReturnOrderFormBinding
import lorvilia.opencart.mobikul.model.basemodel.BaseModel
import lorvilia.opencart.mobikul.networkManager.RetrofitCallback
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.utils.DialogHelper
import lorvilia.opencart.mobikul.utils.isValidEmail

class ReturnOrderHandler(private val mContext: Activity, private val returnOrderBinding: ReturnOrderFormBinding) {
    fun submit(){
        val firstname = returnOrderBinding.firstnameField.text.toString()
        val lastname = returnOrderBinding.lastnameField.text.toString()
        val email = returnOrderBinding.emailField.text.toString()
        val telePhone = returnOrderBinding.telephoneField.text.toString()
        val orderId = returnOrderBinding.orderIdField.text.toString()
        val dateOrdered = returnOrderBinding.dateOrderedText.text.toString()
        val productName = returnOrderBinding.productNameField.text.toString()
        val quantity = returnOrderBinding.quantityField.text.toString()
        // The reason is read from the spinner's tag, not its selected item; a missing tag sends an
        // empty string.
        val reason = returnOrderBinding.reasonSpinner.tag?.toString() ?: ""
        // Faulty is sent as "1" only when the yes radio is checked, and "0" otherwise.
        val faulty = if (returnOrderBinding.yesRadio.isChecked) "1" else "0"
        val comment = returnOrderBinding.commentField.text.toString()
        // No form field feeds model, so a single space fills its slot in the request.
        val model = " "
        when {
            firstname.trim() == "" -> {
                returnOrderBinding.firstnameField.requestFocus()
                returnOrderBinding.firstnameField.error = mContext.getString(R.string.fname_is_required)
            }
            lastname.trim() == "" -> {
                returnOrderBinding.lastnameField.requestFocus()
                returnOrderBinding.lastnameField.error = mContext.getString(R.string.lname_is_required)
            }
            email.trim() == "" -> {
                returnOrderBinding.emailField.requestFocus()
                returnOrderBinding.emailField.error = mContext.getString(R.string.email_is_required)
            }
            !isValidEmail(email) -> {
                returnOrderBinding.emailField.requestFocus()
                returnOrderBinding.emailField.error = mContext.getString(R.string.enter_valid_email)
            }
            // The trimmed telephone must be 4 to 31 characters long: "123" fails and "1234"
            // passes.
            !(telePhone.trim().length  > 3 && telePhone.trim().length  < 32) -> {
                returnOrderBinding.telephoneField.requestFocus()
                returnOrderBinding.telephoneField.error = mContext.resources.getString(R.string.number_error)
            }
            // dateOrdered, quantity and comment have no check here and are sent as typed, even
            // when empty.
            orderId.trim() == "" -> {
                returnOrderBinding.orderIdField.requestFocus()
                returnOrderBinding.orderIdField.error = mContext.resources.getString(R.string.enter_valid_order_id)
            }
            productName.trim() == "" -> {
                returnOrderBinding.productNameField.requestFocus()
                returnOrderBinding.productNameField.error = mContext.resources.getString(R.string.product_name_req)
            }
            else -> {
                val returnCallback = object : Callback<BaseModel> {
                    override fun onFailure(call: Call<BaseModel>?, t: Throwable?) {
                        DialogHelper.dismissDialog()
                    }

                    override fun onResponse(call: Call<BaseModel>?, response: Response<BaseModel>?) {
                        DialogHelper.dismissDialog()
                        // The response and its body are force-unwrapped, so a null body throws; an
                        // error value of 1 closes the loading dialog with no message.
                        if (response!!.body()!!.error != 1) {
                            DialogHelper().showNavigateDialog(getActivity(), getActivity().getString(R.string.ok), response.body()!!.message, getActivity().resources.getString(R.string.prod_return), false)
                        }
                    }
                }
                DialogHelper().toggleLoading(mContext)
                RetrofitCallback.addReturnDataRequest(mContext,firstname, lastname, email, telePhone, orderId, dateOrdered, productName, model, quantity, reason, faulty, comment, RetrofitCustomCallback(returnCallback, mContext))
            }
        }
    }

    /**
     * Lets the anonymous callback reach the stored Activity for its dialog and string resources.
     */
    fun getActivity() : Activity{
        return mContext
    }
}
