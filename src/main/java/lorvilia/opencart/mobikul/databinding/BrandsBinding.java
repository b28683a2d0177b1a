/*
 * Exposes the brands screen's list and toolbar to callers. The constructor receives the list as
 * rvChildParent and the toolbar as a plain View, so only View methods are reachable through
 * toolbarView.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BrandsBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView brandsRecycler;

    @NonNull
    public final View toolbarView;

    protected BrandsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvChildParent, View toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandsRecycler = rvChildParent;
        this.toolbarView = toolbar;
    }
}
