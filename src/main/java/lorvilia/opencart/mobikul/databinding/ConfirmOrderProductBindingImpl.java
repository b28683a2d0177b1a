/*
 * Binds one ordered product row: executeBindings copies the item's image, name, quantity and total
 * price into the views and sets a click listener on the root once per full rebind. The model and
 * handler setters each set a dirty bit and request a rebind; the snapshot taken under the lock
 * decides which updates run.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.marsil.app.R;

import lorvilia.opencart.mobikul.datamodel.ConfirmOrderItem;
import lorvilia.opencart.mobikul.handlers.ProductDetailsHandler;
import lorvilia.opencart.mobikul.utils.ImageLoader;

/**
 * Binds confirmorder_product_layout: the product texts and image from the ConfirmOrderItem; a tap on the row goes to the handler.
 */
public class ConfirmOrderProductBindingImpl extends ConfirmOrderProductBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.orderImg, 1);
    sViewsWithIds.put(R.id.productName, 2);
    sViewsWithIds.put(R.id.quantity, 3);
    sViewsWithIds.put(R.id.totalPrice, 4);
    sViewsWithIds.put(R.id.model, 5);
    sViewsWithIds.put(R.id.unit, 6);
    sViewsWithIds.put(R.id.optionLayout, 7);
    // Slots 1 to 8 match the casts in the constructor; slot 0 is the root, kept as mboundView0.
    sViewsWithIds.put(R.id.detailsLayout, 8);
  }

  @NonNull
  private final LinearLayout mboundView0;
  // bit per variable in declaration order, then the full-rebind bit 0x4L
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ConfirmOrderProductBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root plus the eight views with ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ConfirmOrderProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (LinearLayout) bindings[8]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The full-rebind bit 0x4 passes both the text test (0x5) and the listener test (0x4), so
      // the first pass fills the views and sets the listener.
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
  public void setModel(@Nullable ConfirmOrderItem model) {
    this.mModel = model;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public void setHandler(@Nullable ProductDetailsHandler handler) {
    this.handler = handler;
    synchronized (this) {
      // Bit 0x2 matches neither test in executeBindings, so a new handler triggers a pass that
      // changes no view.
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
      mDirtyFlags = 0;
    }
    ConfirmOrderItem v = this.mModel;
    String image = null;
    String name = null;
    String quantity = null;
    String total = null;
    // Example: setModel alone leaves the flags at 0x1; 0x1 & 0x5 is nonzero, so the image and
    // texts refresh, and 0x1 & 0x4 is zero, so the listener is kept. With a null model the four
    // values stay null and are still passed to the views.
    if ((dirtyFlags & 0x5L) != 0 && v != null) {
      image = v.getImage();
      name = v.getName();
      quantity = v.getQuantity();
      total = v.getTotalPrice();
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // Passes null where the carousel binding passes the item's dominant color.
      ImageLoader.loadImage(this.orderImg, image, null);
      TextViewBindingAdapter.setText(this.productName, name);
      TextViewBindingAdapter.setText(this.quantity, quantity);
      TextViewBindingAdapter.setText(this.totalPrice, total);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // The handler and item are read at click time, so later setters need no new listener.
      this.mboundView0.setOnClickListener(view -> {
        ProductDetailsHandler handler = this.handler;
        ConfirmOrderItem item = this.mModel;
        if (handler != null && item != null) {
          handler.showProduct(view, item);
        }
      });
    }
  }
}
