/*
 * Holds every view of the checkout screen as a final field set once by the constructor, plus a
 * nullable CheckoutHandler2 that a subclass stores through setHandler and getHandler returns.
 * Nothing here sets text, images, visibility or listeners.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lorvilia.opencart.mobikul.handlers.CheckoutHandler2;

/**
 * The checkout screen of activity_checkout2: the step bar (per step its number frame lnrFrmN, done tick imgTapN, connector viewTapN, current marker imgFmNoN, number and label texts), the content area, the payment form container, the pay button and a progress bar.
 */
public abstract class CheckoutBinding2 extends ViewDataBinding {
  /**
   * Nothing in the binding sets a click listener on payButton.
   */
  @NonNull
  public final Button payButton;

  @NonNull
  public final LinearLayout paymentContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Frame, done tick and connector views exist for steps 1 to 4; the marker, number and label
   * views start at step 2, and step 5 has only a marker and a label.
   */
  @NonNull
  public final LinearLayout lnrFrm1;

  @NonNull
  public final ImageView imgTap1;

  @NonNull
  public final View viewTap1;

  /**
   * For steps 2 to 4 the order is marker, number and label, then that step's frame, tick and
   * connector.
   */
  @NonNull
  public final ImageView imgFmNo2;

  @NonNull
  public final TextView txtStep2Number;

  @NonNull
  public final TextView txtStep2Label;

  @NonNull
  public final LinearLayout lnrFrm2;

  @NonNull
  public final ImageView imgTap2;

  @NonNull
  public final View viewTap2;

  @NonNull
  public final ImageView imgFmNo3;

  @NonNull
  public final TextView txtStep3Number;

  @NonNull
  public final TextView txtStep3Label;

  @NonNull
  public final LinearLayout lnrFrm3;

  @NonNull
  public final ImageView imgTap3;

  @NonNull
  public final View viewTap3;

  @NonNull
  public final ImageView imgFmNo4;

  @NonNull
  public final TextView txtStep4Number;

  @NonNull
  public final TextView txtStep4Label;

  @NonNull
  public final LinearLayout lnrFrm4;

  @NonNull
  public final ImageView imgTap4;

  @NonNull
  public final View viewTap4;

  @NonNull
  public final ImageView imgFmNo5;

  @NonNull
  public final TextView txtStep5Label;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout shippingLayout;

  /**
   * Protected so the subclass's setHandler can assign it; null until then.
   */
  @Nullable
  protected CheckoutHandler2 handler;

  /**
   * Twenty-nine views are stored in the order received; many share a type (ImageView, TextView,
   * View, LinearLayout), so swapping two arguments compiles yet binds the wrong view to a field,
   * and each position must match the Impl's bindings index.
   */
  protected CheckoutBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button payButton,
      LinearLayout paymentContainer,
      ProgressBar progressBar,
      LinearLayout contentLayout,
      LinearLayout lnrFrm1,
      ImageView imgTap1,
      View viewTap1,
      ImageView imgFmNo2,
      TextView txtStep2Number,
      TextView txtStep2Label,
      LinearLayout lnrFrm2,
      ImageView imgTap2,
      View viewTap2,
      ImageView imgFmNo3,
      TextView txtStep3Number,
      TextView txtStep3Label,
      LinearLayout lnrFrm3,
      ImageView imgTap3,
      View viewTap3,
      ImageView imgFmNo4,
      TextView txtStep4Number,
      TextView txtStep4Label,
      LinearLayout lnrFrm4,
      ImageView imgTap4,
      View viewTap4,
      ImageView imgFmNo5,
      TextView txtStep5Label,
      LinearLayout headerLayout,
      LinearLayout shippingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payButton = payButton;
    this.paymentContainer = paymentContainer;
    this.progressBar = progressBar;
    this.contentLayout = contentLayout;
    this.lnrFrm1 = lnrFrm1;
    this.imgTap1 = imgTap1;
    this.viewTap1 = viewTap1;
    this.imgFmNo2 = imgFmNo2;
    this.txtStep2Number = txtStep2Number;
    this.txtStep2Label = txtStep2Label;
    this.lnrFrm2 = lnrFrm2;
    this.imgTap2 = imgTap2;
    this.viewTap2 = viewTap2;
    this.imgFmNo3 = imgFmNo3;
    this.txtStep3Number = txtStep3Number;
    this.txtStep3Label = txtStep3Label;
    this.lnrFrm3 = lnrFrm3;
    this.imgTap3 = imgTap3;
    this.viewTap3 = viewTap3;
    this.imgFmNo4 = imgFmNo4;
    this.txtStep4Number = txtStep4Number;
    this.txtStep4Label = txtStep4Label;
    this.lnrFrm4 = lnrFrm4;
    this.imgTap4 = imgTap4;
    this.viewTap4 = viewTap4;
    this.imgFmNo5 = imgFmNo5;
    this.txtStep5Label = txtStep5Label;
    this.headerLayout = headerLayout;
    this.shippingLayout = shippingLayout;
  }

  /**
   * Abstract: the layout's binding class stores the handler and marks its dirty bit; passing null
   * is allowed and clears the held handler.
   */
  public abstract void setHandler(@Nullable CheckoutHandler2 handler);

  @Nullable
  public CheckoutHandler2 getHandler() {
    return handler;
  }
}
