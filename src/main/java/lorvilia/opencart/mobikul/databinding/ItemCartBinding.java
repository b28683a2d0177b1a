/*
 * Adds the two quantity buttons to the cart row views held by CartItemBinding, and exposes some of
 * the parent's views and variables under further names. The getters return the parent's own
 * fields, so a view reached through qty or productImage is the same object the binding writes to.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.github.ybq.android.spinkit.SpinKitView;

import lorvilia.opencart.mobikul.datamodel.CartItem;
import lorvilia.opencart.mobikul.handlers.CartHandler;

/**
 * The item_cart row under the names the cart adapter uses: the quantity buttons addQty and subQty, qty (the quantity text) and productImage (the thumbnail).
 */
public abstract class ItemCartBinding extends CartItemBinding {
  @NonNull
  public final ImageView addQty;

  @NonNull
  public final ImageView subQty;

  protected ItemCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpinKitView progressView,
      ImageView imageView,
      RelativeLayout rootLayout,
      ImageView thumbnailImage,
      LinearLayout detailsLayout,
      LinearLayout titleLayout,
      LinearLayout actionsLayout,
      ImageView iconImage,
      TextView titleText,
      TextView priceText,
      SpinKitView loadingView,
      TextView quantityText,
      LinearLayout quantityLayout,
      ImageView imageView2,
      CardView cardView,
      ImageView addQty,
      ImageView subQty) {
    // The first fifteen views go to CartItemBinding in its order; only the two buttons are kept
    // here.
    super(_bindingComponent, _root, _localFieldCount, progressView, imageView, rootLayout, thumbnailImage, detailsLayout, titleLayout, actionsLayout, iconImage, titleText, priceText, loadingView, quantityText, quantityLayout, imageView2, cardView);
    this.addQty = addQty;
    this.subQty = subQty;
  }

  /** The quantity text. */
  @NonNull
  public TextView getQty() {
    // Same view as quantityText, so text set through either name shows in the row.
    return quantityText;
  }

  /** The product thumbnail. */
  @NonNull
  public ImageView getProductImage() {
    return thumbnailImage;
  }

  /** The bound cart row. */
  @Nullable
  public CartItem getCartItem() {
    // Null until a cart item is set, for example through setCartItem in ItemCartBindingImpl.
    return mCartItem;
  }

  /** The bound cart handler. */
  @Nullable
  public CartHandler getCartHandler() {
    return mCartHandler;
  }
}
