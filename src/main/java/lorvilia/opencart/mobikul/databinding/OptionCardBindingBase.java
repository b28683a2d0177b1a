/*
 * Gives an option card the ProductOptionBinding shape: it adds no fields or variables and only
 * hands its eight views on to that constructor.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The option card bound as ProductOptionBinding; no variables.
 */
public abstract class OptionCardBindingBase extends ProductOptionBinding {
  protected OptionCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView,
      CircleImageView iconImage,
      ImageView icon,
      TextView titleView,
      LinearLayout optionLayout,
      ConstraintLayout containerLayout,
      LinearLayout parentLayout,
      RecyclerView recyclerView) {
    // Arguments go by position; optionLayout and parentLayout are both LinearLayouts, so swapping
    // them here would still compile but put each view in the other's field.
    super(_bindingComponent, _root, _localFieldCount, cardView, iconImage, icon, titleView, optionLayout, containerLayout, parentLayout, recyclerView);
  }
}
