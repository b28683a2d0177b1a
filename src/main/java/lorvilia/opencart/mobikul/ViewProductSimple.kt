package lorvilia.opencart.mobikul

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.marsil.app.R
import lorvilia.opencart.mobikul.databinding.ProductDetailBinding3
import lorvilia.opencart.mobikul.handlers.ProductDetailHandler
import lorvilia.opencart.mobikul.helper.setToolbar
import lorvilia.opencart.mobikul.model.getproduct.ProductDetail
import lorvilia.opencart.mobikul.networkManager.RetrofitCallback
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.utils.AppUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A product's page. Extras: "idOfProduct", "nameOfProduct" (the title until the product arrives),
 * optional "qty" and "isNotification" (opened from a push notification: back goes home).
 */
class ViewProductSimple : BaseActivity() {

    private lateinit var binding: ProductDetailBinding3
    var productId: String = ""
        private set
    /** The quantity the caller asked for, "1" when none. */
    var quantity: String = "1"
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        productId = intent.getStringExtra("idOfProduct") ?: ""
        quantity = intent.extras?.get("qty")?.toString()?.takeIf { it.isNotEmpty() } ?: "1"
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_product_simple)
        setToolbar(binding.toolbar, intent.getStringExtra("nameOfProduct"), true)
        binding.setLng(AppUtils.getLanguage(this) ?: "ar")
        binding.setHandler(ProductDetailHandler(this))
        if (!isNetworkAvailable()) showNoInternet(this) else loadProduct()
    }

    private fun loadProduct() {
        binding.spinKitView.visibility = View.VISIBLE
        RetrofitCallback.getProductCall(this, productId, RetrofitCustomCallback(object : Callback<ProductDetail> {
            override fun onResponse(call: Call<ProductDetail>, response: Response<ProductDetail>) {
                binding.spinKitView.visibility = View.GONE
                val product = response.body() ?: return
                binding.setProduct(product)
                setToolbar(binding.toolbar, product.name, true)
            }

            override fun onFailure(call: Call<ProductDetail>, t: Throwable) {
                binding.spinKitView.visibility = View.GONE
            }
        }, this))
    }

    override fun onBackPressed() {
        if (intent.hasExtra("isNotification") && isTaskRoot) openHome() else super.onBackPressed()
    }

    private fun openHome() {
        startActivity(android.content.Intent(this, MainActivity::class.java))
        finish()
    }
}
