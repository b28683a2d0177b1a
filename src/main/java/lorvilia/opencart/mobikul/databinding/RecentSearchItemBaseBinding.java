/*
 * Adds nothing to RecentSearchLayoutBinding: the constructor passes the component, root, field
 * count and three row views up unchanged, so subclasses inherit that class's handler and model
 * accessors and its inflate methods.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * The recent search row bound as RecentSearchLayoutBinding.
 */
public abstract class RecentSearchItemBaseBinding extends RecentSearchLayoutBinding {
  protected RecentSearchItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout searchItemLayout,
      ImageView productImage,
      TextView productNameText) {
    super(_bindingComponent, _root, _localFieldCount, searchItemLayout, productImage, productNameText);
  }
}
