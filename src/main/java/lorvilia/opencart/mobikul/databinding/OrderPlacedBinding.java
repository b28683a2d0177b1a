/*
 * Binding base for an order-placed screen. It keeps the app bar, continue button, heading, message
 * text and toolbar view as public fields. The constructor also receives the animation view and the
 * placed-order id text view but keeps neither, so callers cannot reach them through this binding.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class OrderPlacedBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;
    public final Button continue1;
    public final TextView heading;
    public final TextView msg;
    public final View toolbar2;

    protected OrderPlacedBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LottieAnimationView animationView, AppBarLayout appBarLayout,
        Button continue1, TextView heading, TextView msg, TextView placedOrderId, View toolbar2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.continue1 = continue1;
        this.heading = heading;
        this.msg = msg;
        this.toolbar2 = toolbar2;
    }

}
