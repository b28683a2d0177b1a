/*
 * Declares the data-binding holder for a registration form. It exposes name, email, phone,
 * address, password, confirm-password and city inputs, a loading view, an app bar, a submit
 * button, a terms checkbox, an avatar image and layout containers. It declares no bindable
 * variables and no inflate helpers. The constructor forwards the binding component, root and local
 * field count to ViewDataBinding and stores the views into fields.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RegistrationFormBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerOne;

  @NonNull
  public final LinearLayout containerTwo;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText addressInput;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final EditText confirmPasswordInput;

  @NonNull
  public final EditText cityInput;

  @NonNull
  public final SpinKitView loadingView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final CheckBox termsCheckBox;

  /**
   * Holds the email field's TextInputLayout, taken from the emailInputLayout argument.
   */
  @NonNull
  public final TextInputLayout inputLayout;

  /**
   * Filled from the buttonContainer argument, not the one named footerLayout.
   */
  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final CircleImageView avatarImage;

  /**
   * Typed as a plain View and filled from registrationTitle, not from the Button argument named
   * dividerView.
   */
  @NonNull
  public final View dividerView;

  protected RegistrationFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerOne, LinearLayout containerTwo, EditText nameInput,
      EditText emailInput, EditText phoneInput, EditText addressInput, TextView dividerView1,
      EditText passwordInput, EditText confirmPasswordInput, EditText cityInput,
      SpinKitView loadingView, AppBarLayout appBar, LinearLayout footerLayout, Button dividerView,
      AppCompatButton linkButton, AppCompatButton buttonView, Button submitButton,
      CheckBox termsCheckBox, TextInputLayout nameInputLayout, TextInputLayout emailInputLayout,
      TextInputLayout phoneInputLayout, TextInputLayout addressInputLayout,
      TextInputLayout passwordInputLayout, TextInputLayout confirmPasswordInputLayout,
      LinearLayout buttonContainer, TextInputLayout cityInputLayout, CircleImageView avatarImage,
      View registrationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerOne = containerOne;
    this.containerTwo = containerTwo;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.addressInput = addressInput;
    this.passwordInput = passwordInput;
    this.confirmPasswordInput = confirmPasswordInput;
    this.cityInput = cityInput;
    this.loadingView = loadingView;
    this.appBar = appBar;
    // submitButton is a plain Button, separate from the two AppCompatButton arguments.
    this.submitButton = submitButton;
    this.termsCheckBox = termsCheckBox;
    this.inputLayout = emailInputLayout;
    this.footerLayout = buttonContainer;
    this.avatarImage = avatarImage;
    this.dividerView = registrationTitle;
  }
}
