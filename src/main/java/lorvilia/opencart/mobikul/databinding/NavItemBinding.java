/*
 * Shows a navigation entry's category name and sends a tap on its layout, together with the
 * current RightNavItem, to a LeftNavHandlers. setNavItem marks bit 0x2 and setHandlers marks bit
 * 0x1. executeBindings refreshes the text on bit 0x2 or 0x4 and attaches the one listener only on
 * the 0x4 bit from invalidateAll. onItemClick reads both fields at tap time, so it uses whatever
 * handler and item were set last.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class NavItemBinding extends LeftNavLayoutBinding implements lorvilia.opencart.mobikul.listeners.PositionClickListener.Callback2 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The image has no expression and takes slot 3; slots 0 to 2 are tagged views.
        sViewsWithIds.put(com.marsil.app.R.id.image, 3);
    }

    // views
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public NavItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots, indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NavItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.navItemText.setTag(null);
        this.navItemLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new lorvilia.opencart.mobikul.listeners.PositionClickListener(this, 1);
        // Sets bit 0x4 so the first pass binds both the text and the listener; the listener was
        // just created with source number 1.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 passes both the 0x6 and 0x4 masks, so a full rebind refreshes the text and
                // the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setNavItem(lorvilia.opencart.mobikul.datamodel.RightNavItem NavItem) {
        // Its bit 0x2 refreshes only the text; the listener stays as it is.
        this.mNavItem = NavItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setHandlers(lorvilia.opencart.mobikul.handlers.LeftNavHandlers Handlers) {
        // Bit 0x1 is tested nowhere in executeBindings, because the handler is only read when a
        // tap happens.
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Has a single action, so the source number is ignored.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackView) {
        // localize variables for thread safety
        // handlers
        lorvilia.opencart.mobikul.handlers.LeftNavHandlers handlers = mHandlers;
        // navItem
        lorvilia.opencart.mobikul.datamodel.RightNavItem navItem = mNavItem;
        // handlers != null
        boolean handlersJavaLangObjectNull = false;



        // handlers != null
        handlersJavaLangObjectNull = (handlers) != (null);
        // With no handler the tap is dropped. When a handler is present, navItem is passed even if
        // it is null.
        if (handlersJavaLangObjectNull) {




            handlers.onClickNavItem(callbackView, navItem);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // navItem
        lorvilia.opencart.mobikul.datamodel.RightNavItem navItem = mNavItem;
        // navItem.getCategoryName()
        java.lang.String navItemGetCategoryName = null;

        // 0x6 combines the navItem bit and the full-rebind bit. Example: flags of 0x2 after
        // setNavItem give 0x2 & 0x6 = 0x2, so the name is read.
        if ((dirtyFlags & 0x6L) != 0) {

                if (navItem != null) {
                    // read navItem.getCategoryName()
                    navItemGetCategoryName = navItem.getCategoryName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null navItem leaves the name null, and the text view receives null.
            TextViewBindingAdapter.setText(this.navItemText, navItemGetCategoryName);
        }
        // Only invalidateAll's bit attaches the listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.navItemLayout.setOnClickListener(mCallback1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handlers
        flag 1 (0x2L): navItem
        flag 2 (0x4L): null
    flag mapping end*/
}
