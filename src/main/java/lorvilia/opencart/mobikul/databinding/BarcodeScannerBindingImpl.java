/*
 * Binds a layout with four views found by id (two layouts and two image views) into the
 * FrameImageBinding base fields. The layout declares no variables, so no data ever reaches the
 * views. The constructor maps the views, then invalidateAll sets one dirty bit and requests a
 * rebind. executeBindings only clears that bit, and hasPendingBindings reports nothing else.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.marsil.app.R;

public class BarcodeScannerBindingImpl extends FrameImageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * the four ids take slots 1 to 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lnr, 1);
        sViewsWithIds.put(R.id.content_frame, 2);
        sViewsWithIds.put(R.id.switchFlash, 3);
        sViewsWithIds.put(R.id.switchAutoFocus, 4);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout layoutRoot;

    public BarcodeScannerBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 5 is the array size: the root plus the four mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5
                , sIncludes, sViewsWithIds));
    }
    private BarcodeScannerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 0 means no observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, view, 0
            , (FrameLayout) bindings[2], (RelativeLayout) bindings[1], (ImageView) bindings[4]
            , (ImageView) bindings[3]);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        // Links this binding to the root view after its plain tag has been cleared.
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply, so the pass only clears the pending bit under the lock.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

}
