/*
 * Concrete binding for the main page layout that only locates views. It maps five ids to slots 1
 * through 5, takes the root RelativeLayout from slot 0 and passes the rest to MainPageBinding in
 * that constructor's order. Its flag handling follows the ViewDataBinding contract without
 * applying any values, since executeBindings only clears the flags.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.marsil.app.R;

import lorvilia.opencart.mobikul.model.gethomepage.HomeDataModel;

public class MainPageBindingImpl2 extends MainPageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.llMainPage, 5);
    }
    private final RelativeLayout relativeLayout;

    private long mDirtyFlags = -1L;

    public MainPageBindingImpl2(DataBindingComponent bindingComponent, View root) {
        // The array size 6 is the root in slot 0 plus the five slots registered in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MainPageBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes and argument order must agree: llMainPage is slot 5, the progress bar 3,
        // the scroll view 4, the title 2 and the toolbar 1.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (ProgressBar) bindings[3]
            , (NestedScrollView) bindings[4]
            , (TextView) bindings[2]
            , (Toolbar) bindings[1]
            );
        this.relativeLayout = (RelativeLayout) bindings[0];
        this.relativeLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void setModel(HomeDataModel model) {
    }

    @Override
    protected void executeBindings() {
        // After the first pass clears the flags, hasPendingBindings returns false until
        // invalidateAll sets them again.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
