/*
 * Holds the ordered product row's views as final fields, plus two nullable variables: the
 * ConfirmOrderItem shown and the ProductDetailsHandler that receives row taps. The setters are
 * abstract so the layout's binding class can mark its dirty bits and request a rebind; the getters
 * only return the stored fields.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lorvilia.opencart.mobikul.datamodel.ConfirmOrderItem;
import lorvilia.opencart.mobikul.handlers.ProductDetailsHandler;

/**
 * One ordered product of confirmorder_product_layout: image, name, quantity and total; a tap shows or hides its model, unit price and first option (detailsLayout).
 */
public abstract class ConfirmOrderProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView orderImg;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView model;

  @NonNull
  public final TextView unit;

  /**
   * optionLayout is a TextView, so it holds text and no child views.
   */
  @NonNull
  public final TextView optionLayout;

  @NonNull
  public final LinearLayout detailsLayout;

  /**
   * Both variables are protected so the subclass setters can assign them; each is null until its
   * setter runs.
   */
  @Nullable
  protected ConfirmOrderItem mModel;

  @Nullable
  protected ProductDetailsHandler handler;

  /**
   * Views are stored in the order received; six of them are TextViews, so swapping two compiles
   * but binds the wrong view.
   */
  protected ConfirmOrderProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView orderImg,
      TextView productName,
      TextView quantity,
      TextView totalPrice,
      TextView model,
      TextView unit,
      TextView optionLayout,
      LinearLayout detailsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderImg = orderImg;
    this.productName = productName;
    this.quantity = quantity;
    this.totalPrice = totalPrice;
    this.model = model;
    this.unit = unit;
    this.optionLayout = optionLayout;
    this.detailsLayout = detailsLayout;
  }

  public abstract void setModel(@Nullable ConfirmOrderItem model);

  @Nullable
  public ConfirmOrderItem getModel() {
    return mModel;
  }

  public abstract void setHandler(@Nullable ProductDetailsHandler handler);

  @Nullable
  public ProductDetailsHandler getHandler() {
    return handler;
  }
}
