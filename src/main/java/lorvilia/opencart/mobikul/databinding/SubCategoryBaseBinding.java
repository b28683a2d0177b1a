/*
 * Adds nothing to ItemGridBrandBinding: the constructor passes the component, root, field count
 * and the image, layout and text views up unchanged and in that order, so all behavior comes from
 * the superclass.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * The brand tile bound as ItemGridBrandBinding.
 */
public abstract class SubCategoryBaseBinding extends ItemGridBrandBinding {
  protected SubCategoryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView subCategoryImage,
      LinearLayout subCategoryLayout,
      TextView subcategoryTxt) {
    super(_bindingComponent, _root, _localFieldCount, subCategoryImage, subCategoryLayout, subcategoryTxt);
  }
}
