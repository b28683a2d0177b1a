/*
 * Shows the checkout's payment-method step as a radio group with one button per method, labelled
 * with its title and tagged with its code; checking a button passes that code to the
 * AccountHandler presenter. The CheckoutActivity must call setPaymentMethod or setShippingDetails
 * before the view is created. A preset PaymentMethod is drawn at once; otherwise one is fetched
 * with the shipping method and comment; with neither set, nothing is listed. The stored
 * PaymentMethod also supplies the terms text that the agree checkbox label opens in a dialog, and
 * a one-shot scroll listener reacts to taps on the divider.
 */
package lorvilia.opencart.mobikul.fragment

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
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
import retrofit2.Response
import lorvilia.opencart.mobikul.CheckoutActivity
import lorvilia.opencart.mobikul.databinding.CheckoutBase
import lorvilia.opencart.mobikul.handlers.AccountHandler
import lorvilia.opencart.mobikul.ViewIds
import lorvilia.opencart.mobikul.model.paymentmethodmodel.PaymentMethod
import lorvilia.opencart.mobikul.networkManager.RetrofitCallback
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.helper.AppConfig
import lorvilia.opencart.mobikul.helper.AppHelper
import lorvilia.opencart.mobikul.helper.ResponseValidator
import lorvilia.opencart.mobikul.utils.AppUtils
import lorvilia.opencart.mobikul.utils.DialogHelper

class PaymentMethodFragment : Fragment() {
    /**
     * Null until onCreateView inflates the layout; every view access goes through it.
     */
    private var binding: CheckoutBase? = null
    /**
     * Set by setShippingDetails and only used to fetch methods when no PaymentMethod was preset.
     */
    private var shippingMethod: String? = null
    private var presenter: AccountHandler? = null
    private var comment: String? = null
    /**
     * Either preset by setPaymentMethod or stored from the response, so a later view creation
     * reuses it without a new request; the terms dialog reads its agreement text.
     */
    private var paymentMethod: PaymentMethod? = null
    /**
     * Armed by a finger lift on the divider and cleared by the next scroll change, so each tap
     * acts on one scroll change only.
     */
    private var scrolling = false
    /**
     * Kept so onDestroyView can unregister it.
     */
    private var scrollListener: ViewTreeObserver.OnScrollChangedListener? = null
    /**
     * Loaded in onCreateView before the label and radio buttons that use it are built.
     */
    private var typeface: Typeface? = null
    private val paymentMethodKey = "paymentMethod"


    /**
     * Hides the coupon title and turns the agree checkbox label into a link that opens the terms
     * dialog.
     */
    private fun setupTermsText() {
        binding?.couponTitle?.visibility = View.GONE
        val checkBox = binding?.agreeCheckBox
        val spannableString = SpannableString(checkBox?.text)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Until a PaymentMethod is known, taps on the link do nothing.
                if (paymentMethod != null) {
                    val dialog = Dialog(activity!!)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setContentView(R.layout.terms_and_conditions_text)
                    val webView = dialog.findViewById(R.id.webView) as WebView
                    webView.settings.displayZoomControls = true
                    webView.settings.javaScriptEnabled = true
                    val container = dialog.findViewById(R.id.container) as View
                    // Sizes the dialog content to the screen size kept in AppHelper.
                    container.layoutParams = RelativeLayout.LayoutParams(
                        AppHelper.screenWidth,
                        AppHelper.screenHeight
                    )
                    // Picks the Arabic or English style block by app language and places it before
                    // the body, whose font is set to cairo.
                    val cssStyle = if (AppUtils.getLanguage(activity!!) == "ar")
                        (activity as CheckoutActivity).getString(R.string.ar_style)
                    else
                        (activity as CheckoutActivity).getString(R.string.en_style)
                    val data =
                        "<html>" + cssStyle + "<body style=" + "\"font-family: cairo\"" + ">" + paymentMethod?.paymentMethods?.textAgreeInfo + "</body></html>"
                    // The 100 ms delayed post runs the load after dialog.show() below has already
                    // been called.
                    webView.postDelayed({
                        // Relative links or resources in the agreement HTML resolve against
                        // AppConfig.baseUrl.
                        webView.loadDataWithBaseURL(AppConfig.baseUrl, data, "text/html", "utf-8", null)
                    }, 100)
                    dialog.findViewById<View>(R.id.button3).setOnClickListener { dialog.dismiss() }
                    dialog.findViewById<View>(R.id.close).setOnClickListener { dialog.dismiss() }
                    dialog.show()
                }
            }

            // Keeps the default link drawing from super but removes its underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
        // The link covers the label from its fifth character on
        spannableString.setSpan(clickableSpan, 4, checkBox?.text!!.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        checkBox?.text = spannableString
        checkBox?.typeface = typeface
        // highlightColor is the background drawn while the link is pressed; the text uses the same
        // primary color.
        checkBox?.highlightColor = ContextCompat.getColor(context!!, R.color.primary_color)
        checkBox?.setTextColor(ContextCompat.getColor(context!!, R.color.primary_color))
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        checkBox?.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Fills the container with payment options, either from the stored PaymentMethod or by
     * requesting them; preset data takes precedence over shipping details.
     */
    private fun loadPaymentMethods() {
        val paymentMethodCheckoutCallback: Callback<PaymentMethod?> = object : Callback<PaymentMethod?> {
            override fun onResponse(call: Call<PaymentMethod?>, response: Response<PaymentMethod?>) {
                // The loading dialog opened before the request is dismissed first, whatever the
                // validation result.
                DialogHelper.dismissDialog()
                if (ResponseValidator.isResponseValid(activity, response, false)) {
                    // Stored so the terms dialog and any later view creation use this response.
                    paymentMethod = response.body()
                    val group = RadioGroup(activity)
                    // The list is asserted non-null, so a response without it throws here; an
                    // empty list shows the subtitle text instead of buttons.
                    if (response.body()?.paymentMethods?.paymentMethods!!.isNotEmpty()) {
                        binding?.subtitleText?.visibility = View.GONE
                        for (i in response.body()?.paymentMethods?.paymentMethods!!.indices) {
                            val button = RadioButton(activity)
                            button.text = response.body()?.paymentMethods?.paymentMethods!![i].title
                            // The method code travels in the tag and is read back as a String when
                            // the button is checked.
                            button.tag = response.body()?.paymentMethods?.paymentMethods!![i].code
                            button.typeface = typeface
                            group.addView(button)
                        }
                        // Checking a button sends its code to the presenter and hides frameLayout.
                        group.setOnCheckedChangeListener { group, checkedId ->
                            presenter!!.getPaymentMethod(group.findViewById<View>(checkedId).tag as String)
                            binding?.frameLayout?.visibility = View.GONE
                        }
                        binding!!.container?.addView(group)
                    } else {
                        // With no methods, the submit button stops taking clicks and the subtitle
                        // is shown.
                        binding?.submitButton?.isClickable = false
                        binding?.subtitleText?.visibility = View.VISIBLE
                    }
                }
            }

            override fun onFailure(call: Call<PaymentMethod?>, t: Throwable) {
            }
        }
        when {
            // Builds the same buttons as the response path, but from stored data and without a
            // loading dialog; here the empty case also disables the submit button.
            paymentMethod != null -> {
                val group = RadioGroup(activity)
                if (paymentMethod?.paymentMethods?.paymentMethods!!.isNotEmpty()) {
                    for (i in paymentMethod?.paymentMethods?.paymentMethods!!.indices) {
                        val button = RadioButton(activity)
                        button.text = paymentMethod?.paymentMethods?.paymentMethods!![i].title
                        button.tag = paymentMethod?.paymentMethods?.paymentMethods!![i].code
                        button.typeface = typeface
                        group.addView(button)
                    }
                    group.setOnCheckedChangeListener { group, checkedId ->
                        presenter?.getPaymentMethod(group.findViewById<View>(checkedId).tag as String)
                        binding?.frameLayout?.visibility = View.GONE
                    }
                    binding!!.container?.addView(group)
                } else {
                    binding?.submitButton?.isClickable = false
                    binding?.submitButton?.isEnabled = false
                    binding?.subtitleText?.visibility = View.VISIBLE
                }
            }
            // comment is asserted non-null, so setShippingDetails must have set both values; the
            // loading dialog stays up until onResponse dismisses it.
            shippingMethod != null -> {
                DialogHelper().toggleLoading(activity!!)
                RetrofitCallback.paymentMethodCheckoutCall(
                    activity!!,
                    paymentMethodKey,
                    comment!!,
                    shippingMethod!!,
                    RetrofitCustomCallback(
                        paymentMethodCheckoutCallback,
                        activity as CheckoutActivity
                    )
                )
            }
        }
    }

    /**
     * Hides lnrFrm3, shows imgTap3 and imgFmNo4, gives viewTap3 the accent color and turns the
     * step-4 number and label black. Each line casts the activity, so the fragment must be hosted
     * by CheckoutActivity, and Context.getColor(int) needs API 23 or higher.
     */
    private fun updateCheckoutSteps() {
        (activity as CheckoutActivity).activityBinding!!.lnrFrm3.visibility = View.GONE
        (activity as CheckoutActivity).activityBinding!!.imgTap3.visibility = View.VISIBLE
        activity as CheckoutActivity
        (activity as CheckoutActivity).activityBinding!!.viewTap3.setBackgroundColor(ContextCompat.getColor(activity!!, R.color.accent_color))
        (activity as CheckoutActivity).activityBinding!!.imgFmNo4.visibility = View.VISIBLE
        (activity as CheckoutActivity).activityBinding!!.txtStep4Number.setTextColor((activity as CheckoutActivity).getColor(R.color.black))
        (activity as CheckoutActivity).activityBinding!!.txtStep4Label.setTextColor((activity as CheckoutActivity).getColor(R.color.black))
    }

    /**
     * Must be called before the view is created for loadPaymentMethods to use it.
     */
    fun setPaymentMethod(paymentMethod: PaymentMethod) {
        this.paymentMethod = paymentMethod
    }

    /**
     * Both values feed the fetch in loadPaymentMethods, which asserts comment non-null.
     */
    fun setShippingDetails(shippingMethod: String, comment: String) {
        this.shippingMethod = shippingMethod
        this.comment = comment
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Returning false leaves the touch unconsumed; only ACTION_UP arms the scroll.
        binding!!.divider.setOnTouchListener { _, event ->
            if (event != null) if (event.action == MotionEvent.ACTION_UP) {
                scrolling = true
            }
            false
        }
        // Looked up by ViewIds.scrollView in the fragment's root view, which exists once
        // onCreateView has returned.
        val scrollView = view!!.findViewById(ViewIds.scrollView) as ScrollView
        val listener = ViewTreeObserver.OnScrollChangedListener {
            try {
                if (!scrolling) {
                    return@OnScrollChangedListener
                } else {
                    // The flag is cleared before scrolling, so the scroll changes that
                    // smoothScrollTo itself causes return early instead of scrolling again.
                    scrolling = false
                    // Nothing to scroll once the fragment's view is gone
                    val currentScrollView = view?.findViewById<ScrollView>(ViewIds.scrollView)
                        ?: return@OnScrollChangedListener
                    // Scrolls on by the submit button's height from the current position; for
                    // example, scrollY 300 and a 120 px button give smoothScrollTo(0, 420).
                    val scrollY = currentScrollView.scrollY
                    binding?.let { currentScrollView.smoothScrollTo(0, scrollY + it.submitButton.height) }
                        ?: throw NullPointerException()
                    return@OnScrollChangedListener
                }
            } catch (ex: IllegalStateException) {
            }
        }
        scrollListener = listener
        scrollView.viewTreeObserver.addOnScrollChangedListener(listener)
    }

    /**
     * The binding, presenter and typeface must exist before setupTermsText and loadPaymentMethods
     * use them, and the presenter gets the same binding that uses it as handler.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment_method, container, false)
        presenter = AccountHandler(activity!!)
        presenter!!.setBinding(binding!!)
        binding!!.setHandler(presenter)
        typeface = ResourcesCompat.getFont(activity!!, R.font.cairo_regular)
        setupTermsText()
        updateCheckoutSteps()
        loadPaymentMethods()
        AppHelper.objectAnimator(binding!!.footerLayout)
        AppHelper.objectAnimator(binding!!.divider)
        AppHelper.objectAnimator(binding!!.closeIcon)
        AppHelper.objectAnimator(binding!!.totalText)
        (activity as CheckoutActivity).activityBinding?.headerLayout?.visibility = View.GONE
        return binding!!.root
    }

    /**
     * Asks the window's decor view observer to remove the stored listener and drops the reference
     * before super tears down the view.
     */
    override fun onDestroyView() {
        scrollListener?.let { activity?.window?.decorView?.viewTreeObserver?.removeOnScrollChangedListener(it) }
        scrollListener = null
        super.onDestroyView()
    }
}
