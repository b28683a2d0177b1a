/*
 * Reads the product id and an optional stock count from the extras, shows the passed name in the
 * toolbar, and loads the product with getProductCall while a spinner shows. A reply with a body is
 * bound to the layout, renames the toolbar, builds one row per product option and records the
 * product in two recently viewed stores. One ProductDetailHandler is created and shared by the
 * layout and every option adapter, so page actions and option taps reach the same handler. The
 * bound language falls back to "ar" when none is stored.
 */
package lorvilia.opencart.mobikul

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import androidx.databinding.DataBindingUtil
import com.marsil.app.R
import lorvilia.opencart.mobikul.adapter.ProductOptionAdapter2
import lorvilia.opencart.mobikul.databinding.ProductDetailBinding3
import lorvilia.opencart.mobikul.handlers.ProductDetailHandler
import lorvilia.opencart.mobikul.helper.setToolbar
import lorvilia.opencart.mobikul.model.getproduct.ProductDetail
import lorvilia.opencart.mobikul.model.getproduct.ProductOptionValue
import lorvilia.opencart.mobikul.networkManager.RetrofitCallback
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.roomdatabase.RecentViewedEntity
import lorvilia.opencart.mobikul.roomdatabase.RecentlyViewedRepository
import lorvilia.opencart.mobikul.roomdatabase.SearchEntity
import lorvilia.opencart.mobikul.utils.AppUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A product's page. Extras: "idOfProduct", "nameOfProduct" (the title until the product arrives),
 * optional "qty" (the stock the list card showed) and "isNotification" (opened from a push notification: back goes home).
 */
class ViewProductSimple : BaseActivity() {

    private lateinit var binding: ProductDetailBinding3
    private lateinit var handler: ProductDetailHandler
    /**
     * Readable from outside, but set only here. It is "" when the extra is missing.
     */
    var productId: String = ""
        private set
    /** The stock the opening list card showed, null when none. */
    var stock: Int? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        productId = intent.getStringExtra("idOfProduct") ?: ""
        // The extra may hold a number or text, so it goes through toString: 5 or "5" give 5, and
        // "abc" gives null.
        stock = intent.extras?.get("qty")?.toString()?.toIntOrNull()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_product_simple)
        setToolbar(binding.toolbar, intent.getStringExtra("nameOfProduct"), true)
        binding.setLng(AppUtils.getLanguage(this) ?: "ar")
        handler = ProductDetailHandler(this)
        binding.setHandler(handler)
        if (!isNetworkAvailable()) showNoInternet(this) else loadProduct()
    }

    private fun loadProduct() {
        // The spinner is hidden in both callbacks. A reply without a body hides it and shows
        // nothing.
        binding.spinKitView.visibility = View.VISIBLE
        RetrofitCallback.getProductCall(this, productId, RetrofitCustomCallback(object : Callback<ProductDetail> {
            override fun onResponse(call: Call<ProductDetail>, response: Response<ProductDetail>) {
                binding.spinKitView.visibility = View.GONE
                val product = response.body() ?: return
                binding.setProduct(product)
                // The server's name replaces the name that came with the extras.
                setToolbar(binding.toolbar, product.name, true)
                showOptions(product)
                rememberViewed(product)
            }

            override fun onFailure(call: Call<ProductDetail>, t: Throwable) {
                binding.spinKitView.visibility = View.GONE
            }
        }, this))
    }

    /** Keeps the product for the search screen's and the home page's recently viewed lists. */
    private fun rememberViewed(product: ProductDetail) {
        // A product without an id is not recorded in either store.
        val id = product.productId ?: return
        // options is a JSON array. The product counts as having options when it holds at least
        // one.
        val hasOptions = (product.options?.size() ?: 0) > 0
        RecentlyViewedRepository.addRecentSearch(this, SearchEntity().apply {
            productId = id; name = product.name; image = product.thumb; price = product.price
            specialPrice = product.formattedSpecial; hasOption = hasOptions
        })
        RecentlyViewedRepository.addRecentlyViewed(this, RecentViewedEntity().apply {
            productId = id; name = product.name; thumb = product.thumb; image = product.thumb
            price = product.price; special = product.special; specialPrice = product.formattedSpecial
            formattedSpecial = product.formattedSpecial; description = product.description
            // A product is in stock unless outOfstock is exactly true, so null counts as in stock.
            // It is in the wishlist only when wishlistStatus is exactly true.
            hasOption = hasOptions; isInStock = product.outOfstock != true; isInWishlist = product.wishlistStatus == true
            model = product.model; rating = product.rating.toString(); tax = product.tax; reviews = product.reviews
        })
    }

    /** A title and a row of values (ProductOptionAdapter2) per option; a tapped value goes to the handler. */
    private fun showOptions(product: ProductDetail) {
        // If the layout has no option container, no options are shown.
        val container = findViewById<LinearLayout>(R.id.customOptionLL) ?: return
        // The container is cleared, so loading again does not stack option rows.
        container.removeAllViews()
        for (element in product.options ?: return) {
            val option = element.asJsonObject
            // Each option object must hold "name", "product_option_value" and "product_option_id".
            // Gson's get returns null for a missing key, and reading a value from it then fails.
            val name = option.get("name").asString
            // The TypeToken keeps the list's element type, so Gson builds ProductOptionValue
            // objects.
            val values: List<ProductOptionValue> = Gson().fromJson(option.get("product_option_value"),
                object : TypeToken<List<ProductOptionValue>>() {}.type)
            container.addView(TextView(this).apply { text = name })
            val row = RecyclerView(this)
            row.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            // The option id is passed twice, once read as an Int and once as a String.
            row.adapter = ProductOptionAdapter2(product, values, handler, option.get("product_option_id").asInt,
                product.name, "", name, "", null,
                ProductOption(0, 0, null, "", null, null, null, null, values, name, option.get("product_option_id").asString, null))
            container.addView(row)
        }
    }

    override fun onBackPressed() {
        // This applies only when the screen was opened from a notification and nothing lies below
        // it in the task. Back then opens the home screen instead of leaving the app.
        if (intent.hasExtra("isNotification") && isTaskRoot) openHome() else super.onBackPressed()
    }

    private fun openHome() {
        startActivity(android.content.Intent(this, MainActivity::class.java))
        finish()
    }
}
