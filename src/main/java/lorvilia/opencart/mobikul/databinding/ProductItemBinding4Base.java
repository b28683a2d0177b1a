/*
 * Holds a product card's views plus two nullable variables, a ProductItem and a
 * ProductItemHandler. The subclass builds it once with all twenty-three views. Callers then use
 * setItem and setItemHandler, each of which stores the value and calls invalidateAll so the
 * concrete binding redraws the whole card, and getItem and getItemHandler return the last values
 * set.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.card.MaterialCardView;

import lorvilia.opencart.mobikul.datamodel.ProductItem;
import lorvilia.opencart.mobikul.handlers.ProductItemHandler;

/**
 * A product card bound to a ProductItem: image, name, prices, rating, cart and wishlist buttons.
 */
public abstract class ProductItemBinding4Base extends ViewDataBinding {
  @NonNull
  public final SpinKitView progressBar;

  @NonNull
  public final TextView cartButton;

  @NonNull
  public final MaterialCardView itemCard;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView model;

  @NonNull
  public final TextView outOfStock;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final RelativeLayout productImageLayout;

  @NonNull
  public final LinearLayout productInfoLayout;

  @NonNull
  public final LinearLayout productInfoLayoutInner;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView price;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView sale;

  @NonNull
  public final TextView sellerStringTV;

  @NonNull
  public final TextView shortDescription;

  @NonNull
  public final TextView specialPrice;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final RelativeLayout trans;

  @NonNull
  public final TextView tvAddToCart;

  @NonNull
  public final ImageView wishlistButton;

  /**
   * Null until setItem runs; a null passed to setItem is stored as well, so a rebind can see a
   * null item.
   */
  @Nullable
  protected ProductItem item;

  /**
   * Null until setItemHandler runs; like item, it is only read back through getItemHandler here.
   */
  @Nullable
  protected ProductItemHandler itemHandler;

  /**
   * Each view goes to the field of the same name, in declaration order. Many neighbours share a
   * type, for example relative and relativeLayout, so an argument mix-up in the caller compiles
   * but wires the wrong view.
   */
  protected ProductItemBinding4Base(Object _bindingComponent, View _root, int _localFieldCount,
      SpinKitView progressBar,
      TextView cartButton,
      MaterialCardView itemCard,
      LinearLayout linearLayout,
      TextView model,
      TextView outOfStock,
      ImageView mainImage,
      RelativeLayout productImageLayout,
      LinearLayout productInfoLayout,
      LinearLayout productInfoLayoutInner,
      TextView productName,
      TextView price,
      RatingBar ratingBar,
      RelativeLayout relative,
      RelativeLayout relativeLayout,
      TextView sale,
      TextView sellerStringTV,
      TextView shortDescription,
      TextView specialPrice,
      TextView textView6,
      RelativeLayout trans,
      TextView tvAddToCart,
      ImageView wishlistButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.cartButton = cartButton;
    this.itemCard = itemCard;
    this.linearLayout = linearLayout;
    this.model = model;
    this.outOfStock = outOfStock;
    this.mainImage = mainImage;
    this.productImageLayout = productImageLayout;
    this.productInfoLayout = productInfoLayout;
    this.productInfoLayoutInner = productInfoLayoutInner;
    this.productName = productName;
    this.price = price;
    this.ratingBar = ratingBar;
    this.relative = relative;
    this.relativeLayout = relativeLayout;
    this.sale = sale;
    this.sellerStringTV = sellerStringTV;
    this.shortDescription = shortDescription;
    this.specialPrice = specialPrice;
    this.textView6 = textView6;
    this.trans = trans;
    this.tvAddToCart = tvAddToCart;
    this.wishlistButton = wishlistButton;
  }

  @Nullable
  public ProductItem getItem() {
    return item;
  }

  @Nullable
  public ProductItemHandler getItemHandler() {
    return itemHandler;
  }

  /** The concrete binding declares no setter for item: a new value rebinds everything. */
  public void setItem(@Nullable ProductItem item) {
    this.item = item;
    // There is no equality check: setting the same item again still asks for a full rebind, and
    // setting item and handler one after the other asks twice.
    invalidateAll();
  }

  /** The concrete binding declares no setter for itemHandler: a new value rebinds everything. */
  public void setItemHandler(@Nullable ProductItemHandler itemHandler) {
    this.itemHandler = itemHandler;
    // Stored the same way; invalidateAll, by the data binding contract, invalidates every binding
    // expression, so a new handler also re-evaluates those that read only the item.
    invalidateAll();
  }
}
