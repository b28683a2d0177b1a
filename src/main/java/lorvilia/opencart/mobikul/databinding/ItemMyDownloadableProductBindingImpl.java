/*
 * Supplies the concrete binding for the downloadable product row. The constructor locates the
 * named views and the card root through mapBindings, hands them to the superclass, and then has
 * nothing left to compute. The dirty-flag methods keep the ViewDataBinding contract, so
 * hasPendingBindings reports true between invalidateAll and the next executeBindings.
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

import com.google.android.material.card.MaterialCardView;

import com.marsil.app.R;

/**
 * Binds item_my_downloadable_product; no variables: the downloads screen sets the texts.
 */
public class ItemMyDownloadableProductBindingImpl extends ItemMyDownloadableProductBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id's number is its slot in the bindings array given to mapBindings; the root card takes
    // slot 0, and the constructor reads slots by these same numbers.
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.thumbnail, 2);
    sViewsWithIds.put(R.id.container, 3);
    sViewsWithIds.put(R.id.priceText, 5);
    sViewsWithIds.put(R.id.statusText, 6);
    sViewsWithIds.put(R.id.downloadText, 7);
    sViewsWithIds.put(R.id.date, 8);
    sViewsWithIds.put(R.id.downloadBtn, 9);
    sViewsWithIds.put(R.id.orderNo, 10);
    sViewsWithIds.put(R.id.size, 11);
  }

  // bit per variable in declaration order, then the full-rebind bit 0x1L
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemMyDownloadableProductBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is one past the highest slot used, 11.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ItemMyDownloadableProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[3]
        , (MaterialCardView) bindings[0]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (ImageView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Schedules a first pass so the pending state follows the same cycle as the bindings that do
    // have variables.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Clearing the flags is the whole pass; with no variables there are no views to update, and
      // hasPendingBindings then turns false.
      mDirtyFlags = 0;
    }
  }
}
