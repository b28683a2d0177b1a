/*
 * Declares the data-binding holder for the search_category_item row. It exposes its label text and
 * bindable RightNavItem and LeftNavHandlers variables. Its inflate helpers take a parent and an
 * attach flag, so an adapter can inflate rows against their container.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.marsil.app.R;

import lorvilia.opencart.mobikul.datamodel.RightNavItem;
import lorvilia.opencart.mobikul.handlers.LeftNavHandlers;

public abstract class SearchCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  @Bindable
  protected RightNavItem navItem;

  /**
   * The handler variable is named navHandler, but its setter is setHandler.
   */
  @Bindable
  protected LeftNavHandlers navHandler;

  protected SearchCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }

  public abstract void setNavItem(@Nullable RightNavItem navItem);

  public abstract void setHandler(@Nullable LeftNavHandlers handler);

  /**
   * Pass the row's parent with attachToRoot false so the root receives that parent's layout params
   * without being added to it. Passing true adds the root to the parent right away.
   */
  @NonNull
  public static SearchCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the caller's parent and attach flag to the layout inflation unchanged, using the given
    // component.
    return ViewDataBinding.<SearchCategoryItemBinding>inflate(inflater, R.layout.search_category_item, root, attachToRoot, component);
  }
}
