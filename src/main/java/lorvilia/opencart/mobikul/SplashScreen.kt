/*
 * Decides where the app goes at launch: after a connectivity check it opens the cached home page
 * offline or routes a notification payload to its screen, and otherwise requests the home page
 * from the server. A failed or empty home response triggers a login call, and that login's
 * response requests the home page again; both failure paths share one retry counter. A good
 * response updates the stored language and theme, then plays a video or shows an image with a skip
 * countdown. The JSON is then cached and MainActivity opens. The cached "getHomepage" entry
 * written at the end is what the offline and cached paths read on the next launch.
 */
package lorvilia.opencart.mobikul

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.database.Cursor
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.StrictMode
import android.os.StrictMode.ThreadPolicy
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.marsil.app.R
import kotlinx.android.synthetic.main.activity_splashscreen.*
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import lorvilia.opencart.mobikul.activity.CustomActivity
import lorvilia.opencart.mobikul.activity.OfferFragment
import lorvilia.opencart.mobikul.analytics.MobikulApplication
import lorvilia.opencart.mobikul.databinding.SplashscreenBinding
import lorvilia.opencart.mobikul.helper.AppConstants
import lorvilia.opencart.mobikul.helper.isError
import lorvilia.opencart.mobikul.helper.isFault
import lorvilia.opencart.mobikul.helper.launchActivity
import lorvilia.opencart.mobikul.helper.launchActivityForResult
import lorvilia.opencart.mobikul.model.AppTheme
import lorvilia.opencart.mobikul.model.gethomepage.HomeDataModel
import lorvilia.opencart.mobikul.networkManager.NetworkErrorHandler
import lorvilia.opencart.mobikul.networkManager.RetrofitCallback
import lorvilia.opencart.mobikul.database.sqlite.DatabaseHelper
import lorvilia.opencart.mobikul.service.GetHomepageDataService
import lorvilia.opencart.mobikul.utils.AppUtils
import lorvilia.opencart.mobikul.utils.ToastManager
import lorvilia.opencart.mobikul.session.CustomerViewModel
import java.util.Locale

@Suppress("DEPRECATION")
class SplashScreen : AppCompatActivity() {
    /**
     * Opened in onCreate and closed in onDestroy; holds the "getHomepage" cache that routeOnLaunch
     * and offlineDatabase read and checkForVerstion writes.
     */
    private var databaseHelper: DatabaseHelper? = null
    /**
     * Set by DataBindingUtil in onCreate; showSplashMedia dereferences it with !!, so media
     * display relies on onCreate having bound the layout first.
     */
    private var mBinding: SplashscreenBinding? = null
    /**
     * Set only from a successful home-page response; checkAction reads it with !!, and the root
     * click listener that calls checkAction is registered only after this assignment.
     */
    private var homeDataModel: HomeDataModel? = null
    /**
     * Held so the skip label and onDestroy can cancel the countdown before its onFinish opens
     * MainActivity.
     */
    private var skipTimer: CountDownTimer? = null

    /**
     * Filled only from the cache, in routeOnLaunch or offlineDatabase; BrowseWithOutLogin passes
     * it on as it is, so it is null there when no cached home page was read.
     */
    private var homeDataJson: String? = null
    /**
     * Result of the last checkNetworkConnection call; false until the first check in onCreate.
     */
    private var networkConnected: Boolean = false
    /**
     * Shared by both onFailure handlers in loadHomeData and never reset, so it counts failures of
     * home-page and login calls together over the activity's life.
     */
    private var failedCalls = 0

    /**
     * When online, the 2000 ms delay keeps the splash layout on screen before routing; when
     * offline, routing happens at once.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        databaseHelper = DatabaseHelper(this)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // This must run before the branch below, and networkConnected is refreshed again only when a request fails.
        checkNetworkConnection()
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_splashscreen)
        mBinding?.setViewModel(CustomerViewModel(this))
        if (!networkConnected)
            offlineDatabase()
        else
            Handler().postDelayed({ this.routeOnLaunch() }, 2000)
    }

    /**
     * Every path except a notification ends in fetchHomeDataAndRoute. The cached path first starts
     * GetHomepageDataService and applies the stored language before falling through to that call.
     */
    fun routeOnLaunch() {
        var queryHomepage: Cursor? = null
        if (databaseHelper != null)
            queryHomepage = databaseHelper?.getCachedResponse("getHomepage", null)
        // Cached home data and no notification: refresh in the background and apply the saved language
        if (queryHomepage != null && queryHomepage.count != 0 && !intent.hasExtra("type") && !intent.hasExtra("notification_id")) {
            startService(Intent(this@SplashScreen, GetHomepageDataService::class.java))
            queryHomepage.moveToFirst()
            homeDataJson = queryHomepage.getString(0)
            queryHomepage.close()
            // Applies the stored language code, or "ar" when none is stored, before the network
            // request below starts.
            applyLocale(getSavedLanguage(Gson().fromJson(homeDataJson.toString(), HomeDataModel::class.java)))
        } else {
            queryHomepage?.close()
            // Notification extras take priority: that route finishes this activity without
            // requesting the home page.
            if (intent.hasExtra("type") || intent.hasExtra("notification_id")) {
                handleNotificationIntent(intent)
                return
            }
            // With a stored customer id this fetches and returns; without one, control reaches the
            // same call at the end, so both cases request the home page.
            if (!AppUtils.AppSharedPreference.getCustomerId(this@SplashScreen).equals("")) {
                fetchHomeDataAndRoute()
                return
            }
        }
        fetchHomeDataAndRoute()
    }


    @Suppress("DEPRECATION")
    private fun offlineDatabase() {
        var queryHomepage: Cursor? = null
        if (databaseHelper != null)
            queryHomepage = databaseHelper?.getCachedResponse("getHomepage", null)

        if (queryHomepage == null || queryHomepage.count == 0) {
            queryHomepage?.close()
            ToastManager().showLong(this@SplashScreen, resources.getString(R.string.intenet_unavailable), 8)
        } else {
            queryHomepage.moveToFirst()
            val homeDataJson = queryHomepage.getString(0)
            queryHomepage.close()
            setContentView(R.layout.activity_splashscreen)
            if (Build.VERSION.SDK_INT > 9) {
                val policy = ThreadPolicy.Builder().permitAll().build()
                StrictMode.setThreadPolicy(policy)
            }
            (application as MobikulApplication).getMainActivityClass()?.let {
                launchActivity(it, { putExtra("data", homeDataJson) })
            }
            finish()
            this@SplashScreen.homeDataJson = homeDataJson
        }
    }

    /**
     * permitAll lifts StrictMode's thread checks so the main thread may do disk and network work,
     * then the home-page request chain starts.
     */
    private fun fetchHomeDataAndRoute() {
        if (Build.VERSION.SDK_INT > 9) {
            val policy = ThreadPolicy.Builder().permitAll().build()
            StrictMode.setThreadPolicy(policy)
        }
        loadHomeData(this)
    }

    /**
     * Requests the home page. A fault or an empty category list triggers a login call, and the
     * login's response calls this method again, so the home page is re-requested after each login.
     */
    private fun loadHomeData(localInstance: SplashScreen) {
        // Login result handler: stores token, language and currency, then re-requests the home
        // page.
        val loginCallback = object : Callback<SessionParams> {
            override fun onFailure(call: Call<SessionParams>, t: Throwable) {
                // networkConnected is refreshed before it is read. While it is true, a failed
                // call is retried, up to MAX_RETRIES calls, instead of showing the error dialog.
                checkNetworkConnection()
                // With MAX_RETRIES 3, the first and second failures make failedCalls 1 and 2 and
                // retry, and the third makes it 3 and shows the dialog. When offline, && skips the
                // increment and the dialog shows at once.
                if (networkConnected && ++failedCalls < MAX_RETRIES)
                    loadHomeData(localInstance)
                else
                    NetworkErrorHandler.showErrorDialog(this@SplashScreen, t)
            }

            override fun onResponse(call: Call<SessionParams>, response: Response<SessionParams>) {
                // When the body is both a fault and an error, the stored session is left unchanged
                // and the home page is requested again.
                if (response.body().isFault(response.body())!! && response.body().isError(response.body())!!) {
                    loadHomeData(localInstance)
                    return
                }
                // The "" + prefix turns a null wkToken into the string "null" rather than
                // throwing.
                AppUtils.AppSharedPreference.editSharedPreference(this@SplashScreen, AppConstants.sharedPreferenceName, AppConstants.tokenKey, "" + response.body()!!.wkToken)
                // Language and currency are asserted non-null, so a response without them throws
                // before loadHomeData is called again.
                AppUtils.AppSharedPreference.setLanguage(this@SplashScreen, response.body()?.language!!)
                AppUtils.AppSharedPreference.setCurrency(this@SplashScreen, response.body()?.currency!!)
                loadHomeData(localInstance)
            }
        }

        RetrofitCallback.getHomePageCall(this, object : Callback<HomeDataModel> {
            override fun onResponse(call: Call<HomeDataModel>, response: Response<HomeDataModel>) {
                // Either a fault or an empty category list counts as not ready. categories must be
                // non-null here or the !! throws.
                if (response.body().isFault(response.body())!! || response.body()!!.categories!!.isEmpty()) {
                    RetrofitCallback.apiLoginCall(localInstance, loginCallback)
                } else {
                    homeDataModel = response.body()
                    // This stored code is what getSavedLanguage returns on the next cached launch.
                    AppUtils.AppSharedPreference.setLanguageCode(this@SplashScreen, homeDataModel!!.languages?.code)
                    // A theme is fetched when none is stored or when the server version is higher.
                    // For example, theme_app_version "5" fetches against a stored version 4 and
                    // keeps a stored version 5. theme_app_version must parse as an Int.
                    if (homeDataModel?.theme_app_status!!) {
                        if (AppUtils.AppSharedPreference.getAppTheme(this@SplashScreen) == null) {
                            fetchAppTheme()
                        } else if (homeDataModel?.theme_app_version!!.toInt() > AppUtils.AppSharedPreference.getAppTheme(this@SplashScreen)!!.version!!) {
                            fetchAppTheme()
                        }
                    } else {
                        // A disabled theme clears any stored one.
                        AppUtils.AppSharedPreference.setAppTheme(this@SplashScreen, null)
                    }
                    // fetchAppTheme runs asynchronously, so the splash media starts without
                    // waiting for the theme to arrive.
                    showSplashMedia(homeDataModel!!)
                }

            }

            override fun onFailure(call: Call<HomeDataModel>, t: Throwable) {
                checkNetworkConnection()
                if(networkConnected && ++failedCalls < MAX_RETRIES)
                    loadHomeData(localInstance)
                else
                    NetworkErrorHandler.showErrorDialog(this@SplashScreen, t)
            }
        })
    }

    /**
     * Returns the stored language code when it is non-null and non-empty, else "ar".
     */
    private fun getSavedLanguage(homeDataModel: HomeDataModel): String? {
        return when {
            AppUtils.AppSharedPreference.getLanguageCode(this) != null && "" != AppUtils.AppSharedPreference.getLanguageCode(this) ->
                AppUtils.AppSharedPreference.getLanguageCode(this)
            else -> "ar"
        }
    }

    /**
     * A non-null body is stored as theme JSON in shared preferences, and a null body leaves the
     * stored theme as it was. A failure shows the error dialog with no retry.
     */
    private fun fetchAppTheme() {
        val currentObject = this
        RetrofitCallback.getAppTheme(this, object : Callback<AppTheme> {
            override fun onResponse(call: Call<AppTheme>, response: Response<AppTheme>) {
                if (response.body() != null) {
                    AppUtils.AppSharedPreference.setAppTheme(this@SplashScreen, Gson().toJson(response.body()))
                }
            }

            override fun onFailure(call: Call<AppTheme>, t: Throwable) {
                NetworkErrorHandler.showErrorDialog(currentObject, t)
            }
        })
    }

    /**
     * Picks how the splash ends: "video" ends when playback completes, and "image" ends when the
     * countdown runs out or the skip label is tapped. Any other splash_type, null included, goes
     * straight to checkForVerstion.
     */
    private fun showSplashMedia(response: HomeDataModel) {
        when {
            response.splash_type.equals("video") -> {
                setupVideo(response)
                mBinding!!.videoView.visibility = View.VISIBLE
                mBinding!!.imgLogo.visibility = View.GONE
            }

            response.splash_type.equals("image") -> {
                mBinding!!.imgLogo.visibility = View.VISIBLE
                mBinding!!.videoView.visibility = View.GONE
                val splashRequest = Glide.with(this).load(response.splash_url)
                // DiskCacheStrategy.SOURCE keeps the downloaded original file in Glide's disk
                // cache.
                splashRequest.diskCacheStrategy(DiskCacheStrategy.SOURCE)
                splashRequest.crossFade()
                splashRequest.animate(R.anim.fadein)
                splashRequest.into(mBinding?.imgLogo)
                // The duration is splash_time seconds with one tick per second; for example "4"
                // gives 4000 ms. splash_time must be non-null and numeric.
                skipTimer = object : CountDownTimer((response.splash_time!!.toLong() * 1000), 1000) {
                    override fun onFinish() {
                        checkForVerstion(response)
                    }

                    override fun onTick(millisUntilFinished: Long) {
                        // Integer division truncates, so 3400 ms left shows 3. The label stays
                        // hidden until the first tick.
                        tvCounter.text = String.format("%s %s%s", getString(R.string.skip), (millisUntilFinished.toInt() / 1000), getString(R.string.second_))
                        if (tvCounter.visibility == View.GONE) {
                            tvCounter.visibility = View.VISIBLE
                        }
                    }
                }.start()

                tvCounter.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Cancelling first stops onFinish from calling checkForVerstion a second
                        // time.
                        skipTimer!!.cancel()
                        checkForVerstion(response)
                    }
                })
                // The tap-anywhere action exists only when the theme is enabled. It opens its
                // target without cancelling skipTimer, so MainActivity still opens when the
                // countdown ends.
                if (response.theme_app_status!!) {
                    mBinding!!.root.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View) {
                            checkAction()
                        }
                    })
                }
            }

            else -> checkForVerstion(response)
        }
    }

    /**
     * Plays splash_url muted and once. Completion, not a timer, moves the flow on to
     * checkForVerstion.
     */
    private fun setupVideo(response: HomeDataModel) {
        val videoUri = Uri.parse(response.splash_url)
        mBinding?.videoView?.setVideoURI(videoUri)
        mBinding?.videoView?.setOnPreparedListener(object : MediaPlayer.OnPreparedListener {
            override fun onPrepared(mp: MediaPlayer) {
                mp.setVolume(0f, 0f)
                mp.isLooping = false
            }
        })

        mBinding?.videoView?.setOnCompletionListener(object : MediaPlayer.OnCompletionListener {
            override fun onCompletion(mp: MediaPlayer?) {
               checkForVerstion(response)
            }
        })
        mBinding?.videoView?.start()
    }


    /**
     * Final step of the online path: caches the response JSON under "getHomepage" for later
     * launches, applies the response's language, opens MainActivity with the same JSON and
     * finishes.
     */
    private fun checkForVerstion(response: HomeDataModel) {
        val homeData = GsonBuilder().create().toJson(response)
        applyLocale(response.languages?.code)
        databaseHelper?.saveCachedResponse("getHomepage", homeData, null)
        launchActivity(MainActivity::class.java, { putExtra("data", homeData) })
        finish()
    }


    /**
     * Maps splashscreen_event_type to a destination screen, using that screen's own extra keys.
     * "Section_Products" and "custom_page" launch through launchActivity and return, unknown types
     * open nothing, and the splash is never finished here.
     */
    private fun checkAction() {
        if (homeDataModel!!.splashscreen_event_type == "product") {
            startActivity(Intent(this@SplashScreen, ViewProductSimple::class.java).apply {
                putExtra("idOfProduct", homeDataModel?.splashscreen_event_id)
                putExtra("nameOfProduct", homeDataModel?.splashscreen_event_name)
            })
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
        } else {
            val intent: Intent = when {
                homeDataModel!!.splashscreen_event_type == "category" -> Intent(this@SplashScreen, CategoryActivity::class.java).apply {
                    putExtra("ID", homeDataModel?.splashscreen_event_id)
                    putExtra("CATEGORY_NAME", homeDataModel?.splashscreen_event_name)
                }
                homeDataModel!!.splashscreen_event_type == "custom" -> Intent(this@SplashScreen, CategoryActivity::class.java).apply {
                    putExtra("id", homeDataModel?.splashscreen_event_id)
                    putExtra("title", homeDataModel?.splashscreen_event_name)
                    putExtra("type", homeDataModel?.splashscreen_event_type)
                }
                homeDataModel!!.splashscreen_event_type == "Section_Products" -> {
                    this.launchActivity(CategoryActivity::class.java, {
                        // For example, event id 12 gives type "product-12".
                        putExtra("type", "product-${homeDataModel!!.splashscreen_event_id}")
                        putExtra("section", "section")
                        putExtra("name", homeDataModel!!.splashscreen_event_name)
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    })
                    return
                }
                homeDataModel!!.splashscreen_event_type == "custom_page" -> {
                    this.launchActivity(CustomActivity::class.java, {
                        putExtra("section_id", "${homeDataModel!!.splashscreen_event_id}")
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    })
                    return
                }
                homeDataModel!!.splashscreen_event_type == "manufacturer" -> {
                    Intent(this@SplashScreen, CategoryActivity::class.java).apply {
                        putExtra("manufacturer_id", homeDataModel?.splashscreen_event_id)
                        putExtra("imageTitle", homeDataModel?.splashscreen_event_name)
                        putExtra("drawerData", "")
                    }
                }
                homeDataModel!!.splashscreen_event_type == "latest_products" || homeDataModel!!.splashscreen_event_type == "offer_products" -> {
                    Intent(this@SplashScreen, OfferFragment::class.java).apply {
                        putExtra("id", homeDataModel?.splashscreen_event_name)
                        // For "offer_products" the title is the localized offers string; for
                        // "latest_products" it is the event name. In both cases "id" carries the
                        // event name.
                        putExtra("title", if (homeDataModel!!.splashscreen_event_type == "offer_products") resources.getString(R.string.offers) else homeDataModel?.splashscreen_event_name)
                        putExtra("type", homeDataModel?.splashscreen_event_type)
                    }
                }
                homeDataModel!!.splashscreen_event_type == "external_url" -> {
                    // The event id is the URL handed to ACTION_VIEW.
                    Intent(Intent.ACTION_VIEW, Uri.parse(homeDataModel?.splashscreen_event_id))
                }
                else -> {
                    return
                }
            }
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }

    }

    /**
     * A null language leaves everything unchanged. Otherwise it sets the JVM default locale and
     * updates this activity's resources.
     */
    private fun applyLocale(language: String?) {
        if (null != language) {
            val myLocale = Locale(language)
            Locale.setDefault(myLocale)
            val config = Configuration()
            config.locale = myLocale
            val res: Resources = resources
            res.updateConfiguration(config, res.displayMetrics)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                val configuration = res.configuration
                applicationContext.createConfigurationContext(configuration)
                createConfigurationContext(configuration)
            }
        }
    }


    /**
     * Result code 100 restarts the splash with the intent it was started with. The request code,
     * such as 1010 from loginMethod, is not checked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RELOAD_RESULT_CODE) {
            val intent = intent
            finish()
            startActivity(intent)
        }
    }

    /**
     * Every extra read here is cast to String, so a missing or non-String "id", "title" or
     * "content" throws. A missing "type" gives "" and lands in the final branch.
     */
    private fun handleNotificationIntent(intent: Intent) {
        val type = if (intent.hasExtra("type")) intent.extras!!.get("type") as String else ""

        if (type == "product") {
            Intent(this, ViewProductSimple::class.java).apply {
                this.putExtra("idOfProduct", intent.extras!!.get("id") as String)
                this.putExtra("nameOfProduct", intent.extras!!.get("title") as String)
                this.putExtra("isNotification", intent.extras!!.get("title") as String)
            }.also {
                finish()
                startActivity(it)
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
            }
        } else {
            val toSideDrawer: Intent = when {
                type == "category" -> {
                    Intent(this, CategoryActivity::class.java).apply {
                        this.putExtra("ID", intent.extras!!.get("id") as String)
                        this.putExtra("CATEGORY_NAME", intent.extras!!.get("title") as String)
                        this.putExtra("type", "category")
                        this.putExtra("isNotification", intent.extras!!.get("title") as String)
                        this.putExtra("isNotification", intent.extras!!.get("title") as String)
                    }
                }
                // The comparison is case-insensitive, so "Custom" and "custom" both match.
                type.equals("Custom", ignoreCase = true) -> {
                    Intent(this, CategoryActivity::class.java).apply {
                        this.putExtra("type", "custom")
                        this.putExtra("id", intent.extras!!.get("id") as String)
                        this.putExtra("isNotification", intent.extras!!.get("title") as String)
                    }
                }
                else -> {
                    Intent(this, otherActivty::class.java).apply {
                        // For example, content "Sale" with comment "Ends soon" gives "Sale. Ends
                        // soon"; without a comment it stays "Sale".
                        var shortDiscription = intent.extras!!.get("content") as String
                        if (intent.hasExtra("comment")) {
                            shortDiscription += ". " + intent.extras!!.get("comment") as String
                        }
                        this.putExtra("title", intent.extras!!.get("title") as String)
                        this.putExtra("shortDiscription", shortDiscription)
                        this.putExtra("type", "other")
                    }
                }
            }
            finish()
            startActivity(toSideDrawer)
        }

    }

    /**
     * Takes a View to match the click-handler signature. Opens MainActivity with the cached JSON
     * and finishes the splash.
     */
    fun BrowseWithOutLogin(view: View) {
        val intent = Intent(this@SplashScreen, MainActivity::class.java).apply {
            putExtra("data", homeDataJson)
            putExtra("service", "r")
        }
        finish()
        startActivity(intent)
    }

    /**
     * Opens registration with splash set to "1" and finishes the splash, so back does not return
     * here.
     */
    fun goToRegisterSplash(v: View) {
        val intent = Intent(this, CreateAccountActivity::class.java).putExtra("splash", "1")
        finish()
        startActivity(intent)
    }

    /**
     * Unlike the other buttons, this keeps the splash open and waits for a result, so
     * onActivityResult can restart it.
     */
    fun loginMethod(view: View) {
        this.launchActivityForResult(LoginActivity::class.java, {
            putExtra("fromHome", "")
            putExtra("splash", "1")
        }, 1010)
    }

    /**
     * Cancelling skipTimer stops a pending onFinish from opening MainActivity after the activity
     * is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        databaseHelper?.close()
        skipTimer?.cancel()
    }

    /**
     * Public, and called again from both onFailure handlers because each reads networkConnected
     * right after.
     */
    fun checkNetworkConnection() {
        val connectivityManager = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = connectivityManager.activeNetworkInfo
        //it checks the network connectivity
        networkConnected = info != null && info.isConnected && info.isAvailable
    }


    companion object {
        /**
         * onActivityResult treats this result code as a request to restart the splash.
         */
        private const val RELOAD_RESULT_CODE = 100
        private const val MAX_RETRIES = 3
    }
}
