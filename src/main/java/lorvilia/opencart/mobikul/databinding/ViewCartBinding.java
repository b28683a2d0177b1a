/*
 * Abstract binding for the shopping cart screen. Its constructor receives the whole view tree and
 * keeps public references to a subset: the item list, price lines, coupon and promo inputs,
 * checkout parts, the empty state, scrolling containers and the toolbar. Alongside the views it
 * holds the cart count, a cart handler and the cart model, which concrete bindings supply through
 * the three abstract setters.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;

import lorvilia.opencart.mobikul.handlers.CartHandler;
import lorvilia.opencart.mobikul.model.viewcartmodel.ViewCart;

public abstract class ViewCartBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;
  /**
   * Subtotal, total, discount and shipping amounts each get their own TextView; tax and grand
   * total have separate fields further down.
   */
  @NonNull
  public final TextView subtotalText;
  @NonNull
  public final CardView itemCard;
  /**
   * Coupon code input. The promo card further down has its own promoInput, so the two entry fields
   * are distinct views.
   */
  @NonNull
  public final EditText couponInput;
  @NonNull
  public final TextView totalText;
  @NonNull
  public final TextView discountText;
  @NonNull
  public final TextView shippingText;
  @NonNull
  public final ImageView removeIcon;
  @NonNull
  public final TextView quantityText;
  /**
   * Containers for the summary, coupon, checkout, address, payment and footer blocks, exposed as
   * public fields for direct access.
   */
  @NonNull
  public final LinearLayout summaryLayout;
  @NonNull
  public final LinearLayout couponLayout;
  @NonNull
  public final LinearLayout checkoutLayout;
  @NonNull
  public final LinearLayout addressLayout;
  @NonNull
  public final LinearLayout paymentLayout;
  @NonNull
  public final SpinKitView progressView;
  @NonNull
  public final RelativeLayout emptyLayout;
  @NonNull
  public final TextView emptyText;
  @NonNull
  public final LinearLayout footerLayout;
  @NonNull
  public final TextView taxText;
  @NonNull
  public final TextView grandTotalText;
  @NonNull
  public final Button checkoutButton;
  @NonNull
  public final CardView promoCard;
  @NonNull
  public final EditText promoInput;
  @NonNull
  public final TextView promoText;
  @NonNull
  public final TextView noteText;
  @NonNull
  public final NestedScrollView scrollView;
  @NonNull
  public final NestedScrollView bottomScrollView;
  @NonNull
  public final ConstraintLayout contentLayout;
  /**
   * This is the androidx.appcompat Toolbar, as the import shows, not the framework widget.
   */
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final TextView headerText;
  @NonNull
  public final TextView priceText;
  @NonNull
  public final TextView nameText;
  @NonNull
  public final View topDivider;
  @NonNull
  public final View bottomDivider;
  @NonNull
  public final EditText noteInput;
  @NonNull
  public final ImageView thumbnail;

  /**
   * Inputs that the concrete binding receives through the setters; each may be null, as the setter
   * annotations allow.
   */
  protected Integer cartCount;
  protected CartHandler cartHandler;
  protected ViewCart viewCart;

  /**
   * Each field is assigned from the parameter of the same name, and the constructor receives more
   * views than it exposes. Adding a field therefore means adding an assignment here, plus a
   * matching argument from the caller if the view is not already passed.
   */
  protected ViewCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button applyButton, ImageView appliedImage, TextView appliedText,
      LottieAnimationView cancelButton, AppBarLayout cartMainLayout, RecyclerView recyclerView,
      TextView subtotalText, CardView itemCard, EditText couponInput, Button couponButton,
      Button couponSubtotal, EditText couponText, TextView totalText, TextView couponLabel,
      AppCompatButton removeCoupon, TextView discountText, TextView shippingText, ImageView removeIcon,
      ImageView removeImage, TextView quantityText, LinearLayout itemsLayout,
      LinearLayout subtotalLayout, LinearLayout discountLayout, LinearLayout summaryLayout,
      LinearLayout shippingLayout, LinearLayout couponLayout, LinearLayout totalLayout,
      LinearLayout checkoutLayout, LinearLayout addressLayout, LinearLayout paymentLayout,
      SpinKitView progressView, RelativeLayout emptyLayout, TextView emptyText,
      LinearLayout footerLayout, TextView taxText, HorizontalScrollView subTotalGrandLayout,
      LinearLayout dataContainer, TextView grandTotalText, Button checkoutButton, CardView promoCard,
      LinearLayout promoLayout, EditText promoInput, TextView promoText, TextView noteText,
      NestedScrollView scrollView, NestedScrollView bottomScrollView, ConstraintLayout contentLayout,
      TextView footerText, Toolbar toolbar, TextView headerText, TextView priceText,
      TextView nameText, View topDivider, View bottomDivider, CardView deliveryCard,
      EditText noteInput, ImageView thumbnail) {
    // The view fields are final, so every one must be assigned here before the constructor
    // returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.subtotalText = subtotalText;
    this.itemCard = itemCard;
    this.couponInput = couponInput;
    this.totalText = totalText;
    this.discountText = discountText;
    this.shippingText = shippingText;
    this.removeIcon = removeIcon;
    this.quantityText = quantityText;
    this.summaryLayout = summaryLayout;
    this.couponLayout = couponLayout;
    this.checkoutLayout = checkoutLayout;
    this.addressLayout = addressLayout;
    this.paymentLayout = paymentLayout;
    this.progressView = progressView;
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
    this.footerLayout = footerLayout;
    this.taxText = taxText;
    this.grandTotalText = grandTotalText;
    this.checkoutButton = checkoutButton;
    this.promoCard = promoCard;
    this.promoInput = promoInput;
    this.promoText = promoText;
    this.noteText = noteText;
    this.scrollView = scrollView;
    this.bottomScrollView = bottomScrollView;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.headerText = headerText;
    this.priceText = priceText;
    this.nameText = nameText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.noteInput = noteInput;
    this.thumbnail = thumbnail;
  }

  /**
   * Each setter takes a nullable value, and the concrete binding decides how the views respond to
   * it.
   */
  public abstract void setCartCount(@Nullable Integer cartCount);

  public abstract void setCartHandler(@Nullable CartHandler cartHandler);

  public abstract void setViewCart(@Nullable ViewCart viewCart);
}
