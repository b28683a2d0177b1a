/*
 * Holds the views of an app bar screen that shows a notification's title and short description,
 * and binds no variables or expressions. The constructor maps seven slots and passes all of them,
 * root included, to the base class. It clears the binding tags of the root and the app bar, which
 * are the two views mapped without ids. invalidateAll sets one bit that executeBindings only
 * clears, so rebinding changes nothing on screen.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.marsil.app.R;

/**
 * This class provides access to all the views with valid ids in the associated layout
 * and saves the need for findViewById calls.
 */
public class NotifyOthersBinding extends AppBarContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids fill indices 2 to 6. Index 0 (root) and index 1 (app bar) come from binding tags.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.layoutOthers, 3);
        sViewsWithIds.put(R.id.layout, 4);
        sViewsWithIds.put(R.id.notificationOthersTitle, 5);
        sViewsWithIds.put(R.id.shortDescriptionNotifyOthers, 6);
    }

    // dirty flag
    private long dirtyFlags = -1;

    public NotifyOthersBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: root, app bar and the five ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private NotifyOthersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root RelativeLayout, bindings[0], goes to the base class as a field, so this class
        // keeps no view of its own.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[3]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (View) bindings[2]
        );
        this.appBar.setTag(null);
        // headerLayout is the root view, so clearing its tag here happens before setRootTag puts
        // the binding on it.
        this.headerLayout.setTag(null);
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
        // Nothing is observed, so this always reports no rebind.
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
