/*
 * Abstract binding for a layout with a PIN entry view. The constructor forwards only the binding
 * component, root view and field count to ViewDataBinding and keeps no view references.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;

public abstract class PinVerifyBinding extends ViewDataBinding {

  protected PinVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView brand, TextView instruction, TextView phoneValue, LinearLayout resendContainer,
      PinView pinView, TextView timerText, TextView timerValue) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
