/*
 * Runs the store's home screen. It applies locale and theme, reads any home JSON passed in the
 * launch intent, binds the layout, then wires the toolbar, drawer, bottom navigation and search
 * box. Home data is kept in the companion's shared homeData and can come from the launch intent,
 * the network callback, a local broadcast or the cached "getHomepage" response; setMainPageData
 * rebuilds the home sections from its home_sequence. onResume sends the first home request once
 * per instance, and the broadcast receiver is live only between onStart and onStop. The cart badge
 * and language item need the menu built in onPrepareOptionsMenu, so they are skipped until that
 * has run.
 */
package lorvilia.opencart.mobikul

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.liveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.marsil.app.R
import java.util.Timer
import kotlinx.android.synthetic.main.activity_main.*
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import lorvilia.opencart.mobikul.activity.SearchDialogActivity
import lorvilia.opencart.mobikul.adapter.AutoCompleteAdapter
import lorvilia.opencart.mobikul.analytics.MobikulApplication
import lorvilia.opencart.mobikul.database.sqlite.DatabaseHelper
import lorvilia.opencart.mobikul.databinding.ActivityMainBinding
import lorvilia.opencart.mobikul.databinding.ItemMainPageCarouselBinding
import lorvilia.opencart.mobikul.databinding.ItemMainPageCategoriesBinding
import lorvilia.opencart.mobikul.databinding.ItemMainPageRecentProductsBinding
import lorvilia.opencart.mobikul.datamodel.CartItem2
import lorvilia.opencart.mobikul.datamodel.ImageItem
import lorvilia.opencart.mobikul.datamodel.SelectOption
import lorvilia.opencart.mobikul.handlers.BottomNavigationHandler
import lorvilia.opencart.mobikul.handlers.LanguageHandler
import lorvilia.opencart.mobikul.handlers.MainActivityHandler
import lorvilia.opencart.mobikul.helper.AppConfig
import lorvilia.opencart.mobikul.helper.isError
import lorvilia.opencart.mobikul.helper.launchActivity
import lorvilia.opencart.mobikul.helper.setToolbar
import lorvilia.opencart.mobikul.helper.showSnackBar
import lorvilia.opencart.mobikul.helper.showToast
import lorvilia.opencart.mobikul.lifecylclerObserver.MainActivityObserver
import lorvilia.opencart.mobikul.model.AppTheme
import lorvilia.opencart.mobikul.model.gethomepage.BannerSection
import lorvilia.opencart.mobikul.model.gethomepage.Category
import lorvilia.opencart.mobikul.model.gethomepage.ProductSection
import lorvilia.opencart.mobikul.model.gethomepage.HomeDataModel
import lorvilia.opencart.mobikul.model.gethomepage.Language
import lorvilia.opencart.mobikul.model.searchproductmodel.SearchDatum
import lorvilia.opencart.mobikul.model.searchproductmodel.SearchProduct
import lorvilia.opencart.mobikul.networkManager.RetrofitCallback
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.roomdatabase.RecentlyViewedRepository
import lorvilia.opencart.mobikul.utils.AppUtils
import lorvilia.opencart.mobikul.utils.ToastManager
import lorvilia.opencart.mobikul.utils.containsEmoji
import lorvilia.opencart.mobikul.session.CustomerViewModel

/**
 * The MainActivity.kt
 * The Primary activity for the app, it is the container of all the fragments
  */
class MainActivity : BaseActivity() {

    /**
     * Set in initBinding. Most methods reach views through safe calls on it, but some use !! and
     * throw if they run before initBinding has assigned it.
     */
    private var binding: ActivityMainBinding?=null
    /**
     * Created in onCreate before initBinding and closed in onDestroy; onResume recreates it if it
     * is null. It stores the serialized home response under the key "getHomepage", which
     * loadCachedHomeData reads back.
     */
    private  var dbHelper: DatabaseHelper? = null
    private var timer: Timer? = null
    private var toolbar: Toolbar? = null
    private var drawerLayout: DrawerLayout? = null
    /**
     * Kept so onPostCreate can sync its state and onConfigurationChanged can forward new
     * configurations to it.
     */
    private var drawerToggle: ActionBarDrawerToggle? = null
    /**
     * Reassigned each time onPrepareOptionsMenu runs. Code that reads it casts its icon to
     * LayerDrawable to draw the cart badge.
     */
    private var cartMenuItem: MenuItem? = null
    private var mainActivityHandler: MainActivityHandler? = null
    private var languageHandler: LanguageHandler? = null
    private var bottomNavigationHandler: BottomNavigationHandler? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    /**
     * Built once in initHomeCallback. Pull-to-refresh, onResume and refreshHomeIfRequested all
     * reuse it, each wrapping it in a new RetrofitCustomCallback.
     */
    private var homeCallback: Callback<HomeDataModel>? = null
    /**
     * Time in milliseconds of the last back press that showed the exit toast. Because it starts at
     * 0, the first press always counts as more than 2000 ms after the previous one.
     */
    private var lastBackPressTime: Long = 0L
    /**
     * Makes onResume send the network home request only on the first resume of this activity
     * instance; later resumes skip it.
     */
    private var homeRequested = false
    /**
     * Latest menu from onPrepareOptionsMenu. tintHeaderMenu and updateLanguageMenu do nothing
     * while it is still null.
     */
    private var menu: Menu? = null

    /**
     * Read once in initBinding. When it is null, the header and footer keep their resource colors
     * and every theme-based tint step is skipped.
     */
    private var appTheme: AppTheme? = null
    /**
     * Set only from a successful home response. onCategoryClicked reads it through getCategories
     * to decide whether a category response is rendered.
     */
    private var categories: List<Category>? = null
    /**
     * The six footer ImageViews are captured in initBottomNavigation. They are the same view
     * objects handed to BottomNavigationHandler, so resets here and the handler's changes act on
     * the same icons.
     */
    private var homeIcon: ImageView? = null
    private var categoryIcon: ImageView? = null
    private var notificationIcon: ImageView? = null
    private var offerIcon: ImageView? = null
    private var cardIcon: ImageView? = null
    private var userIcon: ImageView? = null


    /**
     * Handlers are created before setupMainLayout because it binds mainActivityHandler and
     * initHomeViews passes home data to it. Data is bound only afterwards, so the layout sees
     * whatever homeData held after onCreate read the launch intent.
     */
    private fun initBinding() {
        binding = DataBindingUtil.setContentView<ActivityMainBinding>(this, R.layout.activity_main)

        binding!!.setAppTheme(AppUtils.getAppTheme(this))
        appTheme = AppUtils.getAppTheme(this)
        initPlaceholder()
        // The lifecycle observer gets this activity and the binding, so it can react to lifecycle
        // events with the bound views.
        this.lifecycle.addObserver(MainActivityObserver(this, binding))

        mainActivityHandler = MainActivityHandler(this)
        languageHandler = LanguageHandler(this)

        setMobikulApplication(application as MobikulApplication)
        setupMainLayout()
        binding?.setData(homeData)

        // A launch with service equal to "r" starts the refresh spinner. The extra is then
        // removed, so a later check of this same intent no longer sees it.
        if (intent.hasExtra("service") && intent.getStringExtra("service") == "r") {
            swipeRefreshLayout?.isRefreshing = true
            intent.removeExtra("service")
        }
    }
    private fun initPlaceholder() {}

    /**
     * All setup steps run inside one try. Any exception is logged and passed to handleException,
     * and every step after the failing one is left undone.
     */
    private fun setupMainLayout() {
        try{
        binding?.setViewModel(CustomerViewModel(this))
        binding?.setHandler(mainActivityHandler)

        // The toolbar must be assigned before setupDrawer, because createDrawerToggle passes it to
        // the ActionBarDrawerToggle constructor.
        toolbar = binding?.appBar?.toolbar
        setToolbar(toolbar, "", false)
        binding?.mainContent?.visibility = View.VISIBLE
        binding?.alternateContent?.visibility = View.GONE

        // initHomeViews must run first because it assigns swipeRefreshLayout. Without that, the
        // safe calls below would quietly skip setting the colors and the refresh listener.
        initHomeViews()
        // homeCallback must exist before the refresh listener fires, since onRefresh passes it
        // into every home request.
        initHomeCallback()

        swipeRefreshLayout?.setColorSchemeColors(Color.MAGENTA, Color.CYAN, Color.BLUE, Color.YELLOW, Color.GRAY)
        // Pull-to-refresh requests the home page when a network is available. Offline, it stops
        // the spinner at once and shows the no-internet dialog, leaving homeData and the views
        // unchanged.
        swipeRefreshLayout?.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                if (isNetworkAvailable()) {
                    RetrofitCallback.getHomePageCall(this@MainActivity, RetrofitCustomCallback(homeCallback, this@MainActivity))
                } else {
                    swipeRefreshLayout?.isRefreshing = false
                    showNoInternetDialog(this@MainActivity)
                }
            }
        })

        setupDrawer()

        // Offline at start, the page is drawn from whatever homeData already holds. Because
        // homeData lives in the companion, that can be data from the launch intent or from an
        // earlier instance of this activity.
        if (!isNetworkAvailable()) {
            swipeRefreshLayout?.isRefreshing = false
            setMainPageData()
        }
        Log.e("tttttt", "tttttt")

     setupSearch()}
        catch (e: Exception){
              Log.e("2tttttt",e.message.toString())
            handleException(e,this)
            e.printStackTrace()
        }
    }
    /**
     * Enables nested scrolling, captures the refresh layout, passes any existing home data to
     * mainActivityHandler, then builds the bottom navigation.
     */
    private fun initHomeViews() {
        binding?.nestedScrollView?.setNestedScrollingEnabled(true)
        swipeRefreshLayout = binding?.swipeRefreshLayout

        homeData?.let { mainActivityHandler?.setHomeData(it) }
        initBottomNavigation()
    }

    /**
     * The !! on bottomNavLayout throws if the layout lacks it. Since this runs inside
     * setupMainLayout's try, the exception goes to handleException and the rest of the setup is
     * skipped.
     */
    private fun initBottomNavigation() {
        homeIcon = binding?.bottomNavLayout!!.homeImage
        cardIcon = binding?.bottomNavLayout!!.cartImage
        categoryIcon = binding?.bottomNavLayout!!.categoryImage
        offerIcon = binding?.bottomNavLayout!!.offerImage
        notificationIcon = binding?.bottomNavLayout!!.notificationImage
        userIcon = binding?.bottomNavLayout!!.userImage
        bottomNavigationHandler = BottomNavigationHandler(
            this, appTheme, homeIcon!!, cardIcon!!, categoryIcon!!, offerIcon!!, notificationIcon!!, userIcon!!
        )
        binding?.bottomNavLayout?.setHandler(bottomNavigationHandler)
    }

    /**
     * Handles every home-page response. A usable response replaces homeData, binds it, caches its
     * JSON, rebuilds the page and updates the cart badge.
     */
    private fun initHomeCallback() {
        homeCallback = object : Callback<HomeDataModel> {
            // A failed call only stops the spinner; homeData, the cache and the views keep their
            // previous state.
            override fun onFailure(call: Call<HomeDataModel>, t: Throwable) {
                swipeRefreshLayout?.isRefreshing = false
                t.printStackTrace()
            }

            override fun onResponse(call: Call<HomeDataModel>, response: Response<HomeDataModel>) {
                // The body must be non-null here, because the !! on the safe-call result throws
                // otherwise. An error body stops the spinner and leaves every piece of state
                // untouched.
                if (response.body()?.isError(response.body())!!) {
                    swipeRefreshLayout?.isRefreshing = false
                    return
                }

                // categories must be non-null for the !!. Only a response with at least one
                // category replaces homeData; an empty list leaves homeData, the bound data and
                // the cache as they were.
                if (response.body()?.categories?.isNotEmpty()!!) {
                    homeData = response.body()
                    setCategories(homeData!!.categories)

                    binding?.setData(response.body())
                    refreshAdapters()
                    updateLanguageMenu()
                    // Gson serializes the whole model under "getHomepage", the key
                    // loadCachedHomeData later reads, so a later cache load sees this response.
                    val homeDataJson = GsonBuilder().create().toJson(homeData)
                    dbHelper?.saveResponse("getHomepage", homeDataJson,null)
                    setMainPageData()
                    // The Thread object is only used as the Runnable for postDelayed. It is never
                    // started, so run executes on the main looper 500 ms later and stops the
                    // spinner there.
                    Handler(this@MainActivity.mainLooper).postDelayed(object : Thread() {
                        override fun run() {
                            swipeRefreshLayout?.isRefreshing = false
                            super.run()
                        }
                    }, 500)
                    // The badge is updated only after onPrepareOptionsMenu has set cartMenuItem.
                    // With a null cart, the badge is left as it was, but setCartCount is still
                    // called and receives null.
                    if (getCartMenuItem() != null) {
                        val icon = cartMenuItem?.icon as LayerDrawable
                        if (homeData?.cart != null) {
                            homeData?.cart?.toString()
                                ?.let { BadgeHelper.setBadgeCount(this@MainActivity, icon, it) }
                        }
                        AppUtils.setCartCount(
                            this@MainActivity,
                            homeData?.cart?.toString()
                        )
                    }
                }
            }
        }
    }

    /**
     * Public trigger: when the activity's intent carries updateHome set to true, it shows the
     * spinner and requests the home page through the shared homeCallback.
     */
    fun refreshHomeIfRequested() {
        if (intent?.hasExtra("updateHome")!! && intent.getBooleanExtra("updateHome", false)) {
            swipeRefreshLayout?.isRefreshing = true
            RetrofitCallback.getHomePageCall(this, RetrofitCustomCallback(homeCallback, this))
        }
    }

    /**
     * Sends the query as typed. Failures are ignored. Only a response with a non-empty searchData
     * list replaces the autocomplete adapter, so empty or null results keep the previous
     * suggestions. The body must be non-null for the !! calls.
     */
    private fun searchProducts(query: String, context: Context, autoCompleteTextView: AutoCompleteTextView) {
        Log.e("SearchDialogss", "---------->" + query + "-----ISEMOJI------->" + containsEmoji(query))
        val searchCallback = object : Callback<SearchProduct> {
            override fun onFailure(call: Call<SearchProduct>, t: Throwable) {
            }

            override fun onResponse(call: Call<SearchProduct>, response: Response<SearchProduct>) {
                if (response.body()!!.searchData != null) {
                    if (response.body()!!.searchData!!.isNotEmpty()) {
                        Log.e("searchData1", response.body()!!.searchData!!.size.toString())
                        showSearchAutocomplete(context, response.body()!!.searchData!!, true, query, autoCompleteTextView)
                    }
                }
            }
        }
        RetrofitCallback.searchProduct(context, query, RetrofitCustomCallback(searchCallback, context))
    }

   /**
    * Both the search icon tap and the keyboard search or done action open SearchDialogActivity
    * with the current text in the "search" extra. CLEAR_TOP with SINGLE_TOP reuses a running
    * instance of it by clearing the activities above it.
    */
   fun setupSearch(){
       val searchAc = findViewById<AutoCompleteTextView>(R.id.search_edt)
       val view = findViewById<ImageView>(R.id.srch_img)
       Log.e("tttttt",(searchAc==null).toString())
       view.setOnClickListener {
           if (searchAc.text.toString() != null)
           {val intent= Intent(this,SearchDialogActivity::class.java)
               intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
               intent.putExtra("search",searchAc.text.toString())
               startActivity(intent)}


       }
       // afterTextChanged fires on every edit, including deletions, so each change sends a search
       // request with the full current text.
       searchAc?.addTextChangedListener(object: TextWatcher{
           override fun afterTextChanged(p0: Editable?) {
               Log.e("tttttt",p0.toString())
               searchProducts(p0.toString(),this@MainActivity,searchAc)
           }

           override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
           }

           override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
           }

       })
       // Search and done actions are consumed by returning true. Any other action returns false,
       // so the default editor handling still runs.
       searchAc?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
           override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
               return when (actionId) {
                   EditorInfo.IME_ACTION_SEARCH, EditorInfo.IME_ACTION_DONE -> {
                       val intent= Intent(this@MainActivity,SearchDialogActivity::class.java)
                       intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                       intent.putExtra("search",searchAc.text.toString())
                       startActivity(intent)
                       true
                   }

                   else -> false
               }
           }
       })
   }

   /**
    * Does nothing until a menu containing lang_menu exists. It tints the notification icon and the
    * language title with the theme's header icon color, or primary_color without a theme. The
    * ResourceType suppression covers the color id passed to getString.
    */
   @SuppressLint("ResourceType")
   private fun tintHeaderMenu() {
        menu?.let { m ->
            if (m.findItem(R.id.lang_menu) != null) {
                val notificationMenu = m.findItem(R.id.notification_menu)
                // The notification_menu item and its icon must both exist, or the !! throws.
                var drawable: Drawable? = DrawableCompat.wrap(notificationMenu.icon!!)
                // With a theme present, headerStyle must be non-null for the !!.
                val colorStr = if (appTheme == null) resources.getString(R.color.primary_color) else appTheme!!.headerStyle!!.iconsColor
                DrawableCompat.setTint(drawable!!, Color.parseColor(colorStr))
                notificationMenu.setIcon(drawable)

                if (m.findItem(R.id.lang_menu) != null) {
                    val langMenu = m.findItem(R.id.lang_menu)
                    val text = langMenu.title
                    val spannableString = SpannableString(text)
                    val intColor = if (appTheme == null) ContextCompat.getColor(this, R.color.primary_color) else Color.parseColor(appTheme!!.headerStyle!!.iconsColor)
                    // The span covers the whole title, from 0 to its length, so every character
                    // gets the icon color.
                    spannableString.setSpan(ForegroundColorSpan(intColor), 0, spannableString.length, 0)
                    langMenu.title = spannableString
                }

                // The header background changes only when a theme gives a non-empty color.
                // Otherwise the layout keeps its own background.
                if (appTheme != null && !TextUtils.isEmpty(appTheme!!.headerStyle!!.backgroundColor)) {
                    binding!!.headerLayout.setBackgroundColor(Color.parseColor(appTheme!!.headerStyle!!.backgroundColor))
                }
            }
        }
    }

    /**
     * With z false it does nothing. It builds parallel name and id lists, so a clicked position
     * indexes both. Example: results [A with id 5, B with id 9] give names [A, B] and ids [5, 9];
     * clicking position 1 opens ViewProductSimple with idOfProduct "9" and nameOfProduct "B".
     * Every name and productId must be non-null.
     */
    private fun showSearchAutocomplete(b: Context, list: List<SearchDatum>?, z: Boolean, s: String, view: AutoCompleteTextView, ) {
        var itemNameList =listOf<String>()
        var productIdList =listOf<String>()
        if (z) {
            for (i in list!!.indices) {
                itemNameList+=(list[i].name!!)
                productIdList+=(list[i].productId!!)
            }
            Log.e("itemNameList", itemNameList.size.toString())
            val arrayList: ArrayList<String> = itemNameList as ArrayList<String>
            val adapter = AutoCompleteAdapter(b, R.layout.search_product, arrayList)
            // A threshold of 2 means the suggestion dropdown opens only once at least two
            // characters have been typed.
            view.threshold = 2
            view.setAdapter(adapter)
            view.onItemClickListener =
                AdapterView.OnItemClickListener { parent, arg1, position, id ->
                    val intent1 = Intent(b, ViewProductSimple::class.java)
                    intent1.putExtra("idOfProduct", productIdList[position].toString())
                    intent1.putExtra("nameOfProduct", itemNameList[position])
                    b.startActivity(intent1)
                    // Runs the slide-up transition for the product screen just started.
                    overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
                }
        }
    }

    /**
     * The drawer indicator is turned off, so the toolbar shows the custom icon. Navigation taps
     * then go to the toolbar navigation click listener below instead of the toggle's default
     * handling.
     */
    private fun setupDrawer() {
        val drawerIcon: Drawable = ContextCompat.getDrawable(this, R.drawable.toolbar_overflow_white)!!

        drawerLayout = binding?.drawerLayout
        drawerToggle = createDrawerToggle()

        drawerToggle?.setHomeAsUpIndicator(drawerIcon)
        drawerToggle?.setDrawerIndicatorEnabled(false)

        drawerLayout?.let {
            it.setDrawerShadow(drawerIcon, 3)
            // With a transparent scrim the content is not dimmed; instead the toggle's
            // onDrawerSlide fades and shifts it.
            it.setScrimColor(Color.TRANSPARENT)
            // The toggle is registered as a drawer listener so its overridden onDrawerSlide runs
            // on every drawer movement.
            it.addDrawerListener(drawerToggle!!)
        }

        // An open drawer is closed; otherwise the listener opens the start drawer.
        drawerToggle?.setToolbarNavigationClickListener(View.OnClickListener {
            if (drawerLayout!!.isDrawerOpen(GravityCompat.END)) {
                drawerLayout!!.closeDrawer(GravityCompat.END)
            } else if (drawerLayout!!.isDrawerOpen(GravityCompat.START)) {
                drawerLayout!!.closeDrawer(GravityCompat.START)
            } else {
                drawerLayout!!.openDrawer(GravityCompat.START)
            }
        })

        // The handler receives the drawer so it can work with it; the !! requires the binding to
        // hold a drawerLayout.
        mainActivityHandler?.setDrawerLayout(drawerLayout!!)
    }

    /**
     * Moves the content along with the drawer. Example: an 800 px drawer at slideOffset 0.5 shifts
     * both containers 400 px right, sets mainContainer alpha to 0.5 and, on API 21 and above,
     * raises translationZ to 400. At offset 1 the main content is fully transparent.
     */
    private fun createDrawerToggle(): ActionBarDrawerToggle {
        return object : ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close) {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                super.onDrawerSlide(drawerView, slideOffset)
                if (Build.VERSION.SDK_INT >= 21) {
                    binding?.fragmentContainer?.translationZ = drawerView.width * slideOffset
                    binding?.mainContainer?.translationZ = drawerView.width * slideOffset
                }
                binding?.mainContainer?.alpha = 1 - slideOffset
                binding?.fragmentContainer?.translationX = drawerView.width * slideOffset
                binding?.mainContainer?.translationX = slideOffset * drawerView.width
                // The drawer is brought to front and a layout is requested on every slide step, so
                // it is drawn above the raised containers.
                drawerLayout?.bringChildToFront(drawerView)
                drawerLayout?.requestLayout()
            }
        }
    }

    /**
     * Nothing happens without dbHelper or with an empty cursor. Otherwise column 0 of the first
     * row is sent through loadHomeDataFromIntent, which runs the same parsing, EventBus, guest,
     * GDPR and badge path as launch intents, then parsed again and bound. The sections are not
     * rebuilt here.
     */
    private fun loadCachedHomeData() {
        val cursor = if (dbHelper != null) dbHelper!!.getResponse("getHomepage", null) else null

        if (cursor == null || cursor.count == 0) {
            cursor?.close()
            return
        }

        // The string is copied out before the cursor is closed, so parsing no longer needs the
        // cursor.
        cursor.moveToFirst()
        val homeDataJson = cursor.getString(0)
        cursor.close()
        val intent = Intent()
        intent.putExtra("data", homeDataJson)
        loadHomeDataFromIntent(intent)

        val cachedHomeData = Gson().fromJson(homeDataJson.toString(), HomeDataModel::class.java)
        homeData = cachedHomeData
        binding?.setData(cachedHomeData)
    }

    fun getCategories(): List<Category>? = categories

    fun getBinding(): ActivityMainBinding? = binding

    fun getBottomNavigationHandler(): BottomNavigationHandler? = bottomNavigationHandler

    fun getCartMenuItem(): MenuItem? = cartMenuItem
    /**
     * Stores the category list that onCategoryClicked later checks through getCategories.
     */
    fun setCategories(list: List<Category>?) {
        categories = list
    }


    /**
     * JSONObject throws on malformed JSON, and the catch then leaves homeData as it was. After a
     * successful parse the model is posted to EventBus and the guest and GDPR preferences are
     * written.
     */
    private fun loadHomeDataFromIntent(intent: Intent) {
        val extras = intent.extras
        if (extras != null && extras.containsKey("data")) {
            try {
                val jsonResponse = JSONObject(extras.getString("data"))
                homeData = Gson().fromJson(jsonResponse.toString(), HomeDataModel::class.java)
                EventBus.getDefault().post(homeData)
                val homeDataModel = homeData
                if (homeDataModel != null) {
                    AppUtils.setGuestStatus(this, homeDataModel.isGuestStatus)
                }
                val homeDataModel2 = homeData
                if (homeDataModel2 != null) {
                    // A non-zero gdprStatus sets the enabled flag, which is true only for 1; 0
                    // leaves it untouched. The raw status text is always stored. Example: status 2
                    // stores enabled false and status "2"; status 0 only stores "0".
                    if (homeDataModel2.gdprStatus != 0) {
                        AppUtils.setGdprEnabled(this, homeData?.gdprStatus == 1)
                    }
                }
                AppUtils.setGdprStatus(this, homeData?.gdprStatus.toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // This part runs whether or not the intent held data. A null cart is written as the text
        // "null", and the badge is set only when the stored "cartItems" value is not "null".
        if (cartMenuItem != null) {
            val sharedPref = getSharedPreferences(AppConfig.customerSharedPreferenceName, 0)
            AppUtils.putString(this, AppConfig.customerSharedPreferenceName, AppConfig.cartItemsKey, homeData?.cart.toString())
            val icon = cartMenuItem!!.icon as LayerDrawable
            if (sharedPref.getString("cartItems", "0") != null && sharedPref.getString("cartItems", "0") != "null") {
                BadgeHelper.setBadgeCount(this, icon, sharedPref.getString("cartItems", "0")!!)
            }
        }
    }

    /**
     * Each language whose code differs from the current one overwrites the menu title when it has
     * a name, so with several others the last one in the list wins. Example: current A with list
     * [A, B, C] ends with C's name. The header is retinted once for each differing language.
     */
    private fun updateLanguageMenu() {
        for (lang in homeData!!.languages!!.languages!!) {
            if (homeData!!.languages!!.code!! != lang.code!!) {
                if (!lang.name.isNullOrEmpty()) {
                    val m = menu
                    if (m != null && m.findItem(R.id.lang_menu) != null) {
                        val langMenu = m.findItem(R.id.lang_menu)
                        langMenu.title = lang.name
                    }
                }
                tintHeaderMenu()
            }
        }
    }

    /**
     * Sections are added in home_sequence order, so the response decides their vertical order.
     * Each check below runs on its own for every entry, and the llMainPage layout is cleared as
     * well.
     */
    private fun setMainPageData() {
        // The containers are cleared before the null check, so a null homeData leaves them empty.
        home_page_container.removeAllViews()
        findViewById<LinearLayout>(ViewIds.llMainPage).removeAllViews()
        val home = homeData ?: return

        for (i in home.home_sequence.indices) {
            val section = home.home_sequence[i]

            println(" ********************* $section")
            if (section == AppConfig.carouselSectionKey) {
                // A carousel is added only for a non-empty list. It shares the main binding's
                // handler, and its images go to mainActivityHandler.
                home.carousel?.let { carousel ->
                    if (carousel.size > 0) {
                        val carouselBinding = ItemMainPageCarouselBinding.inflate(LayoutInflater.from(this))
                        carouselBinding.setData(home)
                        carouselBinding.setHandler(binding!!.handler)
                        home_page_container.addView(carouselBinding.root)
                        val imageList = ArrayList<ImageItem>()
                        for (c in carousel) {
                            // image and link must be non-null, or this line throws.
                            imageList.add(ImageItem(c.title ?: "", c.image!!, c.link!!, c.dominantColor))
                        }
                        mainActivityHandler?.setCarouselImages(imageList)
                    }
                }
            }
            if (section == AppConfig.categoriesSectionKey) {
                home.categories?.let { categories ->
                    if (categories.size > 0) {
                        val categoryBinding = ItemMainPageCategoriesBinding.inflate(LayoutInflater.from(this))
                        categoryBinding.setData(home)
                        home_page_container.addView(categoryBinding.root)
                    }
                }
            }
            if (section == AppConfig.recentProductsSectionKey) {
                 // Recent products come from the local recently-viewed repository, not from the
                 // home response. isInWishlist must be non-null. The stock field becomes "0" only
                 // when isInStock is exactly false; null or true give "1".
                 val recentEntities = RecentlyViewedRepository.getRecentlyViewed(this)
                val recentSize = recentEntities?.size ?: 0
                if (recentEntities != null && recentSize > 0) {
                    val recentBinding = ItemMainPageRecentProductsBinding.inflate(LayoutInflater.from(this))
                    recentBinding.setActivity(this)
                    home_page_container.addView(recentBinding.root)
                    val itemList = ArrayList<CartItem2>()
                    for (i1 in recentEntities.indices) {
                        itemList.add(
                            CartItem2(recentEntities[i1].thumb, recentEntities[i1].price, recentEntities[i1].name, recentEntities[i1].productId,
                                recentEntities[i1].special,
                                recentEntities[i1].formattedSpecial, recentEntities[i1].hasOption,
                                recentEntities[i1].isInWishlist!!, recentEntities[i1].domiantColor,
                                java.lang.Boolean.FALSE, null,
                                recentEntities[i1].isNew, if (recentEntities[i1].isInStock == false) "0" else "1",
                                recentEntities[i1].description
                            )
                        )
                    }
                    // The product list is handed to the binding 500 ms after its root view is
                    // added, on the looper of the calling thread.
                    Handler().postDelayed({ recentBinding.setProductList(itemList) }, 500)
                }
            }

            // Banner and product sections each start a liveData builder tied to this activity's
            // lifecycle. The loader's load receives the builder scope, and each value is cast to
            // the section type and passed to an observer that gets the same key and index i.
            if (section.startsWith("banner-")) {
                val observer = BannerSectionObserver(section, i, this@MainActivity)
                liveData<Any> { BannerSectionLoader(section, i, this@MainActivity).load(this) }.observe(this@MainActivity, Observer { observer.onChanged(it as BannerSection) })
            }
            if (section.startsWith("product-")) {
                val observer = ProductSectionObserver(section, i, this@MainActivity)
                liveData<Any> { ProductSectionLoader(section, i, this@MainActivity).load(this) }.observe(this@MainActivity, Observer { observer.onChanged(it as ProductSection) })
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun refreshAdapters() {}

    /**
     * Restores the footer to the home tab selected: default drawables and resource colors first,
     * then, with a theme, tinted copies where home uses the selected color. onBackPressed and
     * onStop rely on it.
     */
    fun resetFooterIcons() {
        categoryIcon?.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.bottom_category))
        homeIcon?.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.bottom_home_select))
        cardIcon?.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.card_icon))
        notificationIcon?.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.bottom_notification))
        offerIcon?.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.bottom_offer))
        userIcon?.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.bottom_user))

        if (appTheme != null) {
            categoryIcon?.setImageDrawable(tintFooterIcon(AppCompatResources.getDrawable(this, R.drawable.bottom_category), false))
            homeIcon?.setImageDrawable(tintFooterIcon(AppCompatResources.getDrawable(this, R.drawable.bottom_home_select), true))
            cardIcon?.setImageDrawable(tintFooterIcon(AppCompatResources.getDrawable(this, R.drawable.card_icon), false))
            notificationIcon?.setImageDrawable(tintFooterIcon(AppCompatResources.getDrawable(this, R.drawable.bottom_notification), false))
            offerIcon?.setImageDrawable(tintFooterIcon(AppCompatResources.getDrawable(this, R.drawable.bottom_offer), false))
            userIcon?.setImageDrawable(tintFooterIcon(AppCompatResources.getDrawable(this, R.drawable.bottom_user), false))
        }

        binding?.bottomNavLayout?.homeText?.setTextColor(ContextCompat.getColor(this, R.color.primary_color))
        binding?.bottomNavLayout?.categoryText?.setTextColor(ContextCompat.getColor(this, R.color.bg_bottom_nav_unselected))
        binding?.bottomNavLayout?.userText?.setTextColor(ContextCompat.getColor(this, R.color.bg_bottom_nav_unselected))
        binding?.bottomNavLayout?.notificationText?.setTextColor(ContextCompat.getColor(this, R.color.bg_bottom_nav_unselected))
        binding?.bottomNavLayout?.cartText?.setTextColor(ContextCompat.getColor(this, R.color.bg_bottom_nav_unselected))
        binding?.bottomNavLayout?.offerText?.setTextColor(ContextCompat.getColor(this, R.color.bg_bottom_nav_unselected))

        if (appTheme != null) {
            tintFooterText(binding?.bottomNavLayout?.homeText, true)
            tintFooterText(binding?.bottomNavLayout?.categoryText, false)
            tintFooterText(binding?.bottomNavLayout?.userText, false)
            tintFooterText(binding?.bottomNavLayout?.notificationText, false)
            tintFooterText(binding?.bottomNavLayout?.cartText, false)
            tintFooterText(binding?.bottomNavLayout?.offerText, false)
        }
    }

    /**
     * On API 21 and above it tints with setTint; below that it applies a SRC_IN color filter to a
     * mutated copy. The drawable must be non-null, and with a theme present footerStyle must be
     * non-null. It returns the mutated drawable.
     */
    private fun tintFooterIcon(drawable: Drawable?, isSelected: Boolean): Drawable {
        if (appTheme != null) {
            if (Build.VERSION.SDK_INT >= 21) {
                drawable!!.setTint(Color.parseColor(if (isSelected) appTheme!!.footerStyle!!.selectedIconsColor else appTheme!!.footerStyle!!.unselectedIconsColor))
            } else {
                drawable!!.mutate().setColorFilter(Color.parseColor(if (isSelected) appTheme!!.footerStyle!!.selectedIconsColor else appTheme!!.footerStyle!!.unselectedIconsColor), PorterDuff.Mode.SRC_IN)
            }
        }
        return drawable!!.mutate()
    }

    /**
     * Does nothing without a theme. Otherwise the view must be non-null and gets the footer's
     * selected or unselected color.
     */
    private fun tintFooterText(view: TextView?, isSelected: Boolean) {
        if (appTheme != null) {
            view!!.setTextColor(Color.parseColor(if (isSelected) appTheme!!.footerStyle!!.selectedIconsColor else appTheme!!.footerStyle!!.unselectedIconsColor))
        }
    }

    /**
     * Reaches the same end state as resetFooterIcons, but sets the text colors first and resets
     * the icons by resource id before tinting them.
     */
    fun resetNavigationColors() {
        binding?.bottomNavLayout?.homeText?.setTextColor(ContextCompat.getColor(this, R.color.primary_color))
        binding?.bottomNavLayout?.categoryText?.setTextColor(ContextCompat.getColor(this, R.color.bg_bottom_nav_unselected))
        binding?.bottomNavLayout?.notificationText?.setTextColor(ContextCompat.getColor(this, R.color.bg_bottom_nav_unselected))
        binding?.bottomNavLayout?.cartText?.setTextColor(ContextCompat.getColor(this, R.color.bg_bottom_nav_unselected))
        binding?.bottomNavLayout?.offerText?.setTextColor(ContextCompat.getColor(this, R.color.bg_bottom_nav_unselected))
        binding?.bottomNavLayout?.userText?.setTextColor(ContextCompat.getColor(this, R.color.bg_bottom_nav_unselected))

        if (appTheme != null) {
            tintFooterText(binding?.bottomNavLayout?.homeText, true)
            tintFooterText(binding?.bottomNavLayout?.categoryText, false)
            tintFooterText(binding?.bottomNavLayout?.userText, false)
            tintFooterText(binding?.bottomNavLayout?.notificationText, false)
            tintFooterText(binding?.bottomNavLayout?.cartText, false)
            tintFooterText(binding?.bottomNavLayout?.offerText, false)
        }

        categoryIcon?.setImageResource(R.drawable.bottom_category)
        cardIcon?.setImageResource(R.drawable.card_icon)
        homeIcon?.setImageResource(R.drawable.bottom_home_select)
        notificationIcon?.setImageResource(R.drawable.bottom_notification)
        offerIcon?.setImageResource(R.drawable.bottom_offer)
        userIcon?.setImageResource(R.drawable.bottom_user)

        if (appTheme != null) {
            categoryIcon?.setImageDrawable(tintFooterIcon(AppCompatResources.getDrawable(this, R.drawable.bottom_category), false))
            homeIcon?.setImageDrawable(tintFooterIcon(AppCompatResources.getDrawable(this, R.drawable.bottom_home_select), true))
            cardIcon?.setImageDrawable(tintFooterIcon(AppCompatResources.getDrawable(this, R.drawable.card_icon), false))
            notificationIcon?.setImageDrawable(tintFooterIcon(AppCompatResources.getDrawable(this, R.drawable.bottom_notification), false))
            offerIcon?.setImageDrawable(tintFooterIcon(AppCompatResources.getDrawable(this, R.drawable.bottom_offer), false))
            userIcon?.setImageDrawable(tintFooterIcon(AppCompatResources.getDrawable(this, R.drawable.bottom_user), false))
        }
    }

    fun onPostInit() {}

     /**
      * The container is cleared and the progress bar stays visible until a response or failure. A
      * non-error result replaces homeData and re-renders only when the category list from the last
      * home load is not empty; a list that no home load has set yet does not stop it.
      */
     fun onCategoryClicked(path: String) {
        home_page_container.removeAllViews()
        binding!!.progressBar.visibility = View.VISIBLE
        RetrofitCallback.getHomeCategory(this, path, RetrofitCustomCallback(object : Callback<HomeDataModel> {
            override fun onFailure(call: Call<HomeDataModel>, t: Throwable) {
                binding!!.progressBar.visibility = View.GONE
                t.printStackTrace()
            }

            override fun onResponse(call: Call<HomeDataModel>, response: Response<HomeDataModel>) {
                binding!!.progressBar.visibility = View.GONE
                // The progress bar is already hidden, so an error response leaves the container
                // cleared at the start of the call empty.
                if (response.body()?.isError(response.body())!!) {
                    return
                }
                if (getCategories()?.isEmpty() != true) {

                    homeData = response.body()
                    setMainPageData()

                }
            }
        }, this))
    }

    /**
     * A result for request code 1010 makes the bottom navigation handler refresh its selection.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1010) {
            bottomNavigationHandler?.refreshSelection()
        }
    }

     /**
      * With exactly one back-stack entry, the home views and footer are restored first. Two
      * presses within 2000 ms exit through super. Example: with the last press at 10000, a press
      * at 11500 (1500 ms later) calls super, while a press at 13000 (3000 ms later) shows the
      * toast again.
      */
     override fun onBackPressed() {
        val clickTime = System.currentTimeMillis()
        if (supportFragmentManager.backStackEntryCount == 1) {
            binding?.fragmentContainer?.visibility = View.GONE
            binding?.swipeRefreshLayout?.visibility = View.VISIBLE
            resetFooterIcons()
            resetNavigationColors()
        }

        val elapsedTime = clickTime - lastBackPressTime
        if (elapsedTime > 2000) {
            lastBackPressTime = clickTime
            showToast(getString(R.string.press_back_to_exit))
            // A first press also closes the start drawer if it is open.
            if (drawerLayout != null && drawerLayout!!.isDrawerOpen(GravityCompat.START)) {
                drawerLayout?.closeDrawer(GravityCompat.START)
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Forwarding the new configuration keeps the drawer toggle's indicator in step with it.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        drawerToggle?.onConfigurationChanged(newConfig)
    }

    /**
     * Locale and theme are applied before initBinding sets the content view. The launch intent is
     * read first so the binding and initHomeViews see its data. cartMenuItem is still null then,
     * so that call's badge step is skipped.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyLocale()
        dbHelper = DatabaseHelper(this)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        applyAppTheme()
        loadHomeDataFromIntent(intent)
       initBinding()
        onPostInit()
    }
/**
 * Shared by every instance of this activity and by any code reading MainActivity.homeData. It
 * outlives a single activity, so a new instance starts with the last value.
 */
companion object{
    var homeData: HomeDataModel? = null
}


    /**
     * Handles home broadcasts while the activity is started. A "data" extra is parsed, bound and
     * run through loadHomeDataFromIntent, and the home-updated flag is cleared; the sections are
     * not rebuilt here. An "update" extra set to true only shows the spinner.
     */
    private val dataReceiver : BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            swipeRefreshLayout?.isRefreshing = false
            if (!this@MainActivity.isFinishing && intent != null && intent.hasExtra("data")) {
                swipeRefreshLayout?.isRefreshing = false
                val homeDataJson = JSONObject(intent.getStringExtra("data"))
                homeData = Gson().fromJson(homeDataJson.toString(), HomeDataModel::class.java)
                binding?.setData(homeData)
                AppUtils.setHomeUpdated(this@MainActivity, false)
                loadHomeDataFromIntent(intent)
            } else if (!this@MainActivity.isFinishing && intent?.hasExtra("update") == true && intent.getBooleanExtra("update", false)) {
                swipeRefreshLayout?.isRefreshing = true
            }
        }
    }

    /**
     * Returns true without inflating anything. The menu is built in onPrepareOptionsMenu instead,
     * each time it is prepared.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        dbHelper?.close()
    }

    /**
     * Every branch returns true. Wishlist opens only for a logged-in customer; otherwise a
     * snackbar with an empty OK action is shown. The language item switches to the last language
     * whose code differs from the current one, and returns unchanged when there is none.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        val sharedPref = getSharedPreferences(AppConfig.customerSharedPreferenceName, 0)
        var id: String
        val isLoggedIn = sharedPref.getBoolean("isLoggedIn", false)

        if (itemId == R.id.wishlist) {
            if (isLoggedIn) launchActivity(MyWishlistActivity::class.java)
            else showSnackBar(getString(R.string.wishlist_msg), Snackbar.LENGTH_LONG) {
                setAction(getString(R.string.ok)) { }
            }
            return true
        }
        if (itemId == R.id.action_cart) {
            launchActivity(Cart::class.java)
            return true
        }
        if (itemId == R.id.notification_menu) {
            launchActivity(NotificationActivity::class.java)
            return true
        }
        if (itemId == R.id.action_bell) {
            launchActivity(NotificationActivity::class.java)
            return true
        }
        if (itemId == R.id.lang_menu) {
            var language: Language? = null
            for (availableLanguage in homeData!!.languages!!.languages!!) {
                if (homeData!!.languages!!.code!! != availableLanguage.code!!) {
                    tintHeaderMenu()

                    language = availableLanguage
                }
            }
            if (language == null) return true
            // SelectOption gets the current code, then the chosen language's name, code and image.
            // The name and code must be non-null.
            languageHandler!!.changeLanguage(
                SelectOption(
                    homeData!!.languages!!.code!!,
                    language!!.name!!,
                    language.code!!,
                    language.image
                )
            )
            return true
        }
        if (itemId == R.id.search) {
            // Search opens SearchDialogActivity, passing applyNewTaskFlags as the intent setup
            // step.
            launchActivity(SearchDialogActivity::class.java, this::applyNewTaskFlags)
        } else {
            id = item.itemId.toString()
            if (id == R.id.wishlist.toString()) {
                val intent = Intent(this, MyWishlistActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(intent)
            }
        }
        return true
    }

    private fun applyNewTaskFlags(intent: Intent) {}

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        drawerToggle?.syncState()
    }

    /**
     * Clearing and reinflating on every call gives a fresh menu. Cart and wishlist are hidden and
     * the bell is shown. The cart count from homeData is stored, where no data gives the text
     * "null", then read back for the badge. The header is tinted last, once this.menu is set.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.clear()
        menuInflater.inflate(R.menu.home_menu, menu)
        this.menu = menu
        val cartItem = menu.findItem(R.id.action_cart)
        cartItem.isVisible = false
        val bell=menu.findItem(R.id.notification_menu)
        bell.isVisible=true
        cartMenuItem = menu.findItem(R.id.action_cart)
        if (cartMenuItem != null) {
            AppUtils.putString(this, AppConfig.customerSharedPreferenceName, AppConfig.cartItemsKey, homeData?.cart.toString())
            val icon = cartMenuItem?.icon as LayerDrawable
            BadgeHelper.setBadgeCount(this,  icon, AppUtils.getString(this,AppConfig.cartItemsKey))
        }
        getCustomerSharedPreferences().getBoolean("isLoggedIn", false)
        var cartItemWhenLoggedIn = menu.findItem(R.id.action_cart)
        cartItemWhenLoggedIn.isVisible = false
        cartItemWhenLoggedIn = menu.findItem(R.id.wishlist)
        cartItemWhenLoggedIn.isVisible = false
        tintHeaderMenu()
        return true
    }

    /**
     * This work runs before super.onResume. The first resume shows the spinner and requests the
     * home page. A set home-updated flag reloads the cached data and clears the flag. The cart
     * badge is refreshed from the stored count.
     */
    override fun onResume() {
        if (!homeRequested) {
            homeRequested = true
            swipeRefreshLayout?.isRefreshing = true
            RetrofitCallback.getHomePageCall(this, RetrofitCustomCallback(homeCallback, this))
        }

        if (AppUtils.isHomeUpdated(this)) {
            if (dbHelper == null) dbHelper = DatabaseHelper(this)
            loadCachedHomeData()
            AppUtils.setHomeUpdated(this, false)
        }

        if (cartMenuItem != null) {
            val icon = cartMenuItem?.icon as LayerDrawable
            BadgeHelper.setBadgeCount(this, icon, AppUtils.getString(this,AppConfig.cartItemsKey))
        }

        super.onResume()
    }

    /**
     * Registered here and unregistered in onStop, so home broadcasts are handled only while the
     * activity is started.
     */
    override fun onStart() {
        LocalBroadcastManager.getInstance(this).registerReceiver(dataReceiver, IntentFilter(AppConfig.homeDataBroadcastAction))
        super.onStart()
    }

    /**
     * Stops the spinner, cancels the timer and restores the home view and footer, so the screen
     * shows the home tab when the activity returns.
     */
    override fun onStop() {
        if (swipeRefreshLayout != null && swipeRefreshLayout!!.isRefreshing) {
            swipeRefreshLayout?.isRefreshing = false
        }
        timer?.cancel()
        binding?.swipeRefreshLayout?.visibility = View.VISIBLE
        binding?.fragmentContainer?.visibility = View.GONE
        resetFooterIcons()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(dataReceiver)
        super.onStop()
    }

    /**
     * Every touch or key event refreshes the notification badge with the size of the stored unread
     * set. Example: three unread ids show "3"; with no stored set, the empty default gives "0".
     */
    override fun onUserInteraction() {
        if (getNotificationMenuItem() != null) {
            val sharedPrefs = getSharedPreferences("com.lorvilia.mobikul.notification", 4)
            val icon = getNotificationMenuItem()!!.icon as LayerDrawable
            val unreadNotifications = sharedPrefs.getStringSet("mUnreadNotifications", HashSet()) as HashSet<String>
            BadgeHelper.setBadgeCount(this, icon, "" + unreadNotifications.size.toString())
        }
    }
}
