/*
 * Lets ViewModelProvider build a ContactUsViewModel that takes a Context; the requested modelClass
 * is ignored and the cast is unchecked.
 */
package lorvilia.opencart.mobikul.contactus.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ContactUsViewModelFactory(private val context: Context) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return ContactUsViewModel(context) as T
    }
}
