/*
 * Abstract binding for the checkout address sheet layout. It holds four views, plus an address
 * item and a selection handler that subclasses fill through the abstract setters. The inflate
 * helpers build it from its layout without a parent, so callers attach the root view themselves.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.marsil.app.R;

import lorvilia.opencart.mobikul.datamodel.AddressItem;
import lorvilia.opencart.mobikul.handlers.AddressSelectionHandler;

public abstract class CheckoutAddressBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleText;
  @NonNull
  public final LinearLayout addressContainer;
  @NonNull
  public final TextView subtitleText;
  @NonNull
  public final TextView footerText;

  protected AddressItem address;
  protected AddressSelectionHandler handler;

  protected CheckoutAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView viewTitle, LinearLayout viewSubtitle, TextView dividerView,
      TextView paymentDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    // Views are stored by position whatever the parameter names say: the second argument becomes
    // addressContainer and the third becomes subtitleText.
    this.titleText = viewTitle;
    this.addressContainer = viewSubtitle;
    this.subtitleText = dividerView;
    this.footerText = paymentDescription;
  }

  public abstract void setAddress(@Nullable AddressItem address);

  public abstract void setHandler(@Nullable AddressSelectionHandler handler);

  @NonNull
  public static CheckoutAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object Component) {
    // Passing a null parent with attachToRoot false returns an unattached view tree, cast to this
    // class.
    return (CheckoutAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.checkout_bottom_sheet_address_layout, null, false, Component);
  }
}
