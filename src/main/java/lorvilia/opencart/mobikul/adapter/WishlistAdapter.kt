/*
 * Shows wishlist items in a RecyclerView and styles each row's cart button from the item's inCart
 * flag and from the cart saved in the local database. A bind first sets the price styling, the
 * handler and the model, then applies the added or not-added look. updateStockStatus then reads
 * the stored cart JSON and may restyle the button as unavailable or as added. The stock check must
 * run last, or the default styling would overwrite its result.
 */
package lorvilia.opencart.mobikul.adapter

import android.content.Context
import android.graphics.Paint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.marsil.app.R
import lorvilia.opencart.mobikul.databinding.WishlistBinding
import lorvilia.opencart.mobikul.datamodel.WishlistItem
import lorvilia.opencart.mobikul.database.sqlite.DatabaseHelper
import lorvilia.opencart.mobikul.handlers.GetWishlistHandler
import lorvilia.opencart.mobikul.helper.AppConfig
import lorvilia.opencart.mobikul.helper.AppHelper
import lorvilia.opencart.mobikul.model.addtocart.AddToCartModel
import lorvilia.opencart.mobikul.utils.isPositiveNumber

class WishlistAdapter(val mcontext: Context, private val list: ArrayList<WishlistItem>) : RecyclerView.Adapter<WishlistAdapter.WishlistViewHolder>() {

    override fun onBindViewHolder(holder: WishlistViewHolder, i: Int) {
        val currentItem = list[i]
        holder.wishlistBinding.apply {
            // A positive special price shrinks the regular price to 12sp and strikes it through.
            // Otherwise the strike flag is cleared and the size goes back to 14sp, because
            // recycled views keep the flags set for their previous item.
            if (currentItem.specialPrice.isPositiveNumber())
                txtWishlistPrice.apply {
                    textSize = 12f
                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
            else txtWishlistPrice.apply {
                textSize = 14f
                paintFlags = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }
            // A new handler is made on each bind, and bind(this) runs only after
            // executePendingBindings has pushed the model into the views.
            handler = GetWishlistHandler(mcontext)
            model = currentItem
            executePendingBindings()
            handler!!.bind(this)
            // A null inCart counts as not in the cart.
            val productIsInCart = currentItem.inCart ?: false
            val textColor = root.context.getColorStateList(if (productIsInCart) R.color.cart_text_added else R.color.cart_text_not_added)
            lLPriceContainer.background = lLPriceContainer.context.getDrawable(if (productIsInCart) R.drawable.btn_drawable_cart_added else R.drawable.btn_drawable_cart_not_added)
            // Re-enabled on every bind because updateStockStatus may have disabled this recycled
            // view for an earlier item.
            lLPriceContainer.isEnabled = true
            lLPriceContainer.isClickable = true
            txtWishlistName.apply {
                text = txtWishlistName.context.getString(if (productIsInCart) R.string.added_to_cart else R.string.add_to_cart)
                setTextColor(textColor)
            }
            imvThumb.imageTintList = textColor
            // Called last so that its database-based styling wins over the defaults set above.
            updateStockStatus(i, txtWishlistName, lLPriceContainer, currentItem, imvThumb)
        }
    }

    // Compares the stored cart with the wishlist item and marks it unavailable when the cart already holds its quantity.
    private fun updateStockStatus(i: Int, view: TextView, layout: LinearLayout, item: WishlistItem, icon: ImageView) {
        // Any failure while querying or parsing is swallowed, leaving whatever styling
        // onBindViewHolder already applied.
        try {
            val databaseHelper = DatabaseHelper(mcontext)
            val cursorCart = databaseHelper.query(AppConfig.getCartQuery(), null)
            // With no cursor or no cart row, nothing changes, so the inCart-based defaults stand.
            if (cursorCart == null || cursorCart.count == 0) {
                cursorCart?.close()
                databaseHelper.close()
            } else {
                cursorCart.moveToFirst()
                // Only the first column of the first cart row is read; it holds the whole cart as
                // JSON.
                val modelJson = cursorCart.getString(0)
                cursorCart.close()
                // Gson maps the JSON onto AddToCartModel, and only its products list is used here.
                val cartModel = Gson().fromJson<AddToCartModel>(modelJson.toString(), AddToCartModel::class.java)
                databaseHelper.close()
                cartModel?.products?.apply {
                    if (size > 0) {
                        // Every cart product with the same productId is checked in turn.
                        forEach { product ->
                            if (product.productId == item.productId) {
                                // Quantities are compared as integers. For example, cart 3 against
                                // wishlist 3 marks the row unavailable, while cart 2 against 3
                                // shows it as added. A non-numeric value throws, which is caught
                                // below, so the earlier styling is kept.
                                if (product.quantity.toString().toInt() >= item.quantity.toString().toInt()) {
                                    layout.apply {
                                        this.isEnabled = false
                                        this.isActivated = false
                                        this.isClickable = false
                                        this.background = this.context.getDrawable(R.drawable.btn_drawable_cart_out_of_stock)
                                    }
                                    view.apply {
                                        this.text = this.context.getString(R.string.not_avialble)
                                        this.setTextColor(this.context.getColorStateList(R.color.cart_text_out))
                                    }
                                    icon.imageTintList = icon.context.getColorStateList(R.color.cart_text_out)
                                    // Returns so that no later matching product in the loop can
                                    // restyle the row as added.
                                    return
                                } else {
                                    // A matching product below the wishlist quantity gets the
                                    // added look, even when inCart was false.
                                    showAddedToCart(view, layout, i, icon)
                                }
                            }
                        }
                    }
                }
            }
        } catch (ignored: Throwable) {
        }
    }

    /**
     * Applies the added background, text and icon tint, and leaves the button's enabled and
     * clickable state as it is.
     */
    fun showAddedToCart(titleAddToCart: TextView, lnr: LinearLayout, i: Int, icon: ImageView) {
        lnr.background = lnr.context.getDrawable(R.drawable.btn_drawable_cart_added)
        titleAddToCart.apply {
            text = this.context.getString(R.string.added_to_cart)
            this.setTextColor(this.context.getColorStateList(R.color.cart_text_added))
        }
        icon.imageTintList = icon.context.getColorStateList(R.color.cart_text_added)
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int) = WishlistViewHolder(DataBindingUtil.inflate(LayoutInflater.from(mcontext), R.layout.item_my_wishlist, parent, false))

    override fun getItemCount() = list.size

    inner class WishlistViewHolder(val wishlistBinding: WishlistBinding) : RecyclerView.ViewHolder(wishlistBinding.root) {
        init {
            wishlistBinding.apply {
                val screenWidth = AppHelper.getScreenWidth()

                // The title block's height is screen width / 2.3, so a 1080-pixel screen gives 469
                // after truncation. It has 8sdp side margins and 2sdp top and bottom margins.
                wishlistProductTitleDiv.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (screenWidth / 2.3).toInt()).apply {
                    gravity = Gravity.CENTER
                    setMargins(
                        mcontext.resources.getDimension(R.dimen._8sdp).toInt(),
                        mcontext.resources.getDimension(R.dimen._2sdp).toInt(),
                        mcontext.resources.getDimension(R.dimen._8sdp).toInt(),
                        mcontext.resources.getDimension(R.dimen._2sdp).toInt()
                    )
                }
                // The image is screen width / 2.5 wide and screen width / 2.37 high, so a
                // 1080-pixel screen gives 432 by 455.
                webkulrecyclerViewProductImage.layoutParams = FrameLayout.LayoutParams((screenWidth / 2.5).toInt(), (screenWidth / 2.37).toInt())
            }
        }
    }
}
