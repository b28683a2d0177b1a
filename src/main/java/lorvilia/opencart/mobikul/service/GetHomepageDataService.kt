/*
 * Fetches homepage data in a service, hands it to listeners through a local broadcast and caches
 * it. Creating the service starts the homepage request. A response with fault 1 triggers an API
 * login, and a successful login stores token, language and currency before repeating the homepage
 * request. A response with non-empty categories is turned into JSON, broadcast under "data", saved
 * under "getHomepage" and followed by a request for all categories, whose callback saves its own
 * JSON under "getAllCategories". Error responses broadcast update=false, and most outcomes end
 * with stopSelf.
 */
package lorvilia.opencart.mobikul.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.GsonBuilder
import retrofit2.Call
import retrofit2.Callback
import lorvilia.opencart.mobikul.SessionParams
import lorvilia.opencart.mobikul.database.sqlite.DatabaseHelper
import lorvilia.opencart.mobikul.helper.AppConfig
import lorvilia.opencart.mobikul.model.gethomepage.HomeDataModel
import lorvilia.opencart.mobikul.model.gethomepage.getAllCategories.AllCategory
import lorvilia.opencart.mobikul.networkManager.RetrofitCallback
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.utils.AppUtils

class GetHomepageDataService : Service() {

    /**
     * The service is only started, never bound, so it returns no binder.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    /**
     * The fetch is triggered from onCreate, so it runs once per service instance rather than once
     * per start request.
     */
    override fun onCreate() {
        fetchHomepageData()
        super.onCreate()
    }

    private fun requestAllCategories(databaseHelper: DatabaseHelper) {
        // The callback keeps databaseHelper and saves the category list with it when a response
        // arrives.
        val allCategoriesCallback = AllCategoriesCallback(databaseHelper)
        val custom = RetrofitCustomCallback(allCategoriesCallback, this@GetHomepageDataService)
        RetrofitCallback.getAllCategories(this@GetHomepageDataService, custom)
    }

    /** Tells the listeners to keep what they show: update=false, nothing cached. */
    private fun broadcastNoUpdate() {
        val actionIntent = Intent(AppConfig.AppConstantsCompanion.broadcastAction)
        actionIntent.putExtra("update", false)
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(actionIntent)
    }

    private fun fetchHomepageData() {
        // A failed login call only prints the error: it sends no broadcast and does not stop the
        // service.
        val loginCallback: Callback<SessionParams> = object : Callback<SessionParams> {
            override fun onFailure(call: Call<SessionParams>, t: Throwable?) {
                t?.printStackTrace()
            }

            override fun onResponse(call: Call<SessionParams>, response: retrofit2.Response<SessionParams>?) {
                // Login counts as successful only when fault is 0 and error is not 1. A missing
                // language or currency in that body throws a NullPointerException.
                if (response != null && response.body()?.fault == 0 && response.body()?.error != 1) {
                    AppUtils.saveWkToken(this@GetHomepageDataService.applicationContext, AppConfig.AppConstantsCompanion.prefName, AppConfig.AppConstantsCompanion.prefKey, response.body()!!.wkToken.toString())
                    AppUtils.saveLanguage(this@GetHomepageDataService.applicationContext, response.body()!!.language ?: throw NullPointerException())
                    AppUtils.saveCurrency(this@GetHomepageDataService.applicationContext, response.body()!!.currency ?: throw NullPointerException())
                    // Reload the homepage data after logging in again
                    fetchHomepageData()
                } else {
                    broadcastNoUpdate()
                    stopSelf()
                }
            }
        }
        val homePageCallback: Callback<HomeDataModel> = object : Callback<HomeDataModel> {
            override fun onFailure(call: Call<HomeDataModel>, t: Throwable?) {
                t?.printStackTrace()
                broadcastNoUpdate()
                stopSelf()
            }

            override fun onResponse(call: Call<HomeDataModel>, response: retrofit2.Response<HomeDataModel>?) {
                getTag()
                // Fault 1 hands control to the login flow and returns without stopping the
                // service; the login callback decides what happens next.
                if (response != null && response.body() != null && response.body()!!.fault == 1) {
                    RetrofitCallback.apiLoginCall(this@GetHomepageDataService.applicationContext,
                            RetrofitCustomCallback(loginCallback, this@GetHomepageDataService.applicationContext)
                    )
                    return
                }
                // An error of 1, a missing body or missing categories sends update=false so
                // listeners keep what they already show; nothing is cached in this case.
                if (response == null || response.body() == null || response.body()!!.error == 1 || response.body()!!.categories == null) {
                    broadcastNoUpdate()
                } else {
                    // An empty category list returns here, before anything is broadcast or cached
                    // and without stopSelf. The throw is reached only for null categories, which
                    // the check above already sends to the other branch.
                    if (response!!.body()!!.categories?.isEmpty() ?: throw NullPointerException()) {
                        return
                    }
                    val databaseHelper = DatabaseHelper(this@GetHomepageDataService.applicationContext)
                    // The same JSON string is both broadcast and stored, so listeners and the
                    // cache see the same serialized body.
                    val homepageDataString = GsonBuilder().create().toJson(response.body())
                    val actionIntent = Intent(AppConfig.AppConstantsCompanion.broadcastAction)
                    actionIntent.putExtra("data", homepageDataString)
                    LocalBroadcastManager.getInstance(this@GetHomepageDataService.applicationContext).sendBroadcast(actionIntent)
                    databaseHelper.save("getHomepage", homepageDataString, null)
                    // The categories request goes out only after the homepage data has been saved,
                    // and the loaded flag is set only on this path.
                    requestAllCategories(databaseHelper)
                    databaseHelper.close()
                    AppUtils.setHomepageLoaded(this@GetHomepageDataService, true)
                }
                stopSelf()
            }
        }
        RetrofitCallback.getHomePageCall(this@GetHomepageDataService,
                RetrofitCustomCallback(homePageCallback, this@GetHomepageDataService)
        )
    }

    /**
     * Saves the category response only when error is not 1 and data holds at least one entry.
     * Example: error 0 with three entries is saved, while error 1 or an empty data list stores
     * nothing.
     */
    class AllCategoriesCallback(private val dbHelper: DatabaseHelper) : Callback<AllCategory> {
        override fun onFailure(call: Call<AllCategory>, t: Throwable?) {
            // A failed categories call is only printed, and nothing is cached.
            t?.printStackTrace()
            t.toString()
        }

        override fun onResponse(call: Call<AllCategory>, response: retrofit2.Response<AllCategory>?) {
            if (response == null || response.body() == null || response.body()!!.error != 1) {
                if (response?.body()?.data != null && response.body()?.data!!.size > 0) {
                    val homepageDataString = GsonBuilder().create().toJson(response.body())
                    dbHelper.save("getAllCategories", homepageDataString, null)
                    dbHelper.close()
                }
            }
        }
    }

    companion object {
        private val TAG = javaClass.simpleName

        fun getTag(): String = TAG
    }
}
