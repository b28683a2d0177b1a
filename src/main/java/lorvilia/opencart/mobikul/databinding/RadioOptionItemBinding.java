/*
 * Declares the data-binding holder for a radio option row. It keeps only the option layout as a
 * public field, filled from the optionLay argument.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RadioOptionItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout optionLayout;

  protected RadioOptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView optionLabel, LinearLayout optionLay, RadioButton radioBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionLayout = optionLay;
  }
}
