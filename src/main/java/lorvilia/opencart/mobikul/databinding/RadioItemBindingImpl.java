/*
 * Data binding for a sort option row with a radio button and a label under a LinearLayout root. It
 * has no bound expressions, so a pass only clears its pending flag; the views are just found and
 * exposed as fields.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.marsil.app.R;

public class RadioItemBindingImpl extends SortItemLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radio_button, 1);
        sViewsWithIds.put(R.id.label, 2);
    }

    private long mDirtyFlags;

    public RadioItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, and the radio button and label at 1 and 2 from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
    }

    private RadioItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (LinearLayout) bindings[0], (RadioButton) bindings[1]);
        mDirtyFlags = -1L;
        sortContainer.setTag(null);
        setRootTag(root);
        // Sets the single pending bit; hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to write into the views, so the pass just clears the flags under the lock that
        // hasPendingBindings also takes.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

}
