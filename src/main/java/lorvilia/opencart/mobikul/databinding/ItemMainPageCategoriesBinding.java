/*
 * Gives the categories row of the home page a second type name over MainPageCategoriesBinding. It
 * inflates item_main_page_categories without a parent and takes the home page data as setData.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.marsil.app.R;

import lorvilia.opencart.mobikul.model.gethomepage.HomeDataModel;

/**
 * The item_main_page_categories row under the names the home page uses.
 */
public abstract class ItemMainPageCategoriesBinding extends MainPageCategoriesBinding {
  protected ItemMainPageCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView categoriesRecycler) {
    // The single list view goes to MainPageCategoriesBinding.
    super(_bindingComponent, _root, _localFieldCount, categoriesRecycler);
  }

  @NonNull
  public static ItemMainPageCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainPageCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching; the caller adds the returned root.
    return ViewDataBinding.<ItemMainPageCategoriesBinding>inflateInternal(inflater, R.layout.item_main_page_categories, null, false, component);
  }

  /** The home page data, under the name the home page uses. */
  public void setData(@Nullable HomeDataModel data) {
    // Forwards to setHomeData, which in ItemMainPageCategoriesBindingImpl sets bit 0x1 and
    // requests a rebind.
    setHomeData(data);
  }
}
