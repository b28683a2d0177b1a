/*
 * Binding for custom_msg_layout, exposing its container, icon and message views so a caller can
 * fill in an icon and text. Both inflate overloads create the layout with no parent and without
 * attaching it, so the caller must add the root view itself. The one-argument form uses the
 * default binding component.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.marsil.app.R;

public abstract class CustomMsgLayoutBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final ImageView icon;
    public final TextView message;

    protected CustomMsgLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout container, ImageView icon, TextView message) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.icon = icon;
        this.message = message;
    }

    public static CustomMsgLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomMsgLayoutBinding inflate(LayoutInflater inflater, Object component) {
        return (CustomMsgLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.custom_msg_layout, null, false, component);
    }

}
