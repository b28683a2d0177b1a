/*
 * Adds no members: the constructor forwards the root, the image view and the item layout unchanged
 * to ItemSocialBinding, so this binding can be used wherever that type is expected.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

/**
 * The image tile bound as ItemSocialBinding.
 */
public abstract class CategoryItemBinding5Base extends ItemSocialBinding {
  protected CategoryItemBinding5Base(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView,
      RelativeLayout itemLayout) {
    super(_bindingComponent, _root, _localFieldCount, imageView, itemLayout);
  }
}
