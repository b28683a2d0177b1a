/*
 * Abstract data binding base for a checkout-style form with a coupon input, an agreement checkbox,
 * a total, a close icon and two action buttons, wired to an AccountHandler. The constructor
 * receives the layout's views by slot and keeps thirteen of them as public final fields for the
 * code that drives the screen. The handler arrives through the abstract setHandler.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import lorvilia.opencart.mobikul.handlers.AccountHandler;

public abstract class CheckoutBase extends ViewDataBinding {

    public final View divider;
    public final LinearLayout container;
    public final LinearLayout footerLayout;
    public final CheckBox agreeCheckBox;
    public final EditText couponInput;
    public final AppCompatButton checkoutButton;
    public final FrameLayout frameLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView totalText;
    public final TextView couponTitle;
    public final ImageView closeIcon;
    public final AppCompatButton submitButton;

    /**
     * Starts out null, and setHandler accepts null, so code that reads this field must expect a
     * missing handler.
     */
    protected AccountHandler handler;

    /**
     * Arguments are bound by position. frameLayout is the fourth FrameLayout argument, closeIcon
     * the tenth ImageView, totalText the twelfth TextView counting couponTitle, and divider the
     * third of the four trailing Views. checkoutButton and submitButton are the first and second
     * AppCompatButton. Reordering the call shifts every field.
     */
    protected CheckoutBase(
            Object object,
            View view,
            int localFieldCount,
            LinearLayout checkoutdiscountprogress,
            AppCompatButton checkoutButton,
            EditText couponInput,
            TextView couponTitle,
            ImageView imageView,
            ImageView imageView1,
            ImageView imageView2,
            ImageView imageView3,
            ImageView imageView4,
            ImageView imageView5,
            ImageView imageView6,
            ImageView imageView7,
            ImageView imageView8,
            ImageView closeIcon,
            ImageView imageView9,
            LinearLayout linearLayout,
            LinearLayout container,
            FrameLayout frameLayout1,
            FrameLayout frameLayout2,
            FrameLayout frameLayout3,
            FrameLayout frameLayout,
            FrameLayout frameLayout4,
            LinearLayout footerLayout,
            AppCompatButton submitButton,
            ScrollView svContentLayout,
            CheckBox agreeCheckBox,
            TextView titleText,
            TextView subtitleText,
            TextView textView,
            TextView textView1,
            TextView textView2,
            TextView textView3,
            TextView textView4,
            TextView textView5,
            TextView textView6,
            TextView textView7,
            TextView totalText,
            TextView textView8,
            View view1,
            View view2,
            View divider,
            View view3) {
        super(object, view, localFieldCount);
        this.checkoutButton = checkoutButton;
        this.couponInput = couponInput;
        this.couponTitle = couponTitle;
        this.closeIcon = closeIcon;
        this.container = container;
        this.frameLayout = frameLayout;
        this.footerLayout = footerLayout;
        this.submitButton = submitButton;
        this.agreeCheckBox = agreeCheckBox;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.totalText = totalText;
        this.divider = divider;
    }

    /**
     * Declared nullable, so the concrete binding has to accept a null handler.
     */
    public abstract void setHandler(@Nullable AccountHandler arg1);
}
