/*
 * Wires two views of a category screen to a CategoryActivityHandler; the layout binds no model
 * values. The constructor maps 24 views, passes most of them to the base class, keeps the root and
 * the sort image itself, and creates two PositionClickListener instances with positions 1 and 2
 * that call back into onItemClick. The first executeBindings, triggered by invalidateAll, attaches
 * those listeners to titleText and imageSort. setHandler only records the handler, which
 * onItemClick reads when a click happens.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.marsil.app.R;

import lorvilia.opencart.mobikul.listeners.PositionClickListener;
import lorvilia.opencart.mobikul.handlers.CategoryActivityHandler;

/**
 * This class provides access to all the views with valid ids in the associated layout
 * and saves the need for findViewById calls.
 */
public class CategoryBinding extends CategoryActivityBinding implements PositionClickListener.Callback2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids fill indices 4 to 23. Indices 0 to 3 (root, app bar, title text, sort image) come
        // from binding tags, which the constructor clears.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.funtionBar, 5);
        sViewsWithIds.put(R.id.shop_by_button_layout, 6);
        sViewsWithIds.put(R.id.sort_by_button_layout, 7);
        sViewsWithIds.put(R.id.sort, 8);
        sViewsWithIds.put(R.id.img_sort, 9);
        sViewsWithIds.put(R.id.view_switcher_button_layout, 10);
        sViewsWithIds.put(R.id.view1, 11);
        sViewsWithIds.put(R.id.viewSwitcher, 12);
        sViewsWithIds.put(R.id.view2, 13);
        sViewsWithIds.put(R.id.animationView, 14);
        sViewsWithIds.put(R.id.lnr_content, 15);
        sViewsWithIds.put(R.id.subCategoryRecyclerView, 16);
        sViewsWithIds.put(R.id.view_list, 17);
        sViewsWithIds.put(R.id.lnr_error_tv, 18);
        sViewsWithIds.put(R.id.logo, 19);
        sViewsWithIds.put(R.id.error_tv, 20);
        sViewsWithIds.put(R.id.listcategoryRequestBar, 21);
        sViewsWithIds.put(R.id.empty_products, 22);
        sViewsWithIds.put(R.id.fab, 23);
    }

    // views
    @NonNull
    private final RelativeLayout layout;
    /**
     * bindings[3] is not passed to the base class, so this field is the only way to reach the view
     * that gets mCallback3.
     */
    @NonNull
    private final ImageView imageSort;
    // listeners
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    // dirty flag
    private long dirtyFlags = -1;
    // interface implementations

    @Override
    public final void onItemClick(int position, View view) {
        // The position is the one given to PositionClickListener: 1 comes from titleText via
        // mCallback2 and 2 from imageSort via mCallback3. Both cases call onClickShopBy with the
        // clicked view.
        switch (position) {
            case 1: {
                // handler
                CategoryActivityHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                // A click before any handler is set does nothing.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onClickShopBy(view);
                }
                break;
            }
            case 2: {
                // handler
                CategoryActivityHandler handler1 = handler;
                // handler != null
                boolean handler1JavaLangObjectNull = false;


                handler1JavaLangObjectNull = (handler1) != (null);
                if (handler1JavaLangObjectNull) {


                    handler1.onClickShopBy(view);
                }
                break;
            }
        }
    }

    public CategoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the size of the bindings array: root index 0 through the last id index 23.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private CategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (com.airbnb.lottie.LottieAnimationView) bindings[14]
                , (AppBarLayout) bindings[1]
                , (LinearLayout) bindings[22]
                , (TextView) bindings[20]
                , (FloatingActionButton) bindings[23]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[5]
                , (ImageView) bindings[9]
                , (SpinKitView) bindings[21]
                , (LinearLayout) bindings[15]
                , (RelativeLayout) bindings[18]
                , (ImageView) bindings[19]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[8]
                , (LinearLayout) bindings[7]
                , (RecyclerView) bindings[16]
                , (View) bindings[4]
                , (View) bindings[11]
                , (View) bindings[13]
                , (RecyclerView) bindings[17]
                , (ImageView) bindings[12]
                , (LinearLayout) bindings[10]
        );
        // Clearing the binding tags leaves the views' tag slots free for other code once mapping
        // is done.
        this.appBar.setTag(null);
        this.titleText.setTag(null);
        this.layout = (RelativeLayout) bindings[0];
        this.layout.setTag(null);
        this.imageSort = (ImageView) bindings[3];
        this.imageSort.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new PositionClickListener(this, 2);
        mCallback2 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidate bit. A handler change sets only 0x1, which
            // executeBindings does not act on, because the listeners fetch handler themselves.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The handler bit 0x1 alone keeps this true until the next pass clears it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots, no property change ever schedules a rebind here.
        return false;
    }

    @Override
    public void setHandler(@Nullable CategoryActivityHandler Handler) {
        this.handler = Handler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        // The rebind this schedules only clears 0x1, because executeBindings acts on 0x2 alone.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set during the pass are kept for the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only construction or invalidateAll reaches this branch, so the listeners are set again
        // only on a full invalidate.
        if ((dirtyFlags & 0x2L) != 0) {

            this.titleText.setOnClickListener(mCallback2);
            this.imageSort.setOnClickListener(mCallback3);
        }
    }
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
