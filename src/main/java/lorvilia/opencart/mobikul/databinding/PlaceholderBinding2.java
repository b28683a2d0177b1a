/*
 * Binding base that keeps no view references; it only forwards the component, root and local field
 * count to ViewDataBinding.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding2 extends ViewDataBinding {

    protected PlaceholderBinding2(Object _bindingComponent, View _root,
        int _localFieldCount, TextView list, View webkulcontactprogressBar) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
