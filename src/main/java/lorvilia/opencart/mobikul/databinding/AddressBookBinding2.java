/*
 * Binds a layout whose RelativeLayout root holds seven views that carry ids, and hands those views
 * to RecyclerSectionBinding. The public constructor walks the view tree once to fill an array of
 * views. The private constructor casts each slot to its view type, registers the binding on the
 * root and asks for a first pass. No expressions or observable fields are bound, so the dirty flag
 * only records that a pass is due and is cleared when the pass runs.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.marsil.app.R;

public class AddressBookBinding2 extends RecyclerSectionBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each value is the slot in the bindings array that mapBindings fills for that view id. Slot 0
    // is kept for the root, so seven ids plus the root give the array size of 8 passed below.
    sViewsWithIds.put(R.id.new_address, 1);
    sViewsWithIds.put(R.id.addrbookContainer, 2);
    sViewsWithIds.put(R.id.addNewAddress, 3);
    sViewsWithIds.put(R.id.addrbookdataContainer, 4);
    sViewsWithIds.put(R.id.address_layout, 5);
    sViewsWithIds.put(R.id.addrbookitemslayout, 6);
    sViewsWithIds.put(R.id.addrbookprogress, 7);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Starting at -1 makes hasPendingBindings report true from construction until the first
   * executeBindings sets the flag to 0.
   */
  private long mDirtyFlags = -1L;

  public AddressBookBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private AddressBookBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[3], (LinearLayout) bindings[2],
        (LinearLayout) bindings[4], (LinearLayout) bindings[6], (SpinKitView) bindings[7],
        (RecyclerView) bindings[5], (LinearLayout) bindings[1]);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last, after every field is assigned, so the pass it schedules never sees a half-built
    // binding.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return (mDirtyFlags != 0L);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
