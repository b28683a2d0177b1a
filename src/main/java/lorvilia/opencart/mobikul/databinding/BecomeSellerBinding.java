/*
 * Declares the data-binding holder for the become_a_seller layout. It exposes the seller name and
 * email inputs and two bindable variables: a BecomeSeller model and a BecomeSellerHandler. Callers
 * obtain an instance through inflate, then supply the variables through the abstract setters that
 * a concrete subclass implements.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.marsil.app.R;

import lorvilia.opencart.mobikul.handlers.BecomeSellerHandler;
import lorvilia.opencart.mobikul.model.becomeSellerModel.BecomeSeller;

public abstract class BecomeSellerBinding extends ViewDataBinding {
  @NonNull
  public final EditText sellerNameInput;

  @NonNull
  public final EditText sellerEmailInput;

  /**
   * Protected so the subclass's setter can store the model it receives.
   */
  @Bindable
  protected BecomeSeller seller;

  @Bindable
  protected BecomeSellerHandler handler;

  protected BecomeSellerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText sellerNameInput, EditText sellerEmailInput, TextInputLayout emailEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sellerNameInput = sellerNameInput;
    this.sellerEmailInput = sellerEmailInput;
  }

  public abstract void setSeller(@Nullable BecomeSeller seller);

  public abstract void setHandler(@Nullable BecomeSellerHandler handler);

  /**
   * Delegates with DataBindingUtil's default component; callers should use this form, since the
   * two-argument overload is deprecated.
   */
  @NonNull
  public static BecomeSellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BecomeSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and carries
    // no layout params from a container. The caller must add it to a view hierarchy.
    return ViewDataBinding.<BecomeSellerBinding>inflate(inflater, R.layout.become_a_seller, null, false, component);
  }
}
