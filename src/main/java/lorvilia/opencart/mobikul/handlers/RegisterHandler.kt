package lorvilia.opencart.mobikul.handlers

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.RadioGroup
import android.widget.Toast
import com.marsil.app.R
import lorvilia.opencart.mobikul.LoginActivity
import lorvilia.opencart.mobikul.databinding.CreateAccountBinding
import lorvilia.opencart.mobikul.model.basemodel.BaseModel
import lorvilia.opencart.mobikul.networkManager.RetrofitCallback
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.utils.isValidEmail
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The registration form: keeps the choices made in its spinners and radio groups and sends the
 * new account to the store. After the account is made the customer logs in with it.
 */
class RegisterHandler(private val activity: Activity) {
    private var binding: CreateAccountBinding? = null
    private var countryId: String = ""
    private var city: String = ""
    private var zoneId: String = ""
    /** Checked radio ids of the newsletter and customer-group groups; -1 while none is checked. */
    private var subscribedId: Int = -1
    private var groupRadioId: Int = -1

    fun setBinding(binding: CreateAccountBinding) {
        this.binding = binding
    }

    fun getCountryId(countryId: String) {
        this.countryId = countryId
        zoneId = ""
    }

    fun getCity(city: String) {
        this.city = city
    }

    fun getSateID(zoneId: String) {
        this.zoneId = zoneId
    }

    fun setSubscribed(checkedId: Int) {
        subscribedId = checkedId
    }

    fun setGroupId(checkedId: Int) {
        groupRadioId = checkedId
    }

    /** The first radio of the newsletter group means "yes". */
    private fun newsletter(): String {
        val group = binding?.isSubscribed ?: return "0"
        return if (subscribedId != -1 && group.indexOfChild(group.findViewById(subscribedId)) == 0) "1" else "0"
    }

    /** The customer group is the tag of the checked radio, or its position counted from 1. */
    private fun customerGroupId(): String {
        val group: RadioGroup = binding?.groupId ?: return "1"
        val radio = group.findViewById<View>(groupRadioId) ?: return "1"
        return radio.tag?.toString() ?: (group.indexOfChild(radio) + 1).toString()
    }

    /** "Become a seller" is ticked; the store then records the shop name with the account. */
    private fun seller(): Boolean = binding?.becomeSeller?.let { it.visibility == View.VISIBLE && it.isChecked } ?: false

    private fun shopName(): String = binding?.storeName?.text?.toString()?.trim() ?: ""

    fun onClickRegister(view: View, firstName: String, lastName: String, email: String, telephone: String,
                        password: String, confirmPassword: String) {
        val error = when {
            firstName.isBlank() -> R.string.fname_is_required
            lastName.isBlank() -> R.string.lname_is_required
            email.isBlank() -> R.string.email_is_required
            !isValidEmail(email.trim()) -> R.string.enter_valid_email
            password.isEmpty() -> R.string.password_is_required
            password != confirmPassword -> R.string.password_mismatch
            else -> null
        }
        if (error != null) {
            Toast.makeText(activity, activity.getString(error), Toast.LENGTH_SHORT).show()
            return
        }
        view.isEnabled = false
        val callback = object : Callback<BaseModel> {
            override fun onResponse(call: Call<BaseModel>, response: Response<BaseModel>) {
                view.isEnabled = true
                val body = response.body() ?: return
                Toast.makeText(activity, body.message, Toast.LENGTH_LONG).show()
                if (body.error == 0) {
                    activity.startActivity(Intent(activity, LoginActivity::class.java))
                    activity.finish()
                }
            }

            override fun onFailure(call: Call<BaseModel>, t: Throwable) {
                view.isEnabled = true
            }
        }
        RetrofitCallback.customerRegisterCall(activity, firstName.trim(), lastName.trim(), email.trim(), telephone.trim(),
            password, confirmPassword, newsletter(), customerGroupId(), countryId, zoneId, city,
            if (seller()) "1" else "0", if (seller()) shopName() else "", RetrofitCustomCallback(callback, activity))
    }
}
