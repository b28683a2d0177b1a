/*
 * Builds the last checkout step, an order summary, from a ConfirmOrder and hands the chosen
 * payment method to a PaymentHandler or to the host activity. The caller must call setConfirmOrder
 * and getPaymentcode before the view is created, because bindConfirmOrder runs only from
 * onCreateView, and only when an order is set. bindConfirmOrder fills in the bank instruction web
 * view, the shipping and payment method text, the payment and shipping address lines, the product
 * list and the total rows. It then uses paymentCode to pick which handler setup runs. onCreateView
 * also changes the step indicator of the host CheckoutActivity, so the fragment only works inside
 * that activity.
 */
package lorvilia.opencart.mobikul.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.marsil.app.R
import lorvilia.opencart.mobikul.CheckoutActivity
import lorvilia.opencart.mobikul.adapter.ConfirmOrderAdapter
import lorvilia.opencart.mobikul.databinding.ContentDetailBinding
import lorvilia.opencart.mobikul.datamodel.ConfirmOrderItem
import lorvilia.opencart.mobikul.handlers.PaymentHandler
import lorvilia.opencart.mobikul.helper.AppConfig
import lorvilia.opencart.mobikul.helper.AppHelper
import lorvilia.opencart.mobikul.model.confirmmodel.ConfirmOrder
import lorvilia.opencart.mobikul.utils.AppSharedPreference

class ConfirmOrderFragment : Fragment() {
    private var binding2: ContentDetailBinding? = null
    private var confirmOrder: ConfirmOrder? = null
    private var typeface: Typeface? = null
    private var handlers: PaymentHandler? = null
    /**
     * Set by getPaymentcode and read once in bindConfirmOrder; if it is null or matches none of
     * the codes, no payment setup runs.
     */
    private var paymentCode: String? = null
    private var viewCache: HashMap<Int, View>? = null

    /**
     * These codes are matched against paymentCode; only the first four have public getters for
     * other classes.
     */
    companion object {
        private const val PAYMENT_HYPERPAY = "hyperpay"
        private const val PAYMENT_HYPERPAY_MADA = "hyperpay_mada"
        private const val PAYMENT_HYPERPAY_STC = "hyperpay_stc"
        private const val PAYMENT_CYBEFEN = "cybefen_v2"
        private const val PAYMENT_NOON = "noonpayments"
        private const val PAYMENT_APGSENANGPAY = "apgsenangpay"

        fun getHyperpayCode(): String {
            return PAYMENT_HYPERPAY
        }

        fun getHyperpayMadaCode(): String {
            return PAYMENT_HYPERPAY_MADA
        }

        fun getHyperpayStcCode(): String {
            return PAYMENT_HYPERPAY_STC
        }

        fun getCybefenCode(): String {
            return PAYMENT_CYBEFEN
        }
    }

    /**
     * This does not rebind an existing view, so it must be called before onCreateView for the
     * summary to show.
     */
    fun setConfirmOrder(confirmOrder: ConfirmOrder) {
        this.confirmOrder = confirmOrder
    }

    /**
     * The handler and the typeface are set before bindConfirmOrder because its payment branches
     * use handlers!! and the address views copy typeface.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding2 = DataBindingUtil.inflate(inflater, R.layout.fragment_confirm_order, container, false)
        updateCheckoutSteps()
        handlers = PaymentHandler(activity!!)
        binding2!!.setHandler(handlers)
        typeface = ResourcesCompat.getFont(activity!!, R.font.cairo_regular)
        binding2!!.checkBox.typeface = typeface
        // The handler gets the box's current checked state on every toggle, read back from the
        // view rather than from the lambda parameters.
        binding2!!.checkBox.setOnCheckedChangeListener { _, _ ->
            val isChecked = binding2!!.checkBox.isChecked
            handlers!!.onConnectivityChanged(isChecked)
        }
        if (confirmOrder != null) {
            bindConfirmOrder()
        }

        val appHelper = AppHelper
        appHelper.objectAnimator(binding2!!.imageFrame)
        appHelper.objectAnimator(binding2!!.divider)
        appHelper.objectAnimator(binding2!!.mainImage)
        appHelper.objectAnimator(binding2!!.ratingText)
        return binding2!!.root
    }

    /**
     * It assumes continue, orderDetails, products, totals and each product's quantity and
     * totalText are non-null; any missing one throws a NullPointerException while the view is
     * being created.
     */
    private fun bindConfirmOrder() {
        val appSharedPreference = AppSharedPreference
        val bankInstruction = confirmOrder!!.`continue`!!.bank_instruction
        if (!bankInstruction.isNullOrEmpty()) {
            binding2!!.priceText.visibility = View.VISIBLE
            val webView = binding2?.descriptionWebView as WebView
            val webSettings = webView.settings
            webSettings.javaScriptEnabled = true
            // Picks the style head by the stored language code: exactly "ar" gets the Arabic style
            // and any other code gets the English one.
            val headString = getString(if (appSharedPreference.getLanguageCode(activity!!) == "ar") R.string.ar_style else R.string.en_style)
            val mimeType = "text/html"
            val encoding = "utf-8"
            val html = "<html>" + headString + "<body style=\"font-family: cairo\">" + bankInstruction + "</body></html>"
            // The load is posted 100 ms later on a Handler bound to the current thread's looper,
            // while the view becomes visible at once. AppConfig.getBaseUrl() is the base for
            // resolving relative URLs in the HTML.
            Handler().postDelayed({
                webView.loadDataWithBaseURL(AppConfig.getBaseUrl(), html, mimeType, encoding, null)
            }, 100)
            binding2?.descriptionWebView?.visibility = View.VISIBLE
            // titleText gets the raw instruction markup as plain text, unlike the web view, which
            // renders it.
            binding2!!.titleText.text = bankInstruction
            binding2!!.subtitleText.visibility = View.VISIBLE
        }
        val shippingMethod = confirmOrder!!.`continue`!!.orderDetails?.shippingMethod
        if (!shippingMethod.isNullOrEmpty()) {
            binding2!!.discountText.visibility = View.VISIBLE
            binding2!!.brandText.visibility = View.VISIBLE
            // Legacy mode turns the server's HTML into styled spans, so tags in the method name
            // are rendered, not shown as text.
            binding2!!.brandText.text = HtmlCompat.fromHtml(shippingMethod, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
        val paymentMethod = confirmOrder!!.`continue`!!.orderDetails?.paymentMethod
        if (!paymentMethod.isNullOrEmpty()) {
            binding2!!.oldPriceText.visibility = View.VISIBLE
            binding2!!.quantityText.visibility = View.VISIBLE
            binding2!!.quantityText.text = HtmlCompat.fromHtml(paymentMethod, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
        // Payment address lines go into topLayout and shipping address lines into contentLayout,
        // each appended in this order.
        addPaymentAddressViews()
        addShippingAddressViews()
        val products = confirmOrder!!.`continue`!!.orderDetails!!.products
        val itemList = ArrayList<ConfirmOrderItem>()
        // One ConfirmOrderItem is made per product in server order; an empty list gives an empty
        // recycler.
        for (index in 0 until products!!.size) {
            itemList.add(ConfirmOrderItem(activity, products[index].image, products[index].name, products[index].quantity!!, products[index].totalText!!, products[index].option, products[index].model, products[index].priceText))
        }
        binding2!!.itemsRecycler.adapter = ConfirmOrderAdapter(activity!!, itemList)
        binding2!!.itemsRecycler.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding2!!.itemsRecycler.setHasFixedSize(true)
        // Nested scrolling is turned off so the list scrolls with the enclosing scroll view
        // instead of on its own.
        ViewCompat.setNestedScrollingEnabled(binding2!!.itemsRecycler, false)

        // Plain hyperpay uses the mada checkout data
        when (paymentCode) {
            PAYMENT_HYPERPAY -> {
                handlers!!.setCheckoutId(confirmOrder!!.`continue`!!.hyperpayMada!!.code!!, confirmOrder!!.`continue`!!.hyperpayMada!!.testMode!!, paymentCode!!)
            }
            PAYMENT_HYPERPAY_STC -> {
                handlers!!.setCheckoutId(confirmOrder!!.`continue`!!.hyperpay_stc!!.code!!, confirmOrder!!.`continue`!!.hyperpay_stc!!.testMode!!, paymentCode!!)
            }
            PAYMENT_CYBEFEN -> {
                // This assumes the host context is CheckoutActivity. CybeFen hands the order to
                // the activity and hides the bottom layout instead of preparing a checkout id
                // here.
                binding2?.bottomLayout?.visibility = View.GONE
                (context as CheckoutActivity).setOrderData(confirmOrder, paymentCode!!)
            }
            PAYMENT_HYPERPAY_MADA -> {
                handlers!!.setCheckoutId(confirmOrder!!.`continue`!!.hyperpayMada!!.code!!, confirmOrder!!.`continue`!!.hyperpayMada!!.testMode!!, paymentCode!!)
            }
            PAYMENT_NOON -> {
                handlers!!.setConfirmOrder(confirmOrder!!, paymentCode!!)
            }
            PAYMENT_APGSENANGPAY -> {
                // apgsenangpay is handed over with an empty string as its second argument.
                handlers!!.setApgsenangpay(confirmOrder!!.`continue`!!.apgsenangpay!!, "")
            }
        }
        // Each total inflates its own row with title and cost and appends it to infoLayout. Rows
        // are only added, so this must run once per fresh binding.
        val totals = confirmOrder!!.`continue`!!.totals!!
        for (index in 0 until totals.size) {
            val rootView = View.inflate(activity, R.layout.confirm_order_total, null) as LinearLayout

            val titleText = rootView.findViewById<View>(R.id.title) as TextView
            val costText = rootView.findViewById<View>(R.id.cost) as TextView
            titleText.text = totals[index].title
            costText.text = totals[index].text
            binding2!!.infoLayout.addView(rootView)
        }
    }

    /**
     * The host must be a CheckoutActivity whose activityBinding is already set; otherwise the cast
     * or the !! throws during onCreateView.
     */
    private fun updateCheckoutSteps() {
        (activity as CheckoutActivity).activityBinding!!.apply {
            lnrFrm4.visibility = View.GONE
            imgTap4.visibility = View.VISIBLE
            viewTap4.setBackgroundColor(ContextCompat.getColor(activity!!, R.color.accent_color))
            imgFmNo5.visibility = View.VISIBLE
            txtStep4Label.setTextColor((activity as CheckoutActivity).getColor(R.color.black))
            txtStep5Label.setTextColor((activity as CheckoutActivity).getColor(R.color.black))
        }
    }

    /**
     * A separator is added only between parts that are present. Example: address1 "12 Main", no
     * address2 and city "Riyadh" give "12 Main,Riyadh". With only city "Riyadh", the line is
     * "Riyadh".
     */
    private fun addShippingAddressViews() {
        val nameText = TextView(activity)
        val addressTwoText = TextView(activity)
        val zoneCodeText = TextView(activity)
        val telephoneText = TextView(activity)

        val orderDetails = confirmOrder!!.`continue`!!.orderDetails
        val nameValue = orderDetails!!.shippingFirstname + " " + orderDetails.shippingLastname
        val address1Value = orderDetails.shippingAddress1 ?: ""
        val address2Value = if (orderDetails.shippingAddress2.isNullOrEmpty()) "" else {
            if (address1Value.isNotEmpty()) {
                ",${orderDetails.shippingAddress2}"
            } else {
                "${orderDetails.shippingAddress2}"
            }
        }
        val cityValue = if (orderDetails.shippingCity.isNullOrEmpty()) "" else {
            // A comma goes before the city only if address1 or address2 is non-empty, so a line
            // never starts with a comma.
            if (address2Value.isEmpty() && address1Value.isEmpty()) {
                orderDetails.shippingCity!!
            } else {
                "," + orderDetails.shippingCity!!
            }
        }
        val zoneCodeValue = (orderDetails.shippingZone ?: "")
        // With zone "Z" and postcode "11564" the line is "Z-11564"; with no zone it is just
        // "11564".
        val postCodeValue = if (orderDetails.shippingPostcode.isNullOrEmpty()) "" else {
            if (zoneCodeValue.isEmpty()) {
                orderDetails.shippingPostcode!!
            } else {
                "-" + orderDetails.shippingPostcode!!
            }
        }

        if (nameValue.isNotBlank()) {
            System.out.println(" ******** 1 $nameValue")
            nameText.text = nameValue
            binding2!!.contentLayout.addView(nameText)
        }
        // Each line is added only if its joined text is not blank, so a missing part leaves no
        // empty row.
        if ("$address1Value$address2Value$cityValue".isNotBlank()) {
            System.out.println(" ******** 2 $address1Value$address2Value$cityValue")
            addressTwoText.text = "$address1Value$address2Value$cityValue"
            binding2!!.contentLayout.addView(addressTwoText)
        }
        if ("$zoneCodeValue$postCodeValue".isNotBlank()) {
            System.out.println(" ******** 3 $zoneCodeValue$postCodeValue")
            zoneCodeText.text = "$zoneCodeValue$postCodeValue"
            binding2!!.contentLayout.addView(zoneCodeText)
        }
        if(!orderDetails.telephone.isNullOrEmpty()){
            // The localized telephone label is joined to the number with " -".
            telephoneText.text = activity!!.resources.getString(R.string.telephone)+" -"+orderDetails.telephone
            binding2!!.contentLayout.addView(telephoneText)
        }

        // Hide the shipping section when no address line was added
        if(nameValue.isBlank() && "$address1Value$address2Value$cityValue".isBlank() && "$zoneCodeValue$postCodeValue".isBlank() && orderDetails.telephone.isNullOrEmpty()){
            // Only when all four shipping lines were skipped are checkBox and stockText hidden;
            // contentLayout itself stays visible.
            binding2!!.checkBox.visibility = View.GONE
            binding2!!.stockText.visibility = View.GONE
        }

        // Setting the typeface after addView still styles the text, and views that were never
        // added are unaffected.
        nameText.typeface = typeface
        addressTwoText.typeface = typeface
        zoneCodeText.typeface = typeface
        telephoneText.typeface = typeface
    }

    /**
     * Unlike the shipping block, all four payment lines are always added, and the separators
     * always appear: an empty address2 gives "12 Main,,Riyadh".
     */
    private fun addPaymentAddressViews() {
        val nameText = TextView(activity)
        val addressOneText = TextView(activity)
        val zoneCodeText = TextView(activity)
        val telephoneText = TextView(activity)

        val orderDetails = confirmOrder!!.`continue`!!.orderDetails
        nameText.text = orderDetails!!.paymentFirstname + " " + orderDetails.paymentLastname
        addressOneText.text = orderDetails.paymentAddress1 + "," + orderDetails.paymentAddress2 + "," + orderDetails.paymentCity
        zoneCodeText.text = orderDetails.paymentZone + "-" + orderDetails.paymentPostcode
        // The telephone comes from the same orderDetails.telephone field used by the shipping
        // block.
        telephoneText.text = activity!!.resources.getString(R.string.telephone)+" -"+orderDetails.telephone

        binding2!!.topLayout.addView(nameText)
        binding2!!.topLayout.addView(addressOneText)
        binding2!!.topLayout.addView(zoneCodeText)
        binding2!!.topLayout.addView(telephoneText)
        nameText.typeface = typeface
        addressOneText.typeface = typeface
        zoneCodeText.typeface = typeface
        telephoneText.typeface = typeface
    }

    /**
     * Despite its name, this stores the code; it must be called before onCreateView for the
     * payment branch to see it.
     */
    fun getPaymentcode(code: String) {
        this.paymentCode = code
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cache is cleared when the view is destroyed, while the fragment's order and payment
        // state are kept for a later onCreateView.
        clearViewCache()
    }

    fun clearViewCache() {
        viewCache?.clear()
    }
}
