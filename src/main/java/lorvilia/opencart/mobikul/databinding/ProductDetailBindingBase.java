/*
 * Abstract data binding base for a product view. It exposes two loaders, title, subtitle and label
 * texts, price, wishlist, share and label layouts, a card with an image, and two icons as final
 * fields. A concrete subclass implements the setters for a CustomMainActivityHandler, an lng
 * string and a CartItem2.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;

import lorvilia.opencart.mobikul.datamodel.CartItem2;
import lorvilia.opencart.mobikul.handlers.CustomMainActivityHandler;

public abstract class ProductDetailBindingBase extends ViewDataBinding {

    public final SpinKitView loader;

    public final TextView titleText;
    public final ImageView icon;
    public final LinearLayout priceLayout;
    public final LinearLayout wishlistLayout;
    public final LinearLayout shareLayout;
    public final TextView subtitleText;
    public final CardView cardView;
    public final ImageView image;
    public final RelativeLayout labelLayout;
    public final TextView label;
    public final TextView label2;
    public final SpinKitView loader2;
    public final TextView label3;
    public final TextView label4;
    public final TextView label5;
    public final ImageView icon2;

    @Nullable
    protected CustomMainActivityHandler handler;

    @Nullable
    protected CartItem2 cartItem;

    /**
     * Fields come from argument position, and most parameter names differ from the field they
     * fill. For example, wishlistLayout takes cardLayout, label3 takes checkoutSubtotalRoot,
     * label4 takes checkoutSubtotal and loader2 takes boxView, so the caller's slot order is what
     * counts.
     */
    protected ProductDetailBindingBase(
            Object object,
            View view,
            int localFieldCount,
            SpinKitView spinner,
            TextView card,
            LinearLayout title,
            ImageView buyNowIcon,
            LinearLayout cartLayout,
            LinearLayout cardLayout,
            LinearLayout descriptionLayout,
            LinearLayout buyNowLayout,
            TextView buyNowText,
            CardView buyNowCardView,
            ImageView buyNowImageView,
            RelativeLayout buyNowLabelLayout,
            TextView buyNowLabel,
            TextView subtitle,
            SpinKitView boxView,
            TextView checkoutSubtotalRoot,
            TextView checkoutSubtotalTitle,
            TextView checkoutSubtotal,
            TextView subtotalTitle,
            LinearLayout buttons,
            ImageView shareIcon) {
        super(object, view, localFieldCount);
        this.loader = spinner;
        this.titleText = card;
        this.icon = buyNowIcon;
        this.priceLayout = cartLayout;
        this.wishlistLayout = cardLayout;
        this.shareLayout = descriptionLayout;
        this.subtitleText = buyNowText;
        this.cardView = buyNowCardView;
        this.image = buyNowImageView;
        this.labelLayout = buyNowLabelLayout;
        this.label = buyNowLabel;
        this.label2 = subtitle;
        this.loader2 = boxView;
        this.label3 = checkoutSubtotalRoot;
        this.label4 = checkoutSubtotal;
        this.label5 = subtotalTitle;
        this.icon2 = shareIcon;
    }

    /**
     * Returns null until a handler has been assigned, since setHandler accepts null.
     */
    @Nullable
    public CustomMainActivityHandler getHandler() {
        return this.handler;
    }

    public abstract void setHandler(@Nullable CustomMainActivityHandler arg1);

    public abstract void setLng(@Nullable String arg1);

    /**
     * Nullable, so the concrete binding has to cope with having no item.
     */
    public abstract void setCartItem(@Nullable CartItem2 arg1);
}
