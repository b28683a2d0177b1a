/*
 * Abstract binding for the subcategory screen layout that exposes its RecyclerView. The static
 * inflate helpers build it from that layout using the caller's parent and attach choice.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.marsil.app.R;

public abstract class SubCategoryBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    protected SubCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static SubCategoryBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component set through DataBindingUtil, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SubCategoryBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object Component) {
        // With attachToRoot true the inflated tree is added to root. With false, root only
        // supplies layout parameters, and a null root gives a detached tree.
        return (SubCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sub_category_v3_theme, root, attachToRoot, Component);
    }

}
