/*
 * Holds the views of one product option card and has no binding variables. The subclass hands the
 * eight views to the constructor once, and each lands in the final public field of the same name.
 * OptionCardBindingBase passes its views straight through to this constructor.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A product option of product_options: title, colour card or image, and the list of its values.
 */
public abstract class ProductOptionBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CircleImageView iconImage;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout optionLayout;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Order matters: optionLayout and parentLayout are both LinearLayouts, so exchanging them in a
   * caller compiles but swaps the two containers; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected ProductOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView,
      CircleImageView iconImage,
      ImageView icon,
      TextView titleView,
      LinearLayout optionLayout,
      ConstraintLayout containerLayout,
      LinearLayout parentLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.iconImage = iconImage;
    this.icon = icon;
    this.titleView = titleView;
    this.optionLayout = optionLayout;
    this.containerLayout = containerLayout;
    this.parentLayout = parentLayout;
    this.recyclerView = recyclerView;
  }
}
