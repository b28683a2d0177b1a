/*
 * Connects the category screen's views to a CategoryActivityHandler by giving eight views click
 * listeners that all call back into onItemClick with a fixed source number. The constructor
 * collects 21 views into an array, passes most of them to the base class, clears their binding
 * tags and schedules a first bind through invalidateAll. executeBindings attaches the listeners
 * only when the 0x2 bit set by invalidateAll is present. onItemClick reads mHandler at click time,
 * so a handler set after binding still takes effect without re-attaching anything. mDirtyFlags is
 * only touched while holding the lock on this, because setters may mark it while a binding pass
 * reads and clears it.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;

public class CategoryActivityBinding4 extends CategoryActivityBaseBinding implements lorvilia.opencart.mobikul.listeners.PositionClickListener.Callback2 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views that carry no binding expression to their slots in the bindings
     * array, here slots 10 to 20; slots 0 to 9 are found through their binding tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(com.marsil.app.R.id.toolbar, 10);
        sViewsWithIds.put(com.marsil.app.R.id.listCategoryContainer, 11);
        sViewsWithIds.put(com.marsil.app.R.id.notificationLayout, 12);
        sViewsWithIds.put(com.marsil.app.R.id.notificationMessage, 13);
        sViewsWithIds.put(com.marsil.app.R.id.line2, 14);
        sViewsWithIds.put(com.marsil.app.R.id.funtionBar, 15);
        sViewsWithIds.put(com.marsil.app.R.id.view_switcher_button_layout, 16);
        sViewsWithIds.put(com.marsil.app.R.id.view1, 17);
        sViewsWithIds.put(com.marsil.app.R.id.view2, 18);
        sViewsWithIds.put(com.marsil.app.R.id.view_list, 19);
        sViewsWithIds.put(com.marsil.app.R.id.listcategoryRequestBar, 20);
    }

    // views
    private final android.widget.RelativeLayout rootLayout;
    /**
     * The root, divider and image views are kept here because the base class constructor takes no
     * parameter for them.
     */
    private final android.view.View categoryDivider;
    private final android.widget.ImageView categoryImage;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each listener is a PositionClickListener holding the number it was built with, and that
     * number comes back as sourceId in onItemClick.
     */
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;

    public CategoryActivityBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 21 is the total number of slots, so the private constructor may index 0 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private CategoryActivityBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the base class parameter at the same position; a wrong index casts
        // the wrong view and either throws ClassCastException or wires the wrong widget.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.view.View) bindings[14]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[20]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            );
        // Once the tagged views have been found and stored, their binding tags are no longer
        // needed, so each one is cleared.
        this.appBar.setTag(null);
        this.fab.setTag(null);
        this.shopByText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.categoryDivider = (android.view.View) bindings[3];
        this.categoryDivider.setTag(null);
        this.categoryImage = (android.widget.ImageView) bindings[7];
        this.categoryImage.setTag(null);
        this.listContainer.setTag(null);
        this.loadingView.setTag(null);
        this.notificationLayout.setTag(null);
        this.viewSwitcherText.setTag(null);
        // Links the root view back to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback2 = new lorvilia.opencart.mobikul.listeners.PositionClickListener(this, 2);
        // Source numbers 1 to 3 lead to onClickShopBy, 4, 5, 6 and 8 to onClickSortByViewMore, and
        // 7 to onClickViewSwitcher.
        mCallback8 = new lorvilia.opencart.mobikul.listeners.PositionClickListener(this, 8);
        mCallback6 = new lorvilia.opencart.mobikul.listeners.PositionClickListener(this, 6);
        mCallback4 = new lorvilia.opencart.mobikul.listeners.PositionClickListener(this, 4);
        mCallback3 = new lorvilia.opencart.mobikul.listeners.PositionClickListener(this, 3);
        mCallback1 = new lorvilia.opencart.mobikul.listeners.PositionClickListener(this, 1);
        mCallback7 = new lorvilia.opencart.mobikul.listeners.PositionClickListener(this, 7);
        mCallback5 = new lorvilia.opencart.mobikul.listeners.PositionClickListener(this, 5);
        // Replaces the all-ones initial value with 0x2 and requests a pass, so the first
        // executeBindings attaches every listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the handler bit that executeBindings never
            // reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assignment rather than OR: after invalidateAll only the 0x2 bit stays set, and
                // it is the only bit executeBindings tests.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Stores the handler and marks bit 0x1. Listeners look up mHandler on every click, so nothing
     * has to be re-attached when it changes.
     */
    @Override
    public void setHandler(lorvilia.opencart.mobikul.handlers.CategoryActivityHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property callbacks of the change, using property id 24.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Dispatches a click by the sourceId of the listener that fired. Example: a tap on shopByText,
     * which executeBindings gives listener 3, reaches case 3 and calls onClickShopBy with that
     * view.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackView) {
        // localize variables for thread safety
        // handler
        lorvilia.opencart.mobikul.handlers.CategoryActivityHandler handler6 = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull5 = false;



        // mHandler was copied to a local before this switch, so one check and one call see the
        // same object even if setHandler runs meanwhile. When no handler is set, every case does
        // nothing.
        switch(sourceId) {
            case 1: {
                // handler != null
                handlerJavaLangObjectNull5 = (handler6) != (null);
                if (handlerJavaLangObjectNull5) {
            handler6.onClickShopBy(callbackView);
                }
                break;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull5 = (handler6) != (null);
                if (handlerJavaLangObjectNull5) {
            handler6.onClickShopBy(callbackView);
                }
                break;
            }
            case 3: {
                // handler != null
                handlerJavaLangObjectNull5 = (handler6) != (null);
                if (handlerJavaLangObjectNull5) {
            handler6.onClickShopBy(callbackView);
                }
                break;
            }
            case 4: {
                // handler != null
                handlerJavaLangObjectNull5 = (handler6) != (null);
                if (handlerJavaLangObjectNull5) {
            handler6.onClickSortByViewMore(callbackView);
                }
                break;
            }
            case 5: {
                // handler != null
                handlerJavaLangObjectNull5 = (handler6) != (null);
                if (handlerJavaLangObjectNull5) {
            handler6.onClickSortByViewMore(callbackView);
                }
                break;
            }
            case 6: {
                // handler != null
                handlerJavaLangObjectNull5 = (handler6) != (null);
                if (handlerJavaLangObjectNull5) {
            handler6.onClickSortByViewMore(callbackView);
                }
                break;
            }
            case 7: {
                // handler != null
                handlerJavaLangObjectNull5 = (handler6) != (null);
                if (handlerJavaLangObjectNull5) {
            handler6.onClickViewSwitcher(callbackView);
                }
                break;
            }
            case 8: {
                // handler != null
                handlerJavaLangObjectNull5 = (handler6) != (null);
                if (handlerJavaLangObjectNull5) {
            handler6.onClickSortByViewMore(callbackView);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // pass marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners as wired: fab 8, shopByText 3, categoryDivider 2, categoryImage 6,
        // listContainer 1, loadingView 5, notificationLayout 4, viewSwitcherText 7. setHandler's
        // bit 0x1 alone does not pass this test.
        if ((dirtyFlags & 0x2L) != 0) {

            this.fab.setOnClickListener(mCallback8);
            this.shopByText.setOnClickListener(mCallback3);
            this.categoryDivider.setOnClickListener(mCallback2);
            this.categoryImage.setOnClickListener(mCallback6);
            this.listContainer.setOnClickListener(mCallback1);
            this.loadingView.setOnClickListener(mCallback5);
            this.notificationLayout.setOnClickListener(mCallback4);
            this.viewSwitcherText.setOnClickListener(mCallback7);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
