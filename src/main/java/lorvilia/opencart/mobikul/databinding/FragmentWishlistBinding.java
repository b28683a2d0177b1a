/*
 * Binds the wishlist screen layout for AccountScreenBinding, resolving twelve view slots in one
 * mapBindings walk and casting them into the parent's fields. Slots 2 to 11 come from view ids,
 * while slots 0 and 1, the RelativeLayout and the AppBarLayout, come from binding tags. The root
 * view has no field of its own here; it goes to the parent along with the rest. The dirty-flag
 * methods only schedule and clear an empty pass, because no expressions are bound.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.marsil.app.R;

public class FragmentWishlistBinding extends AccountScreenBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Numbering starts at 2 because slots 0 and 1 are taken by the two tagged views; ten ids plus
    // those two give the array size of 12.
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.empty_layout, 3);
    sViewsWithIds.put(R.id.emptyText, 4);
    sViewsWithIds.put(R.id.movetohomepage, 5);
    sViewsWithIds.put(R.id.scrollView, 6);
    sViewsWithIds.put(R.id.mywishlistContainer, 7);
    sViewsWithIds.put(R.id.mywishlistheading, 8);
    sViewsWithIds.put(R.id.wishlist_recyclerview, 9);
    sViewsWithIds.put(R.id.mywishlistLayout, 10);
    sViewsWithIds.put(R.id.mywishlistprogress, 11);
  }

  private long mDirtyFlags = -1L;

  public FragmentWishlistBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentWishlistBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (LinearLayout) bindings[3],
        (TextView) bindings[4], (RelativeLayout) bindings[0], (MaterialButton) bindings[5],
        (LinearLayout) bindings[7], (LinearLayout) bindings[10], (TextView) bindings[8],
        (SpinKitView) bindings[11], (ScrollView) bindings[6], (View) bindings[2], (RecyclerView) bindings[9]);
    this.appBar.setTag(null);
    this.headerLayout.setTag(null);
    setRootTag(root);
    // Comes after setRootTag so the first pass is requested only once every field is assigned and
    // the binding is registered on its root.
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
