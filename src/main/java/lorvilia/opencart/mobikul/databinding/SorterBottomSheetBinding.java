/*
 * Abstract binding for the sorter_botttom_sheet layout that exposes its RecyclerView. inflate
 * builds the view with no parent, so the caller decides where the root is placed.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.marsil.app.R;

public abstract class SorterBottomSheetBinding extends ViewDataBinding {
	public final RecyclerView recyclerView;

	protected SorterBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
			RecyclerView rv) {
		super(_bindingComponent, _root, _localFieldCount);
		this.recyclerView = rv;
	}

	public static SorterBottomSheetBinding inflate(LayoutInflater inflater) {
		// Delegates to the deprecated overload with the default DataBindingComponent, which is
		// null unless one was registered.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static SorterBottomSheetBinding inflate(LayoutInflater inflater,
			Object component) {
		// With a null parent and attachToRoot false, the inflated root is returned detached, and
		// layout parameters declared on it are not applied until it is added to a container.
		return (SorterBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sorter_botttom_sheet,
				null, false, component);
	}
}
