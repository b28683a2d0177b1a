/*
 * Binding base for footer_menu_layout. It holds a label, a value label, the enclosing LinearLayout
 * and a count text view, plus the count and text values that a concrete subclass stores through
 * the abstract setters. Instances come from inflate, which hands off to the data binding runtime
 * for this layout.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.marsil.app.R;

public abstract class FooterMenuLayoutBinding extends ViewDataBinding {

    public final TextView label;
    public final TextView labelValue;
    public final LinearLayout linearLayout;
    public final TextView txtCount;
    protected java.lang.Integer count;
    protected java.lang.String text;

    /**
     * count is a boxed Integer, so null is a possible argument for the implementing subclass to
     * handle.
     */
    public abstract void setCount(java.lang.Integer count);
    public abstract void setText(java.lang.String text);

    protected FooterMenuLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        , TextView label
        , TextView labelValue
        , LinearLayout linearLayout
        , TextView txtCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.labelValue = labelValue;
        this.linearLayout = linearLayout;
        this.txtCount = txtCount;
    }

    /**
     * Uses the default binding component. attachToRoot decides whether the new view is added to
     * root right away.
     */
    public static FooterMenuLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FooterMenuLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FooterMenuLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.footer_menu_layout, root, attachToRoot, component);
    }

}
