/*
 * Declares a data-binding holder for a product card made of spinner loaders, a title, labels,
 * icons, containers and a card view. It has bindable language string, CartItem2 session and
 * ItemViewHandlers variables. The constructor forwards the binding component, root and local field
 * count to ViewDataBinding, then stores views in neutral, numbered fields. setLng is the only
 * setter declared, and a concrete subclass implements it.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;

import lorvilia.opencart.mobikul.datamodel.CartItem2;
import lorvilia.opencart.mobikul.handlers.ItemViewHandlers;

public abstract class ProductCardBinding extends ViewDataBinding {
  @NonNull
  public final SpinKitView loader;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout container2;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final SpinKitView loader2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  @NonNull
  public final LinearLayout container3;

  @NonNull
  public final ImageView icon3;

  /**
   * The language value has a field here, but its setter is abstract, so the subclass decides how a
   * new value reaches the views.
   */
  @Bindable
  protected String lng;

  @Bindable
  protected CartItem2 session;

  @Bindable
  protected ItemViewHandlers itemHandler;

  protected ProductCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpinKitView loader, TextView title, LinearLayout mainView, ImageView feedbackViewIcon,
      LinearLayout layoutBottomNavigationView, LinearLayout feedbackViewCount, LinearLayout action1,
      CardView feedbackViewContainer, ImageView actionView, RelativeLayout price,
      TextView feedbackViewContainer2, TextView textview, SpinKitView sharecontainer,
      TextView rootLayout, TextView priceTv, TextView messageTv, TextView messageTv1,
      LinearLayout container, ImageView arrowRightIcon) {
    // Argument names do not match field roles. container is filled from mainView, while container3
    // is filled from the argument named container. label3 comes from rootLayout and loader2 from
    // sharecontainer. Trace fields by position when mapping them to the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.loader = loader;
    this.titleText = title;
    this.container = mainView;
    this.icon = feedbackViewIcon;
    this.container2 = action1;
    this.card = feedbackViewContainer;
    this.icon2 = actionView;
    this.label1 = feedbackViewContainer2;
    this.label2 = textview;
    this.loader2 = sharecontainer;
    this.label3 = rootLayout;
    this.label4 = messageTv;
    this.label5 = messageTv1;
    this.container3 = container;
    this.icon3 = arrowRightIcon;
  }

  public abstract void setLng(@Nullable String lng);
}
