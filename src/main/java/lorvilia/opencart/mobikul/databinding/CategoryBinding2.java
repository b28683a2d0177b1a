/*
 * Binds the category screen layout. It looks up the content, list, error, logo, floating button
 * and loading views and hands them to CategoryBase. No view reads a bound value, so
 * executeBindings only clears the dirty bits, and setHandler just stores the handler.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.marsil.app.R;

import lorvilia.opencart.mobikul.handlers.CategoryActivityHandler;

public class CategoryBinding2  extends CategoryBase {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lnr_content, 1);
        sViewsWithIds.put(R.id.subCategoryRecyclerView, 2);
        sViewsWithIds.put(R.id.lnr_recycler, 3);
        sViewsWithIds.put(R.id.view_list, 4);
        sViewsWithIds.put(R.id.lnr_error_tv, 5);
        sViewsWithIds.put(R.id.logo, 6);
        sViewsWithIds.put(R.id.error_tv, 7);
        sViewsWithIds.put(R.id.fab, 8);
        sViewsWithIds.put(R.id.listcategoryRequestBar, 9);
	}

    /**
     * The root RelativeLayout, mapped by position into slot 0, while the ids fill slots 1 through
     * 9.
     */
    private final RelativeLayout root;

	private long mDirtyFlags = -1L;

	public CategoryBinding2(DataBindingComponent bindingComponent, View root) {
		// Ten slots hold the root at 0 plus the nine ids mapped above.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
	}

	private CategoryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the base constructor's parameter order, not slot order.
		super(bindingComponent, root, 0
                , (TextView) bindings[7]
                , (FloatingActionButton) bindings[8]
                , (SpinKitView) bindings[9]
                , (LinearLayout) bindings[1]
                , (RelativeLayout) bindings[5]
                , (LinearLayout) bindings[3]
                , (ImageView) bindings[6]
                , (RecyclerView) bindings[2]
                , (RecyclerView) bindings[4]);
        this.root = (RelativeLayout) bindings[0];
		this.root.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x2 is the only bit this binding sets. With no expressions, it only marks a pass as
			// pending until executeBindings clears it.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

    @Override
    public void setHandler(CategoryActivityHandler CategoryHandler) {
        // No dirty bit is set and no rebind is requested, because no view in this layout is
        // updated from the handler.
        this.handler = CategoryHandler;
    }

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// Resetting to 0 makes hasPendingBindings return false after the first pass.
			mDirtyFlags = 0;
		}
	}
}
