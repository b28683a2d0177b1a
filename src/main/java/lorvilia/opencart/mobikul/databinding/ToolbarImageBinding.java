/*
 * Abstract binding for a toolbar row that keeps an image view and a divider as fields. It declares
 * no variables or inflate method, so a concrete subclass creates and fills it.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarImageBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.view.View divider;

    protected ToolbarImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView, android.widget.FrameLayout fragmentContainer
        , android.widget.TextView titleText, android.widget.RelativeLayout rootLayout
        , android.widget.ImageView imageView2, android.view.View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.divider = divider;
    }
}
