/*
 * Checks the shop name and description entered in a dialog and, when both are filled, sends them
 * to the API with a stored preference value. The response callback shows the server message, tells
 * the host activity the request finished, and on success refreshes home and closes the dialog. The
 * context must be an Activity that is also a BaseActivity and a MainActivity, because the callback
 * casts it to each.
 */
package lorvilia.opencart.mobikul.handlers

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.widget.EditText
import com.marsil.app.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import lorvilia.opencart.mobikul.BaseActivity
import lorvilia.opencart.mobikul.MainActivity
import lorvilia.opencart.mobikul.ViewIds
import lorvilia.opencart.mobikul.di.ApiContextInterceptor
import lorvilia.opencart.mobikul.di.ApiInterceptor
import lorvilia.opencart.mobikul.di.DaggerAppComponent
import lorvilia.opencart.mobikul.helper.AppConfig
import lorvilia.opencart.mobikul.helper.showToast
import lorvilia.opencart.mobikul.model.becomeSellerApiModel.BecomeSellerModel
import lorvilia.opencart.mobikul.model.becomeSellerModel.BecomeSeller
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.utils.AppUtils

class BecomeSellerHandler(val context: Context, val dialog: Dialog) {

    fun sendBecomeSellerRequest(becomeSeller: BecomeSeller) {
        val callback = object : Callback<BecomeSellerModel> {
            override fun onFailure(call: Call<BecomeSellerModel>, t: Throwable) {
               // This callback only logs failures here: no toast appears and onRequestComplete is
               // not called.
               t.printStackTrace()
            }

            override fun onResponse(call: Call<BecomeSellerModel>, response: Response<BecomeSellerModel>) {
                (context as Activity).showToast(response.body()?.message)
                (context as BaseActivity).onRequestComplete(context as Activity)
                // Any error value other than 1 counts as success, including a missing body or a
                // null error field, so the dialog closes in those cases too.
                if (response.body()?.error != 1) {
                    (context as MainActivity).refreshHomeIfRequested()
                    dialog.dismiss()
                }
            }
        }
        // The shop name is checked first. A value that is null, empty or only spaces, such as "
        // ", marks the shop field, and the description is never checked.
        if (becomeSeller.shopName != null && becomeSeller.shopName!!.trim() != "") {
            if (becomeSeller.description != null && becomeSeller.description!!.trim() != "") {
                DaggerAppComponent.builder()
                        .setNetworkModule(ApiInterceptor())
                        .setContextModule(ApiContextInterceptor(context))
                        .build().apiInterface
                        ?.becomeSeller(AppUtils.AppSharedPreference.getStoredValue(context, AppConfig.AppConstantsCompanion.getPreferenceName()), becomeSeller.shopName, becomeSeller.description)
                        ?.enqueue(RetrofitCustomCallback<BecomeSellerModel>(callback, context))

            } else {
                // This runs only when the shop name is valid. It marks the description field and
                // focuses it, and the dialog stays open.
                dialog.findViewById<EditText>(ViewIds.desc).error = context.getString(R.string.desciption_validation)
                dialog.findViewById<EditText>(ViewIds.desc).requestFocus()
            }
        } else {
            dialog.findViewById<EditText>(ViewIds.shop).error = context.getString(R.string.shop_name_validation)
            dialog.findViewById<EditText>(ViewIds.shop).requestFocus()
        }

    }

}
