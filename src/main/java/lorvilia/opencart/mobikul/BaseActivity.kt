package lorvilia.opencart.mobikul

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.snackbar.Snackbar
import com.marsil.app.R
import java.util.Locale
import lorvilia.opencart.mobikul.analytics.MobikulApplication
import lorvilia.opencart.mobikul.helper.AppConfig
import lorvilia.opencart.mobikul.helper.showSnackBar
import lorvilia.opencart.mobikul.utils.AppUtils
import lorvilia.opencart.mobikul.utils.DialogHelper

/**
 * Base of the app's screens: language and theme, the network state found at creation, the cart
 * and notification items of the options menu, the login checks and the no-internet messages.
 */
open class BaseActivity : AppCompatActivity() {

    private var mobikulApplication: MobikulApplication? = null
    private var networkAvailable = true
    private var networkConnected = true
    internal var cartItem: MenuItem? = null
    private var notificationItem: MenuItem? = null
    internal var optionsMenu: Menu? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkConnectivity()
        checkNetworkStatus()
    }

    /** True when an active network is connected. */
    private fun hasConnection(): Boolean {
        val cm = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return cm.activeNetworkInfo?.isConnected == true
    }

    open fun checkConnectivity() {
        setNetworkAvailable(hasConnection())
    }

    open fun checkNetworkStatus() {
        setNetworkConnected(hasConnection())
    }

    fun setNetworkAvailable(available: Boolean) {
        networkAvailable = available
    }

    internal fun networkAvailable(): Boolean = networkAvailable

    fun setNetworkConnected(connected: Boolean) {
        networkConnected = connected
    }

    internal fun networkConnected(): Boolean = networkConnected

    fun setMobikulApplication(application: MobikulApplication) {
        mobikulApplication = application
    }

    /** The stored language, Arabic when none is stored, applied to this screen's resources. */
    @Suppress("DEPRECATION")
    fun applyLocale() {
        val language = AppUtils.getLanguage(this).takeUnless { it.isNullOrEmpty() } ?: "ar"
        val locale = Locale(language)
        Locale.setDefault(locale)
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    /** Colours the status bar with the stored theme's header colour when the theme is on. */
    fun applyAppTheme() {
        val theme = AppUtils.getAppTheme(this) ?: return
        val color = theme.headerStyle?.backgroundColor
        if (theme.status == true && !color.isNullOrEmpty()) {
            try {
                window.statusBarColor = Color.parseColor(color)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
    }

    fun getCustomerSharedPreferences(): SharedPreferences =
        getSharedPreferences(AppConfig.customerSharedPreferenceName, Context.MODE_PRIVATE)

    val sharedPrefs: SharedPreferences
        get() = getCustomerSharedPreferences()

    /** Language and theme of the screen, before its layout is set. */
    fun setupLayout() {
        applyLocale()
        applyAppTheme()
    }

    fun isLoggedIn(): Boolean = getCustomerSharedPreferences().getBoolean("isLoggedIn", false)

    /** An account still waiting for approval cannot use account screens: back to the home screen. */
    fun sendToDashboardIfLoginNeeded() {
        if (isLoggedIn() && getCustomerSharedPreferences().getString(AppConfig.getPendingKey(), "0") == "1") {
            startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
            finish()
        }
    }

    /** Opens the login screen in place of activity. */
    fun redirectToLogin(activity: Activity) {
        activity.startActivity(Intent(activity, LoginActivity::class.java))
        activity.finish()
    }

    fun hideSoftKeyboard(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Hides the keyboard from whatever view of activity has the focus, if any. */
    fun hideKeyboard(activity: Activity) {
        activity.currentFocus?.let { hideSoftKeyboard(it) }
    }

    /** Hides the request's loading dialog. */
    fun endRequest(activity: Activity) {
        if (!activity.isFinishing) DialogHelper.dismissDialog()
    }

    fun onRequestComplete(activity: Activity) {
        endRequest(activity)
    }

    fun handleException(e: Exception, activity: Activity) {
        e.printStackTrace()
        activity.showSnackBar(activity.getString(R.string.something_went_wrog), Snackbar.LENGTH_LONG)
    }

    /** A snackbar whose retry reopens the screen. */
    fun showNoInternet(activity: Activity) {
        activity.showSnackBar(activity.getString(R.string.intenet_unavailable), Snackbar.LENGTH_INDEFINITE) {
            setAction(activity.getString(R.string.retry)) { restart(activity) }
        }
    }

    /** Replaces the screen with the no-internet message; a tap retries. */
    fun showNoInternetScreen(activity: Activity) {
        val message = TextView(activity)
        message.text = activity.getString(R.string.intenet_unavailable)
        message.gravity = Gravity.CENTER
        message.setOnClickListener { restart(activity) }
        activity.setContentView(message)
    }

    fun showNoInternetDialog(activity: Activity) {
        AlertDialog.Builder(activity)
            .setMessage(R.string.intenet_unavailable)
            .setPositiveButton(R.string.retry) { _, _ -> restart(activity) }
            .setNegativeButton(R.string.ok, null)
            .show()
    }

    private fun restart(activity: Activity) {
        val intent = activity.intent
        activity.finish()
        activity.startActivity(intent)
    }

    fun getNotificationMenuItem(): MenuItem? = notificationItem

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.home_menu, menu)
        for (id in intArrayOf(R.id.search, R.id.wishlist, R.id.notification_menu, R.id.lang_menu))
            menu.findItem(id)?.isVisible = false
        return true
    }

    /** Keeps the cart and notification items of whichever menu the screen prepared, for the badges. */
    override fun onPreparePanel(featureId: Int, view: View?, menu: Menu): Boolean {
        val shown = super.onPreparePanel(featureId, view, menu)
        optionsMenu = menu
        cartItem = menu.findItem(R.id.action_cart)
        notificationItem = listOfNotNull(menu.findItem(R.id.notification_menu), menu.findItem(R.id.action_bell))
            .firstOrNull { it.isVisible }
        return shown
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.action_cart -> startActivity(Intent(this, Cart::class.java))
            R.id.action_bell, R.id.notification_menu -> startActivity(Intent(this, NotificationActivity::class.java))
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }
}

/** The cart item of the options menu (MainActivity keeps its own). */
fun BaseActivity.getCartMenuItem(): MenuItem? = cartItem

/** The options menu last prepared, null until then (MainActivity keeps its own). */
val BaseActivity.menu: Menu? get() = optionsMenu

/** The network state found when the screen was created (some screens check it their own way). */
fun BaseActivity.isNetworkAvailable(): Boolean = networkAvailable()

/** The network state checkNetworkStatus found (CheckoutActivity checks its own way). */
fun BaseActivity.isNetworkConnected(): Boolean = networkConnected()
