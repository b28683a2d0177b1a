/*
 * Binds CartItem2 rows into data-bound product cards, sizing each card's image from the screen
 * width and the adapter's fixed viewType. For each row, onBindViewHolder sets the price styling,
 * language, sale label and add-to-cart button state. The button gets the unavailable look when the
 * row's quantity is missing or zero. It does too when the cart JSON stored in the local database
 * already holds at least the row's stock quantity of that product. Otherwise bindAddToCart enables
 * it and styles it from the row's isInCart flag, and getProductCategoryList turns the same list
 * into Product objects.
 */
package lorvilia.opencart.mobikul.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.marsil.app.R
import lorvilia.opencart.mobikul.database.sqlite.DatabaseHelper
import lorvilia.opencart.mobikul.databinding.CustomMainActivityBinding
import lorvilia.opencart.mobikul.datamodel.CartItem2
import lorvilia.opencart.mobikul.handlers.CustomMainActivityHandler
import lorvilia.opencart.mobikul.helper.AppConfig
import lorvilia.opencart.mobikul.helper.AppHelper
import lorvilia.opencart.mobikul.model.addtocart.AddToCartModel
import lorvilia.opencart.mobikul.model.productcategory.Product
import lorvilia.opencart.mobikul.utils.AppUtils
import lorvilia.opencart.mobikul.utils.ViewStyler
import lorvilia.opencart.mobikul.utils.isPositiveNumber

class ProductGridAdapter2(
    private val context: Context,
    val list: ArrayList<CartItem2>,
    private var viewType: Int
) : RecyclerView.Adapter<ProductGridAdapter2.ProductViewHolder>() {

    /**
     * Inner, so its init block can read the adapter's context and its viewType field.
     */
    inner class ProductViewHolder(val gridhomeBinding: CustomMainActivityBinding) :
        RecyclerView.ViewHolder(gridhomeBinding.root) {

        private val imageView: ImageView = gridhomeBinding.iconThree
        private val cardView: CardView = gridhomeBinding.card

        init {
            val layoutParams: FrameLayout.LayoutParams

            // Sizes are fractions of the screen width, truncated to whole pixels. On a 1080 px
            // screen, type 0 gives a 469 x 720 image and a 469-wide card with 4sdp margins, and
            // type 3 gives 540 x 720 with a full-width card. Type 4 gives 337 x 337, and any other
            // type gives 490 x 600.
            if (viewType == 0) {
                val linearLayoutParams = LinearLayout.LayoutParams(
                    (AppHelper.getScreenWidth() / 2.3).toInt(),
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                linearLayoutParams.setMargins(
                    context.resources.getDimension(R.dimen._4sdp).toInt(),
                    context.resources.getDimension(R.dimen._4sdp).toInt(),
                    context.resources.getDimension(R.dimen._4sdp).toInt(),
                    context.resources.getDimension(R.dimen._4sdp).toInt()
                )
                cardView.layoutParams = linearLayoutParams
                layoutParams = FrameLayout.LayoutParams(
                    (AppHelper.getScreenWidth() / 2.3).toInt(),
                    (AppHelper.getScreenWidth() / 1.5 * 1).toInt()
                )
            } else if (viewType == 3) {
                val linearLayoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                linearLayoutParams.marginEnd = context.resources.getDimension(R.dimen._4sdp).toInt()
                linearLayoutParams.marginStart = context.resources.getDimension(R.dimen._4sdp).toInt()
                cardView.layoutParams = linearLayoutParams
                layoutParams = FrameLayout.LayoutParams(
                    AppHelper.getScreenWidth() / 2,
                    (AppHelper.getScreenWidth() / 1.5).toInt() * 1
                )
            } else if (viewType == 4) {
                LinearLayout.LayoutParams(
                    (AppHelper.getScreenWidth() / 3.2).toInt(),
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // For this type and the default one, the card keeps its inflated params; only the
                // image gets a square side of width / 3.2.
                layoutParams = FrameLayout.LayoutParams(
                    (AppHelper.getScreenWidth() / 3.2).toInt(),
                    (AppHelper.getScreenWidth() / 3.2).toInt() * 1
                )
            } else {
                layoutParams = FrameLayout.LayoutParams(
                    (AppHelper.getScreenWidth() / 2.2).toInt(),
                    (AppHelper.getScreenWidth() / 1.8 * 1).toInt()
                )
            }

            // The init block runs once per holder, so these sizes are not recomputed when the
            // holder is rebound.
            imageView.layoutParams = layoutParams
        }
    }

    /**
     * Builds a new list with one Product per row, in the same order. The !! on productId, name,
     * thumb, price, isInStock and quantity throws NullPointerException if any is null, and the
     * other arguments are the same literals for every row.
     */
    fun getProductCategoryList(): ArrayList<Product> {
        return list.mapTo(ArrayList()) { cartProduct ->
            Product(
                cartProduct.productId!!, cartProduct.name!!, cartProduct.thumb!!, "",
                cartProduct.price!!, "", "0", "0", 5, "", cartProduct.isWishlisted,
                cartProduct.isSpecial, "0", cartProduct.isInStock!!, cartProduct.quantity!!, ""
            )
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val binding = holder.gridhomeBinding
        var product: CartItem2

        // Always true for positions RecyclerView asks for, since getItemCount returns list.size.
        if (position < list.size) {
            product = list[position]

            // Both branches set every property they touch, because a recycled binding keeps the
            // previous row's styling. With a discount, labelThree is struck through at 10sp in the
            // price colour; otherwise the strike flag is cleared with and-not and the text goes
            // back to 11sp.
            if (isPositiveNumber(product.discount)) {
                binding.labelThree.setTextColor(ContextCompat.getColor(context, R.color.v3_price_color))
                binding.labelThree.textSize = 10f
                binding.labelThree.paintFlags = binding.labelThree.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.labelFour.textSize = 10f
                binding.labelFour.setTextColor(ContextCompat.getColor(context, R.color.title_interface_color))
            } else {
                binding.labelThree.setTextColor(ContextCompat.getColor(context, R.color.title_interface_color))
                binding.labelThree.textSize = 11f
                binding.labelThree.paintFlags = binding.labelThree.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                binding.labelFour.textSize = 10f
                binding.labelFour.setTextColor(ContextCompat.getColor(context, R.color.title_interface_color))
            }

            // A missing language setting is treated as "ar".
            val language = if (AppUtils.getLanguage(context) == null) "ar" else AppUtils.getLanguage(context)!!
            binding.setLng(language)
            binding.setSession(product)
            binding.setContext(context)
            binding.iconThree.setTag(R.id.productImage, position)
            // executePendingBindings applies the new variables now rather than on the next frame,
            // so the card shows this row's values at once.
            binding.executePendingBindings()
            binding.rowLayout.visibility = View.VISIBLE
            binding.container1.visibility = View.VISIBLE
        }

        // A new handler is created on every bind and is given the adapter's viewType and this
        // binding.
        binding.setHandler(CustomMainActivityHandler(context))
        binding.handler?.setPosition(viewType)
        binding.handler?.setBinding(binding)

        val specialPrice = list[position].specialPrice
        // A sale label appears only for a real value: null, "", "0", "null" and " " all hide both
        // labels. For Arabic the text goes in labelSeven, and for any other language in labelSix.
        if (specialPrice != null && specialPrice != "" && specialPrice != "0" && specialPrice != "null" && specialPrice != " ") {
            if (AppUtils.getLanguage(context) != null && AppUtils.getLanguage(context) == "ar") {
                binding.labelSeven.visibility = View.VISIBLE
                binding.labelSeven.text = " " + specialPrice + " " + context.getString(R.string.sale) + " "
            } else {
                binding.labelSix.visibility = View.VISIBLE
                binding.labelSix.text = " " + specialPrice + " " + context.getString(R.string.sale) + " "
            }
        } else {
            binding.labelSix.visibility = View.GONE
            binding.labelSeven.visibility = View.GONE
        }

        // A null or zero quantity skips the cart lookup. For example, quantity 0 goes to
        // setOutOfStock, while quantity 4 goes to applyCartStockState, which compares 4 with the
        // cart's count.
        if (list[position].quantity == null || list[position].quantity.toString().toInt() == 0) {
            setOutOfStock(binding.titleText!!, binding.container3!!, binding.iconOne!!, position)
        } else {
            applyCartStockState(position, binding.titleText!!, binding.container3!!, binding.iconOne!!, list[position])
        }

        // Each tappable part of the button carries the row's position as its tag.
        binding.container3?.setTag(position)
        binding.titleText?.setTag(position)
        binding.iconOne?.setTag(position)
    }

    /**
     * Reads the saved cart from the local database and decides whether this product can still be
     * added. Every path ends either in the unavailable look or in bindAddToCart, and any Throwable
     * also falls to bindAddToCart.
     */
    private fun applyCartStockState(
        position: Int,
        titleAddToCart: TextView,
        lnr: LinearLayout,
        icon: ImageView,
        product: CartItem2
    ) {
        try {
            val databaseHelper = DatabaseHelper(context)
            val cartList = databaseHelper.rawQuery(AppConfig.getCartQuery(), null)

            if (cartList != null && cartList.count != 0) {
                databaseHelper.close()
                cartList.moveToFirst()

                // Only the first column of the first row is read, parsed as a JSON AddToCartModel.
                val addToCartModel = Gson().fromJson(
                    cartList.getString(0).toString(),
                    AddToCartModel::class.java
                )
                cartList.close()

                if (addToCartModel != null && addToCartModel.products != null) {
                    if (addToCartModel.products != null) {
                        var productInCart = false

                        if (addToCartModel.products!!.size > 0) {
                            val iterator = addToCartModel.products!!.iterator()
                            while (iterator.hasNext()) {
                                val cartProduct = iterator.next()
                                // Cart entries are matched by productId; non-matching entries are
                                // skipped.
                                if (cartProduct?.productId != product.productId) {
                                    continue
                                }
                                val inStockQuantity = product.quantity.toString().toInt()
                                val cartQuantity = cartProduct!!.quantity.toString().toInt()

                                // The product counts as used up once the cart holds as many as are
                                // in stock. Stock 3 with 3 in the cart ends the loop and disables
                                // the button. Stock 5 with 2 in the cart keeps looking and, with
                                // no other match, leads to bindAddToCart.
                                if (inStockQuantity <= cartQuantity) {
                                    productInCart = true
                                    break
                                }
                            }
                        }

                        // Unlike setOutOfStock, this branch also turns off the enabled, activated
                        // and clickable flags.
                        if (productInCart) {
                            lnr.isEnabled = false
                            lnr.isActivated = false
                            lnr.isClickable = false
                            lnr.background = lnr.context.getDrawable(R.drawable.btn_drawable_cart_out_of_stock)
                            titleAddToCart.text = titleAddToCart.context.getString(R.string.not_avialble)
                            icon.imageTintList = icon.context.getColorStateList(R.color.cart_text_out)
                            titleAddToCart.setTextColor(titleAddToCart.context.getColorStateList(R.color.cart_text_out))
                        } else {
                            bindAddToCart(titleAddToCart, lnr, icon, position)
                        }
                    }
                } else {
                    bindAddToCart(titleAddToCart, lnr, icon, position)
                }
            } else {
                // A null or empty result closes what was opened and treats the product as addable.
                cartList?.close()
                databaseHelper.close()
                bindAddToCart(titleAddToCart, lnr, icon, position)
            }
        } catch (e: Throwable) {
            // cart contents could not be read; the button falls back to the row's own cart state
            bindAddToCart(titleAddToCart, lnr, icon, position)
        }
    }

    /**
     * Styling follows the row's isInCart flag (the store's isCart).
     */
    fun bindAddToCart(titleAddToCart: TextView, lnr: LinearLayout, icon: ImageView, position: Int) {
        // Enabled and clickable are restored here because a recycled row may have been disabled by
        // applyCartStockState.
        lnr.isEnabled = true
        lnr.isClickable = true
        ViewStyler.styleAddToCartButton(
            lnr,
            context,
            list[position].isInCart,
            icon,
            titleAddToCart
        )
    }

    /**
     * Changes only the look: background, label text, icon tint and text colour. The enabled and
     * clickable flags are left as they are, and position is not read.
     */
    fun setOutOfStock(titleAddToCart: TextView, lnr: LinearLayout, icon: ImageView, position: Int) {
        lnr.background = lnr.context.getDrawable(R.drawable.btn_drawable_cart_out_of_stock)
        titleAddToCart.text = titleAddToCart.context.getString(R.string.not_avialble)
        icon.imageTintList = icon.context.getColorStateList(R.color.cart_text_out)
        titleAddToCart.setTextColor(titleAddToCart.context.getColorStateList(R.color.cart_text_out))
    }

    /**
     * The viewType argument is not used; sizing comes from the adapter's own viewType, read in the
     * holder's init block.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding = DataBindingUtil.inflate<CustomMainActivityBinding>(
            LayoutInflater.from(context),
            R.layout.main_product_single_view,
            parent,
            false
        )
        return ProductViewHolder(binding)
    }
}
