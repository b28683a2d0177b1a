/*
 * Abstract binding for custom_option_time_view that holds its image, button and text input. Its
 * inflate overloads build the view with no parent, so the caller must add binding.getRoot() to a
 * container itself.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.marsil.app.R;

public abstract class CustomOptionTimeViewBinding extends ViewDataBinding {
	public final Button button;
	public final EditText input;
	public final ImageView image;

	protected CustomOptionTimeViewBinding(Object bindingComponent, View root, int localFieldCount, ImageView image,
			Button button, EditText input) {
		super(bindingComponent, root, localFieldCount);
		this.image = image;
		this.button = button;
		this.input = input;
	}

	public static CustomOptionTimeViewBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static CustomOptionTimeViewBinding inflate(LayoutInflater inflater, Object component) {
		// With a null parent and attachToRoot false, layout parameters declared on the layout's
		// root are not applied until the view is added to a container.
		return (CustomOptionTimeViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.custom_option_time_view,
				null, false, component);
	}
}
