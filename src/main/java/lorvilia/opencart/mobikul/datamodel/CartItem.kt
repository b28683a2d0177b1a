/*
 * Cart line-item models that views observe through data binding. The quantity is checked on every
 * write: a blank value is stored as an empty string, a value below 1 is raised to "1", and a value
 * that is not a number falls back to prevSavedQty and shows a toast. Each of these paths calls
 * notifyPropertyChanged(41), so the bound view shows the value that was kept. The product title is
 * decoded from HTML each time it is read.
 */
package lorvilia.opencart.mobikul.datamodel

import android.content.Context
import android.text.Html
import android.widget.Toast
import androidx.databinding.BaseObservable
import lorvilia.opencart.mobikul.model.viewcartmodel.Option

class CartItem(private val context: Context, imageUrl: String?, productTitle: String, productPrice: String?, productId: String?, productModel: String?, productKey: String?, total: String?, reward: String?, quantity: String?, flag: Boolean, options: List<Option?>?, subTotal: String?, dominantColor: String, optionalFlag: Boolean?, optionalFlag2: Boolean?, foundQuantity: String) : BaseObservable() {

    var productTitle: String? = productTitle
        get() = Html.fromHtml(field).toString()
    var imageUrl: String? = null
    var productPrice: String? = null
    var productId: String? = null
    var productKey: String? = null
    var options: List<Option?>? = null
    var total: String? = null
    var dominantColor: String
    var foundQuantity: String

    fun setProductModel(productModel: String?) {}
    fun setSubTotal(subTotal: String?) {}
    fun setReward(reward: String?) {}

    var quantity: String? = quantity
        get() {
            // a missing quantity is an error
            field!!
            return field
        }
        set(value) {
            try {
                // "0" or "-3" becomes "1" and "5" stays "5". Text that is not a number, such as
                // "abc", makes toInt throw, so control goes to the catch block.
                if(value!=null && value.trim()!="")
                field = if (value.toInt() < 1) 1.toString() else value
                else
                    field=""
                notifyPropertyChanged(41)
            } catch (e: Exception) {
                println("Set old value $prevSavedQty")
                // Puts back the last quantity recorded as saved, so input that cannot be parsed
                // never stays in the field.
                field = prevSavedQty
                Toast.makeText(context, "Cart limit exceeded", Toast.LENGTH_SHORT).show()
                notifyPropertyChanged(41)
                e.printStackTrace()
            }
        }
    /**
     * Holds the quantity that the setter falls back to. The init block sets it to the
     * constructor's quantity, and setPrevSavedQty lets callers change it after a save.
     */
    private var prevSavedQty: String? = null

    fun setPrevSavedQty(prevSavedQty: String?) {
        this.prevSavedQty = prevSavedQty
    }

    init {
        this.imageUrl = imageUrl
        this.productPrice = productPrice
        this.productId = productId
        this.productKey = productKey
        this.total = total
        this.options = options
        this.dominantColor = dominantColor
        this.foundQuantity = foundQuantity
        prevSavedQty = quantity
    }
}
