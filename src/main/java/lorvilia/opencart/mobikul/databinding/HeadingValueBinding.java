/*
 * Concrete binding for a heading and value pair of TextViews inside a LinearLayout. It finds the
 * two text views by id, hands them to the base class and binds no data of its own, so
 * executeBindings only clears the pending flag that invalidateAll sets.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.marsil.app.R;

public class HeadingValueBinding extends BaseHeadingValueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Textual order matters here: this field is initialized before the static block below fills
     * it.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout container;

    static {
        // The heading id maps to slot 1 and the value id to slot 2 of the array mapBindings
        // returns. Slot 0 is the root LinearLayout.
        VIEWS_WITH_IDS.put(R.id.heading, 1);
        VIEWS_WITH_IDS.put(R.id.value, 2);
    }

    public HeadingValueBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: the root plus the two id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private HeadingValueBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);

        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is no data to apply, so a pass only resets the flags, after which hasPendingBindings
     * reports false.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        // Sets the single flag and requests a pass, which then clears it again.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        super.requestRebind();
    }
}
