/*
 * Binds the contact screen in two directions: executeBindings pushes the store details and the
 * contact form's fields into the views, and three text watchers copy each edit back into whichever
 * ContactForm is bound at that moment. Each setter records a dirty bit and requests a rebind;
 * executeBindings later takes and clears those bits under the same lock, so only the affected
 * views are refreshed. The send button reads the view model only when tapped, so changing the
 * model refreshes no view.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import com.marsil.app.R;

import lorvilia.opencart.mobikul.contact.ContactForm;
import lorvilia.opencart.mobikul.contact.StoreInfo;
import lorvilia.opencart.mobikul.contactus.viewmodel.ContactUsViewModel;
import lorvilia.opencart.mobikul.utils.ImageLoaderKtKt;

/**
 * Binds activity_contact_us: the store information (address, telephone, opening hours, comment,
 * image) and the enquiry form, whose fields write back to the contact form and whose button asks
 * the view model to check and send it.
 */
public class ContactUsBindingImpl extends ContactUsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps four view ids to their slots in the bindings array; slots 0 and 5 to 13 have no entry
    // and are located by their binding tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBar, 1);
    sViewsWithIds.put(R.id.cardView, 2);
    sViewsWithIds.put(R.id.container, 3);
    sViewsWithIds.put(R.id.divider, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView5;
  @NonNull
  private final TextView mboundView6;
  @NonNull
  private final TextView mboundView7;
  @NonNull
  private final TextView mboundView8;
  @NonNull
  private final ImageView mboundView9;
  @NonNull
  private final EditText mboundView10;
  @NonNull
  private final EditText mboundView11;
  @NonNull
  private final EditText mboundView12;
  @NonNull
  private final Button mboundView13;
  // bit per variable in declaration order, then the full-rebind bit 0x8L
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ContactUsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Fourteen is the number of slots, 0 to 13, that mapBindings fills before the private
    // constructor casts them.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ContactUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (CardView) bindings[2]
        , (LinearLayout) bindings[3]
        , (View) bindings[4]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root and each tagged view below have their binding tag cleared once they have been
    // mapped.
    this.mboundView0.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (ImageView) bindings[9];
    this.mboundView9.setTag(null);
    this.mboundView10 = (EditText) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (EditText) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (EditText) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView13 = (Button) bindings[13];
    this.mboundView13.setTag(null);
    // The watchers are attached before any binding pass, so each executeBindings that sets the
    // fields from the form also fires them and writes the same text back; a null name therefore
    // comes back as an empty string.
    this.mboundView10.addTextChangedListener(new FormWatcher(0));
    this.mboundView11.addTextChangedListener(new FormWatcher(1));
    this.mboundView12.addTextChangedListener(new FormWatcher(2));
    // Reads the field at tap time, so the model set last is used, and a tap with none bound does
    // nothing.
    this.mboundView13.setOnClickListener(v -> {
      ContactUsViewModel model = viewModel;
      if (model != null) model.validateContactForm();
    });
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 is the full-rebind bit; it passes both masks in executeBindings, so every bound view
      // is refreshed on the next pass.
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
  public void setContact(@Nullable ContactForm contact) {
    this.contact = contact;
    synchronized (this) {
      // Bit 0x1 belongs to the contact form and passes only the 0x9 mask.
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable ContactUsViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // Bit 0x2 matches no mask in executeBindings; the view model is used only from the button
      // listener.
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public void setHandler(@Nullable StoreInfo handler) {
    this.handler = handler;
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
      // Taking and clearing the flags under the lock means a setter that runs during binding sets
      // a fresh bit that is handled on the next pass rather than lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    StoreInfo info = handler;
    // 0xC is the handler bit 0x4 plus the full-rebind bit 0x8; with no handler the four texts are
    // cleared and loadImage still receives null.
    if ((dirtyFlags & 0xCL) != 0) {
      mboundView5.setText(info == null ? null : info.getAddress());
      mboundView6.setText(info == null ? null : info.getTelephone());
      mboundView7.setText(info == null ? null : info.getOpen());
      mboundView8.setText(info == null ? null : info.getComment());
      ImageLoaderKtKt.loadImage(mboundView9, info);
    }
    ContactForm form = contact;
    // 0x9 is the form bit 0x1 plus 0x8; with a null form nothing is written, so the fields keep
    // whatever was typed.
    if ((dirtyFlags & 0x9L) != 0 && form != null) {
      mboundView10.setText(form.getName());
      mboundView11.setText(form.getEmail());
      mboundView12.setText(form.getEnquiry());
    }
  }

  /** Writes what is typed in one field of the form (0 name, 1 e-mail, 2 enquiry) to the contact form. */
  private final class FormWatcher implements TextWatcher {
    /**
     * Selects the setter: 0 name, 1 e-mail, and any other value the enquiry.
     */
    private final int field;

    FormWatcher(int field) {
      this.field = field;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
      // Reads the form at each edit, so typing goes to the form bound now; with none bound the
      // edit stays only in the view.
      ContactForm form = contact;
      if (form == null) return;
      if (field == 0) form.setName(s.toString());
      else if (field == 1) form.setEmail(s.toString());
      else form.setEnquiry(s.toString());
    }
  }
}
