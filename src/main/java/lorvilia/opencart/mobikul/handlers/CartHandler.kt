package lorvilia.opencart.mobikul.handlers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import com.marsil.app.R
import lorvilia.opencart.mobikul.Cart
import lorvilia.opencart.mobikul.CheckoutActivity
import lorvilia.opencart.mobikul.MainActivity
import lorvilia.opencart.mobikul.adapter.CartAdapter
import lorvilia.opencart.mobikul.datamodel.CartItem
import lorvilia.opencart.mobikul.model.basemodel.BaseModel
import lorvilia.opencart.mobikul.model.viewcartmodel.ViewCart
import lorvilia.opencart.mobikul.networkManager.RetrofitCallback
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Actions of the cart screen: coupon, voucher and reward codes (typed in the field beside their
 * button), emptying the cart, continuing to shop and checking out. After a change the cart
 * screen reloads the cart.
 */
class CartHandler(private val mContext: Context, private val viewCart: ViewCart, private val adapter: CartAdapter) {

    fun onClickCheckout(view: View, cartCount: Int?) {
        if (cartCount == null || cartCount <= 0 || adapter.itemCount == 0) return
        mContext.startActivity(Intent(mContext, CheckoutActivity::class.java))
    }

    fun onClickContinueShop(view: View) {
        val intent = Intent(mContext, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        mContext.startActivity(intent)
        (mContext as? Activity)?.finish()
    }

    fun onClickCouponCode(view: View) {
        val code = codeBeside(view, R.id.coupon_edittxt) ?: return
        RetrofitCallback.applyCouponCall(mContext, code, RetrofitCustomCallback(reloadingCallback(), mContext))
    }

    fun onClickVoucherCode(view: View) {
        val code = codeBeside(view, R.id.voucher_edittxt) ?: return
        RetrofitCallback.applyVoucherCall(mContext, code, RetrofitCustomCallback(reloadingCallback(), mContext))
    }

    fun onClickReward(view: View) {
        val points = codeBeside(view, R.id.reward_edittxt) ?: return
        RetrofitCallback.applyRewardCall(mContext, points, RetrofitCustomCallback(reloadingCallback(), mContext))
    }

    fun onClickEmptyCart(view: View) {
        if (adapter.itemCount == 0) return
        RetrofitCallback.emptyCartCall(mContext, RetrofitCustomCallback(reloadingCallback(), mContext))
    }

    /** The + and - buttons of a row (tagged with the row's position): the store sets the new quantity. */
    fun onClickAddQty(view: View) = changeQuantity(view, 1)

    fun onClickSubQty(view: View) = changeQuantity(view, -1)

    private fun changeQuantity(view: View, by: Int) {
        val item = adapter.getItem(view.tag as Int)
        val quantity = (item.quantity?.toIntOrNull() ?: return) + by
        if (quantity < 1) return
        RetrofitCallback.updateCartCall(mContext, item.productKey ?: return, quantity.toString(), RetrofitCustomCallback(reloadingCallback(), mContext))
    }

    /** The row's remove icon: the store takes the product out of the cart. */
    fun onClickRemove(view: View, item: CartItem) {
        RetrofitCallback.removeFromCartCall(mContext, item.productKey ?: return, RetrofitCustomCallback(reloadingCallback(), mContext))
    }

    /** Tapping a heading closes the keyboard left open by a code field. */
    fun onClickHeader() {
        val activity = mContext as? Activity ?: return
        val focused = activity.currentFocus ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(focused.windowToken, 0)
        focused.clearFocus()
    }

    /** Shows the store's shipping note for this cart. */
    fun onClickShipping() {
        val shipping = viewCart.shipping
        if (!shipping.isNullOrBlank()) Toast.makeText(mContext, shipping, Toast.LENGTH_LONG).show()
    }

    /** The text of the screen's input field [fieldId]; null (the field takes focus) when empty. */
    private fun codeBeside(view: View, fieldId: Int): String? {
        val field = view.rootView.findViewById<EditText>(fieldId) ?: return null
        val text = field.text.toString().trim()
        if (text.isEmpty()) {
            field.requestFocus()
            return null
        }
        onClickHeader()
        return text
    }

    private fun reloadingCallback() = object : Callback<BaseModel> {
        override fun onResponse(call: Call<BaseModel>, response: Response<BaseModel>) {
            val body = response.body() ?: return
            if (!body.message.isNullOrBlank()) Toast.makeText(mContext, body.message, Toast.LENGTH_SHORT).show()
            (mContext as? Cart)?.loadCart()
        }

        override fun onFailure(call: Call<BaseModel>, t: Throwable) {}
    }
}
