package lorvilia.opencart.mobikul.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The part of the product page that ProductDetailBinding3 includes as includedLayout.
 */
public abstract class ProductDetailIncludeBinding extends ViewDataBinding {
  protected ProductDetailIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
