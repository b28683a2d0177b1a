/*
 * Shows products from a CartItem2 list as cards, and sets each card's price styling, discount
 * badge and add-to-cart button state. The button state is chosen in onBindViewHolder. A missing or
 * zero quantity goes to showUnavailable. Any other quantity goes to updateCartState, which reads
 * the cart JSON cached in DatabaseHelper and parses it with Gson into AddToCartModel.
 * updateCartState either marks the button unavailable itself or hands off to bindAddToCartButton.
 * Each bind creates a new CustomMainActivityHandler and passes it this adapter's layoutMode and
 * the row's binding.
 */
package lorvilia.opencart.mobikul.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.marsil.app.R
import lorvilia.opencart.mobikul.handlers.CustomMainActivityHandler
import lorvilia.opencart.mobikul.databinding.ProductDetailBindingBase
import lorvilia.opencart.mobikul.database.sqlite.DatabaseHelper
import lorvilia.opencart.mobikul.helper.AppConfig
import lorvilia.opencart.mobikul.model.addtocart.AddToCartModel
import lorvilia.opencart.mobikul.datamodel.CartItem2
import lorvilia.opencart.mobikul.utils.AppUtils
import lorvilia.opencart.mobikul.utils.isPositiveNumber

/**
 * Holds the caller's list of items as given, so a change the caller makes to the list shows at the
 * next bind or count.
 */
class ProductGridAdapter(private val context: Context, private val items: ArrayList<CartItem2>, private var layoutMode: Int) : RecyclerView.Adapter<ProductGridAdapter.ProductViewHolder>() {


    /**
     * Chooses the button look by matching modelItem.productId against the products in the cached
     * cart. position must be a valid index into items, because every fallback path calls
     * bindAddToCartButton, which reads items[position].
     */
    private fun updateCartState(position: Int, tvAddToCart: TextView, llAddToCart: LinearLayout,ivCart:ImageView,modelItem:CartItem2) {
       // Any failure while reading or parsing, including a non-numeric quantity, is caught, and
       // the button falls back to the normal add-to-cart look.
       try {
           val mydb = DatabaseHelper(context)
           val cursor = mydb.getCachedData(AppConfig.AppConstantsCompanion.getCartDataKey(), null)
           // A missing or empty cache row means nothing is in the cart, so the cursor and helper
           // are closed before the early return.
           if (cursor == null || cursor.count == 0) {
               cursor?.close()
               mydb.close()
               bindAddToCartButton(tvAddToCart,llAddToCart,ivCart,position)
               return
           }
           mydb.close()
           cursor.moveToFirst()
           // The cart is stored as one JSON string in the first column of the first row.
           val jsonResponse = cursor.getString(0)
           cursor.close()
           val addToCartModel = Gson().fromJson(jsonResponse.toString(), AddToCartModel::class.java)

           // Gson gives null for null or empty JSON, and products may be absent; both cases use
           // the normal button.
           if (addToCartModel == null || addToCartModel.products == null){
               bindAddToCartButton(tvAddToCart,llAddToCart,ivCart,position)
               return
           }
           when {
               addToCartModel.products!!.size <= 0 -> bindAddToCartButton(tvAddToCart,llAddToCart,ivCart,position)
               else -> {
                   for(product in addToCartModel.products!!){
                       // Example: item quantity 3 with cart quantity 3 gives 3 <= 3, so the button
                       // shows unavailable. With cart quantity 2, 3 <= 2 is false and the loop
                       // goes on to the next product.
                       if(product?.productId == modelItem.productId){
                           // compare cart product quantity and available product quantity
                           if(Integer.parseInt(modelItem.quantity.toString())<= Integer.parseInt(product?.quantity.toString())){
                               // The button is disabled here. On a recycled view, only the else
                               // branch of bindAddToCartButton turns it back on.
                               llAddToCart.isEnabled = false
                               llAddToCart.isActivated = false
                               llAddToCart.isClickable = false

                               llAddToCart.background = (llAddToCart.context?.getDrawable(R.drawable.bg_btn_drawable))
                               tvAddToCart.text = (tvAddToCart.context?.getString(R.string.not_avialble))
                               ivCart.imageTintList =
                                   (ivCart.context?.getColorStateList(R.color.dark_primary_color))
                               tvAddToCart.setTextColor(tvAddToCart.context?.getColorStateList(R.color.dark_primary_color))

                               return
                           }
                       }
                   }
                   // no match found with product id, or available quantity is greater than the cart quantity
                   bindAddToCartButton(tvAddToCart,llAddToCart,ivCart,position)
               }

           }

       }catch (e:Throwable){
           bindAddToCartButton(tvAddToCart,llAddToCart,ivCart,position)
       }
    }

    /**
     * Uses the same unavailable look as updateCartState, but does not change the enabled or
     * clickable state.
     */
    fun showUnavailable(titleAddToCart: TextView, lnr: LinearLayout,icon: ImageView,position:Int) {
        lnr.background =
            (lnr.context?.getDrawable(R.drawable.bg_btn_drawable))
        titleAddToCart.text = (titleAddToCart.context?.getString(R.string.not_avialble))
        icon.imageTintList =
            (icon.context?.getColorStateList(R.color.dark_primary_color))
        titleAddToCart.setTextColor(titleAddToCart.context?.getColorStateList(R.color.dark_primary_color))
    }

    /**
     * When addedToCart is true, the button shows the added style and its enabled state is left as
     * it was. Otherwise it is enabled and given the white-on-button style.
     */
    fun bindAddToCartButton(titleAddToCart: TextView, lnr: LinearLayout, icon: ImageView, position: Int) {
        if (items[position].addedToCart != null && (items[position].addedToCart)!!) {
            lnr.background = (lnr.context?.getDrawable(R.drawable.bg_btn_drawable))
            titleAddToCart.text = (titleAddToCart.context?.getString(R.string.added_to_cart))
            icon.imageTintList =
                (icon.context?.getColorStateList(R.color.dark_primary_color))
            titleAddToCart.setTextColor(titleAddToCart.context?.getColorStateList(R.color.dark_primary_color))
        } else {
            lnr.isEnabled = true
            lnr.isClickable = true
            titleAddToCart.text = titleAddToCart.context?.getString(R.string.add_to_cart)
            icon.imageTintList =
                (icon.context?.getColorStateList(R.color.white))
            lnr.background = (titleAddToCart.context?.getDrawable(R.drawable.btn_drawable))
            titleAddToCart.setTextColor(titleAddToCart.context?.getColorStateList(R.color.white))
        }
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        // The styling and data binding below only run for an index inside the list.
        if (position < items.size) {
            val productItem = items[position]
            // When special is a positive number, label3 is shown at 10sp, struck through and in
            // the price color. Otherwise it is 11sp, plain and in the title color.
            if (isPositiveNumber(productItem.special)) {
                holder.binding?.label3?.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.v3_price_color
                    )
                )
                holder.binding.label3.textSize = 10F
                holder.binding.label3.paintFlags = holder.binding.label3.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                holder.binding.label2.textSize = 10F
                holder.binding?.label2?.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.title_interface_color
                    )
                )
            } else {
                holder.binding?.label3?.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.title_interface_color
                    )
                )
                holder.binding.label3.textSize = 11F
                // ANDing with the inverted flag clears only the strike-through bit, which is
                // needed because a recycled view may still carry it from an earlier item.
                holder.binding.label3.paintFlags = holder.binding.label3.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                holder.binding.label2.textSize = 10F
                holder.binding?.label2?.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.title_interface_color
                    )
                )
            }
            // Falls back to "ar" when no language code is stored.
            holder.binding.setLng(AppUtils.getLanguageCode(context) ?: "ar")
            holder.binding.setCartItem(productItem)
            holder.binding.image.setTag(R.id.productImage, position)
            // Applies the pending binding values now rather than at the next frame, before the
            // visibility changes below.
            holder.binding.executePendingBindings()
            holder.binding.labelLayout.visibility = View.VISIBLE
            holder.binding.priceLayout.visibility = View.VISIBLE
        }

        // Each bind creates a new handler and gives it the current layoutMode and this row's
        // binding.
        holder.binding.setHandler(CustomMainActivityHandler(context))
        holder.binding.getHandler()?.setLayoutMode(layoutMode)
        holder.binding.getHandler()?.setBinding(holder.binding)
        // Hides both badges when discount is null, empty, "0", the text "null", or a single space.
        if (items[position].discount
                .isNullOrEmpty() || items[position].discount.equals("") || items[position].discount
                .equals("0") || items[position].discount.equals("null") || items[position].discount
                .equals(" ")
        ) {
            holder.binding.subtitleText.visibility = View.GONE
            holder.binding.label5.visibility = View.GONE
        } else {
            // For Arabic the badge text goes into label5; otherwise it goes into subtitleText.
            // Example: discount "15" gives " 15 " followed by the sale string and a space.
            if (AppUtils.getLanguageCode(context) != null && AppUtils.getLanguageCode(context) == "ar") {
                holder.binding.label5.visibility = View.VISIBLE
                holder.binding.label5.text = " " + items[position].discount+ " " + context.getString(R.string.sale) + " "
            } else {
                holder.binding.subtitleText.visibility = View.VISIBLE
                holder.binding.subtitleText.text = " " + items[position].discount+ " " + context.getString(R.string.sale) + " "
            }
        }

        // A non-zero quantity goes through the cached-cart check; null or zero shows unavailable
        // straight away.
        if (items[position].quantity != null && Integer.parseInt(items[position].quantity.toString()) != 0) {
            updateCartState(position,holder.binding.titleText!!,holder.binding.shareLayout!!,holder.binding.icon!!,items[position])
        } else {
            showUnavailable(holder.binding.titleText!!,holder.binding.shareLayout!!,holder.binding.icon!!, position)//show not available if quantity is missing or zero
        }
        // Stores the row position as the plain tag on the button views, while the image uses the
        // keyed tag R.id.productImage.
        holder.binding.shareLayout?.tag = position
        holder.binding.titleText?.tag = position
        holder.binding.icon?.tag = position

    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ProductViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding = DataBindingUtil.inflate<ProductDetailBindingBase>(LayoutInflater.from(context), R.layout.main_product_single_view_horizontal, viewGroup, false)
        return ProductViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Keeps the generated binding so that onBindViewHolder can reach the row's views without
     * looking them up again.
     */
    inner class ProductViewHolder(val binding: ProductDetailBindingBase ) : RecyclerView.ViewHolder(binding.root)
}
