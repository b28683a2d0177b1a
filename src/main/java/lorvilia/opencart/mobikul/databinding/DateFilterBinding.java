/*
 * Holds the three views of a date filter row (date field, calendar image and reset button) plus
 * its root LinearLayout, and binds no variables or expressions. The constructor maps four slots,
 * passes three views to the base class and keeps the root. invalidateAll sets one bit that
 * executeBindings only clears, so rebinding never touches a view.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.marsil.app.R;

/**
 * This class provides access to all the views with valid ids in the associated layout
 * and saves the need for findViewById calls.
 */
public class DateFilterBinding extends CustomOptionDateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The three child views are found by id at indices 1 to 3. The root is index 0.
        sViewsWithIds.put(R.id.dateET, 1);
        sViewsWithIds.put(R.id.add_date_img, 2);
        sViewsWithIds.put(R.id.resetBtn, 3);
    }

    // views
    @NonNull
    private final LinearLayout layout;
    // dirty flag
    private long dirtyFlags = -1;

    public DateFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root and the three ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DateFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these arguments follows the base class constructor, not the index order:
        // image 2, edit text 1, button 3.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (EditText) bindings[1]
                , (Button) bindings[3]
        );
        this.layout = (LinearLayout) bindings[0];
        // Clears the root's binding tag after mapping.
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // No observed objects, so this always reports no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions exist, so the pass only resets the flag.
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
