/*
 * Binding base for a wishlist item card. It holds fifteen view fields: product image and
 * thumbnail, name, price, special price, stock text, badge, delete button, two SpinKit spinners, a
 * divider, the card and several containers. It also holds a WishlistItem model and a
 * GetWishlistHandler. A concrete subclass receives the model and handler through the abstract
 * setters. getModel and getHandler read the protected fields, which stay null until something
 * assigns them. No inflate helper is declared here.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;

import lorvilia.opencart.mobikul.datamodel.WishlistItem;
import lorvilia.opencart.mobikul.handlers.GetWishlistHandler;

public abstract class WishlistBinding extends ViewDataBinding {

    public final TextView txtWishlistName;
    public final TextView txtWishlistPrice;
    public final ImageView webkulrecyclerViewProductImage;
    public final ImageView imvThumb;
    public final LinearLayout lLButtonContainer;
    public final LinearLayout lLPriceContainer;
    public final TextView txtWishlistDivider;
    public final CardView wishlistItem;
    public final TextView webkulrecyclerViewBadgeTextView;
    public final ImageView wishlistDeleteBtn;
    public final SpinKitView wishlistImageProgressBar;
    public final SpinKitView wishlistPb;
    public final TextView wishlistProductStock;
    public final TextView webkulrecyclerViewDatabindingSpecialPriceTV;
    public final LinearLayout wishlistProductTitleDiv;
    protected GetWishlistHandler wishlistHandler;
    protected WishlistItem model;

    /**
     * Returns the wishlistHandler field, which is null until it is assigned.
     */
    public GetWishlistHandler getHandler() {
        return wishlistHandler;
    }

    /**
     * Seventeen views arrive and fifteen are kept; linearLayout and linearLayout2 are not stored.
     * Several parameters share a type: six TextViews, five LinearLayouts, three ImageViews and two
     * SpinKitViews. A swap in the caller's argument order would still compile and put the wrong
     * view in a field.
     */
    protected WishlistBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        , TextView txtWishlistName
        , TextView txtWishlistPrice
        , ImageView webkulrecyclerViewProductImage
        , ImageView imvThumb
        , LinearLayout lLButtonContainer
        , LinearLayout lLPriceContainer
        , LinearLayout linearLayout
        , TextView txtWishlistDivider
        , CardView wishlistItem
        , TextView webkulrecyclerViewBadgeTextView
        , LinearLayout linearLayout2
        , ImageView wishlistDeleteBtn
        , SpinKitView wishlistImageProgressBar
        , SpinKitView wishlistPb
        , TextView wishlistProductStock
        , TextView webkulrecyclerViewDatabindingSpecialPriceTV
        , LinearLayout wishlistProductTitleDiv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtWishlistName = txtWishlistName;
        this.txtWishlistPrice = txtWishlistPrice;
        this.webkulrecyclerViewProductImage = webkulrecyclerViewProductImage;
        this.imvThumb = imvThumb;
        this.lLButtonContainer = lLButtonContainer;
        this.lLPriceContainer = lLPriceContainer;
        this.txtWishlistDivider = txtWishlistDivider;
        this.wishlistItem = wishlistItem;
        this.webkulrecyclerViewBadgeTextView = webkulrecyclerViewBadgeTextView;
        this.wishlistDeleteBtn = wishlistDeleteBtn;
        this.wishlistImageProgressBar = wishlistImageProgressBar;
        this.wishlistPb = wishlistPb;
        this.wishlistProductStock = wishlistProductStock;
        this.webkulrecyclerViewDatabindingSpecialPriceTV = webkulrecyclerViewDatabindingSpecialPriceTV;
        this.wishlistProductTitleDiv = wishlistProductTitleDiv;
    }

    /**
     * Subclasses store these and schedule a rebind.
     */
    public abstract void setModel(WishlistItem model);
    public abstract void setHandler(GetWishlistHandler handler);

    /**
     * Returns the model field, which is null until it is assigned.
     */
    public WishlistItem getModel() {
        return model;
    }
}
