/*
 * Holds the views of a delivery person's card: several text views and a circular avatar. There are
 * no binding variables, so after inflate the caller fills each view directly.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.marsil.app.R;

public abstract class DeliveryBoyBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatarImage;
    @NonNull
    public final android.widget.TextView emailText;
    @NonNull
    public final android.widget.TextView phoneText;
    @NonNull
    public final android.widget.TextView addressText;
    @NonNull
    public final android.widget.TextView statusText;

    /**
     * Five of the six views are TextViews taken in a fixed order. Callers must keep nameText,
     * emailText, phoneText, addressText and statusText in this sequence, or text lands in the
     * wrong field.
     */
    protected DeliveryBoyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView nameText, de.hdodenhof.circleimageview.CircleImageView avatarImage
        , android.widget.TextView emailText, android.widget.TextView phoneText
        , android.widget.TextView addressText, android.widget.TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.avatarImage = avatarImage;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.statusText = statusText;
    }

    @NonNull
    public static DeliveryBoyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static DeliveryBoyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Loads delivery_boy_layout detached from any parent, so the caller must add getRoot() to
        // a container.
        return ViewDataBinding.<DeliveryBoyBinding>inflateInternal(inflater, R.layout.delivery_boy_layout, null, false, bindingComponent);
    }

}
