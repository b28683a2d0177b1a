/*
 * Abstract binding for a checkbox row whose constructor stores only the deliveryLayout argument,
 * exposing it as the public rootLayout field.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxItemBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout rootLayout;

  protected CheckBoxItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox deliveryCheckbox, LinearLayout deliveryLayout, TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = deliveryLayout;
  }

}
