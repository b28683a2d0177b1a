/*
 * Declares the view fields, a SubCategory model slot and the setter contract for the sub-category
 * item layout, leaving the setter bodies to a concrete binding. Callers create an instance through
 * inflate, which resolves the layout resource and the binding component and returns the typed
 * binding. The constructor keeps five of the views it receives as public final fields that callers
 * can use directly. Position, handler and sub-category are supplied after inflation through the
 * abstract setters.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.marsil.app.R;

import lorvilia.opencart.mobikul.handlers.CategoryClickHandler;
import lorvilia.opencart.mobikul.model.gethomepage.getAllCategories.SubCategory;

public abstract class ItemSubCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView titleText;

  protected SubCategory mSubCategory;

  protected ItemSubCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout subCategoryLayout, RecyclerView recyclerView,
      RelativeLayout container, CardView cardView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.container = container;
    this.cardView = cardView;
    this.titleText = titleText;
  }

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setHandler(@Nullable CategoryClickHandler handler);

  public abstract void setSubCategory(@Nullable SubCategory subCategory);

  @NonNull
  public static ItemSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil so callers need not pass one;
    // root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the sub-category item layout and returns its binding as this type, so the concrete
    // subclass stays hidden from callers.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_sub_category, root, attachToRoot, component);
  }
}
