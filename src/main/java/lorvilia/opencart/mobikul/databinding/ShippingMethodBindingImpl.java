/*
 * Binds a layout with a title text and a shipping radio button into the CartShippingBinding base
 * fields. The layout declares no variables, so binding only clears the one dirty bit that
 * invalidateAll sets and hasPendingBindings checks.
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

public class ShippingMethodBindingImpl extends CartShippingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the two ids take slots 1 and 2.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.shipping, 2);
    }
    /**
     * Starts with every bit set and is replaced by 0x1 when the constructor calls invalidateAll,
     * so hasPendingBindings stays true until the first executeBindings.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout layoutRoot;

    public ShippingMethodBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 3 is the array size: the root plus the two mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3
                , sIncludes, sViewsWithIds));
    }
    private ShippingMethodBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 0 means no observed fields, which matches onFieldChange always returning false.
        super(bindingComponent, view, 0
            , (RadioButton) bindings[2], (TextView) bindings[1]);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so the pass only clears the pending bit under the
        // lock.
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
