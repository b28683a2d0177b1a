/*
 * Builds a Retrofit service from the shared ApiClient for each call and sends the stored token
 * with it. One function posts the contact form fields held by a ContactUsViewModel, and the other
 * fetches store information. Both suspend and return the raw Response, so the caller checks the
 * status and body.
 */
package lorvilia.opencart.mobikul.contactus.viewmodel

import retrofit2.Response
import lorvilia.opencart.mobikul.contact.StoreInfo
import lorvilia.opencart.mobikul.helper.AppConfig
import lorvilia.opencart.mobikul.model.basemodel.BaseModel
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.ApiInteface
import lorvilia.opencart.mobikul.utils.AppSharedPreference

object ContactUsApi {

    suspend fun postContactForm(model: ContactUsViewModel): Response<BaseModel> {
        val retrofit = ApiClient.getClient(model.appContext)!!
        val retrofitInteface = retrofit.create(ApiInteface::class.java)
        val token = AppSharedPreference.getToken(model.appContext, AppConfig.getSharedPreferenceKey())
        // Each field is forced to be non-null, so a null name, email or enquiry throws here;
        // validateContactForm checks the fields before this call is made.
        val name = model.contactForm.name!!
        val email = model.contactForm.email!!
        val enquiry = model.contactForm.enquiry!!
        val response = retrofitInteface.contactUs(token, name, email, enquiry)
        return response
    }

    suspend fun fetchStoreLocation(model: ContactUsViewModel): Response<StoreInfo> {
        val retrofit = ApiClient.getClient(model.appContext)!!
        val retrofitInteface = retrofit.create(ApiInteface::class.java)
        val token = AppSharedPreference.getToken(model.appContext, AppConfig.getSharedPreferenceKey())
        val response = retrofitInteface.getStoreLocation(token)
        return response
    }
}
