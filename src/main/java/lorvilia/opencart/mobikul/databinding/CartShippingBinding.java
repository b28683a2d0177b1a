package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.marsil.app.R;

/**
 * Row binding for one shipping option: a radio button and its title.
 */
public abstract class CartShippingBinding extends ViewDataBinding {

    @NonNull
    public final RadioButton shippingRadio;

    @NonNull
    public final TextView shippingTitle;

    protected CartShippingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RadioButton shippingRadio, TextView tvShippingTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shippingRadio = shippingRadio;
        // The parameter tvShippingTitle is stored under the field name shippingTitle.
        this.shippingTitle = tvShippingTitle;
    }

    @NonNull
    public static CartShippingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives a LayoutInflater reference as an argument, inflated the views for that Layout,
     * binds the views with the options variables and returns the CartShippingBinding instance.
     */
    @NonNull
    @Deprecated
    public static CartShippingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToParent false, so the returned root is detached
        // and the caller must add it to a container.
        return inflateInternal(inflater, R.layout.cart_shipping, null, false, component);
    }

}
