/*
 * Runs the checkout screen and confirms the order through two payment paths that end in the same
 * Retrofit confirm call. The screen opens with a summary or address fragment, and setOrderData
 * stores the order and payment code that the later steps read. The pay button starts the MFSDK
 * path: initiateSession builds a bottom sheet with an embedded card view, initiatePayment fills
 * its payment-method grid, and buildPaymentRequest pays and then calls confirmOrderCall. The other
 * path arrives in onActivityResult with request code 242, where a Transaction result supplies
 * checkoutId and paymentId before retryConfirmOrder. Both confirmations share
 * confirmOrderCallback, which shows a failure dialog or hands the response to handleOrderResponse,
 * and that opens OrderPlaceActivity and finishes.
 */
package lorvilia.opencart.mobikul

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.marsil.app.R
import com.cybefen.sdk.entity.paymentstatus.MFGetPaymentStatusResponse
import com.cybefen.sdk.utils.MFBaseURL
import com.cybefen.sdk.views.MFResult
import com.cybefen.sdk.views.MFSDK
import com.zentero.mobile.connect.exception.PaymentError
import com.zentero.mobile.connect.provider.Transaction
import com.zentero.mobile.connect.provider.TransactionType

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import lorvilia.opencart.mobikul.databinding.CheckoutBinding2
import lorvilia.opencart.mobikul.databinding.CybeFenBinding
import lorvilia.opencart.mobikul.callbacks.ItemActionListener
import lorvilia.opencart.mobikul.callbacks.ItemSelectionListener
import lorvilia.opencart.mobikul.callbacks.PaymentOptionsAdapter
import lorvilia.opencart.mobikul.handlers.CheckoutHandler2
import lorvilia.opencart.mobikul.helper.addFragment
import lorvilia.opencart.mobikul.helper.setToolbar
import lorvilia.opencart.mobikul.hyperpay.base.HyperPayBaseActivity
import lorvilia.opencart.mobikul.model.confirmmodel.ConfirmOrder
import lorvilia.opencart.mobikul.model.confirmordermodel.ConfirmOrder as ConfirmOrderModel
import lorvilia.opencart.mobikul.fragment.ConfirmOrderFragment
import lorvilia.opencart.mobikul.fragment.PaymentAddressFragment
import lorvilia.opencart.mobikul.fragment.PaymentMethodFragment
import lorvilia.opencart.mobikul.fragment.ShippingMethodFragment
import lorvilia.opencart.mobikul.fragment.CheckoutSummaryFragment
import lorvilia.opencart.mobikul.networkManager.RetrofitCallback
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.utils.AppUtils

/**
 * This class describe the flow of all the fragment that are added subsequently while the checkout process.
 */

class CheckoutActivity : HyperPayBaseActivity(), View.OnClickListener {
    /**
     * Set in onCreate; the other methods reach views through safe calls on it, so their view
     * updates do nothing while it is null.
     */
    var activityBinding: CheckoutBinding2? = null
    /**
     * Second confirm argument in retryConfirmOrder. It is set by setHyperPayCheckoutId or, when
     * still null, from the transaction in onActivityResult, and retryConfirmOrder does nothing
     * while it is null.
     */
    private var checkoutId: String? = null
    /**
     * Assigned in onCreate, then cast to a non-null type in retryConfirmOrder and
     * confirmOrderCall, so either call made before onCreate has assigned it throws.
     */
    private var confirmOrderCallback: Callback<ConfirmOrderModel>? = null

    /**
     * Set by setOrderData and overwritten by a successful 242 result. retryConfirmOrder asserts it
     * non-null.
     */
    private var paymentId: String? = null
    /**
     * Created only in setupPaymentList, which is why initiateSession checks isInitialized before
     * attaching it.
     */
    private lateinit var payAdapter: PaymentOptionsAdapter
    /**
     * Last item picked in the payment grid, written by the adapter's item listener.
     */
    private var selectedPayment: f.d.a.h.h.c_2? = null
    private var payOptions: ItemSelectionListener? = null
    /**
     * Bottom sheet layout, inflated anew on each successful initiateSession. While it is null,
     * setupPaymentList and buildPaymentRequest touch no views.
     */
    private var layoutBinding: CybeFenBinding? = null
    private var bottomSheet: BottomSheetDialog? = null
    /**
     * Raw value from setSesssion. buildPaymentRequest converts it with toInt, so a non-numeric
     * string throws there, while null passes on as null.
     */
    private var session:String? = null
    val logTag = "CheckoutActivity"
    /**
     * These request codes and the reload result code are matched in onActivityResult.
     */
    private val requestCodeCheckout = 101
    private val requestCodeOrder = 201
    private val resultCodeReload = 200
    private val requestCodeConfirm = 1001

    /**
     * Places the order again with the stored HyperPay checkout id and payment code.
     */

    fun retryConfirmOrder() {
        // Needs both checkoutId and paymentId. Only checkoutId is checked, so a null paymentId
        // with a set checkoutId throws at the assertion.
        if (checkoutId != null) {
            RetrofitCallback.confirmOrderCall(this, "1", checkoutId!!, paymentId!!, null, RetrofitCustomCallback(confirmOrderCallback as Callback<ConfirmOrderModel>, this as BaseActivity))
        }
    }

    /**
     * Used to place a order after success from cybefen payment gateway.
     */
    private fun confirmOrderCall(invoiceId: String, json: JSONObject, paymentId: String) {
        // On a network failure onRequestFailure hides this bar again.
        activityBinding?.progressBar?.visibility = View.VISIBLE
        // invoice_id is written into the serialized status JSON, so the confirm call carries the
        // gateway status and the invoice id in one object.
        json.put("invoice_id", invoiceId.toString())
        // The CybeFen payment id goes in the slot that retryConfirmOrder fills with the
        // HyperPay checkout id, and the payment code comes from ConfirmOrderFragment.
        RetrofitCallback.confirmOrderCall(this, "1", paymentId.toString(), ConfirmOrderFragment.getHyperpayCode(), json, RetrofitCustomCallback(confirmOrderCallback as Callback<ConfirmOrderModel>, this as BaseActivity))
    }

    /**
     * Behave as initial point for starting a payment process for transaction using cybefen gateway.
     */
    private fun initiatePayment() {
        activityBinding?.progressBar?.visibility = View.VISIBLE
        // Test mode prices in KWD and live mode in SAR. testMode is required once cybefen_v2 is
        // present.
        val total = currentOrder?.`continue`?.orderDetails?.total
        val amountBody=
        if (currentOrder != null && currentOrder?.`continue`?.cybefen_v2 != null && currentOrder?.`continue`?.cybefen_v2?.testMode!!){
            f.d.a.h.h.a(total, "KWD")
        }else{
            f.d.a.h.h.a(total, "SAR")
        }
        // The SDK language is "ar" only when the stored language is exactly "ar"; any other value,
        // null included, gives "en".
        MFSDK.initiatePayment( amountBody, if (AppUtils.AppSharedPreference.getLanguage(this)!= "ar") "en" else "ar") {
            if (it is MFResult.Success) {
                logTag

                "Response: ${Gson().toJson(it.response)}"

                // The success response is cast and its a() result asserted non-null before it
                // becomes the grid; a null or another type throws inside this callback.
                setupPaymentList((it.response as f.d.a.h.h.b_2).a()!!)
            } else if (it is MFResult.Fail) {
                logTag

                "Fail: ${Gson().toJson(it.error)}"
            }
            // Runs after either outcome, so the bar is hidden on success and on failure alike.
            activityBinding?.progressBar?.visibility = View.GONE

        }
    }

    /**
     * Behave as intermediate point for a payment process with a transaction using cybefen gateway.
     */
    private fun initiateSession() {
        activityBinding?.progressBar?.visibility = View.VISIBLE
        MFSDK.initiateSession {

            if (it is MFResult.Success){
                this.layoutBinding =
                    CybeFenBinding.inflate(LayoutInflater.from(this))
                layoutBinding?.setIsProcessing(false)
                layoutBinding?.setHandler(CheckoutHandler2(this))
                // The pay button starts initiateSession and initiatePayment back to back. If the
                // payment list already exists it is attached here; otherwise setupPaymentList
                // attaches it to this binding later.
                if (::payAdapter.isInitialized) {
                    layoutBinding?.subCatList?.setLayoutManager(GridLayoutManager(this, 5))
                    layoutBinding?.subCatList?.setAdapter(payAdapter)
                }


                // The session response is cast to the type renderCard takes; a different type
                // throws a ClassCastException.
                layoutBinding?.embeddedView?.renderCard(it.response as f.d.a.h.b_2)

                // A fresh binding is inflated on every success, so each call shows a new sheet
                // built from this layout.
                showBottomSheet()


            }  else if (it is MFResult.Fail) {
                logTag

                "Fail: ${Gson().toJson(it.error)}"
                // The failure reaches the user as the JSON form of the SDK error.
                this.showErrorMessage(
                    this,
                    Gson().toJson(it.error)
                )

            } else {
                print("else")
            }
        }
        // Runs once MFSDK.initiateSession returns, whichever branch its callback takes.
        activityBinding?.progressBar?.visibility = View.GONE
    }

    /**
     * Builds the payment request from the current order and pays through the embedded card view.
     */
    private fun buildPaymentRequest() {
        val cybefen_v2 = currentOrder?.`continue`?.cybefen_v2
        // Every address field is null when the order, its continue block, the payload or the
        // address is missing.
        val customerAddress = f.d.a.h.f.a()
        customerAddress.block = currentOrder?.`continue`?.cybefen_v2?.payload?.address?.block
        customerAddress.street = currentOrder?.`continue`?.cybefen_v2?.payload?.address?.street
        customerAddress.houseBuildingNo = currentOrder?.`continue`?.cybefen_v2?.payload?.address?.houseBuildingNo
        customerAddress.address = currentOrder?.`continue`?.cybefen_v2?.payload?.address?.address
        customerAddress.addressInstructions = currentOrder?.`continue`?.cybefen_v2?.payload?.address?.addressInstructions
        val tags = ArrayList<Any>()
        // Tags are copied only when a payload exists; otherwise an empty list is sent.
        if (cybefen_v2?.payload != null && cybefen_v2 != null) {
            cybefen_v2.payload?.tags?.let { tags.addAll(it) }
        }
        // Arguments are positional. session is converted here with toInt, the order id is passed
        // as a string, and each payload value is null when any link before it is missing.
        val invoiceRequest = f.d.a.h.f.b_2(
            session?.toInt(),
            currentOrder?.`continue`?.cybefen_v2?.payload?.customerEmail,
            currentOrder?.`continue`?.cybefen_v2?.payload?.apiPassword,
            currentOrder?.`continue`?.cybefen_v2?.payload?.category,
            currentOrder?.`continue`?.cybefen_v2?.payload?.currency,
            currentOrder?.`continue`?.cybefen_v2?.payload?.customerName,
            currentOrder?.`continue`?.cybefen_v2?.payload?.customerReference,
            currentOrder?.`continue`?.cybefen_v2?.payload?.defaultLang,
            currentOrder?.`continue`?.cybefen_v2?.payload?.displayCurrencyIso,
            currentOrder?.`continue`?.cybefen_v2?.payload?.failUrl,
            currentOrder?.`continue`?.orderId?.toString(),
            currentOrder?.`continue`?.cybefen_v2?.payload?.language,
            currentOrder?.`continue`?.cybefen_v2?.payload?.mobileCountryCode,
            customerAddress,
            currentOrder?.`continue`?.cybefen_v2?.payload?.paymentGateway,
            tags,
            null,
        )
        // Show progress
        layoutBinding?.spinKit?.visibility = View.VISIBLE

        //Execute payment

        layoutBinding?.embeddedView?.executePayment(
            this@CheckoutActivity,
            invoiceRequest,
            if (AppUtils.AppSharedPreference.getLanguage(this)!= "ar") "en" else "ar",
            { invoiceId,  response ->

                if (response is MFResult.Success) {
                    // Success
                    bottomSheet?.dismiss()
                    logTag
                    "Response: ${Gson().toJson(response.response)}"
                    // The whole status response is serialized and later passed to
                    // confirmOrderCall, which adds invoice_id to it.
                    val json = JSONObject(
                        Gson().toJson(
                            response.response
                        )
                    )
                    // Proceeds only when the first status entry has a non-empty paymentId. Every
                    // entry is then scanned, so each one that passes the check below sends its own
                    // confirm call.
                    if ((response.response as MFGetPaymentStatusResponse).b() != null &&
                        (response.response as MFGetPaymentStatusResponse).b()!![0] != null &&
                        (response.response as MFGetPaymentStatusResponse).b()!![0].paymentId != null &&
                        (response.response as MFGetPaymentStatusResponse).b()!![0].paymentId.toString().isNotEmpty()
                    ) {
                        (response.response as MFGetPaymentStatusResponse).b()!!.forEach {

                            if (it.c() == "Succss" ) {
                                // The invoice id is a() turned into an Int and back into a String,
                                // and a null a() throws. The entry's own paymentId becomes the
                                // payment id.
                                confirmOrderCall(
                                    (response.response as MFGetPaymentStatusResponse).a()!!.toInt()
                                        .toString(), json, it.paymentId)
                            }
                        }
                    }

                }
                else if (response is MFResult.Fail) {
                    logTag
                    // On failure the sheet stays open: the spinner is hidden and the error shows
                    // inline in the total text view as well as in the error dialog.
                    layoutBinding?.spinKit?.visibility = View.GONE
                    layoutBinding?.grandTotalResponseTxtValue?.visibility = View.VISIBLE
                    layoutBinding?.grandTotalResponseTxtValue?.text = response.error.message?.toString()

                    "Fail: ${Gson().toJson(response.error)}"
                    showErrorMessage(this@CheckoutActivity, Gson().toJson(response.error))
                } else {
                    logTag

                    "else invoiceId: $invoiceId"
                }
                logTag

                "invoiceId: $invoiceId"
                // Hides the activity's bar whichever branch ran.
                activityBinding?.progressBar?.visibility = View.GONE
            })
    }

    /**
     * Passes the success heading and message as extras, then finishes, so going back from the
     * order-placed screen does not return to checkout.
     */
    private fun openOrderPlaced(model: ConfirmOrderModel) {
        val intent = Intent(this@CheckoutActivity, OrderPlaceActivity::class.java)
        intent.putExtra("heading", model.success?.headingTitle)
        intent.putExtra(
            "message",
               model.success?.textMessage
        )

                startActivity(intent)
        finish()
    }

    /**
     * Builds a new adapter on each call. The listener records the chosen item and highlights its
     * index.
     */
    private fun setupPaymentList(paymentMethod: ArrayList<f.d.a.h.h.c_2>) {
        val manager = GridLayoutManager(this, 5)
        payAdapter = PaymentOptionsAdapter(
            paymentMethod,
            payOptions,
            object : ItemActionListener {
                override fun onItemAction(view: View?, selectedIndex: Int, item: f.d.a.h.h.c_2) {
                    selectedPayment = item
                    payAdapter.selectItem(selectedIndex)
                }
            })
        // Only takes effect if initiateSession already inflated the sheet; otherwise
        // initiateSession attaches payAdapter when its callback runs.
        layoutBinding?.subCatList?.setLayoutManager(manager)
        layoutBinding?.subCatList?.setAdapter(payAdapter)
    }

    /**
     * Empty hook, called in onCreate only after the network check passes and the handler is set.
     */
    private fun onSetupHook() {}

    private fun showFailedPaymentDialog(message: String?) {

        val dialog = AlertDialog.Builder(this).create()

        // The background is cleared first with a transparent ColorDrawable and again with the
        // transparent resource, so only the custom layout is visible.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        dialog.setCanceledOnTouchOutside(true)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()

        val layoutView: View = LayoutInflater.from(this).inflate(R.layout.dialog_failed_payment, null)
        // show() runs before setContentView, so the inflated layout replaces the content of the
        // window the dialog has already created.
        dialog.window!!.setContentView(layoutView)
        val cancelButton = layoutView.findViewById<TextView>(R.id.btn_cancel)
        val errorMsg = layoutView.findViewById<TextView>(R.id.errorMsg)

        errorMsg.text = message

        // Cancel dismisses through DialogDismissListener, and a touch outside also closes the
        // dialog.
        cancelButton.setOnClickListener(
            DialogDismissListener(
                dialog
            )
        )

    }

    fun isNetworkConnected(): Boolean {
        // Returns true only when an active network exists and reports itself both connected and
        // available; no active network gives false.
        val cm = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val ni = cm.activeNetworkInfo
        return ni != null && ni.isConnected && ni.isAvailable
    }

    fun handleOrderResponse(orderResponse: ConfirmOrderModel) {

        // A response without success is ignored here. The toast prefers success.textMessage and
        // falls back to message.
        if (orderResponse.success != null) {
            val headingTitle = orderResponse.success?.textMessage ?: orderResponse.message
            Toast.makeText(this@CheckoutActivity, headingTitle, Toast.LENGTH_LONG).show()

            openOrderPlaced(orderResponse)
        }
    }
    fun onRequestFailure(t: Throwable) {
        // Failure path for confirm calls: shows the throwable's message, or the generic error
        // string when it has none.
        activityBinding?.progressBar?.visibility = View.GONE
        showErrorMessage(this, t.message ?: getString(R.string.error_message))
    }

    fun executePayment() {
        // Uses layoutBinding from a successful initiateSession; without it the safe call skips the
        // embedded payment.
        buildPaymentRequest()
    }
    /**
     * Various points of receiving the result from starting a activity for a result.
     */
    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The checks below are separate ifs, so one result can match several. For example, request
        // 201 with result 200 runs both the order restart and the reload restart.
        if (requestCode == requestCodeCheckout) {
            if (resultCode == RESULT_OK) {
                finish()
                startActivity(intent)
            }
        }
        // Any result for requestCodeOrder restarts the screen with the same intent, whatever the
        // resultCode.
        if (requestCode == requestCodeOrder) {
            finish()
            startActivity(intent)
        }
        if (resultCode == resultCodeReload) {
            val reloadIntent = intent
            finish()
            startActivity(reloadIntent)
        }
        // retryConfirmOrder still needs checkoutId and does nothing while it is null.
        if (requestCode == requestCodeConfirm) {
            retryConfirmOrder()
        }

        // For request 242 the result code picks the branch: 100 confirms, 101 cancels, 102 shows
        // the error.
        if (requestCode == 242) {
            resultCode.toString()

            when (resultCode) {
                100 -> {
                    val transaction: Transaction? =
                        data!!.getParcelableExtra("com.zentero.mobile.connect.checkout.dialog.CHECKOUT_RESULT_TRANSACTION")
                    // paymentId is replaced with the value from the transaction's payment params
                    // before the confirm call uses it.
                    paymentId = transaction!!.paymentParams.j()
                    data.getStringExtra("com.zentero.mobile.connect.checkout.dialog.CHECKOUT_RESULT_RESOURCE_PATH")
                    val msg = "CheckoutActivity Data onActivityResult:--->${transaction.transactionType}" +
                            " * ${TransactionType.SYNC}"
                    // Both transaction types fill checkoutId the same way, and only when
                    // setHyperPayCheckoutId has not already set it.
                    if(transaction.transactionType == TransactionType.SYNC){

                        if(checkoutId == null){
                            checkoutId = transaction.paymentParams?.h()
                        }

                    }else{
                        if(checkoutId == null){
                            checkoutId = transaction.paymentParams?.h()
                        }
                    }

                    retryConfirmOrder()

                }
                101 -> {
                    // Cancel only shows a toast and closes checkout; no confirm call is made.
                    Toast.makeText(this, "payment canceled", Toast.LENGTH_LONG).show()
                    finish()
                }
                102 -> {
                    val error = data!!.getParcelableExtra<PaymentError?>("com.zentero.mobile.connect.checkout.dialog.CHECKOUT_RESULT_ERROR")
                    val errorJsonObj = "CheckoutActivity Data:--->${Gson().toJson(error)}"
                        var errorJson = JSONObject()
                        // If c() is not valid JSON, the exception is caught and errorJson stays
                        // empty. The message then falls back to errorMessage and, when that is
                        // null, to the generic string.
                        if (error?.c() !=null) {
                            try {
                                errorJson = JSONObject(error.c())
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    // handle the error
                    val errorMessage = if (errorJson.has("description")) {
                        errorJson.getString("description")
                    } else if (error?.errorMessage != null) {
                        error.errorMessage
                    } else {
                        getString(R.string.error_message)
                    }
                    showFailedPaymentDialog(errorMessage)

                }
            }
        }
    }

    override fun onBackPressed() {
        // The sheet is dismissed and the payment container hidden before the back stack is
        // examined, whatever it holds.
        if(bottomSheet != null){
            bottomSheet?.dismiss()
        }
        activityBinding?.paymentContainer?.visibility =View.GONE
        // With one entry or none the activity finishes. Confirm-order or payment-method on top is popped.
        // Shipping-method on top with two entries pops back one step, for example Address then
        // Shipping returns to Address. Deeper shipping stacks fall through to super and the
        // fade-out, then finish. Any other fragment on top makes the back press do nothing.
        val backStackCount = supportFragmentManager.backStackEntryCount
        if (backStackCount > 1) {
            val fragmentTag =
                supportFragmentManager.getBackStackEntryAt(backStackCount - 1).name
            if (fragmentTag.equals(
                    ConfirmOrderFragment::class.java.simpleName,
                    ignoreCase = true
                ) || fragmentTag.equals(
                    PaymentMethodFragment::class.java.simpleName,
                    ignoreCase = true
                )
            ) {
                supportFragmentManager.popBackStack()
                return
            }
            if (!fragmentTag.equals(
                    ShippingMethodFragment::class.java.simpleName,
                    ignoreCase = true
                )
            ) {
                return
            }
            if (backStackCount == 2) {
                supportFragmentManager.popBackStack()
                return
            }
            super.onBackPressed()
            overridePendingTransition(R.anim.nothing, R.anim.fadeout)
        }
        finish()
    }

    override fun onClick(v: View?) {}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enables vector drawables from resources before any layout is inflated.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        activityBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_checkout2
        )

        hideSoftKeyboard(activityBinding!!.root)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setToolbar(toolbar, getString(R.string.checkout), true)
        // The navigation button finishes directly and skips the back-stack handling in
        // onBackPressed.
        toolbar!!.setNavigationIcon(R.drawable.cross_black)

        toolbar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                finish()
            }
        })

        // Offline, only the no-network message appears: no handler and no fragment are set, but
        // the callback and pay button below are still wired.
        if (!isNetworkConnected()) {
            showNoNetwork(this)
        } else {
            activityBinding?.handler = CheckoutHandler2(this)
            onSetupHook()

            // The "check" extra selects the summary fragment; otherwise checkout starts at the
            // address step. The tag is the class's simple name, the same form onBackPressed
            // compares back-stack entry names with.
            val checkoutFragment =
                if (intent.hasExtra("check")) {

                    CheckoutSummaryFragment() to CheckoutSummaryFragment::class.java

                } else {

                    PaymentAddressFragment() to PaymentAddressFragment::class.java
                }

            addFragment(
                R.id.checkout_container,
                checkoutFragment.first,
                checkoutFragment.second.simpleName
            )

        }

        confirmOrderCallback = object : Callback<ConfirmOrderModel> {
            override fun onResponse(
                call: Call<ConfirmOrderModel>,
                response: Response<ConfirmOrderModel>
            ) {

                // A non-null body with error 1 shows the failure dialog. Every other case goes to
                // handleOrderResponse, and the body assertion there throws when the body is null.
                if (response.body() != null && response.body()!!.error == 1) {
                    showFailedPaymentDialog(response.body()!!.message)
                } else {
                    handleOrderResponse(response.body()!!)
                }
            }

            override fun onFailure(call: Call<ConfirmOrderModel>, t: Throwable) {
               onRequestFailure(t)

            }
        }


            layoutBinding?.reset?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                        if (bottomSheet != null) {
                            bottomSheet?.hide()

                            bottomSheet?.dismiss()
                        }
                }
            })

            activityBinding?.payButton?.setOnClickListener( {
                if ("CYBEFEN_API_KEY_PLACEHOLDER" == "") {
                    showErrorMessage(this, "Missing API Key.. You can get it from here: https://cybefen.readme.io/docs/demo-information")
                } else {
                    // Set TEST baseUrl
                    if (OrderHolder.getOrder() != null && OrderHolder.getOrder()?.`continue`?.cybefen_v2!=null &&OrderHolder.getOrder()?.`continue`?.cybefen_v2?.testMode!!) {
                        MFSDK.init(
                            MFBaseURL.TEST.a(),
                            "CYBEFEN_API_KEY_PLACEHOLDER"
                        )
                    }else{
                        // Live mode takes api_key from the order and asserts it non-null.
                        MFSDK.init(
                            MFBaseURL.LIVE.a(),
                            OrderHolder.getOrder()?.`continue`?.cybefen_v2?.api_key!!.toString()
                        )
                    }

                    // Both calls start together: the session builds the sheet and the payment call
                    // fills the grid. The card view can pay only after the session succeeds.
                    initiateSession()
                    initiatePayment()
                }
            })

    }
    /**
     * Does nothing before initiateSession inflates the layout. The sheet is not cancelable, so it
     * closes only through dismiss: on payment success, the reset button or a back press.
     */
    fun showBottomSheet() {
        layoutBinding?.let { binding ->
            bottomSheet = BottomSheetDialog(this)
            bottomSheet!!.setContentView(binding.root)
            bottomSheet!!.setCancelable(false)
            bottomSheet!!.show()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {

        return true
    }
    /**
     * A non-null id stops onActivityResult from replacing it with the transaction's value.
     */
    fun setHyperPayCheckoutId(id: String?) {
        checkoutId = id
    }
    fun setSesssion(value: String?) {
        session = value
    }

    fun openSettings(view: View){
    }
    /**
     * currentOrder lives in the companion, so it belongs to the class and not to one activity
     * instance, and it keeps the last order set until setOrderData replaces it.
     */
    companion object OrderHolder{
        private var currentOrder: ConfirmOrder? = null

        fun getOrder(): ConfirmOrder? {
            return currentOrder
        }
    }
    fun setOrderData(order: ConfirmOrder?, paymentId: String){
        // Every later read of currentOrder, from the pay button and the request builders, sees
        // this order. The payment container shown here is hidden again by onBackPressed.
        currentOrder = order
        this.paymentId = paymentId.toString()
        activityBinding?.paymentContainer?.visibility = View.VISIBLE
    }
}
