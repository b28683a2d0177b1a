/*
 * Adds no members of its own: the constructor passes the root, the field count and its one image
 * view unchanged to SingleLayoutBrandsBinding, so this binding can be used wherever that type is
 * expected.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

/**
 * The image card bound as SingleLayoutBrandsBinding.
 */
public abstract class CardItemBinding extends SingleLayoutBrandsBinding {
  protected CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount, imageView);
  }
}
