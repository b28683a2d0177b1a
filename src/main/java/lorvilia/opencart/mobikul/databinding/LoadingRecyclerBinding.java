/*
 * Abstract binding for a layout with a loading spinner and two recycler views. It only forwards
 * the binding component, the root and the observed field count to ViewDataBinding, and keeps no
 * view references.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;

public abstract class LoadingRecyclerBinding extends ViewDataBinding {

	protected LoadingRecyclerBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
		                             SpinKitView spinKitView,
		                             RecyclerView recyclerView,
		                             RecyclerView recyclerView2) {
		super(bindingComponent, root, localFieldCount);
	}
}
