package lorvilia.opencart.mobikul.handlers

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.marsil.app.R
import lorvilia.opencart.mobikul.CheckoutActivity
import lorvilia.opencart.mobikul.datamodel.AddressItem
import lorvilia.opencart.mobikul.fragment.PaymentAddress
import lorvilia.opencart.mobikul.fragment.ShippingAddress

class AddressSelectionHandler(mContext : Context,private val sheetDialog : BottomSheetDialog) {

    private val context : Context =mContext

    /**
     * Needs a CheckoutActivity context and a LinearLayout view, or the casts throw. A null
     * firstName, lastName or address1 also throws, as does a null city for the payment step or a
     * null postcode or address id for the shipping step.
     */
    fun selectAddress(view:View,model: AddressItem){
        val   drawable:Drawable? = AppCompatResources.getDrawable(context, R.drawable.recyclerview_selector)
        val linearLayout = view as LinearLayout
        linearLayout.background = drawable
        linearLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.accent_color))

        if(sheetDialog.isShowing){
                sheetDialog.dismiss()
        }

        // The model's tag only picks the branch. The fragment is then fetched by its simple class
        // name, so it must have been added under that tag.
        if((context as CheckoutActivity).supportFragmentManager.findFragmentByTag(model.fragmentTag) is PaymentAddress){

            val currentFragment=(context as CheckoutActivity).supportFragmentManager.findFragmentByTag(PaymentAddress::class.java.simpleName) as PaymentAddress
            // Empty strings fill the second and fourth arguments.
            currentFragment.addAddress(model.firstName!!,"",model.lastName!!,"",model.address1!!,model.city!!)


        }else{
            val currentFragment=(context as CheckoutActivity).supportFragmentManager.findFragmentByTag(ShippingAddress::class.java.simpleName) as ShippingAddress
            currentFragment.addAddress(model.firstName!!,model.lastName!!,model.address1!!,"",model.postcode!!,model.addressId!!)
        }
    }
}
