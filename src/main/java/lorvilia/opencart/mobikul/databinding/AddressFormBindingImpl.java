/*
 * Wires the shipping form's 43 views with ids into the typed fields of AddressFormBinding, keeps
 * the root LinearLayout itself and registers itself on the root view. Its one variable, the
 * CheckoutHandler3, is stored by setHandler, which raises its own bit and requests a rebind.
 * invalidateAll instead resets the flags to the rebind bit alone. executeBindings takes and clears
 * the flags under the binding's lock and writes nothing to the views.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.marsil.app.R;

import lorvilia.opencart.mobikul.handlers.CheckoutHandler3;

/**
 * Binds fragment_shipping_method. The handler is held for the fragment, which fills the form.
 */
public class AddressFormBindingImpl extends AddressFormBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id gets the slot matching its place in the base constructor, from llMainLayout at 1 to
    // bottomLine at 43. Slot 0 is left for the root.
    sViewsWithIds.put(R.id.llMainLayout, 1);
    sViewsWithIds.put(R.id.btnSubmit, 2);
    sViewsWithIds.put(R.id.etInput, 3);
    sViewsWithIds.put(R.id.tvLabel, 4);
    sViewsWithIds.put(R.id.cbMakeAddress, 5);
    sViewsWithIds.put(R.id.ivUserArrow, 6);
    sViewsWithIds.put(R.id.ivCompanyArrow, 7);
    sViewsWithIds.put(R.id.ivAddress1Arrow, 8);
    sViewsWithIds.put(R.id.ivAddress2Arrow, 9);
    sViewsWithIds.put(R.id.ivShippingArrow, 10);
    sViewsWithIds.put(R.id.ivCityArrow, 11);
    sViewsWithIds.put(R.id.ivPinCodeArrow, 12);
    sViewsWithIds.put(R.id.ivCountryArrow, 13);
    sViewsWithIds.put(R.id.ivRegionArrow, 14);
    sViewsWithIds.put(R.id.ivOptionTitleLabel, 15);
    sViewsWithIds.put(R.id.ivOptionTitleLabel2, 16);
    sViewsWithIds.put(R.id.llMandatory, 17);
    sViewsWithIds.put(R.id.llContainer, 18);
    sViewsWithIds.put(R.id.flContainer, 19);
    sViewsWithIds.put(R.id.flMandatory, 20);
    sViewsWithIds.put(R.id.flPaypalLayout, 21);
    sViewsWithIds.put(R.id.flTitle, 22);
    sViewsWithIds.put(R.id.llPaypal, 23);
    sViewsWithIds.put(R.id.btnCancel, 24);
    sViewsWithIds.put(R.id.llAddressLayout, 25);
    sViewsWithIds.put(R.id.rlFooter, 26);
    sViewsWithIds.put(R.id.llCart, 27);
    sViewsWithIds.put(R.id.llButtonContainer, 28);
    sViewsWithIds.put(R.id.tvAddrError, 29);
    sViewsWithIds.put(R.id.tvPostError, 30);
    sViewsWithIds.put(R.id.tvShippingError, 31);
    sViewsWithIds.put(R.id.tvCityError, 32);
    sViewsWithIds.put(R.id.tvPinCodeError, 33);
    sViewsWithIds.put(R.id.tvCountryError, 34);
    sViewsWithIds.put(R.id.tvRegionError, 35);
    sViewsWithIds.put(R.id.tvError, 36);
    sViewsWithIds.put(R.id.tvSubTotal, 37);
    sViewsWithIds.put(R.id.tvSubTotalTitle, 38);
    sViewsWithIds.put(R.id.tvCancel, 39);
    sViewsWithIds.put(R.id.topLine, 40);
    sViewsWithIds.put(R.id.divider, 41);
    sViewsWithIds.put(R.id.middleLine, 42);
    sViewsWithIds.put(R.id.bottomLine, 43);
  }

  @NonNull
  private final LinearLayout mboundView0;
  // bit per variable in declaration order, then the full-rebind bit 0x2L
  private long mDirtyFlags = 0xffffffffffffffffL;

  public AddressFormBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 44 slots: the root plus the 43 views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
  }

  private AddressFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 43 views reach the base class in slot order, and each cast is checked at run time. If a
    // view's class changed in the layout, such as one of the arrow ImageViews at 6 to 16,
    // construction would throw ClassCastException.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (AppCompatButton) bindings[2]
        , (EditText) bindings[3]
        , (TextView) bindings[4]
        , (CheckBox) bindings[5]
        , (ImageView) bindings[6]
        , (ImageView) bindings[7]
        , (ImageView) bindings[8]
        , (ImageView) bindings[9]
        , (ImageView) bindings[10]
        , (ImageView) bindings[11]
        , (ImageView) bindings[12]
        , (ImageView) bindings[13]
        , (ImageView) bindings[14]
        , (ImageView) bindings[15]
        , (ImageView) bindings[16]
        , (LinearLayout) bindings[17]
        , (LinearLayout) bindings[18]
        , (FrameLayout) bindings[19]
        , (FrameLayout) bindings[20]
        , (FrameLayout) bindings[21]
        , (FrameLayout) bindings[22]
        , (FrameLayout) bindings[23]
        , (AppCompatButton) bindings[24]
        , (ScrollView) bindings[25]
        , (LinearLayout) bindings[26]
        , (LinearLayout) bindings[27]
        , (LinearLayout) bindings[28]
        , (TextView) bindings[29]
        , (TextView) bindings[30]
        , (TextView) bindings[31]
        , (TextView) bindings[32]
        , (TextView) bindings[33]
        , (TextView) bindings[34]
        , (TextView) bindings[35]
        , (TextView) bindings[36]
        , (TextView) bindings[37]
        , (TextView) bindings[38]
        , (TextView) bindings[39]
        , (View) bindings[40]
        , (View) bindings[41]
        , (View) bindings[42]
        , (View) bindings[43]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // This stores the binding on the root view so DataBindingUtil.getBinding(root) returns it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets the flags to the rebind bit alone. A pending handler bit is dropped, since a full
      // rebind covers it.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // This is true from construction until the first executeBindings, and again after each
      // setHandler or invalidateAll.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void setHandler(@Nullable CheckoutHandler3 handler) {
    this.handler = handler;
    synchronized (this) {
      // Worked case: a setHandler before the first bind leaves mDirtyFlags at 0x3, the rebind bit
      // plus this one. The next executeBindings takes 0x3 and resets the flags to 0.
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The base class was given a local field count of 0, so no observable is registered and this
    // always reports no change.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // The flags are read and cleared under the binding's own lock. A setHandler on another thread
    // either lands before the clear and is taken by this pass, or lands after it and requests a
    // new pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
