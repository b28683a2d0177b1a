/*
 * Declares the 19 views of the sign-up screen as public final fields, plus two nullable handler
 * references that subclasses fill through the abstract setters. The constructor only stores the
 * views handed in by the generated implementation, which takes them from the layout's bindings
 * array in the same order. The getters return whatever was last set, or null before any setter
 * runs.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lorvilia.opencart.mobikul.bindinghandler.RegisterBindingHandler;
import lorvilia.opencart.mobikul.handlers.RegisterHandler;

/**
 * The sign-up form of activity_create_account: name, e-mail, telephone, password twice, country and state, newsletter and customer group choices, the seller option with its store name, the terms text and the register button.
 */
public abstract class CreateAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final CheckBox becomeSeller;

  @NonNull
  public final EditText confirmPassword;

  @NonNull
  public final Spinner countrySpinner;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final RadioGroup groupId;

  @NonNull
  public final RadioGroup isSubscribed;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final EditText password;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final TextView registerTitle;

  @NonNull
  public final Spinner stateSpinner;

  @NonNull
  public final EditText storeName;

  @NonNull
  public final TextView tAndC;

  @NonNull
  public final EditText telephone;

  /**
   * Written by the subclass's setHandler, which also flags a rebind so the register button is
   * wired to it.
   */
  @Nullable
  protected RegisterHandler handler;

  /**
   * Stored for the screen; the implementation's bindings do not read it.
   */
  @Nullable
  protected RegisterBindingHandler bindingHandler;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the implementation passes 0, having no
   * observable fields. The views arrive in field order and are kept as given.
   */
  protected CreateAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton,
      CheckBox becomeSeller,
      EditText confirmPassword,
      Spinner countrySpinner,
      EditText email,
      EditText firstName,
      RadioGroup groupId,
      RadioGroup isSubscribed,
      EditText lastName,
      LinearLayout mainContainer,
      EditText password,
      ImageView profileImage,
      ProgressBar progress,
      Button registerButton,
      TextView registerTitle,
      Spinner stateSpinner,
      EditText storeName,
      TextView tAndC,
      EditText telephone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.becomeSeller = becomeSeller;
    this.confirmPassword = confirmPassword;
    this.countrySpinner = countrySpinner;
    this.email = email;
    this.firstName = firstName;
    this.groupId = groupId;
    this.isSubscribed = isSubscribed;
    this.lastName = lastName;
    this.mainContainer = mainContainer;
    this.password = password;
    this.profileImage = profileImage;
    this.progress = progress;
    this.registerButton = registerButton;
    this.registerTitle = registerTitle;
    this.stateSpinner = stateSpinner;
    this.storeName = storeName;
    this.tAndC = tAndC;
    this.telephone = telephone;
  }

  /**
   * Implementations must store the handler and request a rebind; the getter below only reads the
   * field.
   */
  public abstract void setHandler(@Nullable RegisterHandler handler);

  @Nullable
  public RegisterHandler getHandler() {
    return handler;
  }

  /**
   * Same contract as setHandler, for the binding handler.
   */
  public abstract void setBindingHandler(@Nullable RegisterBindingHandler bindingHandler);

  @Nullable
  public RegisterBindingHandler getBindingHandler() {
    return bindingHandler;
  }
}
