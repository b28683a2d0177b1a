/*
 * Shows the customer's cart from the view-cart request. loadCart shows the progress view, fetches
 * the cart and hands a non-null body to showCart. showCart builds the product rows, binds the
 * handler and cart to the layout, lists the totals and stores the summed quantity in the customer
 * preferences. The cart reloads on every restart of the screen, and CartHandler calls loadCart
 * after it changes the cart.
 */
package lorvilia.opencart.mobikul

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.marsil.app.R
import lorvilia.opencart.mobikul.adapter.CartAdapter
import lorvilia.opencart.mobikul.databinding.ViewCartBinding
import lorvilia.opencart.mobikul.datamodel.CartItem
import lorvilia.opencart.mobikul.handlers.CartHandler
import lorvilia.opencart.mobikul.helper.AppConfig
import lorvilia.opencart.mobikul.helper.setToolbar
import lorvilia.opencart.mobikul.model.viewcartmodel.ViewCart
import lorvilia.opencart.mobikul.networkManager.RetrofitCallback
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** The customer's cart: its products (CartAdapter rows) and totals; CartHandler acts on them. */
class Cart : BaseActivity() {

    private lateinit var binding: ViewCartBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cart)
        setToolbar(binding.toolbar, getString(R.string.menu_cart), true)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Uses the network state recorded when the screen was created; with no network nothing is
        // requested.
        if (!isNetworkAvailable()) showNoInternet(this) else loadCart()
    }

    /** Asks the store for the cart and shows it; called again after each change to the cart. */
    fun loadCart() {
        binding.progressView.visibility = View.VISIBLE
        RetrofitCallback.viewCartCall(this, RetrofitCustomCallback(object : Callback<ViewCart> {
            override fun onResponse(call: Call<ViewCart>, response: Response<ViewCart>) {
                // The progress view is hidden on both success and failure, so it never stays up
                // after a reply.
                binding.progressView.visibility = View.GONE
                // A null body shows nothing new; the previous cart, if any, stays bound.
                response.body()?.let { showCart(it) }
            }

            override fun onFailure(call: Call<ViewCart>, t: Throwable) {
                binding.progressView.visibility = View.GONE
            }
        }, this))
    }

    private fun showCart(viewCart: ViewCart) {
        val items = ArrayList<CartItem>()
        viewCart.cart?.products?.forEach {
            // A null name or dominant colour becomes empty text, a null stock counts as in stock
            // and a null found_quantity as empty text. The product's total is passed in two
            // argument positions.
            items.add(CartItem(this, it.thumb, it.name ?: "", it.price, it.productId, it.model, it.key, it.total,
                it.reward, it.quantity, it.stock ?: true, it.option, it.total, it.dominantColor ?: "",
                it.hasOption, it.isCart(), it.found_quantity ?: ""))
        }
        val adapter = CartAdapter(this, items, viewCart)
        binding.recyclerView.adapter = adapter
        // The handler gets this load's cart and adapter, so each reload gives it fresh ones.
        binding.setCartHandler(CartHandler(this, viewCart, adapter))
        binding.setViewCart(viewCart)
        // The count is the number of product rows, not the summed quantity stored below.
        binding.setCartCount(items.size)
        // Cleared first so that a reload does not add a second set of total rows.
        binding.summaryLayout.removeAllViews()
        viewCart.cart?.totals?.forEach {
            val row = View.inflate(this, R.layout.confirm_order_total, null)
            row.findViewById<TextView>(R.id.title).text = it.title
            row.findViewById<TextView>(R.id.cost).text = it.text
            binding.summaryLayout.addView(row)
        }
        // Stores the summed quantity as text. Quantities "2", "1" and a non-numeric or null one
        // give 2 + 1 + 0 = 3, stored as "3".
        getCustomerSharedPreferences().edit().putString(AppConfig.cartItemsKey, items.sumOf {
            it.quantity?.toIntOrNull() ?: 0
        }.toString()).apply()
    }

    override fun onRestart() {
        super.onRestart()
        // Reloads without checking the network again, so returning from another screen always
        // sends the request.
        loadCart()
    }
}
