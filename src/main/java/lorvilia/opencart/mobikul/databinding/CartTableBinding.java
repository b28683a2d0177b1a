/*
 * Binds a cart table screen inside a RelativeLayout root: a toolbar area, headings, a table with a
 * three-column heading row, a progress indicator and an error text. Views are mapped into fourteen
 * slots and passed to the base class in its own parameter order, which differs from slot order. No
 * expressions are bound, so each rebind only resets the dirty flag.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;
import com.marsil.app.R;

public class CartTableBinding extends CartTableBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids fix slots 2 to 13. Slot 0 is the root RelativeLayout. Slot 1, absent from this map,
        // is the AppBarLayout, which mapBindings finds by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.heading, 3);
        sViewsWithIds.put(R.id.ptContainer, 4);
        sViewsWithIds.put(R.id.dataContainer, 5);
        sViewsWithIds.put(R.id.subHeading, 6);
        sViewsWithIds.put(R.id.tableLayout, 7);
        sViewsWithIds.put(R.id.tableRowHeadingLayout, 8);
        sViewsWithIds.put(R.id.TableHeading1, 9);
        sViewsWithIds.put(R.id.TableHeading2, 10);
        sViewsWithIds.put(R.id.TableHeading3, 11);
        sViewsWithIds.put(R.id.progress, 12);
        sViewsWithIds.put(R.id.error_tv, 13);
    }

    /**
     * Starts at -1 so the binding reports pending work until the constructor's invalidateAll sets
     * it to 1.
     */
    private long dirtyFlags = -1L;

    public CartTableBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private CartTableBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11],
                (AppBarLayout) bindings[1], (LinearLayout) bindings[5], (TextView) bindings[13], (TextView) bindings[3],
                (RelativeLayout) bindings[0], (SpinKitView) bindings[12], (LinearLayout) bindings[4],
                (TextView) bindings[6], (TableLayout) bindings[7], (TableRow) bindings[8], (View) bindings[2]);
        // Only the views reached through binding tags, slots 0 and 1, have their tags cleared;
        // views found by id keep theirs.
        appBarLayout.setTag(null);
        mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

}
