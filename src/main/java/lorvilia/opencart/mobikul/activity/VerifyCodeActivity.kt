package lorvilia.opencart.mobikul.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.marsil.app.R
import lorvilia.opencart.mobikul.BaseActivity
import lorvilia.opencart.mobikul.databinding.VerifyCodeBinding
import lorvilia.opencart.mobikul.helper.showToast
import lorvilia.opencart.mobikul.model.basemodel.BaseModel
import lorvilia.opencart.mobikul.networkManager.RetrofitCallback
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Takes the code the store sent to the "phone" extra (a telephone number or an e-mail) for a
 * forgotten password and hands both to [EditPassword]; resend asks the store for a new code.
 */
class VerifyCodeActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // the binding keeps none of its views, so they are found by id
        val root = DataBindingUtil.setContentView<VerifyCodeBinding>(this, R.layout.activity_verify_code).root
        val phone = intent.getStringExtra("phone") ?: ""
        val pin = root.findViewById<EditText>(R.id.pinView)
        root.findViewById<TextView>(R.id.txEmail).text = getString(R.string.code_sent_to, phone)
        root.findViewById<View>(R.id.back).setOnClickListener { finish() }
        root.findViewById<View>(R.id.btnCancel).setOnClickListener { finish() }
        root.findViewById<View>(R.id.resendCode).setOnClickListener { sendCode(this, phone) }
        root.findViewById<View>(R.id.btnContinuee).setOnClickListener {
            val code = pin.text.toString().trim()
            if (code.isEmpty()) {
                pin.error = getString(R.string.field_required)
                return@setOnClickListener
            }
            // kept open: after a code the store refuses, back returns here
            startActivity(Intent(this, EditPassword::class.java).putExtra("phone", phone).putExtra("otp", code))
        }
    }

    companion object {
        /** Asks the store to send a code to [phone]; once sent, [sent] runs. */
        fun sendCode(activity: BaseActivity, phone: String, sent: () -> Unit = {}) {
            RetrofitCallback.sendOtp(activity, phone, RetrofitCustomCallback(object : Callback<BaseModel> {
                override fun onResponse(call: Call<BaseModel>, response: Response<BaseModel>) {
                    val body = response.body() ?: return
                    activity.showToast(body.message)
                    if (body.error == 0) sent()
                }

                override fun onFailure(call: Call<BaseModel>, t: Throwable) {
                    t.printStackTrace()
                }
            }, activity))
        }
    }
}
