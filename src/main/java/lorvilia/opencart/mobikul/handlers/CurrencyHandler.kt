/*
 * Changes the store currency when a currency item is clicked. It shows a loading dialog and sends
 * the item's code through currencyCall. When the server replies with error 0, it finishes the host
 * screen if it is MainActivity or ViewProductSimple. It then clears the Room table behind
 * wordDao() and restarts at SplashScreen, so the app reloads with the new currency. A failure or a
 * non-zero error only dismisses the loading dialog.
 */
package lorvilia.opencart.mobikul.handlers

import android.content.Context
import android.content.Intent
import android.view.View
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import lorvilia.opencart.mobikul.MainActivity
import lorvilia.opencart.mobikul.SplashScreen
import lorvilia.opencart.mobikul.ViewProductSimple
import lorvilia.opencart.mobikul.datamodel.CurrencyItem
import lorvilia.opencart.mobikul.model.basemodel.BaseModel
import lorvilia.opencart.mobikul.networkManager.RetrofitCallback
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.roomdatabase.AppDataBase
import lorvilia.opencart.mobikul.utils.DialogHelper

/**
 * This class is responsible for the currency selection click events.
 */
class CurrencyHandler(private val mcontext: Context) {

    /**
     * Rebuilt on each click before the request, so the wrapper always holds the callback for the
     * latest selection.
     */
    private lateinit var callback: Callback<BaseModel>;

    /**
     * This method is used to get change Currency Response
     *
     * @param view object of calling view
     * @param dataholder object of data model class 'CurrencyItem'
     */
    fun changeCurrency(view: View, dataholder: CurrencyItem) {

        callback = object : Callback<BaseModel> {
            override fun onFailure(call: Call<BaseModel>, throwable: Throwable) {
                DialogHelper.dismissDialog()
            }

            override fun onResponse(call: Call<BaseModel>, response: Response<BaseModel>) {
                DialogHelper.dismissDialog()
                // response.body()!! throws if the reply has no body.
                response.body()!!.let {
                    if (it.error == 0) {
                        val intent = Intent(mcontext, SplashScreen::class.java);
                        // Other host types are not finished and stay in the back stack under the
                        // new SplashScreen.
                        when {
                            mcontext is MainActivity -> {
                                (mcontext as MainActivity).finish()
                            }
                            mcontext is ViewProductSimple -> {
                                (mcontext as ViewProductSimple).finish()
                            }
                        }
                        // Cached local data is cleared before the splash screen starts, so the
                        // restarted app does not show data loaded under the old currency.
                        AppDataBase.getInstance(mcontext).wordDao().deleteData();
                        mcontext.startActivity(intent);
                    }
                }
            }
        }
        val dialogHelper = DialogHelper();
        dialogHelper.toggleLoading(mcontext);
        // dataholder.code!! throws if the item has no code, and then the loading dialog just shown
        // stays open.
        RetrofitCallback.currencyCall(mcontext, dataholder.code!!, RetrofitCustomCallback(callback, mcontext))
    }
}
