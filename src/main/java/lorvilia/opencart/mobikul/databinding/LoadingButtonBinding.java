/*
 * Binds a ConstraintLayout that holds a progress bar, a text view and two material buttons,
 * registered under the progressWheel, loading, cancel and ok ids. The root stays in this class,
 * and the four child views go to ButtonProgressBinding. No variables exist, so mDirtyFlags only
 * tracks the first pass: invalidateAll sets it, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.marsil.app.R;

public class LoadingButtonBinding extends ButtonProgressBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 hold the child views; slot 0 is the ConstraintLayout root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressWheel, 1);
        sViewsWithIds.put(R.id.loading, 2);
        sViewsWithIds.put(R.id.cancel, 3);
        sViewsWithIds.put(R.id.ok, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;

    public LoadingButtonBinding(DataBindingComponent bindingComponent, View root) {
        // The array size 5 is the root slot plus the four registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));

    }
    private LoadingButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow ButtonProgressBinding's parameter order, so the slots are passed as 3,
        // 2, 4, 1 (cancel, loading, ok, progressWheel).
        super(bindingComponent, root, 0
              , (com.google.android.material.button.MaterialButton) bindings[3]
              , (android.widget.TextView) bindings[2]
              , (com.google.android.material.button.MaterialButton) bindings[4]
              , (android.widget.ProgressBar) bindings[1]
              );
        // The root is held here because the superclass constructor takes no parameter for it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass; until it runs, hasPendingBindings returns true.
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
                // 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
