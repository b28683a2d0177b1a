/*
 * Lets the user set a new password, using the phone number and one-time code passed in the
 * launching intent. The save button checks the two password fields locally and only then calls
 * requestPasswordChange. That call sends the new password, phone and code through RetrofitCallback
 * and handles the reply: an error value of 0 opens the login screen, and any other value shows the
 * server's message in an alert.
 */
package lorvilia.opencart.mobikul.activity

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.marsil.app.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import lorvilia.opencart.mobikul.BaseActivity
import lorvilia.opencart.mobikul.LoginActivity
import lorvilia.opencart.mobikul.databinding.EditPasswordBinding
import lorvilia.opencart.mobikul.helper.setToolbar
import lorvilia.opencart.mobikul.model.basemodel.BaseModel
import lorvilia.opencart.mobikul.networkManager.RetrofitCallback
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.utils.DialogHelper

class EditPassword : BaseActivity() {

    private var binding: EditPasswordBinding? =null

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.fadeout, R.anim.nothing)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_password)

        val toolbar = binding!!.divider.findViewById<View>(R.id.toolbar) as Toolbar
        setToolbar(toolbar, resources.getString(R.string.edit_password), true)

        // The checks run in order. First, the new password must be longer than five characters:
        // "abc12" (5) fails and "abc123" (6) passes. Second, it must match the text in the
        // oldPassword field, which serves here as the confirmation entry. Each failure sets an
        // error on the newPassword field and sends nothing.
        binding?.saveButton?.setOnClickListener {
            fun submitOnClick() {
                if (binding?.newPassword != null && binding?.newPassword!!.text.toString().length > 5) {
                    if (binding?.newPassword != null && binding?.newPassword?.text?.toString() == binding?.oldPassword?.text?.toString()) {
                        requestPasswordChange()
                    } else {
                        binding?.newPassword?.error = "يجب أن تكون كلمة السر مشابهة"
                    }
                } else {
                    binding?.newPassword?.error = "يجب أن تكون كلمة السر أكثر من  6"
                }
            }
            submitOnClick()
        }
    }

    private fun requestPasswordChange() {
        // The phone and otp extras must be present in the launching intent; if either is missing,
        // !! throws before any request is made.
        RetrofitCallback.changePassword(this@EditPassword, binding?.newPassword?.text?.toString()!!, getIntent()?.extras?.getString("phone")!!, getIntent()?.extras?.getString("otp")!!, RetrofitCustomCallback<BaseModel?>(object : Callback<BaseModel?> {
            override fun onResponse(call: Call<BaseModel?>, response: Response<BaseModel?>) {
                // The progress dialog is dismissed before the body is read, whether the change
                // succeeded or not.
                DialogHelper.dismissDialog()
                // An error value of 0 means success. The login screen is started on top, and this
                // screen is not finished, so it stays in the back stack.
                if (response.body()!!.error==0) {
                    val intent = Intent(this@EditPassword, LoginActivity::class.java)
                    startActivity(intent)
                } else {
                    DialogHelper.getInstance().showAlertDialog(this@EditPassword,this@EditPassword.getString(R.string.error_message),response.body()!!.message)
                }
            }
            override fun onFailure(call: Call<BaseModel?>, t: Throwable) {
            }
        }, this@EditPassword))
    }

    /**
     * Hides the bell action each time the menu is prepared.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.findItem(R.id.action_bell).isVisible = false
        return super.onPrepareOptionsMenu(menu)
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return super.onOptionsItemSelected(item)
    }
}
