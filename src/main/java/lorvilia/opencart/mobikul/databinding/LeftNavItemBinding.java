/*
 * Binds one navigation-list row, a LinearLayout with a label, to a RightNavItem and a
 * LeftNavHandlers. Each setter stores its value in the base class, sets its own dirty bit and
 * requests a rebind. executeBindings then takes and clears the bits under the lock and updates
 * only the views those bits cover. A click on the row reaches onItemClick, which reads whatever
 * handler and item are set at that moment.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import lorvilia.opencart.mobikul.listeners.PositionClickListener;
import lorvilia.opencart.mobikul.handlers.LeftNavHandlers;
import lorvilia.opencart.mobikul.datamodel.RightNavItem;

public class LeftNavItemBinding extends SearchCategoryItemBinding implements PositionClickListener.Callback2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null: both slots come from the views' tags, slot 0 for the root and slot 1 for the label.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout rootLayout;
    /**
     * Bit 1 marks the handler, bit 2 the item and bit 4 a full rebind.
     */
    private long mDirtyFlags = -1L;

    private final View.OnClickListener mCallback1;

    public LeftNavItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LeftNavItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that the first pass has a listener to attach.
        this.mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 4 is set, and both masks in executeBindings include it, so the first pass
            // attaches the listener and sets the label.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * @param viewModel The item data model
     */
    @Override
    public void setNavItem(RightNavItem viewModel) {
        super.navItem = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * @param leftNavHandler The handler
     */
    @Override
    public void setHandler(LeftNavHandlers leftNavHandler) {
        super.navHandler = leftNavHandler;
        synchronized (this) {
            // No mask in executeBindings reads this bit, because the handler is looked up only
            // when the row is clicked.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceViewId, View view) {
        LeftNavHandlers handler = this.navHandler;
        RightNavItem viewModel1 = navItem;
        // A click that arrives before setHandler does nothing. The item may still be null, and it
        // is passed on as it is.
        if ((handler != null)) {
            handler.onNavItemClick(view, viewModel1);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and then cleared inside the lock, so a setter running during the
            // pass marks its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelCategoryName = null;
        RightNavItem viewModel = navItem;
        // 0x6 means the item changed or a full rebind is pending. For example, setNavItem alone
        // leaves 2, so the label text is refreshed and the listener is left as it was. A null item
        // leaves the label text null.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            viewModelCategoryName = viewModel.getCategoryName();
        }

        // UI EVENT HANDLER
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(this.mCallback1);
        }

        // SET DATA
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.label, viewModelCategoryName);
        }
    }
}
