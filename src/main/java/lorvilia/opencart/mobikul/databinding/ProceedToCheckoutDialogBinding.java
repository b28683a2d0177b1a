/*
 * Abstract binding for the proceed-to-checkout dialog layout, exposing its title, message and
 * proceed text views and a CheckoutHandler slot that subclasses fill through setHandler. Instances
 * come only from the inflate overloads, which inflate without a parent view.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.marsil.app.R;

import lorvilia.opencart.mobikul.handlers.CheckoutHandler;

public abstract class ProceedToCheckoutDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView proceedText;

  protected CheckoutHandler mHandler;

  protected ProceedToCheckoutDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, LinearLayout titleLayout, TextView messageText,
      TextView proceedText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.messageText = messageText;
    this.proceedText = proceedText;
  }

  public abstract void setHandler(@Nullable CheckoutHandler handler);

  @NonNull
  public static ProceedToCheckoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProceedToCheckoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root is returned detached and its
    // layout parameters are not taken from any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.proceed_to_checkout_dialog, null, false, component);
  }
}
