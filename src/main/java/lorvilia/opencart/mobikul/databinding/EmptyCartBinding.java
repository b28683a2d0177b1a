/*
 * Binding base that exposes an animation view and a continue button. The textView4 argument is
 * passed in but not kept, and no inflate helper is declared here.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public abstract class EmptyCartBinding extends ViewDataBinding {

    public final LottieAnimationView animationView;
    public final MaterialButton continueBtn;

    protected EmptyCartBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView textView4, LottieAnimationView animationView,
        MaterialButton continueBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.continueBtn = continueBtn;
    }

}
