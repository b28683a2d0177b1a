/*
 * Abstract binding base for a radio-button row. Of the three views the constructor receives, only
 * layout is kept, as a public field.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RadioButtonLayoutBinding extends ViewDataBinding {

  public final LinearLayout layout;

  protected RadioButtonLayoutBinding(Object bindingComponent, View root, int localFieldCount,
		  TextView txtShipping, LinearLayout layout, RadioButton rdBtnShipping) {
    super(bindingComponent, root, localFieldCount);
      this.layout = layout;
  }
}
