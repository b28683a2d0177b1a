/*
 * Holds the views of one ordered-product row: a checkbox, four row layouts, a title, nine value
 * texts and a divider. Callers build it with inflate, which uses the ordered-products layout with
 * no parent, and reach the texts through the public fields. There are no bound variables.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.marsil.app.R;

public abstract class OrderedProductsBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final LinearLayout rowLayout1;

    @NonNull
    public final LinearLayout rowLayout2;

    @NonNull
    public final LinearLayout rowLayout3;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout rowLayout4;

    @NonNull
    public final TextView valueText1;

    @NonNull
    public final TextView valueText2;

    @NonNull
    public final TextView valueText3;

    @NonNull
    public final TextView valueText4;

    @NonNull
    public final TextView valueText5;

    @NonNull
    public final TextView valueText6;

    @NonNull
    public final TextView valueText7;

    @NonNull
    public final TextView valueText8;

    @NonNull
    public final TextView valueText9;

    @NonNull
    public final View divider;

    /**
     * rowLayout1 to rowLayout4 come from llProductImage, llProductDetails, vlCheckComment and
     * vlCheckout, in that order. The nine value TextViews follow in one run, so shifting any one
     * moves every later text into the wrong field without a compile error.
     */
    protected OrderedProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox checkBox, LinearLayout llProductImage, LinearLayout llProductDetails,
        LinearLayout vlCheckComment, TextView titleText, LinearLayout vlCheckout,
        TextView valueText1, TextView valueText2, TextView valueText3, TextView valueText4,
        TextView valueText5, TextView valueText6, TextView valueText7, TextView valueText8,
        TextView valueText9, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.rowLayout1 = llProductImage;
        this.rowLayout2 = llProductDetails;
        this.rowLayout3 = vlCheckComment;
        this.titleText = titleText;
        this.rowLayout4 = vlCheckout;
        this.valueText1 = valueText1;
        this.valueText2 = valueText2;
        this.valueText3 = valueText3;
        this.valueText4 = valueText4;
        this.valueText5 = valueText5;
        this.valueText6 = valueText6;
        this.valueText7 = valueText7;
        this.valueText8 = valueText8;
        this.valueText9 = valueText9;
        this.divider = divider;
    }

    @NonNull
    public static OrderedProductsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the default component, null unless one was set app-wide.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives a LayoutInflater reference as an argument, inflated the views for that Layout,
     * binds the views with the options variables and returns the OrderedProductsBinding instance.
     */
    @NonNull
    @Deprecated
    public static OrderedProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Not attached to any parent; the caller adds the root to its list or container.
        return inflateInternal(inflater, R.layout.ordered_products_inf, null, false, component);
    }

}
