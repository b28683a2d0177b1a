/*
 * Resolves the order page's views for screen code to fill and binds no variables, so
 * executeBindings has nothing to set and only clears the dirty flags. The root LinearLayout is
 * found by its tag and the 20 other views by id, each cast and passed to the superclass in slot
 * order. hasPendingBindings reports true from construction until the first executeBindings pass
 * clears the single full-rebind bit.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import com.marsil.app.R;

/**
 * Binds custom_order_view_page; no variables: the order screen sets the texts.
 */
public class CustomOrderViewBindingImpl extends CustomOrderViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ids map to slots 1 to 20 of the bindings array, in the order the super call casts them;
    // changing a slot here means changing its cast there.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.addressLayout, 1);
    sViewsWithIds.put(R.id.contentLayout, 2);
    sViewsWithIds.put(R.id.logoImage, 3);
    sViewsWithIds.put(R.id.orderCard, 4);
    sViewsWithIds.put(R.id.orderId, 5);
    sViewsWithIds.put(R.id.orderLayout, 6);
    sViewsWithIds.put(R.id.orderText, 7);
    sViewsWithIds.put(R.id.orderInfo, 8);
    sViewsWithIds.put(R.id.orderTable, 9);
    sViewsWithIds.put(R.id.paymentAddTxt, 10);
    sViewsWithIds.put(R.id.paymentAddText, 11);
    sViewsWithIds.put(R.id.paymentCityTxt, 12);
    sViewsWithIds.put(R.id.paymentCityText, 13);
    sViewsWithIds.put(R.id.paymentCountryTxt, 14);
    sViewsWithIds.put(R.id.paymentCountryText, 15);
    sViewsWithIds.put(R.id.paymentFnameTxt, 16);
    sViewsWithIds.put(R.id.paymentFnameText, 17);
    sViewsWithIds.put(R.id.paymentLnameTxt, 18);
    sViewsWithIds.put(R.id.paymentLnameText, 19);
    sViewsWithIds.put(R.id.paymentSnameTxt, 20);
  }

  @NonNull
  private final LinearLayout mboundView0;
  // bit per variable in declaration order, then the full-rebind bit 0x1L
  private long mDirtyFlags = 0xffffffffffffffffL;

  public CustomOrderViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 21 slots: the root at 0 and the 20 id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private CustomOrderViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[2]
        , (ImageView) bindings[3]
        , (MaterialCardView) bindings[4]
        , (TextView) bindings[5]
        , (LinearLayout) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TableLayout) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[15]
        , (TextView) bindings[16]
        , (TextView) bindings[17]
        , (TextView) bindings[18]
        , (TextView) bindings[19]
        , (TextView) bindings[20]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's binding tag once it has been mapped.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only flag bit, as there are no variables; the pass that clears it updates no
      // view.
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
    // No observable fields are registered, so there is never a change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Clearing under the lock is all that binding does here; afterwards hasPendingBindings
      // returns false.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
