/*
 * Declares the binding for fragment_shipping_address, a shipping address form. It has a country
 * spinner and country view, a default-address checkbox and an edit-address area. It also has a
 * grand total card with a place-order button and a comment checkbox, and a continue button. These
 * views are public fields set once in the constructor. An AddressHandler2 arrives through the
 * abstract setHandler and has a protected field for subclasses. The inflate helpers take a parent
 * and an attach flag so the form picks up its container's layout params.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.marsil.app.R;

import lorvilia.opencart.mobikul.handlers.AddressHandler2;

public abstract class ShippingAddressBinding extends ViewDataBinding {
  public final LinearLayout addressForms;

  public final AppCompatButton continueCheckoutShippingMethod;

  public final Spinner countrySpinner;

  public final LinearLayout countryView;

  public final CheckBox defaultAddressInput;

  public final ImageView edCountry;

  public final LinearLayout editAddress;

  public final FrameLayout frameLayout;

  public final CardView grandTotalLayout;

  public final AppCompatButton grandTotalPlaceOrder;

  /**
   * This is a CheckBox, so it carries a checked state, not free text.
   */
  public final CheckBox grandTotalResponseTextComment;

  public final TextView labelAddress;

  public final TextView shipAddPhone;

  /**
   * Typed only as View, so callers must cast before they use widget-specific methods.
   */
  public final View shpAddDesc;

  protected AddressHandler2 mHandler;

  /**
   * Subclasses pass the views in this order, and each stored field is assigned from the parameter
   * of the same name.
   */
  protected ShippingAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addressForms, LinearLayout cityForm, AppCompatButton continueCheckoutShippingMethod,
      Spinner countrySpinner, LinearLayout countryView, TextView defaultAddTxt,
      CheckBox defaultAddressInput, ImageView edAddress, ImageView edAddress2, ImageView edCity,
      ImageView edCompany, ImageView edEmail, ImageView edFname, ImageView edLname,
      ImageView edCountry, ImageView edPhone, ImageView edState, ImageView edZipcode,
      LinearLayout editAddressLabel, LinearLayout editAddress, FrameLayout frameLaout,
      FrameLayout frameLayout, FrameLayout frameUpdateAddress, FrameLayout framefname,
      FrameLayout frameliname, CardView frameUpdatedAddress, CardView grandTotalLayout,
      AppCompatButton grandTotalPlaceOrder, ScrollView grandTotalResponseLyt,
      CheckBox grandTotalResponseTextComment, TextView labelAddress, TextView orTxt, TextView proceed,
      TextView shipAddAddressLbl, TextView shipAddCountryLbl, TextView shipAddCountryValue,
      TextView shipAddLname, TextView shipAddPhone, TextView shipAddPhoneKey, TextView shipAddState,
      TextView shippingContactLabel, View shpAddDesc, View shippingYourAddressLabel,
      View shpAddSave, View textStatePartition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressForms = addressForms;
    this.continueCheckoutShippingMethod = continueCheckoutShippingMethod;
    this.countrySpinner = countrySpinner;
    this.countryView = countryView;
    this.defaultAddressInput = defaultAddressInput;
    this.edCountry = edCountry;
    this.editAddress = editAddress;
    this.frameLayout = frameLayout;
    this.grandTotalLayout = grandTotalLayout;
    this.grandTotalPlaceOrder = grandTotalPlaceOrder;
    this.grandTotalResponseTextComment = grandTotalResponseTextComment;
    this.labelAddress = labelAddress;
    this.shipAddPhone = shipAddPhone;
    this.shpAddDesc = shpAddDesc;
  }

  public static ShippingAddressBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component with the given parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShippingAddressBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Passing true adds the inflated view to root at once. A fragment that returns the view from
    // onCreateView passes false and lets the framework attach it.
    return inflateInternal(inflater, R.layout.fragment_shipping_address, root, attachToRoot, component);
  }

  /**
   * Only declared here; the implementing class decides whether setting the handler schedules a
   * rebind.
   */
  public abstract void setHandler(AddressHandler2 handler);
}
