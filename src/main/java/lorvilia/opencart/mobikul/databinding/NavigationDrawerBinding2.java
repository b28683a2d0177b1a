/*
 * Binds a layout whose root RelativeLayout holds a DrawerLayout, a content frame and an
 * ExpandableListView, and hands those three views to NavigationDrawerBinding. There are no
 * variables: the constructor calls invalidateAll, which sets the dirty flag and requests a rebind.
 * executeBindings only clears the flag, after which hasPendingBindings returns false.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.marsil.app.R;

public class NavigationDrawerBinding2 extends NavigationDrawerBinding {

    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.drawer_layout, 1);
        sViewsWithIds.put(R.id.base_content_frame, 2);
        sViewsWithIds.put(R.id.lvExp, 3);
    }



    public NavigationDrawerBinding2(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root, which has no id entry, and 1 to 3 follow sViewsWithIds, so
        // the drawer is slot 1, the content frame slot 2 and the list slot 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NavigationDrawerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindingComponents) {
        super(bindingComponent, root, 0, (FrameLayout) bindingComponents[
                2], (DrawerLayout) bindingComponents[1], (ExpandableListView) bindingComponents[3]);
        this.rootLayout = (RelativeLayout) bindingComponents[0];
        // Slot 0 has no entry in sViewsWithIds, so mapBindings locates it through its layout tag;
        // the tag is cleared once the view is held.
        this.rootLayout.setTag(null);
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
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this. mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this. mDirtyFlags = 1;
        }
        requestRebind();
    }
}
