/*
 * Binds a small file-picker row. The LinearLayout root, a selected-file TextView and a browse
 * ImageView are mapped and handed to FileBrowseBase. There are no bound values or listeners, so
 * executeBindings only clears the pending bits.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.marsil.app.R;

public class FileBrowseBinding extends FileBrowseBase {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.fileSelectedTV, 1);
        sViewsWithIds.put(R.id.browseButton, 2);
	}

    /**
     * The root, mapped by position into slot 0. The two ids take slots 1 and 2, which gives the
     * slot count of 3 below.
     */
    private final LinearLayout container;

	private long mDirtyFlags = -1L;

	public FileBrowseBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private FileBrowseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The ImageView from slot 2 is passed before the TextView from slot 1, following the base
		// parameter order.
		super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[1]);
        container = (LinearLayout) bindings[0];
		container.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x1 marks the first pass as pending, and executeBindings resets it to 0.
			mDirtyFlags = 0x1L;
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
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}
}
