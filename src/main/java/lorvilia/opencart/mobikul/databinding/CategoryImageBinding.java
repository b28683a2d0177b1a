/*
 * Binds a layout with a LinearLayout root and six views that carry ids, casting each mapped slot
 * to its type for ToolbarImageBinding. The first constructor lets mapBindings fill a 7-slot array
 * in one walk of the view tree. The second constructor uses that array and schedules the first
 * pass. Nothing is bound by expression, so hasPendingBindings, invalidateAll and executeBindings
 * only set and clear a single dirty bit.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.marsil.app.R;

public class CategoryImageBinding extends ToolbarImageBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 6 index the bindings array and slot 0 is the root, which is why toolbar arrives
    // as bindings[1] in the super call.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.cat_image, 2);
    sViewsWithIds.put(R.id.container, 3);
    sViewsWithIds.put(R.id.lnr_error_tv, 4);
    sViewsWithIds.put(R.id.logo, 5);
    sViewsWithIds.put(R.id.error_tv, 6);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public CategoryImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private CategoryImageBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[2], (FrameLayout) bindings[3],
        (TextView) bindings[6], (RelativeLayout) bindings[4], (ImageView) bindings[5],
        (View) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    // The pass has no view updates to run; clearing the flag is what lets hasPendingBindings
    // return false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
