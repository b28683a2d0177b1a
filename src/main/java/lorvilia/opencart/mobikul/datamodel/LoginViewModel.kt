/*
 * Observable login model that loads demo username and password strings from resources when it is
 * created. Its setters only raise property-change notifications with fixed ids; the value passed
 * in is not stored.
 */
package lorvilia.opencart.mobikul.datamodel

import android.content.Context
import androidx.databinding.BaseObservable
import com.marsil.app.R
import lorvilia.opencart.mobikul.databinding.LoginBinding2

class LoginViewModel(private val context: Context, private val binding: LoginBinding2) : BaseObservable() {

    private val demoUsername: String = context.getString(R.string.demo_username)
    private val demoPassword: String = context.getString(R.string.demo_password)

    fun setUsername(username: String) {
        notifyPropertyChanged(55)
    }

    fun setPassword(password: String) {
        notifyPropertyChanged(38)
    }
}
