package lorvilia.opencart.mobikul.bindinghandler

import android.app.Activity
import android.content.Intent
import android.view.View
import lorvilia.opencart.mobikul.LoginActivity
import lorvilia.opencart.mobikul.databinding.CreateAccountBinding

/**
 * View-side actions of the registration screen: switching to the login screen and showing the
 * form once its data has loaded.
 */
class RegisterBindingHandler(private val activity: Activity, private val binding: CreateAccountBinding) {

    fun onClickLogin(view: View) {
        activity.startActivity(Intent(activity, LoginActivity::class.java))
        activity.finish()
    }

    fun showForm(show: Boolean) {
        binding.progress?.visibility = if (show) View.GONE else View.VISIBLE
        binding.mainContainer.visibility = if (show) View.VISIBLE else View.GONE
    }
}
