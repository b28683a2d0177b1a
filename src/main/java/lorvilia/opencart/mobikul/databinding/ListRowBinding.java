/*
 * Declares an abstract data-binding holder for a list row. Its constructor forwards the binding
 * component, root view and local field count to ViewDataBinding; the row's views are reached
 * through the root.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ListRowBinding extends ViewDataBinding {
  protected ListRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView categoryIconView, AppCompatButton selectButton, TextView nameTextView,
      LinearLayout orange, ImageView setImageCallIcon, LinearLayout imageLayout,
      TextView titleTextView, TextView skuTextView, TextView priceTextview,
      EditText qtyOrderEditText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
