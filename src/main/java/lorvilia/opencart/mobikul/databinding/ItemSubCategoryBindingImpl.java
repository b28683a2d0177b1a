/*
 * Implements the sub-category row's binding on top of ItemSubCategoryBinding, which holds the
 * views and the sub-category field. Three setters store position, handler and sub-category, set
 * bits 0x1, 0x2 and 0x4, and request a rebind. executeBindings snapshots and clears the flags
 * under the lock, then rewrites the title text. Position and handler are kept in private fields
 * that executeBindings never reads.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.marsil.app.R;

import lorvilia.opencart.mobikul.handlers.CategoryClickHandler;
import lorvilia.opencart.mobikul.model.gethomepage.getAllCategories.SubCategory;

/**
 * Binds item_sub_category: the name of the SubCategory. The adapter handles the toggle arrow, the child list and the clicks.
 */
public class ItemSubCategoryBindingImpl extends ItemSubCategoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView, 1);
    sViewsWithIds.put(R.id.subCategoryLayout, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
    sViewsWithIds.put(R.id.container, 4);
    // Slots 1 to 5 hold the child views and slot 0 the CardView root, six in all, matching the
    // count given to mapBindings.
    sViewsWithIds.put(R.id.titleText, 5);
  }

  // bit per variable in declaration order, then the full-rebind bit 0x8L
  private long mDirtyFlags = 0xffffffffffffffffL;

  @Nullable
  private Integer position;

  @Nullable
  private CategoryClickHandler handler;

  public ItemSubCategoryBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemSubCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[2]
        , (RecyclerView) bindings[3]
        , (RelativeLayout) bindings[4]
        , (CardView) bindings[0]
        , (TextView) bindings[5]);
    // cardView is the superclass field filled from slot 0, the root.
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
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
  public void setPosition(@Nullable Integer position) {
    this.position = position;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public void setHandler(@Nullable CategoryClickHandler handler) {
    this.handler = handler;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public void setSubCategory(@Nullable SubCategory subCategory) {
    this.mSubCategory = subCategory;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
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
      // Taking and zeroing the flags inside the lock means a setter that runs during this pass
      // leaves its bit for the next pass instead of losing it.
      mDirtyFlags = 0;
    }
    SubCategory v = this.mSubCategory;
    String name = null;
    // 0xc is the sub-category bit 0x4 with the full-rebind bit 0x8. For example, a call to
    // setHandler alone leaves flags 0x2, and 0x2 & 0xc = 0, so neither the name nor the text is
    // touched.
    if ((dirtyFlags & 0xcL) != 0 && v != null) {
      name = v.getName();
    }
    // The text is set whenever the mask matches, even with a null sub-category, so the title then
    // gets a null name instead of keeping the older one.
    if ((dirtyFlags & 0xcL) != 0) {
      TextViewBindingAdapter.setText(this.titleText, name);
    }
  }
}
