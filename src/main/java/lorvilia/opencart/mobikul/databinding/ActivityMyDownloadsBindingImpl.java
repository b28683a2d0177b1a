/*
 * Builds the downloads screen's binding from an inflated view. mapBindings collects the root and
 * the six views with ids, and the constructor hands the six to the base class in slot order. It
 * keeps the RelativeLayout root, tags the root with this binding and schedules the first bind.
 * With no variables or observed fields, binding only clears the dirty flag.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import com.marsil.app.R;

/**
 * Binds activity_my_downloads; no variables.
 */
public class ActivityMyDownloadsBindingImpl extends ActivityMyDownloadsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow the base constructor's argument order, from toolbarContainer at 1 to
    // myDownloadableProductRequestBar at 6.
    sViewsWithIds.put(R.id.toolbarContainer, 1);
    sViewsWithIds.put(R.id.mydownloadsprogress, 2);
    sViewsWithIds.put(R.id.mydownloadsContainer, 3);
    sViewsWithIds.put(R.id.mydownloadsLayout, 4);
    sViewsWithIds.put(R.id.error_tv, 5);
    sViewsWithIds.put(R.id.myDownloadableProductRequestBar, 6);
  }

  @NonNull
  private final RelativeLayout mboundView0;
  // bit per variable in declaration order, then the full-rebind bit 0x1L
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityMyDownloadsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: the root at 0 plus slots 1 to 6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityMyDownloadsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (ProgressBar) bindings[2]
        , (LinearLayout) bindings[3]
        , (ListView) bindings[4]
        , (TextView) bindings[5]
        , (ProgressBar) bindings[6]);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This replaces the all-ones start value with the rebind bit alone, so hasPendingBindings
    // stays true until the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flags change under this binding's lock, so a request from another thread cannot slip
    // between a read and a clear.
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
      mDirtyFlags = 0;
    }
  }
}
