/*
 * Shows each cart line as a list row, filling it with the item's data, one row per product option
 * with a divider under it, and quantity buttons that turn on or off from the current values.
 * onBindViewHolder does all per-row work: it binds the CartItem and a CartHandler built from the
 * context, the ViewCart and this adapter, then sizes the image and tags the views with the row
 * position. It then flushes the bindings and sets the state of the minus and plus buttons. The
 * context must be a Cart activity, because the button tints are taken through a cast to Cart.
 */
package lorvilia.opencart.mobikul.adapter

import android.content.Context
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.marsil.app.R
import lorvilia.opencart.mobikul.Cart
import lorvilia.opencart.mobikul.databinding.CartOptionBinding
import lorvilia.opencart.mobikul.databinding.ItemCartBinding
import lorvilia.opencart.mobikul.datamodel.CartItem
import lorvilia.opencart.mobikul.handlers.CartHandler
import lorvilia.opencart.mobikul.helper.AppHelper
import lorvilia.opencart.mobikul.model.viewcartmodel.ViewCart

/**
 * The adapter holds the caller's list itself, so any change the caller makes to that list shows up
 * here on the next bind.
 */
class CartAdapter(private val mcontext: Context, private val list: ArrayList<CartItem>, private val viewCart: ViewCart) : RecyclerView.Adapter<CartAdapter.CartViewHolder>() {

    fun getItem(position: Int): CartItem {
        return list[position]
    }

    /**
     * Returns the backing list itself, not a copy, so changes made through it change what the
     * adapter shows.
     */
    fun getItems(): ArrayList<CartItem> {
        return list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartViewHolder {
        val cartBinding: ItemCartBinding = DataBindingUtil.inflate(LayoutInflater.from(mcontext), R.layout.item_cart, parent, false)

        return CartViewHolder(cartBinding)
    }

    override fun onBindViewHolder(holder: CartViewHolder, position: Int) {
        val cartItem = this.list[position]

        // Option rows are added with addView and never removed, so a reused holder would pile up
        // rows from earlier items; turning off recycling keeps each holder to a single item.
        holder.setIsRecyclable(false)
        holder.cartBinding.cartItem = cartItem
        cartItem.options?.map { it ->
            val cartOptionBinding = CartOptionBinding.inflate(LayoutInflater.from(mcontext))
            // Option names and values are HTML-decoded to plain text; a null entry in options
            // throws here.
            cartOptionBinding.title.text = Html.fromHtml(it!!.name).toString()
            cartOptionBinding.value.text = Html.fromHtml(it.value).toString()
            val view = View(mcontext)
            // A divider one pixel high and as wide as the parent, added after each option row.
            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1)
            view.layoutParams = layoutParams
            view.setBackgroundColor(ContextCompat.getColor(mcontext, R.color.title_interface_color))
            holder.cartBinding.actionsLayout.addView(cartOptionBinding.root)
            holder.cartBinding.actionsLayout.addView(view)
        }
        holder.cartBinding.cartHandler = CartHandler(mcontext, viewCart, this)
        // A square image one third of the screen width on each side, for example 360 by 360 on a
        // screen 1080 wide.
        val layoutParams = LinearLayout.LayoutParams(AppHelper.instance.getScreenWidth() / 3, AppHelper.instance.getScreenWidth() / 3)
        holder.cartBinding.productImage.layoutParams = layoutParams
        // The row position is stored as the tag on the quantity view and on both buttons, so code
        // that gets one of these views can find its index in list.
        holder.quantityView.tag = position
        holder.cartBinding.addQty.tag = position
        holder.cartBinding.subQty.tag = position
        // Flushed before the checks below, so the views already show this item's values when the
        // quantity text is read at the stock check.
        holder.cartBinding.executePendingBindings()
        // Quantity is a string, so a null, the literal "null" or an empty string skips both button
        // checks, and toInt would fail on them. For example, "1" turns off minus and "3" turns it
        // on.
        if (list[position].quantity != null && list[position].quantity != "null" && list[position].quantity != "") {
            // The quantity cannot be decreased below one
            if (list[position].quantity!!.toInt() == 1) {
                holder.cartBinding.subQty.isEnabled = false
                holder.cartBinding.subQty.isActivated = false
                holder.cartBinding.subQty.isClickable = false
                holder.cartBinding.subQty.isPressed = false
                holder.cartBinding.subQty.imageTintList = (mcontext as Cart).getColorStateList(R.color.hint_color)
            } else {
                holder.cartBinding.subQty.isEnabled = true
                holder.cartBinding.subQty.isActivated = true
                holder.cartBinding.subQty.isClickable = true
                holder.cartBinding.subQty.isPressed = true
                holder.cartBinding.subQty.imageTintList = (mcontext as Cart).getColorStateList(R.color.primary_color)
            }
            if (list[position].foundQuantity != null && list[position].foundQuantity != "null") {
                if (list[position].foundQuantity != "") {
                    // The quantity cannot be increased beyond the available quantity
                    if (holder.quantityView.text.toString().toInt() == list[position].foundQuantity.toString().toInt()) {
                        holder.cartBinding.addQty.isEnabled = false
                        holder.cartBinding.addQty.isActivated = false
                        holder.cartBinding.addQty.isClickable = false
                        holder.cartBinding.addQty.isPressed = false
                        holder.cartBinding.addQty.imageTintList = (mcontext as Cart).getColorStateList(R.color.hint_color)
                    } else {
                        holder.cartBinding.addQty.isEnabled = true
                        holder.cartBinding.addQty.isActivated = true
                        holder.cartBinding.addQty.isClickable = true
                        holder.cartBinding.addQty.isPressed = true
                        holder.cartBinding.addQty.imageTintList = (mcontext as Cart).getColorStateList(R.color.primary_color)
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class CartViewHolder(val cartBinding: ItemCartBinding) : RecyclerView.ViewHolder(cartBinding.root) {
        val quantityView: TextView

        init {
            val layoutParams = LinearLayout.LayoutParams(AppHelper.instance.getScreenWidth(), AppHelper.instance.getScreenWidth() / 2 * 1)
            layoutParams.gravity = Gravity.CENTER
            quantityView = cartBinding.qty
        }
    }
}
