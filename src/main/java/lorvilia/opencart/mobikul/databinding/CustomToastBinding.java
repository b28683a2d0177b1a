/*
 * Abstract binding for a toast layout that exposes its LinearLayout container and message
 * TextView; inflate builds it without a parent, using the default binding component.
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

public abstract class CustomToastBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final TextView messageText;

  protected CustomToastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lnrToast, TextView txtMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = lnrToast;
    this.messageText = txtMessage;
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload with the component set through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object Component) {
    // A null parent and a false attach flag leave the root detached, so the caller decides where
    // it is shown.
    return (CustomToastBinding) ViewDataBinding.inflateInternal(inflater, R.layout.custom_toast, null, false, Component);
  }
}
