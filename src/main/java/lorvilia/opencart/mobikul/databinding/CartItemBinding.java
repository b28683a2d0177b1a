/*
 * Exposes the views of a cart row layout along with two binding variables: the cart item shown and
 * the handler for its actions. Callers get an instance from inflate, which loads item_cart through
 * ViewDataBinding.inflateInternal, and then supply data through setCartItem and setCartHandler,
 * which the concrete subclass implements. Inflation passes no parent and does not attach, so the
 * caller decides where the row view goes, for example a RecyclerView adapter returning getRoot().
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.marsil.app.R;

import lorvilia.opencart.mobikul.datamodel.CartItem;

public abstract class CartItemBinding extends ViewDataBinding {

    @NonNull
    public final com.github.ybq.android.spinkit.SpinKitView progressView;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.ImageView thumbnailImage;
    @NonNull
    public final android.widget.LinearLayout detailsLayout;
    @NonNull
    public final android.widget.LinearLayout actionsLayout;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final com.github.ybq.android.spinkit.SpinKitView loadingView;
    @NonNull
    public final android.widget.TextView quantityText;
    @NonNull
    public final android.widget.ImageView imageView2;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    protected CartItem mCartItem;
    protected lorvilia.opencart.mobikul.handlers.CartHandler mCartHandler;

    /**
     * Views arrive in the layout's fixed parameter order and are stored as final fields, so they
     * stay the same for the life of the binding.
     */
    protected CartItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.github.ybq.android.spinkit.SpinKitView progressView, android.widget.ImageView imageView
        , android.widget.RelativeLayout rootLayout, android.widget.ImageView thumbnailImage
        , android.widget.LinearLayout detailsLayout, android.widget.LinearLayout titleLayout
        , android.widget.LinearLayout actionsLayout, android.widget.ImageView iconImage, android.widget.TextView titleText
        , android.widget.TextView priceText, com.github.ybq.android.spinkit.SpinKitView loadingView
        , android.widget.TextView quantityText, android.widget.LinearLayout quantityLayout
        , android.widget.ImageView imageView2, androidx.cardview.widget.CardView cardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressView = progressView;
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.thumbnailImage = thumbnailImage;
        this.detailsLayout = detailsLayout;
        this.actionsLayout = actionsLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.priceText = priceText;
        this.loadingView = loadingView;
        this.quantityText = quantityText;
        this.imageView2 = imageView2;
        this.cardView = cardView;
    }
    public abstract void setCartItem(@Nullable CartItem CartItem);
    public abstract void setCartHandler(@Nullable lorvilia.opencart.mobikul.handlers.CartHandler CartHandler);

    /**
     * Uses the app-wide default binding component from DataBindingUtil, which is null unless one
     * was registered with setDefaultComponent.
     */
    @NonNull
    public static CartItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static CartItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToParent false. The returned root view is
        // therefore still detached, and its layout params are not resolved against any parent.
        return ViewDataBinding.<CartItemBinding>inflateInternal(inflater, R.layout.item_cart, null, false, bindingComponent);
    }

}
