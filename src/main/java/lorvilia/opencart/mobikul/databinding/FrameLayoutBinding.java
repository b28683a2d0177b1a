/*
 * Binds a layout whose only view is its FrameLayout root. mapBindings fills a single slot, and
 * that view becomes the superclass frame field. With no variables, mDirtyFlags only marks the
 * pending first pass, set by invalidateAll and cleared by executeBindings.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameLayoutBinding extends FrameBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view besides the root is looked up by id, so no id-to-slot map exists.
        sViewsWithIds = null;
    }
    // variables
    private long mDirtyFlags = -1L;

    public FrameLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // One slot, index 0, holds the root FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));

    }
    private FrameLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (android.widget.FrameLayout) bindings[0]
              );
        // frame is the view from bindings[0], which is the root itself. Its tag is cleared before
        // setRootTag attaches this binding to it.
        this.frame.setTag(null);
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
            // There are no views to update; zeroing the flags ends the pending state.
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
                // Bit 0x1 is the only flag used. requestRebind schedules the pass that clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
