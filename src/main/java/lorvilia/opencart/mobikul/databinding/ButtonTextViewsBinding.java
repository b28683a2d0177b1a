/*
 * Abstract base for a layout with one button and two text views; its constructor only hands the
 * binding component, root and local field count to ViewDataBinding.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextViewsBinding extends ViewDataBinding {
  protected ButtonTextViewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addToCartButton, TextView buyNowText, TextView subscribeText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
