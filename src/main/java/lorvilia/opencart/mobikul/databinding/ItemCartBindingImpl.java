/*
 * Pushes a CartItem and a CartHandler into the item_cart views. Each setter stores its value, sets
 * its own bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears the
 * bits under the lock and redraws only the views whose inputs changed. The item fills the title,
 * price, quantity and thumbnail, the handler feeds the click listeners, and the remove listener
 * needs both.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.ybq.android.spinkit.SpinKitView;

import com.marsil.app.R;

import lorvilia.opencart.mobikul.datamodel.CartItem;
import lorvilia.opencart.mobikul.handlers.CartHandler;
import lorvilia.opencart.mobikul.utils.ImageLoader;

/**
 * Binds item_cart: title, price, quantity and thumbnail from the CartItem.
 */
public class ItemCartBindingImpl extends ItemCartBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the root
    // card, and the constructor casts each slot to its view type.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progressView, 1);
    sViewsWithIds.put(R.id.imageView, 2);
    sViewsWithIds.put(R.id.rootLayout, 3);
    sViewsWithIds.put(R.id.thumbnailImage, 4);
    sViewsWithIds.put(R.id.detailsLayout, 5);
    sViewsWithIds.put(R.id.titleLayout, 6);
    sViewsWithIds.put(R.id.actionsLayout, 7);
    sViewsWithIds.put(R.id.iconImage, 8);
    sViewsWithIds.put(R.id.titleText, 9);
    sViewsWithIds.put(R.id.priceText, 10);
    sViewsWithIds.put(R.id.loadingView, 11);
    sViewsWithIds.put(R.id.quantityText, 12);
    sViewsWithIds.put(R.id.quantityLayout, 13);
    sViewsWithIds.put(R.id.imageView2, 14);
    sViewsWithIds.put(R.id.addQty, 16);
    sViewsWithIds.put(R.id.subQty, 17);
  }

  // bit per variable in declaration order, then the full-rebind bit 0x4L
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemCartBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 is the array size, enough for the highest mapped slot, 17.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private ItemCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (SpinKitView) bindings[1]
        , (ImageView) bindings[2]
        , (RelativeLayout) bindings[3]
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[7]
        , (ImageView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (SpinKitView) bindings[11]
        , (TextView) bindings[12]
        , (LinearLayout) bindings[13]
        , (ImageView) bindings[14]
        , (CardView) bindings[0]
        , (ImageView) bindings[16]
        , (ImageView) bindings[17]);
    // Clears the layout tag the root carries from inflation. setRootTag then links the root to
    // this binding, and invalidateAll makes the first pass draw every view.
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces any pending bits with the full-rebind bit alone, which both masks in
      // executeBindings include.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void setCartItem(@Nullable CartItem cartItem) {
    this.mCartItem = cartItem;
    synchronized (this) {
      // Bit 0x1 marks the item. It is set under the lock so that a running executeBindings cannot
      // lose it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public void setCartHandler(@Nullable CartHandler cartHandler) {
    this.mCartHandler = cartHandler;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the flags in one locked step means a setter that runs during this pass
      // sets its bit for the next pass instead of being wiped.
      mDirtyFlags = 0;
    }
    CartItem v = this.mCartItem;
    String title = null;
    String price = null;
    String quantity = null;
    String image = null;
    String dominant = null;
    // Example: setCartItem alone leaves 0x1, and 0x1 & 0x5 is nonzero, so the item is read.
    // setCartHandler alone leaves 0x2, which fails this mask and skips the texts. With a null item
    // every value stays null, so the texts are cleared and the loader is given nulls.
    if ((dirtyFlags & 0x5L) != 0 && v != null) {
      title = v.getProductTitle();
      price = v.getProductPrice();
      quantity = v.getQuantity();
      image = v.getImageUrl();
      dominant = v.getDominantColor();
    }
    // The quantity buttons and the remove icon go to the row's handler.
    if ((dirtyFlags & 0x7L) != 0) {
      CartHandler handler = mCartHandler;
      this.addQty.setOnClickListener(handler == null ? null : handler::onClickAddQty);
      this.subQty.setOnClickListener(handler == null ? null : handler::onClickSubQty);
      // The remove lambda captures the item read at the top of this pass. Because 0x7 includes the
      // item bit, setting a new item rebinds it.
      this.iconImage.setOnClickListener(handler == null || v == null ? null : view -> handler.onClickRemove(view, v));
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, title);
      TextViewBindingAdapter.setText(this.priceText, price);
      TextViewBindingAdapter.setText(this.quantityText, quantity);
      ImageLoader.loadImage(this.thumbnailImage, image, dominant);
    }
  }
}
