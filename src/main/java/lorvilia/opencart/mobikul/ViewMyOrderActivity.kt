/*
 * Shows the order id and the status passed in at once, then fetches the order with
 * getOrderInfoCall. showOrder replaces the status line, fills the payment fields and rebuilds the
 * table. The table gets one OrderedProductsBinding row per product, then one text line per total,
 * both in the server's order. Each product row opens ReturnOrderRequest with the order id and that
 * product's id.
 */
package lorvilia.opencart.mobikul

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.marsil.app.R
import lorvilia.opencart.mobikul.activity.ReturnOrderRequest
import lorvilia.opencart.mobikul.databinding.CustomOrderViewBinding
import lorvilia.opencart.mobikul.databinding.OrderedProductsBinding
import lorvilia.opencart.mobikul.helper.Constant
import lorvilia.opencart.mobikul.model.orderinfomodel.OrderInfo
import lorvilia.opencart.mobikul.networkManager.RetrofitCallback
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * One order ("mOrderId", shown with its "status"): payment address, products and totals. Tapping
 * a product asks to return it.
 */
class ViewMyOrderActivity : BaseActivity() {

    private lateinit var binding: CustomOrderViewBinding
    private var orderId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes "", which still goes into the header and the request.
        orderId = intent.getStringExtra("mOrderId") ?: ""
        binding = DataBindingUtil.setContentView(this, R.layout.custom_order_view_page)
        binding.orderId.text = getString(R.string.order_id) + " #" + orderId
        // The status extra is shown until the order arrives, then showOrder overwrites it.
        binding.orderInfo.text = intent.getStringExtra("status") ?: ""
        if (!isNetworkAvailable()) showNoInternet(this) else loadOrder()
    }

    private fun loadOrder() {
        RetrofitCallback.getOrderInfoCall(this, orderId, RetrofitCustomCallback(object : Callback<OrderInfo> {
            override fun onResponse(call: Call<OrderInfo>, response: Response<OrderInfo>) {
                response.body()?.let { showOrder(it) }
            }

            override fun onFailure(call: Call<OrderInfo>, t: Throwable) {
                t.printStackTrace()
            }
        }, this))
    }

    private fun showOrder(order: OrderInfo) {
        // Date and status are joined by two spaces. If either is null, only the other is shown.
        binding.orderInfo.text = listOfNotNull(order.dateAdded, order.status).joinToString("  ")
        binding.paymentFnameText.text = order.paymentFirstname ?: ""
        binding.paymentLnameText.text = order.paymentLastname ?: ""
        binding.paymentCityText.text = order.paymentCity ?: ""
        binding.paymentCountryText.text = order.paymentCountry ?: ""
        // The table is cleared first, so a repeated reply replaces the rows instead of adding to
        // them.
        binding.orderTable.removeAllViews()
        order.products?.forEach { product ->
            val row = OrderedProductsBinding.inflate(layoutInflater)
            row.titleText.text = product.name ?: ""
            row.valueText1.text = product.model ?: ""
            row.valueText2.text = product.quantity ?: ""
            row.valueText3.text = product.price ?: ""
            row.valueText4.text = product.total ?: ""
            // The checkbox is hidden, and a tap on the row is the only action.
            row.checkBox.visibility = View.GONE
            row.root.setOnClickListener {
                // The listener holds this row's product, so each row requests a return of its own
                // product.
                startActivity(Intent(this, ReturnOrderRequest::class.java)
                    .putExtra(Constant.ORDER_ID, orderId)
                    .putExtra(Constant.PRODUCT_ID, product.productId))
            }
            binding.orderTable.addView(row.root)
        }
        order.totals?.forEach { total ->
            val line = TextView(this)
            // A null title or text leaves that side blank, for example title "Total" and text
            // "10.00" give "Total: 10.00".
            line.text = "${total.title ?: ""}: ${total.text ?: ""}"
            binding.orderTable.addView(line)
        }
    }
}
