/*
 * Binds the home page data to the categories list. setHomeData stores the model, sets bit 0x1 and
 * requests a rebind. executeBindings takes and clears the bits under the lock. When the data bit
 * or the full-rebind bit is set and the data is non-null, it hands the categories to
 * HomePageLayoutBinder for the list.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.marsil.app.R;

import lorvilia.opencart.mobikul.model.gethomepage.HomeDataModel;
import lorvilia.opencart.mobikul.utils.HomePageLayoutBinder;

/**
 * Binds item_main_page_categories: the categories of the home page data fill the list.
 */
public class ItemMainPageCategoriesBindingImpl extends ItemMainPageCategoriesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.categoriesRecycler, 1);
  }

  @NonNull
  private final LinearLayout mboundView0;
  // bit per variable in declaration order, then the full-rebind bit 0x2L
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemMainPageCategoriesBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root layout at 0 and the list at 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemMainPageCategoriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
      // With one variable the full-rebind bit is 0x2, so the mask 0x3 covers both cases.
      mDirtyFlags = 0x2L;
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
  public void setHomeData(@Nullable HomeDataModel homeData) {
    this.homeData = homeData;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(26);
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
      // Cleared together with the read, so a setHomeData during this pass keeps its bit for the
      // next one.
      mDirtyFlags = 0;
    }
    HomeDataModel data = this.homeData;
    // A null model skips the call and leaves the list as it was. Setting the same model again
    // still redraws, since the bit is set whatever the value.
    if ((dirtyFlags & 0x3L) != 0 && data != null) {
      HomePageLayoutBinder.showCategories(this.categoriesRecycler, data.getCategories());
    }
  }
}
