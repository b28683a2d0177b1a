package lorvilia.opencart.mobikul.session

import android.content.Context
import android.content.SharedPreferences
import androidx.databinding.BaseObservable
import lorvilia.opencart.mobikul.MainActivity
import lorvilia.opencart.mobikul.helper.AppConfig

class CustomerViewModel(context: Context) : BaseObservable() {
    var isLoggedIn: Boolean = false
        private set

    var isPending: Boolean = false
        private set

    companion object {
        /**
         * SharedPreferences holds registered listeners only weakly, so this field keeps the
         * listener alive; each new instance replaces the one stored here.
         */
        lateinit var preferenceListener: SharedPreferences.OnSharedPreferenceChangeListener
    }

    init {
        val sharedPreferences = context.getSharedPreferences(AppConfig.getPreferenceName(), Context.MODE_PRIVATE)
        this.isLoggedIn = sharedPreferences.getBoolean("isLoggedIn", false)
        this.isPending = sharedPreferences.getString(AppConfig.getPendingKey(), "0")?.toIntOrNull() == 1
        // Any key change rereads both flags and notifies both properties.
        preferenceListener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
            this@CustomerViewModel.isLoggedIn =
                sharedPreferences.getBoolean("isLoggedIn", false)
            // data binding property id of the login state
            notifyPropertyChanged(32)
            try {
                // "1" means pending; a non-numeric value throws and leaves the previous flag,
                // which is still announced below.
                this@CustomerViewModel.isPending = sharedPreferences.getString(
                    AppConfig.getPendingKey(),
                    "0"
                )!!.toInt() === 1
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            // data binding property id of the pending state
            notifyPropertyChanged(44)
        }
        sharedPreferences.registerOnSharedPreferenceChangeListener(
            preferenceListener
        )
    }

    fun checkLoggedIn(): Boolean {
        return isLoggedIn
     }

    /** Whether the store's home answer names this customer an approved seller. */
    fun isSeller(): Boolean = MainActivity.homeData?.partner == 1

    /** A profile is complete once the customer is logged in and not pending approval. */
    fun getProfileState(): Boolean = isLoggedIn && !isPending
}
