/*
 * Abstract binding for one currency entry: a title TextView inside a LinearLayout. It is bound to
 * a CurrencyItem and a CurrencyHandler through abstract setters, and its static inflate helpers
 * build it from the currency_layout layout.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.marsil.app.R;

import lorvilia.opencart.mobikul.datamodel.CurrencyItem;
import lorvilia.opencart.mobikul.handlers.CurrencyHandler;

public abstract class CurrencyBinding extends ViewDataBinding {
	@NonNull
	public final LinearLayout container;

	@NonNull
	public final TextView title;

	@Bindable
	protected CurrencyItem item;

	@Bindable
	protected CurrencyHandler handler;


	/**
	 * Parameter order is title first and then container, the reverse of the field declaration
	 * order. Subclasses must follow the parameter order.
	 */
	protected CurrencyBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
							  TextView title,
		                      LinearLayout container) {
		super(bindingComponent, root, localFieldCount);
		this.title = title;
		this.container = container;
	}

	@NonNull
	public static CurrencyBinding inflate(@NonNull LayoutInflater inflater) {
		// Supplies the app-wide default binding component and delegates to the two-argument form.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static CurrencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// With a null parent and attachToRoot false, the caller gets an unattached root that it
		// must add to a container itself.
		return ViewDataBinding.inflateInternal(inflater, R.layout.currency_layout, null, false, bindingComponent);
	}

	public abstract void setItem(@Nullable CurrencyItem item);

	public abstract void setHandler(@Nullable CurrencyHandler handler);
}
