/*
 * Holds two text views, a heading and its value, as final fields set once by the constructor; a
 * subclass binds the layout and supplies both views.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A heading and its value; no variables.
 */
public abstract class BaseHeadingValueBinding extends ViewDataBinding {
  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView value;

  protected BaseHeadingValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView heading,
      TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heading = heading;
    this.value = value;
  }
}
