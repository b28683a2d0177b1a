/*
 * Wraps a row layout that holds a category name TextView and a view below it. Both are handed to
 * the superclass, and the outer LinearLayout is kept here. No values are bound: executeBindings
 * only clears the dirty flags. invalidateAll sets bit 1 and requests a rebind, so
 * hasPendingBindings stays true until that rebind has run.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.marsil.app.R;

/**
 * Binding for a row with a category name and a view below it.
 */
public class CategoryItemBinding7 extends PlaceholderBinding2 {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Both child views are found by id into slots 1 and 2; slot 0 is the root, which gives the
        // size of 3 passed to mapBindings.
        viewsWithIds.put(R.id.tv_categoryName, 1);
        viewsWithIds.put(R.id.view, 2);
    }

    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public CategoryItemBinding7(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private CategoryItemBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (View) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, field changes never trigger a rebind.
        return false;
    }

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
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        super.requestRebind();
    }
}
