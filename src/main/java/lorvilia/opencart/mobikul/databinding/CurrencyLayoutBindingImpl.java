/*
 * Binds one currency row: a new item refreshes the title, and the click listener, installed on the
 * full rebind, looks up the current item and handler at each tap, so neither setter has to
 * reinstall it. The root LinearLayout is the container in slot 0, and the title is in slot 1.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.marsil.app.R;

import lorvilia.opencart.mobikul.datamodel.CurrencyItem;
import lorvilia.opencart.mobikul.handlers.CurrencyHandler;

/**
 * Binds currency_layout: the currency title; a tap on the row goes to the CurrencyHandler.
 */
public class CurrencyLayoutBindingImpl extends CurrencyLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
  }

  // bit per variable in declaration order, then the full-rebind bit 0x4L
  private long mDirtyFlags = 0xffffffffffffffffL;

  public CurrencyLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private CurrencyLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (LinearLayout) bindings[0]);
    // The root is found by its binding tag, which is cleared once mapped.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 is the full-rebind bit; it passes both the title mask 0x5 and the listener mask 0x4.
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
  public void setItem(@Nullable CurrencyItem item) {
    this.item = item;
    synchronized (this) {
      // Bit 0x1 marks the item and passes only the 0x5 mask.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public void setHandler(@Nullable CurrencyHandler handler) {
    this.handler = handler;
    synchronized (this) {
      // Bit 0x2 passes neither mask; the handler is read at tap time instead.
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
    CurrencyItem v = this.item;
    String t0 = null;
    // Example: setItem(null) leaves flags 0x1, and 0x1 & 0x5 is nonzero, so the title is set to
    // null and cleared.
    if ((dirtyFlags & 0x5L) != 0 && v != null) {
      t0 = v.getTitle();
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.title, t0);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      this.container.setOnClickListener(view -> {
        CurrencyHandler handler = this.handler;
        CurrencyItem item = this.item;
        // A tap with no item or no handler bound is ignored.
        if (handler != null && item != null) {
          handler.changeCurrency(view, item);
        }
      });
    }
  }
}
