/*
 * Declares a data-binding holder for a main screen built from three spinner loaders, title and
 * label texts, four icons, three containers, a card and a row layout. It has bindable Context,
 * CartItem2 session and CustomMainActivityHandler variables. A concrete subclass implements the
 * setters for these and for a language string. getHandler returns the stored handler field. The
 * constructor forwards the binding component, root and local field count to ViewDataBinding, then
 * copies selected arguments into neutrally named fields.
 */
package lorvilia.opencart.mobikul.databinding;

import android.content.Context;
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
import lorvilia.opencart.mobikul.handlers.CustomMainActivityHandler;

public abstract class CustomMainActivityBinding extends ViewDataBinding {
  @NonNull
  public final SpinKitView loader;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final LinearLayout container1;

  @NonNull
  public final LinearLayout container2;

  @NonNull
  public final LinearLayout container3;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final RelativeLayout rowLayout;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final SpinKitView loaderTwo;

  @NonNull
  public final SpinKitView loaderThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final TextView labelSeven;

  @NonNull
  public final ImageView iconFour;

  /**
   * Bindable variables are protected so the subclass's setters can store the values they receive.
   */
  @Bindable
  protected Context context;

  @Bindable
  protected CartItem2 session;

  @Bindable
  protected CustomMainActivityHandler handler;

  protected CustomMainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpinKitView loader, TextView title, LinearLayout btns, ImageView local, ImageView notification,
      LinearLayout featureView, LinearLayout testimonial, LinearLayout secView, LinearLayout call,
      TextView permission, CardView cancelBtn, ImageView testimonialView,
      RelativeLayout notLogged, TextView headerPermission, TextView phone, SpinKitView callLoader,
      SpinKitView mapLoader, TextView address, TextView messageTv, TextView messageTv1,
      TextView messageTv2, TextView messageTv3, LinearLayout feature, ImageView editTestimonialView) {
    // Each field takes the argument at its position, not one with a matching name. For example,
    // labelOne is filled from permission, card from cancelBtn and rowLayout from notLogged, so
    // renaming a field does not change which view it holds.
    super(_bindingComponent, _root, _localFieldCount);
    this.loader = loader;
    this.titleText = title;
    this.iconOne = local;
    this.iconTwo = notification;
    this.container1 = featureView;
    this.container2 = testimonial;
    this.container3 = secView;
    this.labelOne = permission;
    this.card = cancelBtn;
    this.iconThree = testimonialView;
    this.rowLayout = notLogged;
    this.labelTwo = headerPermission;
    this.labelThree = phone;
    this.loaderTwo = callLoader;
    this.loaderThree = mapLoader;
    this.labelFour = address;
    // The label sequence continues from messageTv1 rather than messageTv, so labelFive through
    // labelSeven hold the last three message texts.
    this.labelFive = messageTv1;
    this.labelSix = messageTv2;
    this.labelSeven = messageTv3;
    this.iconFour = editTestimonialView;
  }

  public abstract void setContext(@Nullable Context context);

  public abstract void setSession(@Nullable CartItem2 session);

  public abstract void setHandler(@Nullable CustomMainActivityHandler handler);

  /**
   * Only the handler has a public getter here; context and session are visible only to subclasses
   * and same-package code.
   */
  @Nullable
  public CustomMainActivityHandler getHandler() {
    return handler;
  }

  /**
   * This class has no field for the language value; the concrete subclass decides where to keep
   * it.
   */
  public abstract void setLng(@Nullable String lng);
}
