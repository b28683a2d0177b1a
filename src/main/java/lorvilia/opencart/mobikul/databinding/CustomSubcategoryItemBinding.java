/*
 * Holds one navigation row's views (a loading indicator, icon, container and label) and three
 * bound variables: the row's item, its position and a left-nav handler. The static inflate methods
 * build the row from its layout resource with no parent, so the caller must attach the root
 * itself. The concrete subclass implements the three setters.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.marsil.app.R;
import com.wang.avi.AVLoadingIndicatorView;

import lorvilia.opencart.mobikul.handlers.LeftNavHandlers;
import lorvilia.opencart.mobikul.datamodel.RightNavItem;

public abstract class CustomSubcategoryItemBinding extends ViewDataBinding {

    @NonNull
    public final AVLoadingIndicatorView loadingIndicator;

    @NonNull
    public final ImageView icon;

    /**
     * Typed RightNavItem, the same type setLeftNavModel accepts.
     */
    @Nullable
    protected RightNavItem handler;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView label;

    /**
     * Boxed, so it can be null when no position has been given.
     */
    @Nullable
    protected Integer position;

    @Nullable
    protected LeftNavHandlers leftNavHandler;

    protected CustomSubcategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AVLoadingIndicatorView avIndex, ImageView ivL1, LinearLayout llRoot, TextView tvLabel1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingIndicator = avIndex;
        this.icon = ivL1;
        this.container = llRoot;
        this.label = tvLabel1;
    }

    /**
     * Takes the row's RightNavItem; null is accepted.
     */
    public abstract void setLeftNavModel(@Nullable RightNavItem leftNavModel);

    public abstract void setPosition(@Nullable Integer pos);

    public abstract void setLeftNavHandler(@Nullable LeftNavHandlers leftNavHandler);

    @NonNull
    public static CustomSubcategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the app-wide default component, which is null unless one was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives a LayoutInflater reference as an argument, inflated the views for that Layout,
     * binds the views with the options variables and returns the CustomSubcategoryItemBinding instance.
     */
    @NonNull
    @Deprecated
    public static CustomSubcategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attach set to false, the root comes back unattached, and layout
        // attributes that need a parent are not applied.
        return inflateInternal(inflater, R.layout.custom_subcategory_item, null, false, component);
    }

}
