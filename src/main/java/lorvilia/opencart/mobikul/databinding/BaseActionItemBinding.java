/*
 * Holds one order row's six text views as final fields and two variables, the order and its click
 * handler, which a subclass sets through the abstract setters. The constructor takes the texts in
 * this order: name, order id, placed-on date, status, total amount and product count.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lorvilia.opencart.mobikul.datamodel.OrderItem;
import lorvilia.opencart.mobikul.handlers.OrderClickHandler;

/**
 * One order row: six texts bound to an OrderItem, clicks handed to an OrderClickHandler.
 */
public abstract class BaseActionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView orderIdText;

  @NonNull
  public final TextView placedOnText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView totalAmountText;

  @NonNull
  public final TextView totalProductsText;

  /**
   * Both variables are protected so the subclass's setters can store them. Each getter returns its
   * field, which is null until set.
   */
  @Nullable
  protected OrderClickHandler handler;

  @Nullable
  protected OrderItem item;

  protected BaseActionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText,
      TextView orderIdText,
      TextView placedOnText,
      TextView statusText,
      TextView totalAmountText,
      TextView totalProductsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.orderIdText = orderIdText;
    this.placedOnText = placedOnText;
    this.statusText = statusText;
    this.totalAmountText = totalAmountText;
    this.totalProductsText = totalProductsText;
  }

  public abstract void setHandler(@Nullable OrderClickHandler handler);

  @Nullable
  public OrderClickHandler getHandler() {
    return handler;
  }

  public abstract void setItem(@Nullable OrderItem item);

  @Nullable
  public OrderItem getItem() {
    return item;
  }
}
