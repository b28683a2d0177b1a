/*
 * Binds cart_option_layout, a row with a title and a value text view, and offers static inflate
 * helpers that build the binding from a LayoutInflater.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.marsil.app.R;

public abstract class CartOptionBinding extends ViewDataBinding {
  public final TextView title;

  public final TextView value;

  protected CartOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.value = value;
  }

  public static CartOptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartOptionBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return inflateInternal(inflater, R.layout.cart_option_layout, null, false, component);
  }
}
