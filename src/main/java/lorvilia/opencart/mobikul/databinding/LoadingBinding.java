/*
 * Binding for a loading layout that adds no fields or variables of its own. Callers get only the
 * root and the base ViewDataBinding behaviour.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;

public abstract class LoadingBinding extends ViewDataBinding {

    protected LoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SpinKitView pbSpinKitLoader) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
