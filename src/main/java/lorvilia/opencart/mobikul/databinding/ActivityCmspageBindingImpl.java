/*
 * Connects an inflated information page to its binding. The constructor maps the layout's views
 * into an array and passes the tool bar and WebView to the base class. It then keeps the root
 * LinearLayout, tags the root with this binding and requests a first bind. With no variables and
 * no observed fields, after construction the dirty flag holds at most the full-rebind bit, and
 * executeBindings clears it without touching a view.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import com.marsil.app.R;

/**
 * Binds activity_cmspage; no variables.
 */
public class ActivityCmspageBindingImpl extends ActivityCmspageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 of the mapped array is the root view. The two views with ids go to slots 1 and 2,
    // which the constructor casts; 3 is therefore the array size below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbarView, 1);
    sViewsWithIds.put(R.id.webView, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;
  // bit per variable in declaration order, then the full-rebind bit 0x1L
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityCmspageBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityCmspageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (WebView) bindings[2]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // This lets DataBindingUtil.getBinding(root) find this binding later.
    setRootTag(root);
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
    // The base class is given a local field count of 0, so no observable is registered and no
    // change can mark this binding dirty.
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
