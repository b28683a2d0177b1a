/*
 * Holds the row's views as final fields set once in the constructor: a CircleImageView for the
 * round image, the name text and the layouts around them. The layout declares no variables, and
 * nothing here sets the image or the text.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A sub-category row: round image and name; no variables.
 */
public abstract class CategoryItemBinding6Base extends ViewDataBinding {
  @NonNull
  public final CircleImageView image;

  @NonNull
  public final LinearLayout lnrMain;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView subcategoryTxt;

  @NonNull
  public final View topView;

  protected CategoryItemBinding6Base(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView image,
      LinearLayout lnrMain,
      RelativeLayout rlParent,
      TextView subcategoryTxt,
      View topView) {
    // The superclass gets the root first; the five views are then stored in the order received.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.lnrMain = lnrMain;
    this.rlParent = rlParent;
    this.subcategoryTxt = subcategoryTxt;
    this.topView = topView;
  }
}
