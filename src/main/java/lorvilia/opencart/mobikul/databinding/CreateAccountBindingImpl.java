/*
 * Resolves the sign-up layout's 20 views, the root by its tag and the rest by id, and keeps two
 * handlers with one dirty bit each. Binding only wires the register button: on a full rebind or a
 * new handler it installs a listener that, when tapped, reads the six text fields and passes them
 * with the view to onClickRegister. The binding handler is stored but affects no view.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.marsil.app.R;

import lorvilia.opencart.mobikul.bindinghandler.RegisterBindingHandler;
import lorvilia.opencart.mobikul.handlers.RegisterHandler;

/**
 * Binds activity_create_account. Both handlers are held for the screen, which wires the form to them.
 */
public class CreateAccountBindingImpl extends CreateAccountBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.backButton, 1);
    sViewsWithIds.put(R.id.becomeSeller, 2);
    sViewsWithIds.put(R.id.confirmPassword, 3);
    sViewsWithIds.put(R.id.countrySpinner, 4);
    sViewsWithIds.put(R.id.email, 5);
    sViewsWithIds.put(R.id.firstName, 6);
    sViewsWithIds.put(R.id.groupId, 7);
    sViewsWithIds.put(R.id.isSubscribed, 8);
    sViewsWithIds.put(R.id.lastName, 9);
    sViewsWithIds.put(R.id.mainContainer, 10);
    sViewsWithIds.put(R.id.password, 11);
    sViewsWithIds.put(R.id.profileImage, 12);
    sViewsWithIds.put(R.id.progress, 13);
    sViewsWithIds.put(R.id.registerButton, 14);
    sViewsWithIds.put(R.id.registerTitle, 15);
    sViewsWithIds.put(R.id.stateSpinner, 16);
    sViewsWithIds.put(R.id.storeName, 17);
    sViewsWithIds.put(R.id.tAndC, 18);
    sViewsWithIds.put(R.id.telephone, 19);
  }

  @NonNull
  private final RelativeLayout mboundView0;
  // bit per variable in declaration order, then the full-rebind bit 0x4L
  private long mDirtyFlags = 0xffffffffffffffffL;

  public CreateAccountBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Twenty slots: the root RelativeLayout at 0 and the 19 id-mapped views at 1 to 19.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private CreateAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (CheckBox) bindings[2]
        , (EditText) bindings[3]
        , (Spinner) bindings[4]
        , (EditText) bindings[5]
        , (EditText) bindings[6]
        , (RadioGroup) bindings[7]
        , (RadioGroup) bindings[8]
        , (EditText) bindings[9]
        , (LinearLayout) bindings[10]
        , (EditText) bindings[11]
        , (ImageView) bindings[12]
        , (ProgressBar) bindings[13]
        , (Button) bindings[14]
        , (TextView) bindings[15]
        , (Spinner) bindings[16]
        , (EditText) bindings[17]
        , (TextView) bindings[18]
        , (EditText) bindings[19]);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 is the full-rebind bit and passes the 0x5 mask, so a handler set before the first pass
      // is wired then.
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
  public void setHandler(@Nullable RegisterHandler handler) {
    this.handler = handler;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Besides the rebind, notifies property-change listeners registered on this binding that the
    // handler changed.
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  public void setBindingHandler(@Nullable RegisterBindingHandler bindingHandler) {
    this.bindingHandler = bindingHandler;
    synchronized (this) {
      // Bit 0x2 is outside the 0x5 mask, so setting only the binding handler changes no view.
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
      // Clearing under the lock keeps a handler set during binding for the next pass.
      mDirtyFlags = 0;
    }
    // The listener captures this local, so it calls the handler bound at that pass, not one set
    // later before the next rebind.
    final RegisterHandler registerHandler = handler;
    // Example: after a completed pass, setHandler leaves flags 0x1, and 0x1 & 0x5 is 0x1, so the
    // listener is replaced; the listener is replaced only when a non-null handler is bound.
    if ((dirtyFlags & (0x1L | 0x4L)) != 0 && registerHandler != null) {
      // The texts are read at tap time, in the order first name, last name, e-mail, telephone,
      // password, confirm password.
      registerButton.setOnClickListener(v -> registerHandler.onClickRegister(v, firstName.getText().toString(),
          lastName.getText().toString(), email.getText().toString(), telephone.getText().toString(),
          password.getText().toString(), confirmPassword.getText().toString()));
    }
  }
}
