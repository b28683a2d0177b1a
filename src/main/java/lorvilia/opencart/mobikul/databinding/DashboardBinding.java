/*
 * Holds the views of a tabbed dashboard layout with a collapsing toolbar, tab strip and pager, and
 * binds no variables or expressions. The constructor maps seven views by id, passes six of them to
 * the base class and keeps the root CoordinatorLayout itself. invalidateAll and executeBindings
 * only set and clear a single dirty bit. A rebind therefore changes no view, and
 * hasPendingBindings reports true only until that pass runs.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.marsil.app.R;

/**
 * This class provides access to all the views with valid ids in the associated layout
 * and saves the need for findViewById calls.
 */
public class DashboardBinding extends TabbedToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Every view except the root is found by id, at indices 1 to 6. The root sits at index 0.
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.collapsing_toolbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.dashboard_tablayout, 5);
        sViewsWithIds.put(R.id.dashboard_pager, 6);
    }

    // views
    @NonNull
    private final CoordinatorLayout coordinator;
    // dirty flag
    private long dirtyFlags = -1;

    public DashboardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, so onFieldChange is never given a change that matters.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (CollapsingToolbarLayout) bindings[2]
                , (ViewPager) bindings[6]
                , (TabLayout) bindings[5]
                , (TextView) bindings[4]
                , (Toolbar) bindings[3]
        );
        this.coordinator = (CoordinatorLayout) bindings[0];
        // Clears the root's binding tag once it has been mapped.
        this.coordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only flag, the full-invalidate bit.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to apply, so clearing the flag is the pass's only effect.
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
