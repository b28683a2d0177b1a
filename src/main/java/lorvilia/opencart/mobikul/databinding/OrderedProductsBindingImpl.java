/*
 * Binds an ordered-products layout that has no binding variables. A static table gives sixteen
 * view ids their slots, mapBindings fills the slot array with the root at slot 0, and the
 * constructor passes slots 1 to 16 to OrderedProductsBinding in order. The dirty flags are guarded
 * by the instance lock; with no expressions to evaluate, executeBindings only clears them.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.marsil.app.R;

/**
 * Binds ordered_products_inf; no variables: the order screen sets the texts.
 */
public class OrderedProductsBindingImpl extends OrderedProductsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The number paired with each id is its slot in the array mapBindings returns; for example
    // R.id.checkBox takes slot 1, which the constructor casts to CheckBox and passes as the first
    // view argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.checkBox, 1);
    sViewsWithIds.put(R.id.llProductImage, 2);
    sViewsWithIds.put(R.id.llProductDetails, 3);
    sViewsWithIds.put(R.id.vlCheckComment, 4);
    sViewsWithIds.put(R.id.titleText, 5);
    sViewsWithIds.put(R.id.vlCheckout, 6);
    sViewsWithIds.put(R.id.valueText1, 7);
    sViewsWithIds.put(R.id.valueText2, 8);
    sViewsWithIds.put(R.id.valueText3, 9);
    sViewsWithIds.put(R.id.valueText4, 10);
    sViewsWithIds.put(R.id.valueText5, 11);
    sViewsWithIds.put(R.id.valueText6, 12);
    sViewsWithIds.put(R.id.valueText7, 13);
    sViewsWithIds.put(R.id.valueText8, 14);
    sViewsWithIds.put(R.id.valueText9, 15);
    sViewsWithIds.put(R.id.divider, 16);
  }

  @NonNull
  private final LinearLayout mboundView0;
  // bit per variable in declaration order, then the full-rebind bit 0x1L
  private long mDirtyFlags = 0xffffffffffffffffL;

  public OrderedProductsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 is the array size: slot 0 for the root plus the sixteen id slots, so a new id needs both
    // a new slot number and a larger count.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private OrderedProductsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CheckBox) bindings[1]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[5]
        , (LinearLayout) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[15]
        , (View) bindings[16]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag on the slot 0 view once mapping is done; setRootTag then attaches this
    // binding to the root so it can be looked up from the view.
    this.mboundView0.setTag(null);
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
    // Nothing is observed (the local field count passed up is 0), so no field change can start a
    // rebind.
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
