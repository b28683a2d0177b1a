/*
 * Turns the two variables into a horizontal product row. Each setter stores its value, ORs in its
 * dirty bit and asks for a rebind. executeBindings later reads and clears the bits under the
 * object lock. When the list or the whole binding is dirty, it installs a fresh
 * LinearLayoutManager and ProductGridAdapter2 on the RecyclerView. onFieldChange returns false
 * because no variable is observed.
 */
package lorvilia.opencart.mobikul.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import com.marsil.app.R;

import lorvilia.opencart.mobikul.adapter.ProductGridAdapter2;
import lorvilia.opencart.mobikul.datamodel.CartItem2;

/**
 * Binds item_main_page_recent_products: a set product list becomes a horizontal row of product cards.
 */
public class ItemMainPageRecentProductsBindingImpl extends ItemMainPageRecentProductsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The RecyclerView takes slot 1 of the bindings array and the root LinearLayout slot 0, hence
    // the count of 2 passed to mapBindings.
    sViewsWithIds.put(R.id.recentViewed, 1);
  }

  @NonNull
  private final LinearLayout mboundView0;
  // bit per variable in declaration order, then the full-rebind bit 0x4L
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemMainPageRecentProductsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemMainPageRecentProductsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces rather than ORs the flags; 0x4 alone makes executeBindings treat every variable
      // as changed.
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
  public void setActivity(@Nullable Context activity) {
    this.activity = activity;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public void setProductList(@Nullable ArrayList<CartItem2> productList) {
    this.productList = productList;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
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
    ArrayList<CartItem2> list = this.productList;
    // Mask 0x6 is the list bit 0x2 plus the full-rebind bit 0x4, and the activity bit 0x1 is not
    // in it. A call to setActivity alone leaves flags 0x1, and 0x1 & 0x6 = 0, so the adapter is
    // rebuilt only once the list is set or everything is invalidated. A null list skips the block
    // and leaves any earlier adapter in place.
    if ((dirtyFlags & 0x6L) != 0 && list != null) {
      Context context = this.activity != null ? this.activity : getRoot().getContext();
      this.recentViewed.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
      this.recentViewed.setAdapter(new ProductGridAdapter2(context, list, 0));
    }
  }
}
