/*
 * Shows a product-return form for one order line. onCreate binds the layout with data binding,
 * sets the toolbar and wires the date button. When online, it requests form data using the
 * ORDER_ID and PRODUCT_ID extras. A response whose error is not 1 becomes the binding's request
 * variable, together with a ReturnOrderHandler. Its return reasons fill a spinner, which stores
 * the chosen reason id in its tag. The date picker writes the confirmed date, as yyyy-MM-dd, into
 * dateOrderedText.
 */
package lorvilia.opencart.mobikul.activity

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.DatePicker

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil

import com.marsil.app.R

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import lorvilia.opencart.mobikul.BaseActivity
import lorvilia.opencart.mobikul.databinding.ReturnOrderFormBinding
import lorvilia.opencart.mobikul.handlers.ReturnOrderHandler
import lorvilia.opencart.mobikul.helper.Constant
import lorvilia.opencart.mobikul.helper.setToolbar
import lorvilia.opencart.mobikul.model.returnorderrequestmodel.ReturnOrderRequest as ReturnOrderRequestEntity
import lorvilia.opencart.mobikul.model.returnorderrequestmodel.ReturnReason
import lorvilia.opencart.mobikul.networkManager.RetrofitCallback
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.utils.DialogHelper

class ReturnOrderRequest : BaseActivity() {
    /**
     * Assigned in onCreate before the callbacks, the spinner listener and the date picker read it.
     */
    lateinit var mBinding: ReturnOrderFormBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(
            this@ReturnOrderRequest,
            R.layout.activity_return_order_request
        )
        // The generated binding exposes toolbar as nullable, so the !! throws if it is absent; the
        // lookup below returns the view itself when its own id matches.
        val toolbarLayout: View = mBinding.toolbar!!
        val toolbar: Toolbar =
            toolbarLayout.findViewById<View>(R.id.toolbar) as Toolbar
        setToolbar(
            toolbar,
            getResources().getString(R.string.prod_return), true
        )
        mBinding.selectDateButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                showDatePicker()
            }
        })
        if (!isNetworkAvailable()) {
            showNoInternet(this)
        } else {
            requestReturnData(intent)
        }

    }

    private fun requestReturnData(intent: Intent) {
        val loadSampleDetailsCallback: Callback<ReturnOrderRequestEntity> =
            object : Callback<ReturnOrderRequestEntity> {
                override fun onFailure(call: Call<ReturnOrderRequestEntity>, t: Throwable) {
                    DialogHelper.dismissDialog()
                }

                override fun onResponse(
                    call: Call<ReturnOrderRequestEntity>,
                    response: Response<ReturnOrderRequestEntity>
                ) {
                    DialogHelper.dismissDialog()
                    val orderRequestEntity = response.body()
                    // An error value of 1 leaves the form unbound; a null body throws at the !!.
                    if (orderRequestEntity!!.error != 1) {
                        bindRequest(orderRequestEntity)
                    }
                }
            }
        // The dialog is shown before the call so that both callback paths can dismiss it.
        val customCallback = RetrofitCustomCallback(loadSampleDetailsCallback, this@ReturnOrderRequest)
                DialogHelper().toggleLoading(
            this@ReturnOrderRequest
        )
        // Both extras must be present; if either is missing, the !! throws before any request is
        // sent.
        RetrofitCallback.returnDataRequest(
            this@ReturnOrderRequest,
            intent.getStringExtra(Constant.ORDER_ID)!!,
            intent.getStringExtra(Constant.PRODUCT_ID)!!,
            customCallback
        )
    }

    /**
     * The handler receives the same binding, so it sees the spinner and date fields this activity
     * fills; a null reason list throws at the !!.
     */
    private fun bindRequest(body: ReturnOrderRequestEntity) {
        mBinding.setRequest(body)
        mBinding.setHandler(ReturnOrderHandler(this@ReturnOrderRequest, mBinding))
        val reasons: List<ReturnReason> = body.getReturnReasons()!!
        // With an empty list no adapter or listener is attached, so the spinner tag is never set.
        if (reasons.size != 0) {
            populateReasonSpinner(reasons)
        }
    }

    private fun populateReasonSpinner(reasons: List<ReturnReason>) {
        val spinner = mBinding.reasonSpinner
        val reasonStrings: MutableList<String> = ArrayList()
        for (i in reasons.indices) {
            reasonStrings.add(reasons[i].getName()!!)
        }
        val adapterReason =
            ArrayAdapter(this@ReturnOrderRequest, R.layout.item_spinner, reasonStrings as List<Any?>)
        spinner.setAdapter(adapterReason)
        // The spinner's tag is the only place the chosen reason is kept. Choosing entry 1 stores
        // reasons[1]'s id; for example, an id of "3" becomes the Int 3.
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parentView: AdapterView<*>?,
                selectedItemView: View?,
                position: Int,
                id: Long
            ) {
                // The id is converted to a string and parsed back to an Int, so an id that is not
                // an integer throws NumberFormatException.
                val reasonString: String = reasons[spinner.selectedItemPosition].getReturnReasonId().toString()
                mBinding.reasonSpinner.tag = reasonString.toInt()
            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {
            }
        }
    }


    /**
     * Opens a picker preset to today. The dialog gets a null listener, and its OK button is
     * replaced by DatePickerOkListener, which reads the picker and calls onDateSetListener.
     * Because of this, the text field changes only on OK, never on Cancel or dismissal.
     */
    private fun showDatePicker() {
        // initialize Calender Instance
        val calendar = Calendar.getInstance()
        // initialize Date Picker Dialog
        val datePickerDialog = DatePickerDialog(
            this@ReturnOrderRequest,
            R.style.AlertDialogTheme,
            null,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DATE)
        )
        val onDateSetListener: DatePickerDialog.OnDateSetListener = object : DatePickerDialog.OnDateSetListener {
            override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
                // The calendar is reused, so only its date fields change. The month arrives
                // zero-based: year Y, month 0, day 7 formats as Y-01-07.
                calendar[Calendar.YEAR] = year
                calendar[Calendar.MONTH] = month
                calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
                // Locale.US keeps the digits ASCII whatever the device locale is.
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                mBinding.dateOrderedText.text = sdf.format(
                    calendar.time
                )
            }
        }
        datePickerDialog.setButton(
            DialogInterface.BUTTON_POSITIVE,
            "OK",
            DatePickerOkListener(datePickerDialog, onDateSetListener)
        )
        datePickerDialog.setButton(
            DialogInterface.BUTTON_NEGATIVE,
            "Cancel",
            DialogInterface.OnClickListener { dialogInterface, _ -> dialogInterface.cancel() }
        )
        datePickerDialog.show()
        // These flags are set after show and still apply to the open dialog, so a tap outside it
        // dismisses without setting a date.
        datePickerDialog.setCancelable(true)
        datePickerDialog.setCanceledOnTouchOutside(true)
    }

    /**
     * Same test as ReturnInfo: an active network that is both connected and available.
     */
    fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            applicationContext.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected && activeNetworkInfo.isAvailable
    }

}
