/*
 * Holds the home page's category list and a home-data variable. The static inflate methods build
 * the layout with no parent, and the concrete subclass implements setHomeData.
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

public abstract class MainPageCategoriesBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView categoriesRecycler;

    @Nullable
    protected HomeDataModel homeData;

    protected MainPageCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView categoriesRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoriesRecycler = categoriesRecycler;
    }

    public abstract void setHomeData(@Nullable HomeDataModel homeData);

    @NonNull
    public static MainPageCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the app-wide default component, null unless one was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives a LayoutInflater reference as an argument, inflated the views for that Layout,
     * binds the views with the options variables and returns the MainPageCategoriesBinding instance.
     */
    @NonNull
    @Deprecated
    public static MainPageCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root comes back detached (parent null, attach false), so the caller must add it to a
        // container.
        return inflateInternal(inflater, R.layout.item_main_page_categories, null, false, component);
    }

}
