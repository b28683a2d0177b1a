/*
 * Provides the application object, which sets up analytics, the stored language, a
 * network-watching job and the abandoned-cart reminder. The open getters tell other code which
 * activity class to start for each screen. Subclasses can override them, and most return null
 * here. onCreate sets the shared analytics instance before getTracker is used. It also applies the
 * language and schedules the job. It then registers the object with the process lifecycle, so
 * app-wide foreground and background moves reach onStart and onStop. Those two methods cancel or
 * arm one alarm through the same PendingIntent.
 */
package lorvilia.opencart.mobikul.analytics

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleInitializer
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDexApplication
import androidx.startup.AppInitializer

import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import com.marsil.app.R

import java.util.Locale

import lorvilia.opencart.mobikul.CategoryActivity
import lorvilia.opencart.mobikul.MainActivity
import lorvilia.opencart.mobikul.ViewProductSimple
import lorvilia.opencart.mobikul.cartNotification.CartBroadCast
import lorvilia.opencart.mobikul.helper.NetworkSchedulerService
import lorvilia.opencart.mobikul.helper.AppConfig
import lorvilia.opencart.mobikul.utils.AppUtils

open class MobikulApplication : MultiDexApplication(), LifecycleObserver {
    private var tracker: Tracker? = null
    private var analytics: GoogleAnalytics? = null
    /**
     * This getter is not open, so subclasses cannot change the product screen class.
     */
    fun getProductActivityClass(): Class<*>? {
        return ViewProductSimple::class.java
    }

    open fun getMainActivityClass(): Class<*>? {
        return MainActivity::class.java
    }

    /**
     * A null from these getters means no activity class is configured for that screen.
     */
    open fun getWishlistActivityClass(): Class<*>? {
        return null
    }

    open fun getAccountActivityClass(): Class<*>? {
        return null
    }

    open fun getSearchActivityClass(): Class<*>? {
        return null
    }

    open fun getLoginActivityClass(): Class<*>? {
        return null
    }

    open fun getCategoryActivityClass(): Class<*>? {
        return CategoryActivity::class.java
    }

    open fun getCartActivityClass(): Class<*>? {
        return null
    }

    open fun getOrderActivityClass(): Class<*>? {
        return null
    }

    open fun getProfileActivityClass(): Class<*>? {
        return null
    }

    open fun getCheckoutActivityClass(): Class<*>? {
        return null
    }

    open fun getDefaultActivityClass(): Class<*>? {
        return null
    }

    /**
     * Synchronized so that first calls racing from several threads create one tracker, which is
     * then reused.
     */
    @Synchronized
    fun getTracker(): Tracker? {
        if (tracker == null) {
            // Depends on analytics having been set in onCreate, and configures the tracker from
            // the app_tracker XML resource.
            tracker = analytics?.newTracker(R.xml.app_tracker)
            tracker!!.enableExceptionReporting(true)
        }
        return tracker
    }

    @SuppressLint("MissingPermission")
    override fun onCreate() {
        super.onCreate()
        // the process's owner tracks the activities once initialised (its startup provider is
        // not in this manifest)
        AppInitializer.getInstance(this).initializeComponent(ProcessLifecycleInitializer::class.java)
        // Observing the process lifecycle means ON_START and ON_STOP fire for the whole app, not
        // for each activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        analytics = GoogleAnalytics.getInstance(this)
        // The language is applied here, before any activity inflates resources.
        val languageCode = getLanguageCode()
        applyLocale(languageCode)
        // the connection toasts: the job registers its receiver while it runs
        val networkJob = JobInfo.Builder(0, ComponentName(this, NetworkSchedulerService::class.java))
            .setMinimumLatency(1000).setOverrideDeadline(2000).build()
        (getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).schedule(networkJob)
    }

    /** The abandoned-cart reminder's alarm, which CartBroadCast receives. */
    private fun cartReminder(): PendingIntent =
        PendingIntent.getBroadcast(this, 0, Intent(this, CartBroadCast::class.java), PendingIntent.FLAG_IMMUTABLE)

    private fun alarms() = getSystemService(Context.ALARM_SERVICE) as AlarmManager

    private fun getLanguageCode(): String? {
        // An unset or empty stored language falls back to "ar", so a fresh install starts in
        // Arabic.
        return if (AppUtils.getLanguage(this) == null || AppUtils.getLanguage(this) == "") {
            "ar" // Default language code
        } else {
            AppUtils.getLanguage(this)
        }
    }

    private fun applyLocale(languageCode: String?) {
        if (languageCode != null) {
            val locale = Locale(languageCode)
            // Setting the JVM default also changes formatting done with Locale.getDefault, not
            // just resource lookup.
            Locale.setDefault(locale)
            val configuration = Configuration()
            configuration.locale = locale
            val resources = resources
            // A fresh Configuration carrying only this locale is pushed into the application's
            // resources.
            resources.updateConfiguration(configuration, resources.displayMetrics)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                val updatedConfiguration = resources.configuration
                applicationContext.createConfigurationContext(updatedConfiguration)
                createConfigurationContext(updatedConfiguration)
            }
        }
    }


    /**
     * Each return to the foreground cancels the pending reminder. This matches because
     * cartReminder always builds an equal PendingIntent for the same receiver with request code 0.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    internal fun onStart() {

        /**
         * App In foreground
         */
        alarms().cancel(cartReminder())
    }

    /**
     * When the app goes to the background, AppUtils decides whether the reminder is armed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    internal fun onStop() {

        /**
         * App In background: products left in the cart are recalled an hour later
         */
        if (AppUtils.canStartCartService(this)) {
            // A one-shot wall-clock alarm 3,600,000 ms ahead that wakes the device. Setting it
            // again replaces the earlier alarm because the PendingIntent is the same.
            alarms().set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + AlarmManager.INTERVAL_HOUR, cartReminder())
        }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // At any trim level, true is written under a key equal to the preference file's own name.
        this.getSharedPreferences(AppConfig.AppConstants.getPreferenceName(), Context.MODE_PRIVATE).edit()
            .putBoolean(AppConfig.AppConstants.getPreferenceName(), true).apply()
    }
}
