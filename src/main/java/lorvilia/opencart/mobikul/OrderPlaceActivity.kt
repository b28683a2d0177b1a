/*
 * Shows the order confirmation using a heading and an HTML message taken from the launching
 * intent, and resets the stored cart count to "0". The same message also appears as a short popup.
 * The back key and the continue button both lead to MainActivity.
 */
package lorvilia.opencart.mobikul

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.Menu
import androidx.databinding.DataBindingUtil
import com.marsil.app.R
import lorvilia.opencart.mobikul.databinding.OrderPlacedBinding
import lorvilia.opencart.mobikul.helper.AppConstants
import lorvilia.opencart.mobikul.helper.openActivity
import lorvilia.opencart.mobikul.helper.putData
import lorvilia.opencart.mobikul.helper.setToolbar
import lorvilia.opencart.mobikul.utils.DialogHelper

class OrderPlaceActivity : BaseActivity() {

    lateinit var mBinding: OrderPlacedBinding

    /**
     * Back opens MainActivity with CLEAR_TOP, so any screens above an existing MainActivity are
     * removed, and then finishes this one.
     */
    override fun onBackPressed() {
        System.out.println(" ************************** ")
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_order_placed)
        // The extras are required; launching without them throws here.
        val extra = intent.extras!!
        mBinding.heading.setText(extra.getString("heading"))
        // The message is rendered as HTML in the view, while the popup below shows the raw string.
        mBinding.msg.setText(Html.fromHtml(extra.getString("message")))
        val toolbar = mBinding.toolbar2?.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        setToolbar(toolbar, getString(R.string.order_placed), true)

        // reset cart count
        putData(AppConstants.getCustomerSharedPreference()) { putString("cartItems", "0") }
        val dialogHelper = DialogHelper()
        dialogHelper.showShortMessage(this, "${extra.getString("message")}")
        // Unlike back, continue passes updateHome = true to MainActivity.
        mBinding.continue1.setOnClickListener {
            this@OrderPlaceActivity.openActivity(MainActivity::class.java, {
                putExtra("updateHome", true)
            })
            finish()
        }
    }

    /**
     * Returning true lets the menu prepared by the base class be displayed.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        return true
    }

}
