/*
 * Styles product-card and header views from the app theme that AppUtils.getAppTheme returns,
 * falling back to bundled drawables and colours where the theme is missing. Most methods fetch the
 * theme, pick a sub-style from sectionProductStyle, and apply its colour, font size, bold flag and
 * corner radius to the given views. The cart and wishlist buttons choose between an enabled and a
 * disabled sub-style from a boolean, then load a remote icon with Picasso or tint a bundled one
 * through tintDrawable. The countdown keeps its running timer in the background view's tag, so a
 * later call on the same view can cancel it.
 */
package lorvilia.opencart.mobikul.utils

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.marsil.app.R
import com.squareup.picasso.Picasso
import java.util.concurrent.TimeUnit

object ViewStyler {

    /**
     * Themes the add-to-cart button and sets its label. context and isProductInCart are
     * force-unwrapped, so null for either throws before any view is touched.
     */
    @JvmStatic
    fun styleAddToCartButton(
        background: LinearLayout?,
        context: Context?,
        isProductInCart: Boolean?,
        ivProductCart: ImageView?,
        tvProductCart: TextView?
    ) {
        // A null theme selects the resource-based styling in the else branch. A non-null theme
        // must carry sectionProductStyle and addToCartButtonStyle, or the !! below throws.
        val data = AppUtils.getAppTheme(context!!)
        if (data != null) {

            val addToCartButtonStyle =
                data.sectionProductStyle!!.addToCartButtonStyle!!

            // A product already in the cart uses disabledStyle and one not in the cart uses
            // enabledStyle; the wishlist button maps its flag the other way round.
            val titleColor = if (isProductInCart!!) {
                addToCartButtonStyle.disabledStyle!!.titleColor
            } else {
                addToCartButtonStyle.enabledStyle!!.titleColor
            }

            tvProductCart!!.setTextColor(Color.parseColor(titleColor))

            val bg = GradientDrawable()
            // The theme radius is scaled by 1.5 and used as pixels, so a theme value of 4 gives a
            // 6 px radius on every corner.
            bg.cornerRadius = 1.5f * (if (isProductInCart) {
                addToCartButtonStyle.disabledStyle!!.cornerRadius!!
            } else {
                addToCartButtonStyle.enabledStyle!!.cornerRadius!!
            }) // <- set corner radius

            val backgroundColor = if (isProductInCart) {
                addToCartButtonStyle.disabledStyle!!.backgroundColor
            } else {
                addToCartButtonStyle.enabledStyle!!.backgroundColor
            }

            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException on a malformed string, so a bad theme colour aborts the
            // styling at this point.
            bg.setColor(Color.parseColor(backgroundColor)) // <-- set background color

            (background as LinearLayout).background = bg
            // An empty or null icon URL falls back to the bundled cart icon, tinted with the same
            // title colour as the label so icon and text match.
            if (isProductInCart) {
                if (TextUtils.isEmpty(addToCartButtonStyle.disabledStyle!!.icon)) {
                    ivProductCart!!.setImageDrawable(
                        tintDrawable(
                            ContextCompat.getDrawable(context,
                                R.drawable.ic_cart_light)!!,
                            addToCartButtonStyle.disabledStyle!!.titleColor
                        )
                    )
                } else {
                    // Picasso loads the remote icon asynchronously into the view and applies no
                    // tint, so the image appears as served.
                    Picasso.with(context)
                        .load(addToCartButtonStyle.disabledStyle!!.icon)
                        .into(ivProductCart)
                }
            } else if (!isProductInCart) {
                if (TextUtils.isEmpty(addToCartButtonStyle.enabledStyle!!.icon)) {
                    ivProductCart!!.setImageDrawable(
                        tintDrawable(
                            ContextCompat.getDrawable(context,
                                R.drawable.ic_cart_light)!!,
                            addToCartButtonStyle.enabledStyle!!.titleColor
                        )
                    )
                } else {
                    Picasso.with(context)
                        .load(addToCartButtonStyle.enabledStyle!!.icon)
                        .into(ivProductCart)
                }
            }
        } else {
            // With no theme, the background and text colour come from resources keyed by the cart
            // state, so both states stay visually distinct without server data.
            background!!.background = ContextCompat.getDrawable(context, if (isProductInCart!!) R.drawable.btn_drawable_cart_added else R.drawable.btn_drawable_cart_not_added)
            tvProductCart!!.setTextColor(ContextCompat.getColor(context, if (isProductInCart) R.color.cart_text_added else R.color.cart_text_not_added))

            val cartLightDrawable = ContextCompat.getDrawable(context, R.drawable.ic_cart_light)
            // setTint exists from API 21; older devices get the same result through an SRC_IN
            // colour filter. mutate() keeps the tint off other users of the shared drawable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                cartLightDrawable!!.mutate().setTint(ContextCompat.getColor(context, if (isProductInCart) R.color.cart_text_added else R.color.cart_text_not_added))
            } else {
                cartLightDrawable!!.mutate().setColorFilter(ContextCompat.getColor(context, if (isProductInCart) R.color.cart_text_added else R.color.cart_text_not_added), PorterDuff.Mode.SRC_IN)
            }
            ivProductCart!!.setImageDrawable(cartLightDrawable)
        }
        // The label is set after both branches, so it reflects isProductInCart whether or not a
        // theme was found.
        tvProductCart!!.text= if (isProductInCart!!) context.getString(R.string.added_to_cart) else context.getString(R.string.add_to_cart)
    }

    /**
     * Null or empty hexColor leaves the current background in place; a non-empty, malformed value
     * throws from parseColor.
     */
    @JvmStatic
    fun setBackgroundColorFromHex(view: View?, hexColor: String?) {
        if (!TextUtils.isEmpty(hexColor)) {
            view!!.setBackgroundColor(Color.parseColor(hexColor))
        }
    }

    @JvmStatic
    fun setTopRadiusBackground(view: View?, hexColor: String?) {
        if (!TextUtils.isEmpty(hexColor)) {
            // The bundled shape supplies the top-corner geometry and only its fill colour is
            // replaced. The cast requires that resource to inflate as a GradientDrawable, or a
            // ClassCastException follows.
            view!!.setBackgroundResource(R.drawable.bg_top_radius)
            val drawable = view.background
            val shapeDrawable = drawable as GradientDrawable
            shapeDrawable.setColor(Color.parseColor(hexColor))
        }
    }

    @JvmStatic
    fun setEmptyText(textView: TextView?, colorHex: String?) {
    }


    /**
     * Counts down from diff seconds and writes the remaining time into three text views on every
     * tick. dateBackground may be null, in which case no timer is stored or cancelled for it.
     */
    @JvmStatic
    fun startCountdown(
        dateBackground: LinearLayout?,
        context: Context?,
        tvProductDays: TextView?,
        tvProductHours: TextView?,
        tvProductMinutes: TextView?,
        diff: Double
    ) {
        // diff is in seconds and is truncated to whole seconds before scaling, so 3725.9 becomes
        // 3,725,000 ms. The 1 ms interval asks for updates as often as the timer can deliver them.
        // A zero or negative diff finishes at once, and the text views keep their old values.
        // A rebound view's earlier countdown, kept in the background view's tag, stops first.
        (dateBackground?.tag as? CountDownTimer)?.cancel()
        val countDownTimer: CountDownTimer = object : CountDownTimer(diff.toLong() * 1000, 1) {
            override fun onTick(millisUntilFinished: Long) {
                var x = millisUntilFinished

                // Each unit is taken off x before the next is read. For 90,061,000 ms that gives
                // 25 hours, then 1 minute, then 1 second; hours are not capped at 24.
                val hours = TimeUnit.MILLISECONDS.toHours(x)
                x -= TimeUnit.HOURS.toMillis(hours)

                val minutes = TimeUnit.MILLISECONDS.toMinutes(x)
                x -= TimeUnit.MINUTES.toMillis(minutes)

                val seconds = TimeUnit.MILLISECONDS.toSeconds(x)
                x -= TimeUnit.SECONDS.toMillis(seconds)

                // The view named for days shows total hours, the one named for hours shows
                // minutes, and the one named for minutes shows seconds, each without zero padding,
                // so 5 seconds shows as "5".
                tvProductDays!!.text = "" + hours
                tvProductHours!!.text = "" + minutes
                tvProductMinutes!!.text = "" + seconds
            }

            // Nothing resets the views at the end, so they keep whatever the last tick wrote.
            override fun onFinish() {}
        }
        // Storing the timer here is what lets the next call on this view cancel it; the tag is
        // overwritten on each call.
        dateBackground?.tag = countDownTimer
        countDownTimer.start()
    }

    /**
     * Themes the discount badge; with no theme the badge is left exactly as it was.
     */
    @JvmStatic
    fun styleDiscountLabel(tvSaveBadge: TextView?, context: Context?) {
        val data = AppUtils.getAppTheme(context!!)
        if (data != null) {

            val discountLabelStyle =
                data.sectionProductStyle!!.discountLabelStyle!!

            // The bold test is a case-sensitive substring match, so "semibold" also turns bold
            // while "Bold" does not.
            tvSaveBadge!!.setTypeface(if (discountLabelStyle.fontStyle!!.contains("bold")) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
            tvSaveBadge.setTextSize(
                TypedValue.COMPLEX_UNIT_SP, data.sectionProductStyle!!.discountLabelStyle!!.fontSize!!.toFloat()
            )
            tvSaveBadge.setTextColor(Color.parseColor(data.sectionProductStyle!!.discountLabelStyle!!.titleColor))

            val bg = GradientDrawable()
            bg.cornerRadius =
                1.5f * data.sectionProductStyle!!.discountLabelStyle!!.cornerRadius!! // <- set corner radius
            bg.setColor(Color.parseColor(data.sectionProductStyle!!.discountLabelStyle!!.backgroundColor)) // <-- set background color

            tvSaveBadge.background = bg

            // setPadding takes raw pixels, so the padding does not scale with screen density.
            tvSaveBadge.setPadding(12, 8, 12, 8)
        }


    }

    /**
     * Themes the price text. A background is built only when the style gives a colour; otherwise
     * the view keeps its existing background.
     */
    @JvmStatic
    fun stylePrice(tvProductPrice: TextView?, context: Context?) {
        val data = AppUtils.getAppTheme(context!!)
        if (data != null) {

            val productPriceStyle =
                data.sectionProductStyle!!.productPriceStyle!!

            tvProductPrice!!.setTypeface(if (productPriceStyle.fontStyle!!.contains("bold")) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
            tvProductPrice.setTextSize(
                TypedValue.COMPLEX_UNIT_SP, data.sectionProductStyle!!.productPriceStyle!!.fontSize!!.toFloat()
            )
            tvProductPrice.setTextColor(Color.parseColor(data.sectionProductStyle!!.productPriceStyle!!.titleColor))

            if (!TextUtils.isEmpty(data.sectionProductStyle!!.productPriceStyle!!.backgroundColor)) {
                val bg = GradientDrawable()
                bg.cornerRadius =
                    1.5f * data.sectionProductStyle!!.productPriceStyle!!.cornerRadius!! // <- set corner radius
                bg.setColor(Color.parseColor(data.sectionProductStyle!!.productPriceStyle!!.backgroundColor)) // <-- set background color

                tvProductPrice.background = bg
            }
        }


    }

    /**
     * Themes the name and then sets its text. The text is written whether or not a theme exists,
     * so tvProductName must not be null even without one.
     */
    @JvmStatic
    fun styleProductName(tvProductName: TextView?, context: Context?, str: String?) {
        val data = AppUtils.getAppTheme(context!!)
        if (data != null) {
            val productNameStyle =
                data.sectionProductStyle!!.productNameStyle!!

            tvProductName!!.setTypeface(if (productNameStyle.fontStyle!!.contains("bold")) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
            tvProductName.setTextSize(
                TypedValue.COMPLEX_UNIT_SP, data.sectionProductStyle!!.productNameStyle!!.fontSize!!.toFloat()
            )
            tvProductName.setTextColor(Color.parseColor(data.sectionProductStyle!!.productNameStyle!!.titleColor))

            if (!TextUtils.isEmpty(data.sectionProductStyle!!.productNameStyle!!.backgroundColor)) {
                val bg = GradientDrawable()
                bg.cornerRadius =
                    1.5f * data.sectionProductStyle!!.productNameStyle!!.cornerRadius!! // <- set corner radius
                bg.setColor(Color.parseColor(data.sectionProductStyle!!.productNameStyle!!.backgroundColor)) // <-- set background color

                tvProductName.background = bg
            }
        }

        tvProductName!!.text = str
    }

    /**
     * Applies the special-price sub-style with the same font, colour and optional background steps
     * as stylePrice.
     */
    @JvmStatic
    fun styleSpecialPrice(tvProductSpecialPrice: TextView?, context: Context?) {
        val data = AppUtils.getAppTheme(context!!)
        if (data != null) {

            val productSpecialPriceStyle =
                data.sectionProductStyle!!.productSpecialPriceStyle!!

            tvProductSpecialPrice!!.setTypeface(if (productSpecialPriceStyle.fontStyle!!.contains("bold")) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
            tvProductSpecialPrice.setTextSize(
                TypedValue.COMPLEX_UNIT_SP, data.sectionProductStyle!!.productSpecialPriceStyle!!.fontSize!!.toFloat()
            )
            tvProductSpecialPrice.setTextColor(Color.parseColor(data.sectionProductStyle!!.productSpecialPriceStyle!!.titleColor))
            if (!TextUtils.isEmpty(data.sectionProductStyle!!.productSpecialPriceStyle!!.backgroundColor)) {
                val bg = GradientDrawable()
                bg.cornerRadius =
                    1.5f * data.sectionProductStyle!!.productSpecialPriceStyle!!.cornerRadius!! // <- set corner radius
                bg.setColor(Color.parseColor(data.sectionProductStyle!!.productSpecialPriceStyle!!.backgroundColor)) // <-- set background color
                tvProductSpecialPrice.background = bg
            }
        }

    }

    /**
     * Shows either the header text or a logo image. The theme is read through the logo view's
     * context, while Picasso uses hideActionBar's context, so both views must be non-null.
     */
    @JvmStatic
    fun loadHeaderLogo(hideActionBar: View?, headerText: TextView?, headerLogo: ImageView?) {
        val data = AppUtils.getAppTheme(headerLogo!!.context!!)
        if (data != null && data.headerStyle != null) {
            // A non-empty logo URL shows the image and hides the text, and an empty one does the
            // opposite, so exactly one of the two is visible.
            headerText!!.visibility = if (TextUtils.isEmpty(data.headerStyle!!.logo)) View.VISIBLE else View.GONE
            headerLogo.visibility = if (TextUtils.isEmpty(data.headerStyle!!.logo)) View.GONE else View.VISIBLE
            if (!TextUtils.isEmpty(data.headerStyle!!.logo)) {
                Picasso.with(hideActionBar!!.context).load(data.headerStyle!!.logo).into(headerLogo)
            }

        } else {
            // With no theme or no header style, the bundled toolbar logo is shown and the text
            // hidden.
            headerText!!.visibility = View.GONE
            headerLogo.visibility = View.VISIBLE
            Picasso.with(hideActionBar!!.context).load(R.drawable.toolbar_logo).into(headerLogo)
        }
    }

    /**
     * Themes the view-all control's arrow, text colour and optional background. With no theme all
     * three views stay unchanged.
     */
    @JvmStatic
    fun styleViewAll(background: LinearLayout?, context: Context?, tvProductViewAll: TextView?, ivProductArrow: ImageView?) {
        val data = AppUtils.getAppTheme(context!!)
        if (data != null) {

            val viewAllStyle =
                data.sectionProductStyle!!.viewAllStyle!!

            // With no icon the arrow is set to GONE; this method only hides it and never sets it
            // back to VISIBLE.
            if (!TextUtils.isEmpty(viewAllStyle.icon)) {
                Picasso.with(context).load(data.sectionProductStyle!!.viewAllStyle!!.icon).into(ivProductArrow)
            } else {
                ivProductArrow!!.visibility = View.GONE
            }
            tvProductViewAll!!.setTextColor(Color.parseColor(data.sectionProductStyle!!.viewAllStyle!!.titleColor))

            // The rounded background is applied to the container layout, not the text view, and
            // only when a background colour is given.
            if (!TextUtils.isEmpty(data.sectionProductStyle!!.viewAllStyle!!.backgroundColor)) {
                val bg = GradientDrawable()
                bg.cornerRadius = 1.5f * data.sectionProductStyle!!.viewAllStyle!!.cornerRadius!! // <- set corner radius
                bg.setColor(Color.parseColor(data.sectionProductStyle!!.viewAllStyle!!.backgroundColor)) // <-- set background color
                (background as LinearLayout).background = bg
            }
        }


    }

    /**
     * Themes the wishlist toggle. Here isSelected true uses enabledStyle, the reverse of the cart
     * button's mapping.
     */
    @JvmStatic
    fun styleWishlistButton(ivWishList: ImageView?, context: Context?, isSelected: Boolean?) {
        val data = AppUtils.getAppTheme(context!!)
        if (data != null) {

            val addToWishlistButtonStyle =
                data.sectionProductStyle!!.addToWishlistButtonStyle!!

            val bg = GradientDrawable()
            bg.cornerRadius = 1.5f * (if (isSelected!!) {
                addToWishlistButtonStyle.enabledStyle!!.cornerRadius!!
            } else {
                addToWishlistButtonStyle.disabledStyle!!.cornerRadius!!
            }) // <- set corner radius

            val backgroundColor = if (isSelected) {
                addToWishlistButtonStyle.enabledStyle!!.backgroundColor
            } else {
                addToWishlistButtonStyle.disabledStyle!!.backgroundColor
            }

            bg.setColor(Color.parseColor(backgroundColor)) // <-- set background color

            (ivWishList as ImageView).background = bg
            // Without an icon URL, the bundled selected or unselected heart is tinted with the
            // matching state's title colour; with one, Picasso loads it untinted.
            if (isSelected) {
                if (TextUtils.isEmpty(addToWishlistButtonStyle.enabledStyle!!.icon)) {
                    ivWishList.setImageDrawable(
                        tintDrawable(
                            ContextCompat.getDrawable(context, R.drawable.wishlist_selected)!!,
                            addToWishlistButtonStyle.enabledStyle!!.titleColor
                        )
                    )
                } else {
                    Picasso.with(context)
                        .load(addToWishlistButtonStyle.enabledStyle!!.icon)
                        .into(ivWishList)
                }
            } else if (!isSelected) {
                if (TextUtils.isEmpty(addToWishlistButtonStyle.disabledStyle!!.icon)) {
                    ivWishList.setImageDrawable(
                        tintDrawable(
                            ContextCompat.getDrawable(context, R.drawable.wishlist_unselected)!!,
                            addToWishlistButtonStyle.disabledStyle!!.titleColor
                        )
                    )
                } else {
                    Picasso.with(context)
                        .load(addToWishlistButtonStyle.disabledStyle!!.icon)
                        .into(ivWishList)
                }
            }
        } else {
            // Without a theme, a bundled field background is used and only the icon changes with
            // the selection state.
            ivWishList!!.setBackground(ContextCompat.getDrawable(context, R.drawable.input_field_light_order))
            if (isSelected!!) {
                ivWishList.setImageResource(R.drawable.wishlist_selected)
            } else {
                ivWishList.setImageResource(R.drawable.wishlist_unselected)
            }
        }

    }

    /**
     * Tints the drawable in place with the parsed colour and returns the same instance. mutate()
     * gives it its own state so the tint stays off other drawables loaded from the same resource.
     */
    fun tintDrawable(drawable: Drawable, s: String?): Drawable {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            drawable.mutate().setTint(Color.parseColor(s))
        } else {
            drawable.mutate().setColorFilter(Color.parseColor(s), PorterDuff.Mode.SRC_IN)
        }
        return drawable
    }
}
