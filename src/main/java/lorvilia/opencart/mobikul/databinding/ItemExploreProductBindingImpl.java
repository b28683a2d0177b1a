/*
 * Pushes a Product into the title and price of item_explore_product. The setters store the product
 * or handler, set a dirty bit and request a rebind. executeBindings takes and clears the bits
 * under the lock and writes the texts only when the product bit or the full-rebind bit is set. The
 * handler is stored and reported, but no view here reads it.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.marsil.app.R;

import lorvilia.opencart.mobikul.Product;
import lorvilia.opencart.mobikul.handlers.ExploreProductHandler;

/**
 * Binds item_explore_product: name and price of the Product. The adapter loads the images and sets the button listeners.
 */
public class ItemExploreProductBindingImpl extends ItemExploreProductBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots of the 13-element array that mapBindings fills; slot 0 holds the root
    // ConstraintLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.productImage, 1);
    sViewsWithIds.put(R.id.guideline1, 2);
    sViewsWithIds.put(R.id.wishlistImage, 3);
    sViewsWithIds.put(R.id.cartImage, 4);
    sViewsWithIds.put(R.id.shareImage, 5);
    sViewsWithIds.put(R.id.compareImage, 6);
    sViewsWithIds.put(R.id.badgeImage, 7);
    sViewsWithIds.put(R.id.ratingImage, 8);
    sViewsWithIds.put(R.id.titleText, 9);
    sViewsWithIds.put(R.id.priceText, 10);
    sViewsWithIds.put(R.id.discountText, 11);
    sViewsWithIds.put(R.id.blurImage, 12);
  }

  @NonNull
  private final ConstraintLayout mboundView0;
  // bit per variable in declaration order, then the full-rebind bit 0x4L
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemExploreProductBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ItemExploreProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (Guideline) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        , (ImageView) bindings[7]
        , (ImageView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (ImageView) bindings[12]);
    // The root is kept apart from the parent's views. Its layout tag is cleared before setRootTag
    // links it to this binding.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Forces the first pass to write both texts.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
  public void setProduct(@Nullable Product product) {
    this.product = product;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public void setHandler(@Nullable ExploreProductHandler handler) {
    this.handler = handler;
    synchronized (this) {
      // Bit 0x2 marks the handler. The only mask in executeBindings is 0x5, so a handler-only
      // change passes without touching a view.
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
      // Cleared in the same locked step as the read, so a setter that runs mid-pass keeps its bit
      // for the next pass.
      mDirtyFlags = 0;
    }
    Product v = this.product;
    String t0 = null;
    String t1 = null;
    // Example: after setProduct the flags are 0x1, and 0x1 & 0x5 is nonzero, so the name and price
    // are read. A null product leaves both values null, and the next block clears the two texts.
    if ((dirtyFlags & 0x5L) != 0 && v != null) {
      t0 = v.getPlainProductName();
      t1 = v.getPrice();
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, t0);
      TextViewBindingAdapter.setText(this.priceText, t1);
    }
  }
}
