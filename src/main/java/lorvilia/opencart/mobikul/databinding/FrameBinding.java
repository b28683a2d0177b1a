/*
 * Abstract binding that exposes a single FrameLayout from its layout and passes the other
 * construction arguments straight to ViewDataBinding.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {
	public final FrameLayout frame;

	protected FrameBinding(Object bindingComponent, View _root, int _localFieldCount, FrameLayout frame) {
		super(bindingComponent, _root, _localFieldCount);
		this.frame = frame;
	}
}
