/*
 * Abstract binding holding a single ImageView from layout_view_product_small_image_view. The
 * static inflate methods create it with no parent, so the caller attaches the root and sets the
 * image itself.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.marsil.app.R;

public abstract class SmallImageBinding extends ViewDataBinding {
	@NonNull
	public final ImageView image;

	protected SmallImageBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
		                        ImageView image) {
		super(bindingComponent, root, localFieldCount);
		this.image = image;
	}

	@NonNull
	public static SmallImageBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static SmallImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// The deprecated form takes an explicit binding component, and the one-argument form
		// passes the default.
		return ViewDataBinding.inflateInternal(inflater, R.layout.layout_view_product_small_image_view, null, false, bindingComponent);
	}
}
