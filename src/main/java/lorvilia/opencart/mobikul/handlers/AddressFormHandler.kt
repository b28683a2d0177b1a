/*
 * onClickSave sends every field of the AddressFormViewModel, including its addressId, in one save
 * call. On a response it shows the store's message; only error 0 sets RESULT_OK and finishes, so
 * any other code leaves the form open for correction. A null body does nothing.
 */
package lorvilia.opencart.mobikul.handlers

import android.app.Activity
import android.view.View
import android.widget.Toast
import lorvilia.opencart.mobikul.model.basemodel.BaseModel
import lorvilia.opencart.mobikul.networkManager.RetrofitCallback
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.viewmodels.AddressFormViewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Saves the address form: a new address, or the edited one. The form screen closes with
 * RESULT_OK once the store has saved it.
 */
class AddressFormHandler(private val activity: Activity) {

    fun onClickSave(view: View, model: AddressFormViewModel) {
        val callback = object : Callback<BaseModel> {
            override fun onResponse(call: Call<BaseModel>, response: Response<BaseModel>) {
                val body = response.body() ?: return
                Toast.makeText(activity, body.message, Toast.LENGTH_SHORT).show()
                if (body.error == 0) {
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
            }

            // Failures are ignored: no message is shown and the form stays open.
            override fun onFailure(call: Call<BaseModel>, t: Throwable) {}
        }
        RetrofitCallback.saveAddressCall(activity, model.addressId, model.firstname, model.lastname, model.company,
            model.telephone, model.address1, model.address2, model.city, model.postcode, model.countryId, model.zoneId,
            RetrofitCustomCallback(callback, activity))
    }
}
