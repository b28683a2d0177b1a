/*
 * Holds the views of an order summary card plus two nullable variables, a ProductHandler and a
 * ProductInfo. The subclass's constructor hands in the views once. Callers then set the variables
 * through the setters, and each setter stores the value and calls invalidateAll so the concrete
 * binding redraws the whole card from the new state. The getters only read back the last value
 * set.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lorvilia.opencart.mobikul.datamodel.ProductInfo;
import lorvilia.opencart.mobikul.handlers.ProductHandler;

/**
 * The order summary card: product image, name, id, price and rating, and the order button.
 */
public abstract class OrderSummaryBaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerInCardView;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView productIdText;

  @NonNull
  public final TextView productNameText;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final View myview;

  @NonNull
  public final TableRow noOfProRow;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView order;

  /**
   * Null until setProductHandler is called; a null argument is stored as it is, so a rebind can
   * see null here.
   */
  @Nullable
  protected ProductHandler mProductHandler;

  @Nullable
  protected ProductInfo mProductInfo;

  /**
   * Assigns all eleven view fields from their arguments before any variable can be set, so the
   * final view fields are ready as soon as the object exists.
   */
  protected OrderSummaryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerInCardView,
      ImageView productImage,
      TextView priceText,
      TextView titleText,
      TextView productIdText,
      TextView productNameText,
      TextView ratingText,
      View myview,
      TableRow noOfProRow,
      TextView productName,
      TextView order) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerInCardView = containerInCardView;
    this.productImage = productImage;
    this.priceText = priceText;
    this.titleText = titleText;
    this.productIdText = productIdText;
    this.productNameText = productNameText;
    this.ratingText = ratingText;
    this.myview = myview;
    this.noOfProRow = noOfProRow;
    this.productName = productName;
    this.order = order;
  }

  @Nullable
  public ProductHandler getProductHandler() {
    return mProductHandler;
  }

  @Nullable
  public ProductInfo getProductInfo() {
    return mProductInfo;
  }

  /** The concrete binding declares no setter for productHandler: a new value rebinds everything. */
  public void setProductHandler(@Nullable ProductHandler productHandler) {
    this.mProductHandler = productHandler;
    // There is no comparison with the old value, so setting the same handler again still asks for
    // a full rebind, and setting both variables back to back asks twice.
    invalidateAll();
  }

  /** The concrete binding declares no setter for productInfo: a new value rebinds everything. */
  public void setProductInfo(@Nullable ProductInfo productInfo) {
    this.mProductInfo = productInfo;
    invalidateAll();
  }
}
