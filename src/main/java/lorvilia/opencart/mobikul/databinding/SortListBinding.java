/*
 * Binds a LinearLayout root holding a single RecyclerView, registered under sort_list in slot 1
 * and passed to SorterBottomSheetBinding. No variables exist, so mDirtyFlags only marks the
 * pending first pass: invalidateAll sets it, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.marsil.app.R;

public class SortListBinding extends SorterBottomSheetBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sort_list, 1);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;

    public SortListBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: index 0 for the root and index 1 for the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));

    }
    private SortListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered; the superclass takes only the
        // RecyclerView.
        super(bindingComponent, root, 0
              , (androidx.recyclerview.widget.RecyclerView) bindings[1]
              );
        // The root is held here because the superclass constructor takes no parameter for it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int fieldId2) {
        return false;
    }

    @Override
    protected void executeBindings() {

        synchronized(this) {
            // Nothing is bound; zeroing the flags ends the pending state.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used. requestRebind schedules the pass that clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
