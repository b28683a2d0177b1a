/*
 * Maps the fragment_shipping_address views into the fields of ShippingAddressBinding and holds one
 * variable, the AddressHandler2. No view in the layout is bound to that variable. setHandler
 * stores it and marks a dirty bit, and executeBindings only takes and clears the flags, so the
 * views are driven by code that reads the public view fields. The flag word still keeps
 * hasPendingBindings accurate between a change and the next pass.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.marsil.app.R;

import lorvilia.opencart.mobikul.handlers.AddressHandler2;

/**
 * Binds fragment_shipping_address. The handler is held for the fragment, which fills the form.
 */
public class ShippingAddressBindingImpl extends ShippingAddressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each resource id is given a slot in the array that mapBindings fills, with slot 0 left for
    // the root. The slots run 1 to 45 with no gaps, and the private constructor reads them back by
    // these same numbers.
    sViewsWithIds.put(R.id.addressForms, 1);
    sViewsWithIds.put(R.id.cityForm, 2);
    sViewsWithIds.put(R.id.continueCheckoutShippingMethod, 3);
    sViewsWithIds.put(R.id.countrySpinner, 4);
    sViewsWithIds.put(R.id.countryView, 5);
    sViewsWithIds.put(R.id.defaultAddTxt, 6);
    sViewsWithIds.put(R.id.defaultAddressInput, 7);
    sViewsWithIds.put(R.id.edAddress, 8);
    sViewsWithIds.put(R.id.edAddress2, 9);
    sViewsWithIds.put(R.id.edCity, 10);
    sViewsWithIds.put(R.id.edCompany, 11);
    sViewsWithIds.put(R.id.edEmail, 12);
    sViewsWithIds.put(R.id.edFname, 13);
    sViewsWithIds.put(R.id.edLname, 14);
    sViewsWithIds.put(R.id.edCountry, 15);
    sViewsWithIds.put(R.id.edPhone, 16);
    sViewsWithIds.put(R.id.edState, 17);
    sViewsWithIds.put(R.id.edZipcode, 18);
    sViewsWithIds.put(R.id.editAddressLabel, 19);
    sViewsWithIds.put(R.id.editAddress, 20);
    sViewsWithIds.put(R.id.frameLaout, 21);
    sViewsWithIds.put(R.id.frameLayout, 22);
    sViewsWithIds.put(R.id.frameUpdateAddress, 23);
    sViewsWithIds.put(R.id.framefname, 24);
    sViewsWithIds.put(R.id.frameliname, 25);
    sViewsWithIds.put(R.id.frameUpdatedAddress, 26);
    sViewsWithIds.put(R.id.grandTotalLayout, 27);
    sViewsWithIds.put(R.id.grandTotalPlaceOrder, 28);
    sViewsWithIds.put(R.id.grandTotalResponseLyt, 29);
    sViewsWithIds.put(R.id.grandTotalResponseTextComment, 30);
    sViewsWithIds.put(R.id.labelAddress, 31);
    sViewsWithIds.put(R.id.orTxt, 32);
    sViewsWithIds.put(R.id.proceed, 33);
    sViewsWithIds.put(R.id.shipAddAddressLbl, 34);
    sViewsWithIds.put(R.id.shipAddCountryLbl, 35);
    sViewsWithIds.put(R.id.shipAddCountryValue, 36);
    sViewsWithIds.put(R.id.shipAddLname, 37);
    sViewsWithIds.put(R.id.shipAddPhone, 38);
    sViewsWithIds.put(R.id.shipAddPhoneKey, 39);
    sViewsWithIds.put(R.id.shipAddState, 40);
    sViewsWithIds.put(R.id.shippingContactLabel, 41);
    sViewsWithIds.put(R.id.shpAddDesc, 42);
    sViewsWithIds.put(R.id.shippingYourAddressLabel, 43);
    sViewsWithIds.put(R.id.shpAddSave, 44);
    sViewsWithIds.put(R.id.textStatePartition, 45);
  }

  @NonNull
  private final LinearLayout mboundView0;
  // bit per variable in declaration order, then the full-rebind bit 0x2L
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ShippingAddressBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 46 is the array length: the root in slot 0 plus the 45 mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
  }

  private ShippingAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the type the matching superclass parameter takes, in parameter order.
    // If the layout changes a view's class, construction fails with a ClassCastException; if the
    // parameter order changes, the wrong view is bound.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[2]
        , (AppCompatButton) bindings[3]
        , (Spinner) bindings[4]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[6]
        , (CheckBox) bindings[7]
        , (ImageView) bindings[8]
        , (ImageView) bindings[9]
        , (ImageView) bindings[10]
        , (ImageView) bindings[11]
        , (ImageView) bindings[12]
        , (ImageView) bindings[13]
        , (ImageView) bindings[14]
        , (ImageView) bindings[15]
        , (ImageView) bindings[16]
        , (ImageView) bindings[17]
        , (ImageView) bindings[18]
        , (LinearLayout) bindings[19]
        , (LinearLayout) bindings[20]
        , (FrameLayout) bindings[21]
        , (FrameLayout) bindings[22]
        , (FrameLayout) bindings[23]
        , (FrameLayout) bindings[24]
        , (FrameLayout) bindings[25]
        , (CardView) bindings[26]
        , (CardView) bindings[27]
        , (AppCompatButton) bindings[28]
        , (ScrollView) bindings[29]
        , (CheckBox) bindings[30]
        , (TextView) bindings[31]
        , (TextView) bindings[32]
        , (TextView) bindings[33]
        , (TextView) bindings[34]
        , (TextView) bindings[35]
        , (TextView) bindings[36]
        , (TextView) bindings[37]
        , (TextView) bindings[38]
        , (TextView) bindings[39]
        , (TextView) bindings[40]
        , (TextView) bindings[41]
        , (View) bindings[42]
        , (View) bindings[43]
        , (View) bindings[44]
        , (View) bindings[45]);
    // The root has no entry in sViewsWithIds, so it comes from slot 0. Its tag is cleared once the
    // views are mapped, and setRootTag stores this binding on the root view so it can be found
    // from that view.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones start value with the full-rebind bit 0x2, so hasPendingBindings is
    // true until the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
  public void setHandler(@Nullable AddressHandler2 handler) {
    // Only the field changes. Bit 0x1 is set and a rebind is requested, but no view reads the
    // handler when executeBindings runs, and no property-change listener is notified.
    this.mHandler = handler;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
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
    // Takes and clears the flags under the lock so hasPendingBindings turns false; since no view
    // depends on any bit, nothing else runs.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
