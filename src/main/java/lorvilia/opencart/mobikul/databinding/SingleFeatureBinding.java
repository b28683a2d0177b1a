/*
 * Abstract binding for a trio of title, subtitle and value TextViews. Its inflate helpers build it
 * unattached from the single_feature layout, using either the default or a given binding
 * component.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.marsil.app.R;

public abstract class SingleFeatureBinding extends ViewDataBinding {

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;


    /**
     * All three arguments are TextViews in the order title, subtitle, value, so a swapped argument
     * still compiles but points a field at the wrong view.
     */
    protected SingleFeatureBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
        TextView titleText,
        TextView subtitleText,
        TextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    @NonNull
    public static SingleFeatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SingleFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and false, the returned root is unattached, and the caller must add
        // it to a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.single_feature, null, false, bindingComponent);
    }
}
