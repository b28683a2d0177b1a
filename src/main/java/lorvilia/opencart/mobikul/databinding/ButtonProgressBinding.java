/*
 * Abstract data-binding base for a layout that has two material buttons, a text view and a
 * progress bar. It stores none of these views and only forwards the component, root and local
 * field count to ViewDataBinding.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonProgressBinding extends ViewDataBinding {
	protected ButtonProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
			  MaterialButton addToCart, TextView textAddToCart,
			MaterialButton buyNow, ProgressBar progress) {
		super(_bindingComponent, _root, _localFieldCount);
	}
}
