/*
 * Abstract binding for a single subcategory row. It exposes a progress indicator, an icon, the row
 * layout and a title, and keeps a navigation item and handler that subclasses set. The inflate
 * helpers create a detached row from its layout, using either the default or a given binding
 * component.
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

import com.github.ybq.android.spinkit.SpinKitView;
import com.marsil.app.R;

import lorvilia.opencart.mobikul.datamodel.RightNavItem;
import lorvilia.opencart.mobikul.handlers.LeftNavHandlers;

public abstract class SubcategoryItemBinding extends ViewDataBinding {

    @NonNull
    public final SpinKitView progressView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleText;

    protected RightNavItem item;
    protected LeftNavHandlers leftNavHandlers;

    protected SubcategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     SpinKitView lnrSingle, ImageView paymentLogo, LinearLayout lnrRootSubcat, TextView paymentTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        // Views are stored by argument position regardless of parameter names: the first becomes
        // progressView, the second iconView, the third rootLayout and the fourth titleText.
        this.progressView = lnrSingle;
        this.iconView = paymentLogo;
        this.rootLayout = lnrRootSubcat;
        this.titleText = paymentTitle;
    }

    @NonNull
    public static SubcategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SubcategoryItemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object Component) {
        return (SubcategoryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.subcategory_single_layout, null, false, Component);
    }

    /**
     * Abstract, so the concrete binding decides how the row reacts; the parameter is marked
     * nullable, as is the handler setter's.
     */
    public abstract void setItem(@Nullable RightNavItem Item);

    public abstract void setLeftNavHandlers(@Nullable LeftNavHandlers LeftNavHandlers);

}
