/*
 * Switches the app's language by saving the chosen code in shared preferences and then sending it
 * to the server through RetrofitCallback.languageCall. The response is handled by a Callback built
 * inside changeLanguage. When the response reports error 0, the stored words are deleted and, if
 * the context is MainActivity or ViewProductSimple, that activity is replaced by SplashScreen.
 */
package lorvilia.opencart.mobikul.handlers

import android.content.Context
import android.content.Intent
import android.util.Log
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import lorvilia.opencart.mobikul.MainActivity
import lorvilia.opencart.mobikul.SplashScreen
import lorvilia.opencart.mobikul.ViewProductSimple
import lorvilia.opencart.mobikul.datamodel.SelectOption
import lorvilia.opencart.mobikul.model.basemodel.BaseModel
import lorvilia.opencart.mobikul.networkManager.RetrofitCallback
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.roomdatabase.AppDataBase
import lorvilia.opencart.mobikul.utils.AppSharedPreference
import lorvilia.opencart.mobikul.utils.DialogHelper

class LanguageHandler(mcontext: Context) {

    private val context: Context = mcontext
    /**
     * Rebuilt on every changeLanguage call, so it only handles the latest request.
     */
    private var languageCallback: Callback<BaseModel>? = null

    fun changeLanguage(dataholder: SelectOption) {
        Log.e("wwwwwwwwwwww", Gson().toJson(dataholder))
        DialogHelper().toggleLoading(context)
        languageCallback = object : Callback<BaseModel> {
            override fun onResponse(call: Call<BaseModel>, response: Response<BaseModel>) {
                val baseModel = response.body()
                // Only error 0 leads to clearing the words and restarting.
                if (baseModel!!.error == 0) {

                    AppDataBase.getInstance(context).wordDao.deleteAll()
                    DialogHelper.getInstance()

                    // Restart the app from the splash screen so the new language is loaded
                    val `in` = Intent(context, SplashScreen::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    // Any other kind of context gets no restart, only the word deletion.
                    when (context) {
                        is MainActivity -> {
                            context.startActivity(`in`)
                            context.finish()
                        }
                        is ViewProductSimple -> {
                            context.startActivity(`in`)
                            context.finish()
                        }
                    }
                }
            }

            override fun onFailure(call: Call<BaseModel>, t: Throwable) {

            }
        }
        // Saved before the request is sent, so the stored code changes whatever the server
        // answers.
        AppSharedPreference.setLanguageCode(context, dataholder.code!!)
        RetrofitCallback.languageCall(context, dataholder.code!!, RetrofitCustomCallback(languageCallback, context))
    }

}
