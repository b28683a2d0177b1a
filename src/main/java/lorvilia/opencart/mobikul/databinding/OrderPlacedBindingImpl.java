/*
 * Concrete binding for the order-placed layout that only locates views. Six ids map to slots 2
 * through 7, while the root LinearLayout in slot 0 and the app bar in slot 1 are found by tag.
 * Nothing is bound to data, so executeBindings only clears the flag, and hasPendingBindings turns
 * false after the first pass.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.marsil.app.R;

public class OrderPlacedBindingImpl extends OrderPlacedBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.animationView, 3);
        sViewsWithIds.put(R.id.heading, 4);
        sViewsWithIds.put(R.id.msg, 5);
        sViewsWithIds.put(R.id.continue1, 6);
        sViewsWithIds.put(R.id.placedOrderId, 7);
    }
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public OrderPlacedBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 8 covers the two tagged slots 0 and 1 plus the six id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private OrderPlacedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot and the superclass parameter order:
        // animation 3, app bar 1, button 6, heading 4, message 5, order id 7, toolbar 2.
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[3]
            , (AppBarLayout) bindings[1]
            , (Button) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (View) bindings[2]
            );
        // Only the two views located by tag have their tags cleared here.
        this.appBarLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
