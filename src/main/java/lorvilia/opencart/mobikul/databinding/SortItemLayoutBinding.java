/*
 * Binding for sort_item_layout, a row with a name text view, its LinearLayout container and a
 * RadioButton. Callers inflate it against a parent and read the three public fields to fill in the
 * row and its checked state.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.marsil.app.R;

public abstract class SortItemLayoutBinding extends ViewDataBinding {

    public final TextView name;
    public final LinearLayout sortContainer;
    public final RadioButton sortCheck;

    protected SortItemLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView name, LinearLayout sortContainer, RadioButton sortCheck) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.sortContainer = sortContainer;
        this.sortCheck = sortCheck;
    }

    /**
     * Uses the default binding component. When attachToRoot is true, the row is added to root at
     * once.
     */
    public static SortItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SortItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (SortItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sort_item_layout, root, attachToRoot, component);
    }

}
