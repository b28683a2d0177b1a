/*
 * Fills AddressFormBinding3 from an inflated form. mapBindings places the root and 14 views with
 * ids in an array, and the constructor passes them to the base class in that class's long argument
 * order. The setters keep the two variables, view model and handler; each raises its own dirty bit
 * and requests a rebind. executeBindings then clears the flags under the lock without writing to
 * any view.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.marsil.app.R;

import lorvilia.opencart.mobikul.handlers.AddressFormHandler;
import lorvilia.opencart.mobikul.viewmodels.AddressFormViewModel;

/**
 * Binds address_form: the inputs and spinners the base class exposes, and the save button. The
 * layout holds no input layouts, gender groups or check boxes, so those arguments are null.
 */
public class AddressFormBinding3Impl extends AddressFormBinding3 {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 14 follow these ids, and the constructor reads each slot once. label_text at 1 is
    // read as a TextView, and the two spinners sit at 11 and 12.
    sViewsWithIds.put(R.id.label_text, 1);
    sViewsWithIds.put(R.id.name_input, 2);
    sViewsWithIds.put(R.id.email_input, 3);
    sViewsWithIds.put(R.id.password_input, 4);
    sViewsWithIds.put(R.id.phone_input, 5);
    sViewsWithIds.put(R.id.company_input, 6);
    sViewsWithIds.put(R.id.address1_input, 7);
    sViewsWithIds.put(R.id.address2_input, 8);
    sViewsWithIds.put(R.id.city_input, 9);
    sViewsWithIds.put(R.id.postcode_input, 10);
    sViewsWithIds.put(R.id.countrySpinner, 11);
    sViewsWithIds.put(R.id.region_spinner, 12);
    sViewsWithIds.put(R.id.register_til_dob_tv, 13);
    sViewsWithIds.put(R.id.button, 14);
  }

  @NonNull
  private final LinearLayout mboundView0;
  // bit per variable in declaration order, then the full-rebind bit 0x4L
  private long mDirtyFlags = 0xffffffffffffffffL;

  public AddressFormBinding3Impl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 slots: the root at 0 plus 14 views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private AddressFormBinding3Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor fixes each argument's position. Every cast is checked at run time: if a
    // layout change gave a view another class, for example register_til_dob_tv at 13 no longer
    // being an EditText, construction would throw ClassCastException.
    super(bindingComponent, root, 0
        , null, (EditText) bindings[2]
        , null, (EditText) bindings[3]
        , null, (EditText) bindings[4]
        , null, (EditText) bindings[5]
        , null, (EditText) bindings[6]
        , null, null, (TextView) bindings[1]
        , null, null
        , (Spinner) bindings[11], null, (EditText) bindings[7]
        , null, (EditText) bindings[8]
        , null, (EditText) bindings[9]
        , null, null
        , null, (EditText) bindings[10]
        , null, null
        , null, null, null
        , null, null
        , null, (Button) bindings[14], null
        , null, null, (Spinner) bindings[12]
        , null, (EditText) bindings[13]
        , null, null
        , null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning rather than or-ing drops any pending variable bits, which a full rebind covers
      // anyway.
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
  public void setViewModel(@Nullable AddressFormViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // Example: setting the view model just after construction leaves the flags at 0x5, the
      // rebind bit plus 0x1.
      mDirtyFlags |= 0x1L;
    }
    // requestRebind schedules executeBindings rather than running it, so several setter calls
    // before the next frame lead to one bind.
    super.requestRebind();
  }

  @Override
  public void setHandler(@Nullable AddressFormHandler handler) {
    this.handler = handler;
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
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
