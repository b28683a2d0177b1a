/*
 * On creation it shows the loading view, asks the store for the account and fills the five text
 * fields from the reply. save() then checks the fields one at a time and stops at the first
 * failure, marking that field and focusing it. When every check passes, it sends all seven values
 * with editAccountInfo. A success saves the returned name and e-mail in the customer preferences,
 * sets RESULT_OK and closes the screen. Every field getter reads through binding, so none may run
 * before onCreate has set it.
 */
package lorvilia.opencart.mobikul.activity

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.google.android.material.snackbar.Snackbar
import com.marsil.app.R
import lorvilia.opencart.mobikul.BaseActivity
import lorvilia.opencart.mobikul.databinding.AccountInfoBinding
import lorvilia.opencart.mobikul.helper.setToolbar
import lorvilia.opencart.mobikul.helper.showSnackBar
import lorvilia.opencart.mobikul.helper.showToast
import lorvilia.opencart.mobikul.model.accountinfomodel.AccountInfo
import lorvilia.opencart.mobikul.networkManager.RetrofitCallback
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.utils.AppSharedPreference
import lorvilia.opencart.mobikul.utils.isNullOrBlankFlag
import lorvilia.opencart.mobikul.utils.isValidEmail
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The logged-in customer's details (name, e-mail, telephone, fax and, on request, a new password):
 * shown as the store keeps them and saved back to it.
 */
class AccountInfoActivity : BaseActivity() {

    /**
     * Assigned in onCreate; any field getter or callback that reads it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: AccountInfoBinding

    // The binding keeps these fields under other names: addressInput is the first name,
    // passwordInput the last name, phoneInput the e-mail, emailInput the telephone, nameInput the
    // fax, cityInput the new password and footerLayout the password fields.
    private val firstName get() = binding.addressInput
    private val lastName get() = binding.passwordInput
    private val email get() = binding.phoneInput
    private val telephone get() = binding.emailInput
    private val fax get() = binding.nameInput
    private val password get() = binding.cityInput
    private val confirm get() = binding.confirmPasswordInput

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_info)
        setToolbar(binding.dividerView as Toolbar, getString(R.string.account_information), true)
        binding.submitButton.setOnClickListener {
            // This only shows or hides the password fields. Hidden fields keep their text, and
            // save() sends it anyway.
            binding.footerLayout.visibility = if (binding.footerLayout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        // The save and cancel buttons are looked up by id on the root view rather than taken from
        // the binding.
        binding.root.findViewById<View>(R.id.button1).setOnClickListener { save() }
        binding.root.findViewById<View>(R.id.cancel).setOnClickListener { finish() }
        // where the store asks for it, as at checkout, the terms are to be accepted
        binding.termsCheckBox.visibility = if (gdpr()) View.VISIBLE else View.GONE
        binding.loadingView.visibility = View.VISIBLE
        // Both callbacks hide the loading view, so it never stays up after the request ends.
        RetrofitCallback.getAccountInfo(this, RetrofitCustomCallback(object : Callback<AccountInfo> {
            override fun onResponse(call: Call<AccountInfo>, response: Response<AccountInfo>) {
                binding.loadingView.visibility = View.GONE
                // A null body (for example, from an unsuccessful HTTP reply) leaves the fields
                // empty and shows no message.
                val info = response.body() ?: return
                // A non-zero error shows the store's message and leaves the fields unfilled.
                if (info.error != 0) return showSnackBar(info.message, Snackbar.LENGTH_LONG)
                firstName.setText(info.firstname)
                lastName.setText(info.lastname)
                email.setText(info.email)
                telephone.setText(info.telephone)
                fax.setText(info.fax)
            }

            override fun onFailure(call: Call<AccountInfo>, t: Throwable) {
                binding.loadingView.visibility = View.GONE
            }
        }, this))
    }

    /**
     * Any status other than the string "1", including null, counts as off. This is read both when
     * the screen opens and again on each save.
     */
    private fun gdpr() = AppSharedPreference.getGdprStatus(this) == "1"

    /** The field's text, or null with the message on the field when the text is blank. */
    private fun required(field: EditText, message: Int): String? {
        // The trimmed text is what gets checked, returned and sent, so "  Ann " is saved as "Ann".
        val value = field.text.toString().trim()
        if (value.isNullOrBlankFlag()) {
            field.error = getString(message)
            field.requestFocus()
            return null
        }
        return value
    }

    private fun save() {
        // Checks run in this order: first name, last name, e-mail present, e-mail valid,
        // telephone, password match, terms. Fax and password are never required.
        val first = required(firstName, R.string.fname_is_required) ?: return
        val last = required(lastName, R.string.lname_is_required) ?: return
        val mail = required(email, R.string.email_is_required) ?: return
        if (!isValidEmail(mail)) {
            email.error = getString(R.string.enter_valid_email)
            email.requestFocus()
            return
        }
        val phone = required(telephone, R.string.field_required) ?: return
        // The texts are compared untrimmed. Two empty fields pass, which keeps the current
        // password, but "abc" against "abc " fails.
        if (password.text.toString() != confirm.text.toString()) {
            confirm.error = getString(R.string.password_mismatch)
            confirm.requestFocus()
            return
        }
        // If the store requires the terms and the box is unchecked, only a toast is shown and
        // nothing is sent.
        if (gdpr() && !binding.termsCheckBox.isChecked) return showToast(getString(R.string.please_select_gdpr))
        hideSoftKeyboard(binding.root)
        binding.loadingView.visibility = View.VISIBLE
        // Fax is trimmed and may be empty. The password and its confirmation go out exactly as
        // typed.
        RetrofitCallback.editAccountInfo(this, first, last, mail, phone, fax.text.toString().trim(), password.text.toString(),
            confirm.text.toString(), RetrofitCustomCallback(object : Callback<AccountInfo> {
                override fun onResponse(call: Call<AccountInfo>, response: Response<AccountInfo>) {
                    binding.loadingView.visibility = View.GONE
                    val info = response.body() ?: return
                    // On an error reply the screen stays open with the message, so the customer
                    // can correct the fields and try again.
                    if (info.error != 0) return showSnackBar(info.message, Snackbar.LENGTH_LONG)
                    // the profile shows the customer's name and e-mail as saved at log in
                    getCustomerSharedPreferences().edit()
                        .putString("customer_name", listOfNotNull(info.firstname, info.lastname).joinToString(" "))
                        .putString("customer_email", info.email)
                        .apply()
                    showToast(info.message)
                    // RESULT_OK lets the screen that started this one know the account was
                    // changed.
                    setResult(RESULT_OK)
                    finish()
                }

                override fun onFailure(call: Call<AccountInfo>, t: Throwable) {
                    binding.loadingView.visibility = View.GONE
                }
            }, this))
    }
}
