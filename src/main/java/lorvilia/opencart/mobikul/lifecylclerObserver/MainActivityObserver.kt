/*
 * Drives the main screen from the activity's lifecycle. On create it indexes the bottom-navigation
 * screen names, opens a product from a deep link and clears the app's shared preferences. On
 * resume it reloads the theme, starts a version check, clears recently viewed items, recolors the
 * active bottom tab and resets wishlist flags in the home data. The context passed in is cast to
 * MainActivity in several methods, so it has to be that activity. The name-to-index map filled on
 * create must exist before updateBottomNav can match a tab, and a confirmed update dialog sets
 * updateState, which the next resume reads.
 */
package lorvilia.opencart.mobikul.lifecylclerObserver

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import cn.pedant.SweetAlert.SweetAlertDialog
import com.marsil.app.R
import lorvilia.opencart.mobikul.Cart
import lorvilia.opencart.mobikul.MainActivity
import lorvilia.opencart.mobikul.ViewProductSimple
import lorvilia.opencart.mobikul.activity.OfferFragment
import lorvilia.opencart.mobikul.activity.SubCategoryV3Theme
import lorvilia.opencart.mobikul.databinding.ActivityMainBinding
import lorvilia.opencart.mobikul.fragment.UserFragment
import lorvilia.opencart.mobikul.helper.AppConfig
import lorvilia.opencart.mobikul.helper.AppHelper
import lorvilia.opencart.mobikul.helper.VersionCheckTask
import lorvilia.opencart.mobikul.model.AppTheme
import lorvilia.opencart.mobikul.roomdatabase.RecentlyViewedRepository
import lorvilia.opencart.mobikul.utils.AppUtils
import lorvilia.opencart.mobikul.utils.DialogHelper

class MainActivityObserver(context: Context?, binding: ActivityMainBinding?) : LifecycleObserver {
    //region properties
    private var updateState: Int = 0
    /**
     * Null until the first resume loads it; while null, tintIcon returns icons untinted and
     * setLabelColor uses the resource colors.
     */
    private var theme: AppTheme?= null
    val mContext: Context? = context
    private val mMainActivityBinding: ActivityMainBinding? = binding
    /**
     * Both start at "1.0"; latestVersion is overwritten by the version check result and
     * currentVersion by the installed package's versionName.
     */
    private var latestVersion:String = "1.0"
    private var currentVersion:String = "1.0"
    companion object {
        /**
         * Each name's position becomes its index in fragmentIndices, 0 to 4 in this order. The
         * names are simple class names, so they must equal javaClass.simpleName of the fragment
         * found on the back stack.
         */
        private val mFragmentNameArray:Array<String> = arrayOf(MainActivity::class.java.simpleName,
            SubCategoryV3Theme::class.java.simpleName,
            Cart::class.java.simpleName,
            OfferFragment::class.java.simpleName,
            UserFragment::class.java.simpleName
        )

        /**
         * Held in the companion, so all instances share it; each onCreate writes the same five
         * entries again, and before that it is empty and updateBottomNav matches no tab.
         */
        private val fragmentIndices:HashMap<String, Int> = HashMap()

        // Sign of str1 compared with str2; equal strings give -1
        fun compareVersions(str1: String, str2:String): Int {
            if (str1 == str2) {
                return -1
            }
            // Only trailing empty parts are dropped, so "2.0." splits to [2, 0].
            val vals1 = str1.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val vals2 = str2.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            var i = 0
            // Parts are matched as text while skipping the shared prefix. "1.01" against "1.1"
            // stops at index 1, then compares 1 with 1 as integers and returns 0.
            while (i < vals1.size && i < vals2.size && vals1[i] == vals2[i]){
                i++
            }
            return Integer.signum(when {
                // When both strings have a part at the stop index, the integer values decide:
                // "1.10" against "1.9" gives signum(10 vs 9) = 1. A non-numeric part there makes
                // Integer.valueOf throw NumberFormatException. Otherwise the longer list wins:
                // "1.0.1" against "1.0" gives 3 - 2, so 1.
                i < vals1.size && i  < vals2.size -> Integer.valueOf(vals1[i]).compareTo(Integer.valueOf(vals2[i]))
                else -> vals1.size - vals2.size
            })
        }
    }

    private fun clearLocalData(){
        // With no context nothing is removed; otherwise every recently viewed entry is deleted,
        // and this runs on each resume.
        mContext?.let {
            RecentlyViewedRepository.clearAll(it)
        }
    }
    //endregion
    //region check new app version and for force update
    private fun checkForUpdate() {
        // Runs only when the shared home data exists and its updateAlert flag is true; the result
        // arrives later through the listener.
        if(MainActivity.homeData != null  && MainActivity.homeData?.updateAlert != null){
            if (MainActivity.homeData?.updateAlert!!) {
                try {
                    mContext?.let {
                        VersionCheckTask(
                            object : VersionCheckTask.Listener {
                                // Receives the fetched version and compares it with the installed
                                // one straight away.
                                override fun getVersionCode(version: String) {
                                    latestVersion = version
                                    checkAppVersion()
                                }
                            }, it
                        ).execute()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // If starting the task throws, latestVersion falls back to "1.0", so the
                    // dialog appears only when the installed version is below that, such as "0.9".
                    latestVersion = "1.0"
                    checkAppVersion()
                }
            }
        }
    }

    fun setUpdateState(state:Int) {
        updateState = state
    }

    /**
     * For each stored wishlist id, every product with that id in any home module's productList
     * gets wishlist_status false; an id 42 clears the flag on product 42 wherever it appears.
     */
    private fun resetHomeData() {
        val mainActivity = (mContext as MainActivity)
        val wishListIds = AppUtils.getWishlistIds(mContext)
        wishListIds?.map { wishListId ->
            val modules = mMainActivityBinding?.homeData?.modules
            modules?.let { modulesList ->
                modulesList.map { module ->
                    module.productList?.let { productList ->
                        val filteredList =  productList.filter { featured ->
                            featured.productId == wishListId
                        }
                        filteredList.map { featured ->
                            featured.wishlist_status = false
                        }
                    }
                }
            }
        }
        // Assigning the same home data back goes through the binding's setter, so the views are
        // bound again with the changed flags.
        mMainActivityBinding?.homeData = mMainActivityBinding?.homeData
        // Wipes the whole shared preferences file named by AppConfig, the same file onCreate
        // clears.
        mContext?.getSharedPreferences(AppConfig.AppConstants.getSharedPrefsName(), Context.MODE_PRIVATE)?.edit()?.clear()?.apply()
    }

    private fun checkAppVersion() {
        var packages: PackageInfo? = null
        try {
            // A NameNotFoundException is only logged, leaving currentVersion at its last value.
            packages = mContext?.packageManager?.getPackageInfo(mContext?.packageName, 0)
            currentVersion = packages?.versionName!!
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // Shows the dialog only when the fetched version is strictly newer. "2.1" against "2.0"
        // gives 1, equal strings give -1, and "2.0" against "2.0.1" gives 2 - 3, so -1.
        if(compareVersions(latestVersion,currentVersion)>=1){
            showUpdateDialog()
        }
    }
    private fun prepareBrowserIntent() {
        val intent = Intent(AppConfig.AppConstants.getBrowserAction())
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        val bundle = Bundle()
        bundle.putString("msg_from_browser", "Launched from Browser")
        intent.putExtras(bundle)
    }

    /**
     * A link opens a product only when it carries product_id, as the share link writes it. The name is optional and may be null. Any
     * exception from reading the URI is swallowed.
     */
    private fun handleProductDeepLink(intent: Intent?) {
        if (intent != null && intent.data != null) {
            val uri = intent.data
            val productId: String?
            val productName: String?
            try {
                productId = uri?.getQueryParameter("product_id")
                if (productId != null) {
                    productName = uri?.getQueryParameter("name")
                    // ViewProductSimple receives the id under idOfProduct and the possibly null
                    // name under nameOfProduct.
                    val productIntent = Intent(mContext, ViewProductSimple::class.java)
                    productIntent.putExtra("idOfProduct", productId.toString())
                    productIntent.putExtra("nameOfProduct", productName)
                    // The slide-up animation is set right after startActivity, so it applies to
                    // that start; the cast requires the context to be an AppCompatActivity.
                    mContext?.startActivity(productIntent)
                    (mContext as AppCompatActivity).overridePendingTransition(
                        R.anim.slide_in_up,
                        R.anim.slide_out_up
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * With a theme, the footer's selected or unselected color string goes through
     * Color.parseColor, so "#FF0000" gives opaque red. Without a theme the icon comes back
     * uncolored, and a null drawable throws NullPointerException.
     */
    private fun tintIcon(drawable: Drawable?, isActive:Boolean): Drawable {
        theme?.let {
            val selectedIconsColor = if(isActive) it.footerStyle!!.selectedIconsColor!! else it.footerStyle!!.unselectedIconsColor!!
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // API 21 and above tint the drawable directly; older versions put a SRC_IN color
                // filter on a mutated drawable, which keeps the icon's shape and replaces its
                // color.
                drawable!!.setTint(Color.parseColor(selectedIconsColor))
            } else {
                drawable!!.mutate().setColorFilter(
                    Color.parseColor(selectedIconsColor),
                    PorterDuff.Mode.SRC_IN
                )
            }
        }
        // mutate() gives this drawable its own state, so later changes to it do not reach other
        // users of the same resource.
        return drawable!!.mutate()
    }

    private fun setLabelColor(label: TextView?, isActive:Boolean){
        // The theme's footer colors take precedence over the resource colors
        // bg_bottom_nav_selected and bg_bottom_nav_unselected.
        val color = if (theme != null) {
            val selectedIconsColor = if(isActive) theme!!.footerStyle!!.selectedIconsColor!! else theme!!.footerStyle!!.unselectedIconsColor!!
            // A null label throws NullPointerException in either branch before any color is read;
            // updateBottomNav catches that and returns.
            label!!
            Color.parseColor(selectedIconsColor)
        } else {
            label!!
            ContextCompat.getColor(
                mContext!!, if (isActive) R.color.bg_bottom_nav_selected else R.color.bg_bottom_nav_unselected)
        }
        label!!.setTextColor(color)
    }

    private fun updateBottomNav(){
        // A missing fragment or navigation view leaves the bottom navigation unchanged
        try {
            val mainActivity = (mContext as MainActivity)
            // The name of the top back-stack entry is used as a fragment tag, so entries have to
            // be named with the tag their fragment was added under. An empty back stack means the
            // home screen, which is index 0.
            val fName = if(mainActivity.supportFragmentManager.backStackEntryCount>=1){
                mainActivity.supportFragmentManager.findFragmentByTag(
                    mainActivity.supportFragmentManager.getBackStackEntryAt(
                        mainActivity.supportFragmentManager.backStackEntryCount - 1
                    ).name
                )?.javaClass?.simpleName!!
            }else{
                mFragmentNameArray[0]
            }
            // A name that is not in the map gives null and matches no branch. No name gives 5 (the
            // notification tab has no fragment) or 6: the profile's branch hides the toolbar, which
            // neither Back nor the home tab shows again.
            val index = fragmentIndices[fName]
            when (index) {
                // Home shows the toolbar, hides leftNavLayout and only recolors; it replaces no
                // fragment.
                0 -> {
                    mMainActivityBinding?.toolbarLayout?.visibility = View.VISIBLE
                    mMainActivityBinding?.leftNavLayout?.visibility = View.GONE
                    setLabelColor(mMainActivityBinding?.navigationView?.homeLabel, true)
                    mMainActivityBinding?.navigationView!!.homeIcon.setImageDrawable(tintIcon(AppCompatResources.getDrawable(mContext, R.drawable.bottom_home_select), true))
                }

                // Tabs 1 to 3 recolor their own label and icon, then put the fragment tagged with
                // their screen name back into the container.
                1 -> {
                    setLabelColor(mMainActivityBinding?.navigationView?.categoryLabel, true)
                    mMainActivityBinding?.navigationView!!.categoryIcon.setImageDrawable(tintIcon(AppCompatResources.getDrawable(mContext, R.drawable.bottom_category_select), true))
                    setBottomNavLayout(mFragmentNameArray[1])
                }

                2 -> {
                    setLabelColor(mMainActivityBinding?.navigationView?.cartLabel, true)
                    mMainActivityBinding?.navigationView!!.cartIcon.setImageDrawable(tintIcon(AppCompatResources.getDrawable(mContext, R.drawable.bottom_cart_select), true))
                    setBottomNavLayout(mFragmentNameArray[2])
                }
                5 -> {
                    setLabelColor(mMainActivityBinding?.navigationView?.notificationLabel, true)
                    mMainActivityBinding?.navigationView!!.notificationIcon.setImageDrawable(tintIcon(AppCompatResources.getDrawable(mContext, R.drawable.bottom_notification_select), true))
                    setBottomNavLayout(mFragmentNameArray[3])
                }
                3 -> {
                    setLabelColor(mMainActivityBinding?.navigationView?.offerLabel, true)
                    mMainActivityBinding?.navigationView!!.offerIcon.setImageDrawable(tintIcon(AppCompatResources.getDrawable(mContext, R.drawable.bottom_offer_select), true))
                    setBottomNavLayout(mFragmentNameArray[3])
                }
                6 -> {
                    setLabelColor(mMainActivityBinding?.navigationView?.userLabel, true)
                    mMainActivityBinding?.navigationView!!.userIcon.setImageDrawable(tintIcon(AppCompatResources.getDrawable(mContext, R.drawable.bottom_user_select), true))
                    setBottomNavLayout(mFragmentNameArray[4])
                    mMainActivityBinding?.toolbarLayout?.visibility = View.GONE
                }
            }
        } catch (e: NullPointerException) {
            return
        }
    }


    //endregion
    //region life cycle methods
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // Fills the shared map before the first resume reads it, from MainActivity at 0 to
        // UserFragment at 4.
        for (i in mFragmentNameArray.indices){
            fragmentIndices[mFragmentNameArray[i]] = i
        }
        prepareBrowserIntent()
        // Only the intent the activity was started with is read, once per create.
        handleProductDeepLink((mContext as MainActivity).intent)
        // Clears the entire shared preferences file on every create.
        mContext?.getSharedPreferences(AppConfig.AppConstants.getSharedPrefsName(), Context.MODE_PRIVATE)?.edit()?.clear()?.apply()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onActivityResume() {
        // After the update button has been tapped, each resume dismisses the dialog held by
        // DialogHelper if it is showing.
        if (updateState == 1 && DialogHelper.getDialog()?.isShowing!!)
            DialogHelper.dismissDialog()
        val mainActivity = (mContext as MainActivity)
        // Reloaded before any coloring below, so a changed theme is used on this resume.
        theme = AppUtils.getAppTheme(mContext)
        checkForUpdate()
        clearLocalData()
        mMainActivityBinding?.let {binding->
            if (mainActivity.supportFragmentManager.backStackEntryCount == 0){
                // With an empty back stack the home tab is highlighted here, in addition to the
                // index 0 branch of updateBottomNav.
                setLabelColor(binding.navigationView.homeLabel, true)
                binding.navigationView?.homeIcon?.setImageDrawable(tintIcon(AppCompatResources.getDrawable(mContext, R.drawable.bottom_home_select), true))
            }
            // Records in the configureView preferences that the main screen has resumed at least
            // once.
            mContext.getSharedPreferences("configureView", Context.MODE_PRIVATE).edit().putBoolean("isMainCreated", true).apply()
        }
        when {
            // When the launching intent carries the open-from extra, the swipe-refresh view
            // replaces the container and the footer is reset. updateBottomNav runs next and swaps
            // the two views back for tabs 1 to 3.
            mainActivity.intent.hasExtra(AppConfig.AppConstants.getOpenFromExtra()) -> {
                mMainActivityBinding?.container?.visibility = View.GONE
                mMainActivityBinding?.swipeRefresh?.visibility = View.VISIBLE
                mainActivity.resetFooterIcons()
                mainActivity.resetNavigationColors()
            }
        }
        updateBottomNav()
        // Only a logged-in user with a non-empty wishlist id list triggers resetHomeData, which
        // also clears the shared preferences file.
        if (AppUtils.isLoggedIn(mContext) && AppUtils.getWishlistIds(mContext) != null && AppUtils.getWishlistIds(mContext)?.isNotEmpty()!!) {
            resetHomeData()
        }
    }
    //endregion
    //region common utils
    fun setBottomNavLayout(fragment: String) {
        // Brings the container in place of swipe-refresh, then replaces its content with the
        // fragment already registered under that tag. With no such fragment, only the visibility
        // changes. commit() schedules the replace rather than running it at once.
        val mainActivity = (mContext as MainActivity)
        mMainActivityBinding?.swipeRefresh?.visibility = View.GONE
        mMainActivityBinding?.container?.visibility = View.VISIBLE
        val targetFragment = mainActivity.supportFragmentManager.findFragmentByTag(fragment)
        targetFragment?.let {
            mainActivity.supportFragmentManager.beginTransaction().replace(mMainActivityBinding!!.container.id, it, fragment).commit()
        }
    }

    fun showUpdateDialog() {
        val packageName = mContext?.packageName
        val pDialog = SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
        pDialog.setCustomImage(mContext?.resources?.getDrawable(R.drawable.logo))
        // Not cancellable, so neither Back nor a touch outside closes it.
        pDialog.setCancelable(false)
        pDialog.setContentText(mContext?.resources?.getString(R.string.new_version_available))
        pDialog.setConfirmText(mContext?.resources?.getString(R.string.update))
        pDialog.setConfirmClickListener {
            setUpdateState(1)
            try {
                // Tries the Play Store app's market link first; if no activity handles it, the
                // same package id opens on the Play Store website.
                mContext?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            } catch (e: ActivityNotFoundException) {
                mContext?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
            }
        }
        pDialog.show()
        // The styling follows show(), which creates the dialog's views; the ?. calls skip any view
        // the layout lacks.
        pDialog.findViewById<TextView>(R.id.title_text)?.setTextColor(mContext?.resources?.getColor(R.color.dark_primary_color)!!)
        pDialog.findViewById<TextView>(R.id.content_text)?.setTextColor(mContext?.resources?.getColor(R.color.primary_color)!!)
        pDialog.findViewById<TextView>(R.id.content_text)?.textSize = 14f
        pDialog.findViewById<TextView>(R.id.content_text)?.maxLines = 3
        pDialog.findViewById<TextView>(R.id.content_text)?.minLines = 3
        // Sizes come from AppHelper.getScreenWidth(). A value of 1080 gives a 600 by 270 content
        // area and a confirm button 135 tall with 8 px margins.
        pDialog.findViewById<TextView>(R.id.content_text)?.layoutParams = LinearLayout.LayoutParams((AppHelper.getScreenWidth() / 1.8).toInt(), (AppHelper.getScreenWidth() / 4))
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (AppHelper.getScreenWidth() / 8))
        params.setMargins(8, 8, 8, 8)
        pDialog.findViewById<Button>(R.id.confirm_button)?.layoutParams = params
        pDialog.findViewById<Button>(R.id.confirm_button)?.setPadding(0, 0, 0, 0)
        pDialog.findViewById<Button>(R.id.confirm_button)?.textSize = 12f
    }
    //endregion

}
