/*
 * Holds the contact form state and the store information for a contact screen. It fills in the
 * name and email from shared preferences and starts the store fetch as soon as it is created.
 * validateContactForm is the path to submission: it shows a toast for the first invalid field, or
 * otherwise posts the form through ContactUsApi. Each network call shows a loading dialog before
 * launching in viewModelScope and dismisses it in finally. Error handling casts appContext to
 * BaseActivity.
 */
package lorvilia.opencart.mobikul.contactus.viewmodel

import android.content.Context
import android.util.Patterns
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.marsil.app.R
import kotlinx.coroutines.launch
import lorvilia.opencart.mobikul.BaseActivity
import lorvilia.opencart.mobikul.contact.ContactForm
import lorvilia.opencart.mobikul.contact.StoreInfo
import lorvilia.opencart.mobikul.helper.AppConfig
import lorvilia.opencart.mobikul.helper.ResponseCommonMethod
import lorvilia.opencart.mobikul.utils.AppSharedPreference
import lorvilia.opencart.mobikul.utils.DialogHelper

class ContactUsViewModel(val appContext: Context) : ViewModel() {
    /**
     * Stays null until the store fetch returns a body; a failed or empty response leaves it
     * unchanged.
     */
    val storeLocation = MutableLiveData<StoreInfo?>()
    val contactForm: ContactForm = ContactForm()

    init {
        contactForm.name = AppSharedPreference.getCustomerName(appContext, AppConfig.getSharedPreferenceKey())
        contactForm.email = AppSharedPreference.getCustomerEmail(appContext, AppConfig.getSharedPreferenceKey())
        loadStoreLocation()
    }

    private fun submitContactForm() {
        DialogHelper().toggleLoading(appContext)
        viewModelScope.launch {
            try {
                val response = ContactUsApi.postContactForm(this@ContactUsViewModel)
                if (response.isSuccessful) {
                    response.body()?.let { body ->
                        Toast.makeText(appContext, body.message, Toast.LENGTH_SHORT).show()
                        // Only an error code of zero clears the enquiry, so a rejected message
                        // stays in the form for another try.
                        if (body.error == 0) {
                            contactForm.enquiry = ""
                        }
                    }
                } else {
                    // For a response that is not successful, Retrofit's body() is null, so the
                    // error handler receives null here.
                    ResponseCommonMethod.showModelError(response.body(), appContext as BaseActivity)
                }
            } catch (e: Exception) {
                println(e)
                ResponseCommonMethod.onFailure(this, activity = appContext as BaseActivity, exception = e)
            } finally {
                DialogHelper.dismissDialog()
            }
        }
    }

    private fun loadStoreLocation() {
        DialogHelper().toggleLoading(appContext)
        viewModelScope.launch {
            try {
                val response = ContactUsApi.fetchStoreLocation(this@ContactUsViewModel)
                if (response.isSuccessful) {
                    response.body()?.let { body ->
                        storeLocation.value = body
                    }
                } else {
                    ResponseCommonMethod.showModelError(response.body(), appContext as BaseActivity)
                }
            } catch (e: Exception) {
                println(e)
                ResponseCommonMethod.onFailure(this, activity = appContext as BaseActivity, exception = e)
            } finally {
                DialogHelper.dismissDialog()
            }
        }
    }

    fun validateContactForm() {
        val name = contactForm.name
        val email = contactForm.email
        val enquiry = contactForm.enquiry
        // The checks run from top to bottom and stop at the first failure; for example, an empty
        // name reports the name message even when the email is also blank.
        val messageId = when {
            name.isNullOrEmpty() -> R.string.valid_contact_us_name
            email.isNullOrEmpty() -> R.string.fill_email_address
            !Patterns.EMAIL_ADDRESS.matcher(email!!).matches() -> R.string.enter_valid_email
            enquiry.isNullOrEmpty() -> R.string.valid_contact_us_enquiry
            else -> {
                // Only a form that passes every check reaches here, and return skips the toast
                // below.
                submitContactForm()
                return
            }
        }
        Toast.makeText(appContext, appContext.getString(messageId), Toast.LENGTH_SHORT).show()
    }
}
