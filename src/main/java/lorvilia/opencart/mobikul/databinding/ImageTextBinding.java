/*
 * Abstract binding for a text and thumbnail layout that only passes the component, root view and
 * local field count up to ViewDataBinding.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
  protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text, ImageView thumbImg) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
