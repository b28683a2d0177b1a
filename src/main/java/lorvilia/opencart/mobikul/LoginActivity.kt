/*
 * Checks the username and password fields, then sends them through RetrofitCallback.customerLogin.
 * A reply with error 0 goes to onLoggedIn, which saves the customer in the customer preferences,
 * may start a wishlist request, sets the result and finishes. The login button is disabled while a
 * request is pending and enabled again on either a response or a failure, so a second tap cannot
 * start another request meanwhile. The forgot-password link reads the same username field as the
 * phone or e-mail, and the code screen opens only from the callback that
 * VerifyCodeActivity.sendCode runs.
 */
package lorvilia.opencart.mobikul

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.google.android.material.snackbar.Snackbar
import com.marsil.app.R
import lorvilia.opencart.mobikul.activity.VerifyCodeActivity
import lorvilia.opencart.mobikul.databinding.LoginBinding2
import lorvilia.opencart.mobikul.datamodel.LoginViewModel
import lorvilia.opencart.mobikul.handlers.ContextHolder
import lorvilia.opencart.mobikul.helper.AppConfig
import lorvilia.opencart.mobikul.helper.setToolbar
import lorvilia.opencart.mobikul.helper.showSnackBar
import lorvilia.opencart.mobikul.helper.showToast
import lorvilia.opencart.mobikul.model.addtowishlist.AddtoWishlist
import lorvilia.opencart.mobikul.model.loginmodel.LoginModel
import lorvilia.opencart.mobikul.networkManager.RetrofitCallback
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Logs the customer in. Opened from the splash (extras "splash", "fromHome": the splash reloads
 * on RELOAD_RESULT), for a wishlist product ("productId": added once logged in), or plainly; the
 * others get RESULT_OK.
 */
class LoginActivity : BaseActivity() {

    private lateinit var binding: LoginBinding2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        binding.setHandler(ContextHolder(this))
        binding.setViewModel(LoginViewModel(this, binding))
        setToolbar(binding.toolbar.findViewById<Toolbar>(R.id.toolbar), getString(R.string.login), true)
        binding.login.setOnClickListener { login() }
        // Both links are found with findViewById and safe calls, so a layout without one of them
        // shows no such link instead of crashing.
        findViewById<View>(R.id.register)?.setOnClickListener {
            startActivity(Intent(this, CreateAccountActivity::class.java))
        }
        findViewById<View>(R.id.forgot_password)?.setOnClickListener { forgotPassword() }
    }

    /** Asks the store for a code for the telephone or e-mail given, then opens the code screen. */
    private fun forgotPassword() {
        // The value is trimmed, so a field holding only spaces counts as empty and gets the
        // e-mail-required error.
        val phone = binding.etUsername.text?.toString()?.trim() ?: ""
        if (phone.isEmpty()) {
            binding.etUsername.error = getString(R.string.email_is_required)
            binding.etUsername.requestFocus()
            return
        }
        // The code screen gets the same trimmed value under "phone". It opens only when sendCode
        // runs this block.
        VerifyCodeActivity.sendCode(this, phone) {
            startActivity(Intent(this, VerifyCodeActivity::class.java).putExtra("phone", phone))
        }
    }

    private fun login() {
        val email = binding.etUsername.text?.toString()?.trim() ?: ""
        // The password is not trimmed, so its spaces are sent as typed. The username is checked
        // first, so focus goes to the first empty field.
        val password = binding.etPassword.text?.toString() ?: ""
        if (email.isEmpty()) {
            binding.etUsername.error = getString(R.string.email_is_required)
            binding.etUsername.requestFocus()
            return
        }
        if (password.isEmpty()) {
            binding.etPassword.error = getString(R.string.password_is_required)
            binding.etPassword.requestFocus()
            return
        }
        hideSoftKeyboard(binding.root)
        binding.login.isEnabled = false
        RetrofitCallback.customerLogin(this, email, password, RetrofitCustomCallback(object : Callback<LoginModel> {
            override fun onResponse(call: Call<LoginModel>, response: Response<LoginModel>) {
                binding.login.isEnabled = true
                // A reply without a body stops here, with the button already enabled and no
                // message shown. Any nonzero error keeps the customer on this screen and shows the
                // server's message.
                val body = response.body() ?: return
                if (body.error == 0) onLoggedIn(body)
                else showSnackBar(body.message, Snackbar.LENGTH_LONG)
            }

            override fun onFailure(call: Call<LoginModel>, t: Throwable) {
                binding.login.isEnabled = true
            }
        }, this))
    }

    private fun onLoggedIn(customer: LoginModel) {
        // The name is built from the parts that are present: firstname "Ann" with a null lastname
        // gives "Ann". A missing cart total is stored as "0".
        getCustomerSharedPreferences().edit()
            .putBoolean("isLoggedIn", true)
            .putString("customer_id", customer.customerId)
            .putString("customer_name", listOfNotNull(customer.firstname, customer.lastname).joinToString(" "))
            .putString("customer_email", customer.email)
            .putString(AppConfig.cartItemsKey, customer.cartTotal ?: "0")
            .apply()
        // The wishlist request uses the application context, and finish below does not wait for
        // its reply.
        val productId = intent.getStringExtra("productId")
        if (productId != null) {
            RetrofitCallback.addToWishlistCall(applicationContext, productId, RetrofitCustomCallback(object : Callback<AddtoWishlist> {
                override fun onResponse(call: Call<AddtoWishlist>, response: Response<AddtoWishlist>) {
                    showToast(response.body()?.message)
                }

                override fun onFailure(call: Call<AddtoWishlist>, t: Throwable) {
                    t.printStackTrace()
                }
            }, this))
        }
        // Either extra selects RELOAD_RESULT (100). Any other opening returns RESULT_OK.
        setResult(if (intent.hasExtra("splash") || intent.hasExtra("fromHome")) RELOAD_RESULT else RESULT_OK)
        finish()
    }

    companion object {
        /** SplashScreen restarts itself on this result. */
        const val RELOAD_RESULT = 100
    }
}
