/*
 * Concrete binding for a layout whose root ConstraintLayout holds a RecyclerView, which is handed
 * to BaseRecyclerBinding. It observes no fields and binds no expressions, so its dirty flag only
 * records whether a rebind is pending. invalidateAll sets the flag and schedules a rebind, and
 * executeBindings clears it.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.marsil.app.R;

public class ExploreProductsBinding extends BaseRecyclerBinding {
	private static final ViewDataBinding.IncludedLayouts includes = null;
	/**
	 * Maps the RecyclerView's id to slot 1 of the array that mapBindings fills; slot 0 holds the
	 * root.
	 */
	private static final SparseIntArray viewsWithIds = new SparseIntArray();
	private final ConstraintLayout rootLayout;
	/**
	 * Starts at -1 so hasPendingBindings reports true until the constructor's invalidateAll sets
	 * it to 1.
	 */
	private long dirtyFlags = -1L;

	public ExploreProductsBinding(DataBindingComponent bindingComponent, View view) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, includes, viewsWithIds));
	}

	private ExploreProductsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		super(bindingComponent, view, 0, (RecyclerView) bindings[1]);
		this.rootLayout = (ConstraintLayout) bindings[0];
		// Clears the binding tag that mapBindings used to find the root, then setRootTag links
		// this binding to the view.
		this.rootLayout.setTag((Object) null);
		this.setRootTag(view);
		this.invalidateAll();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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

		this.requestRebind();
	}

	static {
		viewsWithIds.put(R.id.rc_exploreProducts, 1);
	}
}
