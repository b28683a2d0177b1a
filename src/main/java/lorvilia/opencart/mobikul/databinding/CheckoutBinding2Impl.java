/*
 * Finds the checkout screen's views through the id table and hands them to CheckoutBinding2 in
 * slot order. The only variable is the handler: setHandler stores it, sets bit 0x1 and requests a
 * rebind, but executeBindings only snapshots and clears the flags, so a bind updates no view and
 * the handler is held only for getHandler.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.marsil.app.R;

import lorvilia.opencart.mobikul.handlers.CheckoutHandler2;

/**
 * Binds activity_checkout2. The handler is held for the screen; the pay button gets its listener from the activity.
 */
public class CheckoutBinding2Impl extends CheckoutBinding2 {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to the bindings index cast at the same position in the constructor, payButton 1
    // through shippingLayout 29; slot 0 is the root, which needs no id.
    sViewsWithIds.put(R.id.payButton, 1);
    sViewsWithIds.put(R.id.paymentContainer, 2);
    sViewsWithIds.put(R.id.progressBar, 3);
    sViewsWithIds.put(R.id.contentLayout, 4);
    sViewsWithIds.put(R.id.lnrFrm1, 5);
    sViewsWithIds.put(R.id.imgTap1, 6);
    sViewsWithIds.put(R.id.viewTap1, 7);
    sViewsWithIds.put(R.id.imgFmNo2, 8);
    sViewsWithIds.put(R.id.txtStep2Number, 9);
    sViewsWithIds.put(R.id.txtStep2Label, 10);
    sViewsWithIds.put(R.id.lnrFrm2, 11);
    sViewsWithIds.put(R.id.imgTap2, 12);
    sViewsWithIds.put(R.id.viewTap2, 13);
    sViewsWithIds.put(R.id.imgFmNo3, 14);
    sViewsWithIds.put(R.id.txtStep3Number, 15);
    sViewsWithIds.put(R.id.txtStep3Label, 16);
    sViewsWithIds.put(R.id.lnrFrm3, 17);
    sViewsWithIds.put(R.id.imgTap3, 18);
    sViewsWithIds.put(R.id.viewTap3, 19);
    sViewsWithIds.put(R.id.imgFmNo4, 20);
    sViewsWithIds.put(R.id.txtStep4Number, 21);
    sViewsWithIds.put(R.id.txtStep4Label, 22);
    sViewsWithIds.put(R.id.lnrFrm4, 23);
    sViewsWithIds.put(R.id.imgTap4, 24);
    sViewsWithIds.put(R.id.viewTap4, 25);
    sViewsWithIds.put(R.id.imgFmNo5, 26);
    sViewsWithIds.put(R.id.txtStep5Label, 27);
    sViewsWithIds.put(R.id.headerLayout, 28);
    sViewsWithIds.put(R.id.shippingLayout, 29);
  }

  @NonNull
  private final LinearLayout mboundView0;
  // bit per variable in declaration order, then the full-rebind bit 0x2L
  private long mDirtyFlags = 0xffffffffffffffffL;

  public CheckoutBinding2Impl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Thirty slots: the root plus the twenty-nine views with ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }

  private CheckoutBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (LinearLayout) bindings[2]
        , (ProgressBar) bindings[3]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[5]
        , (ImageView) bindings[6]
        , (View) bindings[7]
        , (ImageView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (LinearLayout) bindings[11]
        , (ImageView) bindings[12]
        , (View) bindings[13]
        , (ImageView) bindings[14]
        , (TextView) bindings[15]
        , (TextView) bindings[16]
        , (LinearLayout) bindings[17]
        , (ImageView) bindings[18]
        , (View) bindings[19]
        , (ImageView) bindings[20]
        , (TextView) bindings[21]
        , (TextView) bindings[22]
        , (LinearLayout) bindings[23]
        , (ImageView) bindings[24]
        , (View) bindings[25]
        , (ImageView) bindings[26]
        , (TextView) bindings[27]
        , (LinearLayout) bindings[28]
        , (LinearLayout) bindings[29]);
    // The root LinearLayout has no field in CheckoutBinding2, so it is kept here; its tag is
    // cleared and the root is tagged with this binding before the first rebind is scheduled.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the all-ones start value with the full-rebind bit; hasPendingBindings stays true
      // until executeBindings clears it.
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
  public void setHandler(@Nullable CheckoutHandler2 handler) {
    this.handler = handler;
    synchronized (this) {
      // Example: a handler set after construction makes the flags 0x3 if no bind has run yet, or
      // 0x1 after one; either way the next executeBindings only clears them.
      mDirtyFlags |= 0x1L;
    }
    // The same id 23 is sent by setHandler in ConfirmOrderProductBindingImpl and by
    // setCarouselHandler.
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The snapshot and reset happen under the same lock the setters use, so a bit set after the
    // snapshot survives for the next pass.
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
