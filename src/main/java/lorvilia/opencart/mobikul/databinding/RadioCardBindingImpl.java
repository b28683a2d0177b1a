/*
 * Binds a layout with a radio group and no variables. Six view ids map to slots 1 to 6,
 * mapBindings fills the slot array with the root at 0, and the constructor hands slots 1 to 6 to
 * RadioCardBinding. mDirtyFlags, guarded by the instance lock, records whether a rebind is
 * pending; executeBindings only clears it.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import com.marsil.app.R;

/**
 * Binds activity_news_letter; no variables.
 */
public class RadioCardBindingImpl extends RadioCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // firstRadio and secondRadio sit at slots 2 and 6, so the constructor passes them as the
    // second and sixth views even though both are RadioButtons; changing a slot number here
    // changes which view each parameter gets.
    sViewsWithIds.put(R.id.radioGroup, 1);
    sViewsWithIds.put(R.id.firstRadio, 2);
    sViewsWithIds.put(R.id.label, 3);
    sViewsWithIds.put(R.id.divider, 4);
    sViewsWithIds.put(R.id.cardView11, 5);
    sViewsWithIds.put(R.id.secondRadio, 6);
  }

  @NonNull
  private final LinearLayout mboundView0;
  // bit per variable in declaration order, then the full-rebind bit 0x1L
  private long mDirtyFlags = 0xffffffffffffffffL;

  public RadioCardBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the slot count, the root plus six ids, and it has to grow with the table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private RadioCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RadioGroup) bindings[1]
        , (RadioButton) bindings[2]
        , (TextView) bindings[3]
        , (View) bindings[4]
        , (MaterialCardView) bindings[5]
        , (RadioButton) bindings[6]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves one pending full rebind, replacing the all-ones start value, so hasPendingBindings is
    // true until the first executeBindings clears the flags.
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
    // No fields are observed (the local field count is 0), so this always reports no change.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
