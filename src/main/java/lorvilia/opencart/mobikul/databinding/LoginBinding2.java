/*
 * Abstract binding for a login screen. An app bar, username and password inputs, a login button, a
 * title and a toolbar view are kept as public fields. The LoginViewModel and the ContextHolder
 * handler arrive through abstract setters, so the concrete subclass decides what binding them
 * does.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lorvilia.opencart.mobikul.datamodel.LoginViewModel;
import lorvilia.opencart.mobikul.handlers.ContextHolder;

public abstract class LoginBinding2 extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final TextInputEditText etPassword;

  public final TextInputEditText etUsername;

  public final AppCompatButton login;

  public final TextView loginTitle;

  public final View toolbar;

  protected LoginBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TextInputEditText etPassword, TextInputEditText etUsername,
      TextView forgotPassword, RelativeLayout frm, ImageView img, LinearLayout lnnr,
      LinearLayout lnrLogin, AppCompatButton login, ImageView loginThroughFp, TextView loginTitle,
      TextInputLayout passLayout11, TextView register, View toolbar,
      TextInputLayout userlayout11) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.login = login;
    this.loginTitle = loginTitle;
    this.toolbar = toolbar;
  }

  /**
   * Called after the binding is built; the implementing class decides whether setting it schedules
   * a rebind.
   */
  public abstract void setHandler(ContextHolder handler);

  public abstract void setViewModel(LoginViewModel viewModel);
}
