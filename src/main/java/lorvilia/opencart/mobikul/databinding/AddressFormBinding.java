/*
 * Holds the views of an address form used in a checkout step, plus one handler variable. The
 * constructor maps many incoming views onto a handful of final fields. Through these fields,
 * callers reach the submit and cancel buttons, the input and its label, the default checkbox, the
 * scroll area, the error and hint texts and a status icon without lookups. The concrete subclass
 * supplies the views in a fixed order and implements setHandler.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import lorvilia.opencart.mobikul.handlers.CheckoutHandler3;

public abstract class AddressFormBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton submitButton;

    @NonNull
    public final EditText inputField;

    @NonNull
    public final TextView inputLabel;

    @NonNull
    public final CheckBox defaultCheckBox;

    @NonNull
    public final ImageView statusIcon;

    /**
     * Holds the CheckoutHandler3 for this form; may be null.
     */
    @Nullable
    protected CheckoutHandler3 handler;

    @NonNull
    public final LinearLayout formLayout;

    @NonNull
    public final FrameLayout fieldFrame;

    @NonNull
    public final AppCompatButton cancelButton;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final View divider;

    /**
     * Several fields take a view whose parameter has another name. fieldFrame is flPaypalLayout,
     * formLayout is llContainer, footerLayout is llButtonContainer, scrollView is llAddressLayout,
     * errorText is tvAddrError, hintText is tvSubTotal and statusIcon is ivRegionArrow. Parameters
     * of one type sit side by side, so shifting the order binds the wrong view without any compile
     * error.
     */
    protected AddressFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llMainLayout, AppCompatButton btnSubmit, EditText etInput, TextView tvLabel,
        CheckBox cbMakeAddress, ImageView ivUserArrow, ImageView ivCompanyArrow,
        ImageView ivAddress1Arrow, ImageView ivAddress2Arrow, ImageView ivShippingArrow,
        ImageView ivCityArrow, ImageView ivPinCodeArrow, ImageView ivCountryArrow,
        ImageView ivRegionArrow, ImageView ivOptionTitleLabel, ImageView ivOptionTitleLabel2,
        LinearLayout llMandatory, LinearLayout llContainer, FrameLayout flContainer,
        FrameLayout flMandatory, FrameLayout flPaypalLayout, FrameLayout flTitle,
        FrameLayout llPaypal, AppCompatButton btnCancel, ScrollView llAddressLayout,
        LinearLayout rlFooter, LinearLayout llCart, LinearLayout llButtonContainer,
        TextView tvAddrError, TextView tvPostError, TextView tvShippingError, TextView tvCityError,
        TextView tvPinCodeError, TextView tvCountryError, TextView tvRegionError, TextView tvError,
        TextView tvSubTotal, TextView tvSubTotalTitle, TextView tvCancel,
        View topLine, View divider, View middleLine, View bottomLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = btnSubmit;
        this.inputField = etInput;
        this.inputLabel = tvLabel;
        this.defaultCheckBox = cbMakeAddress;
        this.formLayout = llContainer;
        this.fieldFrame = flPaypalLayout;
        this.cancelButton = btnCancel;
        this.scrollView = llAddressLayout;
        this.footerLayout = llButtonContainer;
        this.errorText = tvAddrError;
        this.hintText = tvSubTotal;
        this.divider = divider;
        this.statusIcon = ivRegionArrow;
    }

    /**
     * Implemented by the concrete subclass; null is accepted.
     */
    public abstract void setHandler(@Nullable CheckoutHandler3 handler);

}
