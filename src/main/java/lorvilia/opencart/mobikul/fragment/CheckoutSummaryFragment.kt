/*
 * Builds the summary screen in code: a scroll view around a padded column that holds a line
 * container and a continue button. One cart request made when the view is created fills the
 * container with a text line per product and per total. The container is kept in a field so the
 * callback can reach it after the view is returned.
 */
package lorvilia.opencart.mobikul.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.marsil.app.R
import lorvilia.opencart.mobikul.helper.addFragment
import lorvilia.opencart.mobikul.model.viewcartmodel.ViewCart
import lorvilia.opencart.mobikul.networkManager.RetrofitCallback
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The checkout's opening summary (CheckoutActivity with "check"): the cart's products and
 * totals; continue goes on to the payment address step.
 */
class CheckoutSummaryFragment : Fragment() {

    private var lines: LinearLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        // 16 dp turned into pixels; at density 2.0 this is 32 px on each side.
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val column = LinearLayout(context)
        column.orientation = LinearLayout.VERTICAL
        column.setPadding(padding, padding, padding, padding)
        val summary = LinearLayout(context)
        summary.orientation = LinearLayout.VERTICAL
        lines = summary
        val next = Button(context)
        next.setText(R.string.continue2)
        // Adds the payment step on top of this one in the checkout container; the cast requires
        // the host to be an AppCompatActivity.
        next.setOnClickListener {
            (activity as AppCompatActivity).addFragment(R.id.checkout_container, PaymentAddressFragment(),
                PaymentAddressFragment::class.java.simpleName)
        }
        column.addView(summary)
        column.addView(next)
        val scroll = ScrollView(context)
        scroll.addView(column)
        loadCart()
        return scroll
    }

    private fun loadCart() {
        val host = activity ?: return
        RetrofitCallback.viewCartCall(host, RetrofitCustomCallback(object : Callback<ViewCart> {
            override fun onResponse(call: Call<ViewCart>, response: Response<ViewCart>) {
                val cart = response.body()?.cart ?: return
                val summary = lines ?: return
                // Cleared first so a second response replaces the lines instead of adding to them.
                summary.removeAllViews()
                // A product named Shirt with quantity 2 and total 10.00 gives the line "Shirt x 2:
                // 10.00"; a null name or quantity is left blank.
                cart.products?.forEach { addLine(summary, "${it.name ?: ""} x ${it.quantity ?: ""}", it.total) }
                cart.totals?.forEach { addLine(summary, it.title ?: "", it.text) }
            }

            override fun onFailure(call: Call<ViewCart>, t: Throwable) {
                t.printStackTrace()
            }
        }, host))
    }

    private fun addLine(summary: LinearLayout, label: String, value: String?) {
        val line = TextView(summary.context)
        // A null value leaves nothing after the colon.
        line.text = "$label: ${value ?: ""}"
        summary.addView(line)
    }
}
