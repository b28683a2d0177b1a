/*
 * Declares the binding for a checkout payment screen. Callers create it through inflate, then call
 * setHandler and setIsProcessing. The concrete subclass that implements those setters decides how
 * the layout reacts to them. mHandler gives that subclass a protected place for the
 * CheckoutHandler2.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.button.MaterialButton;
import com.marsil.app.R;
import com.cybefen.sdk.views.embeddedpayment.MFPaymentCardView;

import lorvilia.opencart.mobikul.handlers.CheckoutHandler2;

/**
 * Binding for myfatoorh_layout, the payment screen that embeds the CybeFen card view. It
 * exposes the execute and reset buttons, a spinner, the total text and a list.
 */
public abstract class CybeFenBinding extends ViewDataBinding {
  public final MaterialButton btnExecutePayment;

  public final MFPaymentCardView embeddedView;

  public final TextView grandTotalResponseTxtValue;

  public final MaterialButton reset;

  public final SpinKitView spinKit;

  public final RecyclerView subCatList;

  /**
   * Protected so the class that implements setHandler can keep the handler here; nothing in this
   * class writes it.
   */
  protected CheckoutHandler2 mHandler;

  protected CybeFenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout apiKeys, MaterialButton btnExecutePayment, AppCompatEditText etAmount,
      AppCompatEditText etCustomerEmail, AppCompatEditText etCustomerName,
      AppCompatEditText etCustomerPhone, AppCompatEditText etDisplayCurrencycode,
      ImageView incrememnt, ImageView expressCheckoutOrderApplyGiftVoucherImg,
      ImageView expressCheckoutOrderApplyGiftVoucherMinusImg,
      ImageView expressCheckoutOrderApplyRewardPointValueImg,
      ImageView grandTotalApplyCouponImg, ImageView grandTotalCollapseImg,
      ImageView grandTotalRemoveCoupon, ImageView grandTotalResponseFailImg,
      ImageView minus, ImageView plus, LinearLayout quantityView,
      LinearLayout showHideLay, FrameLayout inflate, FrameLayout inflates,
      FrameLayout inflate1, FrameLayout inflate2, FrameLayout inflate3,
      MFPaymentCardView embeddedView, TextView grandTotalResponseTxtValue, MaterialButton reset,
      SpinKitView spinKit, RecyclerView subCatList, TextView inrTxt, TextView inrTxt1,
      TextView inrTxt2, TextView inrTxt3, TextView inrTxt4, TextView inrTxt5, TextView inrTxt6,
      TextView inrTxt7, TextView grossTotal,
      TextView marketPrice, View grandTotalLyt, View cybefenView2, View cybefenView3, View cybefenView4, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExecutePayment = btnExecutePayment;
    this.embeddedView = embeddedView;
    this.grandTotalResponseTxtValue = grandTotalResponseTxtValue;
    this.reset = reset;
    this.spinKit = spinKit;
    this.subCatList = subCatList;
  }

  /**
   * Convenience overload that supplies DataBindingUtil's default component.
   */
  public static CybeFenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CybeFenBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates the myfatoorh_layout resource with a null parent and attachToRoot false, so the
    // caller must add the root to a container.
    return inflateInternal(inflater, R.layout.myfatoorh_layout, null, false, component);
  }

  public abstract void setHandler(CheckoutHandler2 handler);

  /**
   * Takes a boxed Boolean, so callers can pass null as well as true or false; what null means is
   * left to the implementing subclass.
   */
  public abstract void setIsProcessing(Boolean isProcessing);
}
