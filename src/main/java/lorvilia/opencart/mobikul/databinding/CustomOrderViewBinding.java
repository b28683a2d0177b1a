/*
 * Binds custom_order_view_page, an order card with a logo, an order id, order text and info, and
 * an order table. It also has payment address rows for first name, last name, city and country.
 * Each row has a pair of text views, one name ending in Txt and one in Text, and both are public
 * fields. The static inflate helpers create the binding with no parent view.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.marsil.app.R;

public abstract class CustomOrderViewBinding extends ViewDataBinding {
  public final LinearLayout addressLayout;

  public final LinearLayout contentLayout;

  public final ImageView logoImage;

  public final MaterialCardView orderCard;

  public final TextView orderId;

  public final LinearLayout orderLayout;

  public final TextView orderText;

  public final TextView orderInfo;

  public final TableLayout orderTable;

  public final TextView paymentCityTxt;

  public final TextView paymentCityText;

  public final TextView paymentCountryTxt;

  public final TextView paymentCountryText;

  public final TextView paymentFnameTxt;

  public final TextView paymentFnameText;

  public final TextView paymentLnameTxt;

  public final TextView paymentLnameText;

  /**
   * Subclasses pass the views in this parameter order, and each stored field takes the parameter
   * of the same name. A view added to the layout therefore needs both a parameter and an
   * assignment here.
   */
  protected CustomOrderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addressLayout, LinearLayout contentLayout, ImageView logoImage,
      MaterialCardView orderCard, TextView orderId, LinearLayout orderLayout, TextView orderText,
      TextView orderInfo, TableLayout orderTable, TextView paymentAddTxt, TextView paymentAddText,
      TextView paymentCityTxt, TextView paymentCityText, TextView paymentCountryTxt,
      TextView paymentCountryText, TextView paymentFnameTxt, TextView paymentFnameText,
      TextView paymentLnameTxt, TextView paymentLnameText, TextView paymentSnameTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLayout = addressLayout;
    this.contentLayout = contentLayout;
    this.logoImage = logoImage;
    this.orderCard = orderCard;
    this.orderId = orderId;
    this.orderLayout = orderLayout;
    this.orderText = orderText;
    this.orderInfo = orderInfo;
    this.orderTable = orderTable;
    this.paymentCityTxt = paymentCityTxt;
    this.paymentCityText = paymentCityText;
    this.paymentCountryTxt = paymentCountryTxt;
    this.paymentCountryText = paymentCountryText;
    this.paymentFnameTxt = paymentFnameTxt;
    this.paymentFnameText = paymentFnameText;
    this.paymentLnameTxt = paymentLnameTxt;
    this.paymentLnameText = paymentLnameText;
  }

  public static CustomOrderViewBinding inflate(LayoutInflater inflater) {
    // Passes DataBindingUtil's default component, so any binding adapters registered on that
    // component apply to this layout.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomOrderViewBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates without a parent and does not attach, so no parent layout params are applied until
    // the caller adds the root to a container.
    return inflateInternal(inflater, R.layout.custom_order_view_page, null, false, component);
  }
}
