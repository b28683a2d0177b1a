/*
 * Builds the account registration screen. onCreate checks connectivity, binds the layout to a
 * RegisterHandler and a RegisterBindingHandler, wires the subscribe and group choices, then starts
 * a registration-data request. The response body goes to bindRegisterData, which shows the
 * optional seller checkbox, turns the privacy-policy text into a link that opens a WebView dialog,
 * and fills the country spinner. Choosing a country sends its id and name to the handler and
 * rebuilds the state spinner, and choosing a zone there sends its id to the handler. countryId,
 * zoneId and the index fields are shared between these listeners and the response binding.
 */
package lorvilia.opencart.mobikul

import android.app.Dialog
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil

import com.marsil.app.R

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import lorvilia.opencart.mobikul.bindinghandler.RegisterBindingHandler
import lorvilia.opencart.mobikul.databinding.CreateAccountBinding
import lorvilia.opencart.mobikul.handlers.RegisterHandler
import lorvilia.opencart.mobikul.helper.AppConstants
import lorvilia.opencart.mobikul.helper.AppHelper
import lorvilia.opencart.mobikul.helper.launchActivity
import lorvilia.opencart.mobikul.model.registermodel.RagisterData
import lorvilia.opencart.mobikul.networkManager.RetrofitCallback
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.utils.AppSharedPreference

class CreateAccountActivity : BaseActivity() {

    /**
     * Set to binding.stateSpinner in onCreate. bindRegisterData reaches it only through safe
     * calls, so zone updates are skipped while it is null.
     */
    var zoneSpinner: Spinner? = null
    lateinit var binding: CreateAccountBinding
    private var accountHandler: RegisterHandler? = null
    private var bindingHandler: RegisterBindingHandler? = null
    /**
     * Holds the last country and zone picked in the spinners. zoneId becomes "0" when the chosen
     * country has no zones.
     */
    private var countryId: String? = null
    private var zoneId: String? = null
    /**
     * Holds the ids last reported by the subscribe and group listeners in onCreate; each is also
     * forwarded to accountHandler.
     */
    private var subscribedValue = 0
    private var registerCallback: Callback<RagisterData>? = null
    /**
     * Holds the country id sent by the server. The country spinner starts at the entry whose id
     * matches it, and that position is recorded in countryIndex.
     */
    private var storeCountryId: String? = null
    private var countryIndex = 0
    /**
     * Entry the state spinner selects right after it is rebuilt. It is reset to 0 after each use,
     * so later rebuilds start at the hint entry.
     */
    private var zoneIndex = 0
    protected var groupId = 0

    /**
     * Builds the response callback before starting the request, so the callback exists before any
     * response can arrive. Called once from onCreate, after the binding and handlers are set.
     */
    private fun registerApiCallback() {
        registerCallback = object : Callback<RagisterData> {
            // Only the stack trace is printed here; the progress and main views are left as they
            // are.
            override fun onFailure(call: Call<RagisterData>, t: Throwable) {
                t.printStackTrace()
            }

            override fun onResponse(
                call: Call<RagisterData>,
                response: Response<RagisterData>
            ) {
                // The body is passed on without checking the HTTP status. An empty body arrives as
                // null and is handled by the catch in bindRegisterData.
                bindRegisterData(response.body())
            }
        }

        // The request goes through RetrofitCallback, with the callback wrapped in a
        // RetrofitCustomCallback together with this activity.
        RetrofitCallback.registerCalling(this, RetrofitCustomCallback(registerCallback, this))
    }

    fun bindRegisterData(b: RagisterData?) {
        try {
            // A null body throws here, and the outer catch then skips everything below; that catch
            // still hides the progress view. A null flag counts as false. Past this line `b` is
            // known to be non-null, so later uses need no safe calls.
            if (b!!.becomeSeller == true) {
                binding.becomeSeller.text = getString(R.string.become_a_seller)
                binding.becomeSeller.visibility = View.VISIBLE
            }
            // The store name field follows the checkbox: it is shown while the box is checked and
            // hidden otherwise. This listener is attached even when the checkbox stays hidden.
            binding.becomeSeller.setOnCheckedChangeListener { buttonView, isChecked ->
                binding.storeName.visibility = if (binding.becomeSeller.isChecked) View.VISIBLE else View.GONE
            }

            // When the server sends no value, any earlier storeCountryId is kept.
            if (b.storeCountryId != null)
                storeCountryId = b.storeCountryId
            val text = resources.getString(R.string.i_have_read_and_agree_to_the_privacy_policy_)
            val ss = SpannableString(text)
            val clickableSpan: ClickableSpan = object : ClickableSpan() {

                // Each tap builds a new title-less dialog holding a WebView with the policy text
                // from agreeInfo. Both the close button and button3 dismiss it.
                override fun onClick(widget: View) {
                    val dialog = Dialog(this@CreateAccountActivity)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setContentView(R.layout.terms_and_conditions_text)
                    dialog.findViewById<TextView>(R.id.title).setText(R.string.privacy_policy)
                    val webView = dialog.findViewById<View>(R.id.webView) as WebView
                    val webSettings = webView.settings
                    webSettings.displayZoomControls = true
                    val alertView = dialog.findViewById<View>(R.id.container)
                    // The container is sized to the full screen width and height reported by
                    // AppHelper.
                    alertView.layoutParams = RelativeLayout.LayoutParams(AppHelper.getScreenWidth(), AppHelper.getScreenHeight())
                    dialog.findViewById<View>(R.id.close).setOnClickListener { dialog.dismiss() }
                    val style = if (AppSharedPreference.getLanguage(this@CreateAccountActivity) == "ar") getString(R.string.ar_style)
                    else getString(R.string.en_style)
                    // For Arabic, the style string is placed before a bare body element. Other
                    // languages wrap the style and body in an html element.
                    val htmlContent = if (AppSharedPreference.getLanguage(this@CreateAccountActivity) == "ar")
                        "$style <body style=" + "\"font-family: cairo\"" + "> " + b.agreeInfo?.data?.description + " </body>"
                    else "<html>" + style + "<body style=" + "\"font-family: cairo\"" + ">" + b.agreeInfo?.data?.description + "</body></html>"

                    webView.setWebViewClient(object : WebViewClient() {
                        // Links tapped in the policy load in the same WebView; returning true
                        // keeps the system from handling them elsewhere.
                        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                            view.loadUrl(url)
                            return true
                        }

                    })
                    // Relative links and resources in the HTML resolve against the app's base URL.
                    webView.loadDataWithBaseURL(AppConstants.getBaseUrl(), htmlContent, "text/html", "utf-8", null)
                    dialog.findViewById<View>(R.id.button3).setOnClickListener { dialog.dismiss() }
                    dialog.show()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true
                }
            }
            // Only the characters from index 3 to the end act as the link; the first three stay
            // plain text.
            ss.setSpan(clickableSpan, 3, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.tAndC.text = ss
            binding.tAndC.typeface = ResourcesCompat.getFont(this, R.font.cairo)
            binding.tAndC.setTextColor(getColor(R.color.dark_primary_color))
            binding.tAndC.highlightColor = getColor(R.color.dark_primary_color)
            binding.tAndC.setLinkTextColor(getColor(R.color.dark_primary_color))
            // LinkMovementMethod is what lets the ClickableSpan respond to taps.
            binding.tAndC.movementMethod = LinkMovementMethod.getInstance()
            // This try is nested so that a failure while filling the countries still reaches the
            // lines below that hide the progress view and show the form.
            try {
                val countryName = arrayOfNulls<String>(b.countryData!!.size)
                for (i in b.countryData!!.indices) {
                    countryName[i] = b.countryData!![i].name
                    val id = b.countryData!![i].countryId
                    // For example, if storeCountryId is "99" and the third country has that id,
                    // countryIndex becomes 2. With no match it keeps its old value, which is 0 at
                    // first.
                    if (storeCountryId != null && storeCountryId == id)
                        countryIndex = i
                }
                binding.countrySpinner.adapter = ArrayAdapter(this, R.layout.item_spinner, countryName)
                binding.countrySpinner.setSelection(countryIndex)
                binding.countrySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

                    // Runs for each country choice. It sends the country id and name to
                    // accountHandler, then rebuilds the state spinner from that country's zones.
                    override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                        try {

                            countryId = b.countryData!![position].countryId
                            if (countryId != null)
                                accountHandler!!.getCountryId(countryId!!)
                            var s = b.countryData!![position].name!!
                            accountHandler!!.getCity(s)
                            if (b.countryData!![position].zone!!.size != 0) {
                                // One extra entry holds the select-city hint, so three zones give
                                // four entries, with zone z at position z + 1.
                                val zoneName = arrayOfNulls<String>(b.countryData!![position].zone!!.size + 1)
                                zoneName[0] = getString(R.string.select_city)
                                for (z in b.countryData!![position].zone!!.indices) {
                                    zoneName[z + 1] = b.countryData!![position].zone!![z].name
                                    val zoneId = b.countryData!![position].zone!![z].zoneId
                                }

                                // The zone listener is set before the adapter and captures this
                                // country position, so each country with zones replaces it.
                                zoneSpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                                    override fun onItemSelected(parent: AdapterView<*>, view: View, zonePosition: Int, id: Long) {
                                        try {
                                            if (zonePosition != 0) {
                                                // entry 0 is the "select city" hint, zones start at entry 1
                                                zoneId = b.countryData!![position].zone!![zonePosition - 1].zoneId
                                                // A null zone id is stored but not forwarded to the
                                                // handler.
                                                zoneId?.let { accountHandler!!.getSateID(it) }
                                            }
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }

                                    override fun onNothingSelected(parent: AdapterView<*>) {
                                    }


                                }


                                zoneSpinner?.adapter = ArrayAdapter(this@CreateAccountActivity, R.layout.item_spinner, zoneName)

                                // zoneIndex is consumed once here and then cleared.
                                zoneSpinner?.setSelection(zoneIndex)
                                zoneIndex = 0


                            } else {
                                // A country without zones shows a single None entry and sets
                                // zoneId to "0". A zone listener from an earlier country stays
                                // attached, but it ignores position 0.
                                val zoneName = arrayOf("None")
                                zoneSpinner?.adapter = ArrayAdapter(this@CreateAccountActivity, R.layout.item_spinner, zoneName)
                                zoneId = "0"
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            "Inside dropDown$e"
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>) {
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Reached after the country setup whether or not it threw: the progress view is hidden
            // and the form is shown.
            binding.progress!!.visibility = View.GONE
            binding.mainContainer.visibility = View.VISIBLE

        } catch (e: Exception) {
            e.printStackTrace()
            // Performs the same view switch when a failure happens outside the country setup, such
            // as a null body, so the form still appears.
            binding.progress!!.visibility = View.GONE
            binding.mainContainer.visibility = View.VISIBLE
        }


    }


    /**
     * A null active network counts as offline; otherwise the network must be both connected and
     * available. onCreate calls this before isNetworkAvailable().
     */
    override fun checkConnectivity() {
        val cm = applicationContext.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
        val isConnected: Boolean = activeNetwork?.isConnected == true && activeNetwork.isAvailable
        setNetworkAvailable(isConnected)

    }


    /**
     * Back handler that takes a View. When the intent carries a splash extra, it launches
     * SplashScreen instead of going back, the same as the back button listener set in onCreate.
     */
    fun onBackPressed(view: View) {
        if (intent.hasExtra("splash")) {
            launchActivity(SplashScreen::class.java)
        } else {
            onBackPressed()
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        checkConnectivity()
        // Without a network, only the no-internet screen is shown and nothing below runs, so
        // binding stays uninitialized and no request is sent.
        if (!isNetworkAvailable()) {
            showNoInternetScreen(this)
        } else {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_create_account)
            intent.hasExtra("redirect")
            accountHandler = RegisterHandler(this)
            bindingHandler = RegisterBindingHandler(this, binding)
            zoneSpinner = binding.stateSpinner
            binding.setBindingHandler(bindingHandler)
            binding.setHandler(accountHandler)
            accountHandler!!.setBinding(binding)
            // Asks for the soft keyboard to be shown when the window opens.
            window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
            )
            AppHelper.objectAnimator(binding.registerTitle)
            binding.profileImage.background = AppCompatResources.getDrawable(
                this,
                R.drawable.profile_background
            )
            // The checked id from each group listener is stored and forwarded unchanged to
            // accountHandler.
            binding.isSubscribed.setOnCheckedChangeListener { group, checkedId ->
                subscribedValue = checkedId
                accountHandler!!.setSubscribed(subscribedValue)
            }
            binding.groupId.setOnCheckedChangeListener { group, checkedId ->
                groupId = checkedId
                accountHandler!!.setGroupId(groupId)
            }
            AppSharedPreference.applySettings(this)
            // The request starts after zoneSpinner and accountHandler are set, because the spinner
            // listeners built in bindRegisterData use both.
            registerApiCallback()
            binding.backButton.setOnClickListener {
                if (intent.hasExtra("splash")) {
                    launchActivity(SplashScreen::class.java)
                } else {
                    onBackPressed()
                }
            }
        }


    }


    /**
     * Returns true without adding any items.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }


    /**
     * Home calls onBackPressed and then finish. Every item, handled or not, is reported as
     * consumed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                finish()
            }
        }
        return true
    }


}
