/*
 * Shows the shipping-method step of checkout: it marks the earlier steps as done on the host
 * CheckoutActivity, fetches the shipping options for the stored address and turns every quote into
 * a radio button in a RadioGroup placed in the footer. getAddressID and setShippingMethod must be
 * called before the view is created, because onCreateView runs loadShippingMethods, which renders
 * any cached result and then, only for a non-guest address, requests fresh data. Picking a radio
 * button passes that quote's code and the input field text to CheckoutHandler3. When the server
 * and the stored preference both enable it, a GDPR consent checkbox gets a link that opens the
 * HTML consent text in a dialog.
 */
package lorvilia.opencart.mobikul.fragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.webkit.WebView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.ScrollView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.marsil.app.R
import retrofit2.Call
import retrofit2.Callback
import lorvilia.opencart.mobikul.CheckoutActivity
import lorvilia.opencart.mobikul.ViewIds
import lorvilia.opencart.mobikul.databinding.AddressFormBinding
import lorvilia.opencart.mobikul.handlers.CheckoutHandler3
import lorvilia.opencart.mobikul.helper.AppHelper
import lorvilia.opencart.mobikul.model.shippingmethodmodel.ShippingMethod
import lorvilia.opencart.mobikul.networkManager.RetrofitCallback
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.utils.AppSharedPreference
import lorvilia.opencart.mobikul.utils.DialogHelper

class ShippingMethodFragment : Fragment() {
    /**
     * Set only inside this fragment; null until onCreateView runs.
     */
    var binding: AddressFormBinding? = null
        private set
    /**
     * Null for guests or when never set, and then no network request is made.
     */
    private var addressId: String? = null
    /**
     * Cached response; onStop clears it, so after a restart only a fresh request fills it again.
     */
    private var shippingMethod: ShippingMethod? = null
    private var handler: CheckoutHandler3? = null
    private var shippingGroup: RadioGroup? = null
    /**
     * Set by a tap on the input field and read once by the scroll listener.
     */
    private var userTouched = false
    private var scrollListener: ViewTreeObserver.OnScrollChangedListener? = null
    private var typeface: Typeface? = null
    private val methodType  : String = "shippingMethod";

    override fun onCreateView(
        inflater: LayoutInflater,

        container: ViewGroup?, extras: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate<AddressFormBinding>(
            inflater, R.layout.fragment_shipping_method, container,
            false
        )

        // One RadioGroup is kept for the fragment's life and is filled again on each render.
        shippingGroup = RadioGroup(activity)
        typeface = ResourcesCompat.getFont(requireActivity(), R.font.cairo_regular)
        handler = CheckoutHandler3(requireActivity())
        // The handler gets the binding so it can read this form when a method is chosen.
        binding!!.setHandler(handler)
        handler!!.attachBinding(binding!!)
        binding?.defaultCheckBox?.typeface = typeface
        configureStepViews()
        loadShippingMethods()
        val appHelper = AppHelper
        appHelper.objectAnimator(binding!!.fieldFrame)
        appHelper.objectAnimator(binding!!.divider)
        appHelper.objectAnimator(binding!!.statusIcon)
        appHelper.objectAnimator(binding!!.hintText)
        (requireActivity() as CheckoutActivity).activityBinding?.shippingLayout?.visibility = View.GONE
        return binding!!.root
    }

    override fun onActivityCreated(extras: Bundle?) {
        super.onActivityCreated(extras)
        // Returns false, so the touch still reaches the field; it only notes that the user tapped.
        binding!!.inputField.setOnTouchListener { v: View?, event: MotionEvent? ->
            if (event != null && event.action == MotionEvent.ACTION_UP) {
                userTouched = true
            }
            false
        }
        val listener = ViewTreeObserver.OnScrollChangedListener {
            // Only the first scroll after a tap acts, because the flag is reset at once. For
            // example, with scrollY 400 and a 120 px submit button, the view scrolls to 520.
            if (userTouched) {
                userTouched = false
                binding!!.scrollView.smoothScrollTo(
                    0,
                    requireView().findViewById<ScrollView>(ViewIds.scrollView).scrollY + binding!!.submitButton.height
                )
            }
        }
        // Kept so onDestroyView can remove it.
        scrollListener = listener
        binding!!.scrollView.viewTreeObserver.addOnScrollChangedListener(listener)
    }

    /**
     * Steps 1 and 2 get their forms hidden, their tap icons shown and accent-coloured bars. The
     * step 2 and 3 number icons are shown and their labels turn black, which marks step 3 as the
     * current one.
     */
    private fun configureStepViews() {

        val checkoutActivity = (requireActivity() as CheckoutActivity)

        val binding = checkoutActivity.activityBinding

        binding!!.lnrFrm1.visibility = View.GONE
        binding.imgTap1.visibility = View.VISIBLE
        binding.viewTap1.setBackgroundColor(
            ContextCompat.getColor(
                checkoutActivity,
                R.color.accent_color
            )
        )

        binding.imgFmNo2.visibility = View.VISIBLE
        binding.txtStep2Number.setTextColor(checkoutActivity.getColor(R.color.black))
        binding.txtStep2Label.setTextColor(checkoutActivity.getColor(R.color.black))


        binding.lnrFrm2.visibility = View.GONE
        binding.imgTap2.visibility = View.VISIBLE
        binding.viewTap2.setBackgroundColor(
            ContextCompat.getColor(
                checkoutActivity,
                R.color.accent_color
            )
        )
        binding.imgFmNo3.visibility = View.VISIBLE
        binding.txtStep3Number.setTextColor(checkoutActivity.getColor(R.color.black))
        binding.txtStep3Label.setTextColor(checkoutActivity.getColor(R.color.black))
    }

    private fun loadShippingMethods() {
        val retrofitCallback: Callback<ShippingMethod> = object : Callback<ShippingMethod> {
            override fun onResponse(
                call: Call<ShippingMethod>,
                response: retrofit2.Response<ShippingMethod>,
            ) {
                DialogHelper.dismissDialog()
                // The body is stored before the isAdded check, so a response that arrives after
                // detach is still cached.
                shippingMethod = response.body()
                // Stops UI work on a fragment that is no longer attached.
                if (!isAdded) {
                    return
                }
                renderShippingMethods(shippingMethod!!)
            }

            override fun onFailure(call: Call<ShippingMethod>, t: Throwable) {}
        }
        // A result handed in through setShippingMethod is shown at once, before any request.
        if (shippingMethod != null && isAdded) {
            renderShippingMethods(shippingMethod!!)
        }
        // Guest checkouts have a null id, so they return here with only the cached result shown.
        val id = addressId ?: return
        DialogHelper().toggleLoading(requireActivity())
        RetrofitCallback.shippingMethodCheckoutCall(
            requireActivity(), methodType,
            id, RetrofitCustomCallback(retrofitCallback, requireActivity() as CheckoutActivity)
        )
    }

    private fun renderShippingMethods(shippingMethod: ShippingMethod) {
        if (shippingMethod.shippingMethods != null) {
            // Tracks whether the consent checkbox was shown, so it can be hidden in every other
            // case.
            var isGdprVisible: Boolean = false;

                    // Consent is shown only when the stored GDPR status is "1" and the response's
                    // gdprStatus is 1.
                    if (this@ShippingMethodFragment.context != null && AppSharedPreference.getGdprStatus(this@ShippingMethodFragment.context!!) == "1") {
                if (shippingMethod.shippingMethods!!.gdprStatus == 1) {
                    binding?.defaultCheckBox?.visibility = View.VISIBLE
                    val requireActivity = requireActivity()

                    // Arabic language code picks the Arabic stylesheet; every other code gets the
                    // English one.
                    val stylesheet = (requireActivity as CheckoutActivity).getString(if (AppSharedPreference.getLanguageCode(requireActivity) == "ar") R.string.ar_style else R.string.en_style)

                    // Wraps the server's consent content in an HTML page with the stylesheet and
                    // the Cairo font.
                    val strValue = "<html>" + stylesheet + "<body style=" +
                            "\"font-family: cairo\"" + ">" + shippingMethod.shippingMethods!!
                        .gdprContent + "</body></html>"

                    showGdprText(strValue)
                    isGdprVisible = true;
                }
            }
            if (!isGdprVisible) {
                binding?.defaultCheckBox?.visibility = View.GONE
            }
            // With no list at all, submit stops taking clicks and the input label is shown. Unlike
            // the empty case, it stays enabled.
            if (shippingMethod.shippingMethods!!.shippingMethods == null) {
                binding?.submitButton?.isClickable = false
                binding?.inputLabel?.visibility = View.VISIBLE
            } else {
                // Clears the old buttons so a second render does not add duplicates.
                shippingGroup?.removeAllViews()
                if (shippingMethod.shippingMethods!!.shippingMethods!!.size == 0) {
                    binding?.submitButton?.isClickable = false
                    binding?.submitButton?.isEnabled = false
                    binding?.inputLabel?.visibility = View.VISIBLE
                } else {
                    binding?.submitButton?.isClickable = true
                    binding?.inputLabel?.visibility = View.GONE
                    // One button per quote, not per method: two methods with 2 and 1 quotes give 3
                    // buttons.
                    for (shippingMethodObject in shippingMethod.shippingMethods!!.shippingMethods!!) {
                        for (i in shippingMethodObject.quote!!.indices) {
                            val shippingMethods = RadioButton(activity)
                            shippingMethods.typeface = typeface
                            shippingMethods.text = shippingMethodObject.quote!![i].title + " ( " + shippingMethodObject.quote!![i].text + " ) "
                            // The quote code in the tag is what the checked-change listener sends
                            // to the handler.
                            shippingMethods.tag = shippingMethodObject.quote!![i].code
                            shippingMethods.backgroundTintList = ContextCompat.getColorStateList(
                                    requireActivity() as CheckoutActivity, R.color
                                    .primary_color
                            )
                            shippingGroup?.addView(shippingMethods)
                            // This is set again for every button, but the lambda is the same each
                            // time, so the last one has the same effect.
                            shippingGroup?.setOnCheckedChangeListener { group, checkedId ->
                                if (handler != null) {
                                    // The checked view is looked up in the group, and its tag must
                                    // be a String.
                                    val selectedShippingMethod =
                                            group.findViewById<View>(checkedId).tag as String

                                    handler!!.selectShippingMethod(
                                            selectedShippingMethod,
                                            binding!!.inputField.text.toString()
                                    )
                                }
                                // Once a method is picked, the form layout is hidden.
                                binding?.formLayout?.visibility = View.GONE
                            }
                        }
                    }
                }
                // Clears the footer's children, including the group from an earlier render, before
                // the group is added again.
                if (binding!!.footerLayout.parent != null) {
                    binding!!.footerLayout.removeAllViews()
                }
                binding!!.footerLayout.addView(shippingGroup)
            }
        }
    }

    /**
     * Stores the address used by the next load; the "guest" value is turned into null.
     */
    fun getAddressID(addressId: String) {
        this.addressId = addressId
        if (addressId == "guest") {
            this.addressId = null
        }
    }

    /**
     * Gives a result to render as soon as the view is built.
     */
    fun setShippingMethod(shippingMethod: ShippingMethod) {
        this.shippingMethod = shippingMethod
    }

    override fun onDestroyView() {
        // Removes the stored scroll listener from the window decor view's observer, then drops the
        // reference.
        scrollListener?.let { activity?.window?.decorView?.viewTreeObserver?.removeOnScrollChangedListener(it) }
        scrollListener = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        // Drops the cache so a recreated view does not show stale shipping options.
        shippingMethod = null
    }

    /**
     * Sets the GDPR consent text on the checkbox; its link opens the given HTML in a dialog.
     *  @param gdprText
     */
    private fun showGdprText(gdprText: String?) {
        // The span below covers this string from offset 32 to its end, so the string must be
        // longer than 32 characters.
        val title = resources.getString(R.string.gdpr_check_value)
        val ss = SpannableString(title)
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                // A new dialog is built on every tap of the link.
                val dialog = Dialog(requireActivity())
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.terms_and_conditions_text)
                val web = dialog.findViewById<WebView>(R.id.webView)
                web.settings.setDisplayZoomControls(true)
                // Sizes the dialog container to the full screen size kept in AppHelper.
                val lp = RelativeLayout.LayoutParams(
                    AppHelper.screenWidth, AppHelper
                        .screenHeight
                )
                dialog.findViewById<View>(R.id.container).layoutParams = lp
                val close = dialog.findViewById<View>(R.id.close)
                close.setOnClickListener { dialog.dismiss() }
                try {

                    // With a null base URL the HTML loads with no origin; any exception is only
                    // printed.
                    web.loadDataWithBaseURL(null, gdprText!!, "text/html", "UTF-8", null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val btnOk = dialog.findViewById<View>(R.id.button3)
                btnOk.setOnClickListener { dialog.dismiss() }
                dialog.show()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Underlines the link part even where the theme's default style might not.
                ds.isUnderlineText = true
            }
        }
        ss.setSpan(clickableSpan, 32, title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding?.defaultCheckBox?.text = ss
        binding?.defaultCheckBox?.typeface = typeface
        binding?.defaultCheckBox?.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight stops the link from flashing a colour when tapped.
        binding?.defaultCheckBox?.highlightColor = Color.TRANSPARENT
    }


}
