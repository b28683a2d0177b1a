/*
 * Click handlers for the checkout screen that forward to the hosting activity: continue starts
 * payment and dismiss behaves as a back press. Both cast the stored context, so it must be a
 * CheckoutActivity or the call throws.
 */
package lorvilia.opencart.mobikul.handlers

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.marsil.app.R
import lorvilia.opencart.mobikul.CheckoutActivity

class CheckoutHandler2(mcontext : Context) {

    private val context: Context = mcontext
    private val selectedTick:Drawable?=AppCompatResources.getDrawable(mcontext,R.drawable.checkout_selected)
    private val nonSelectedTick:Drawable?=AppCompatResources.getDrawable(mcontext,R.drawable.checkout_unselected)
    fun onClickedContinue(view : View){
        (context as CheckoutActivity).executePayment()
    }

    fun onDissmissDialog(view : View){
        (context as CheckoutActivity).onBackPressed()
    }
}
