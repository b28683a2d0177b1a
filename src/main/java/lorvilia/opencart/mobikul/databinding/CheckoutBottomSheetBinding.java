/*
 * Gives typed access to the two stacked LinearLayouts of the checkout bottom sheet. It holds no
 * variables, so all content and behaviour come from whoever inflates it.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.marsil.app.R;

public abstract class CheckoutBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout topLayout;
    @NonNull
    public final android.widget.LinearLayout bottomLayout;

    /**
     * The layouts must be passed top first, then bottom. Both are LinearLayouts, so swapping them
     * would still compile.
     */
    protected CheckoutBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout topLayout, android.widget.LinearLayout bottomLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
    }

    @NonNull
    public static CheckoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static CheckoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates checkout_bottom_sheet with no parent and without attaching, so the caller must
        // place getRoot() into its container itself.
        return ViewDataBinding.<CheckoutBottomSheetBinding>inflateInternal(inflater, R.layout.checkout_bottom_sheet, null, false, bindingComponent);
    }

}
