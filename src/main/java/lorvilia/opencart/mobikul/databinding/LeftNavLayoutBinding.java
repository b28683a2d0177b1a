/*
 * Declares the typed handle for one left navigation row: a text, a circular image and the row
 * layout. It also holds two variables, LeftNavHandlers and a RightNavItem, in protected fields.
 * Besides the abstract setters and their getters it offers a second set of names, setItem,
 * setHandler and getLeftNavLl. These only forward to the first set or return the same field or
 * view, so either naming reaches the same state.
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

import de.hdodenhof.circleimageview.CircleImageView;

import com.marsil.app.R;

import lorvilia.opencart.mobikul.datamodel.RightNavItem;
import lorvilia.opencart.mobikul.handlers.LeftNavHandlers;

/**
 * One row of the left navigation: icon and name of a RightNavItem; taps go to LeftNavHandlers.
 */
public abstract class LeftNavLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView navItemText;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final LinearLayout navItemLayout;

  @Nullable
  protected LeftNavHandlers mHandlers;

  @Nullable
  protected RightNavItem mNavItem;

  /**
   * Fields follow the parameters, so the implementation must pass the text, then the image, then
   * the layout.
   */
  protected LeftNavLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView navItemText,
      CircleImageView image,
      LinearLayout navItemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navItemText = navItemText;
    this.image = image;
    this.navItemLayout = navItemLayout;
  }

  public abstract void setHandlers(@Nullable LeftNavHandlers handlers);

  @Nullable
  public LeftNavHandlers getHandlers() {
    return mHandlers;
  }

  public abstract void setNavItem(@Nullable RightNavItem navItem);

  @Nullable
  public RightNavItem getNavItem() {
    return mNavItem;
  }

  @NonNull
  public static LeftNavLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeftNavLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LeftNavLayoutBinding>inflateInternal(inflater, R.layout.left_nav_layout, null, false, component);
  }

  /** The item, under the name the left navigation adapter uses. */
  public void setItem(@Nullable RightNavItem item) {
    // Goes through the abstract setter rather than the field, so the implementation's dirty bit
    // and rebind request still happen.
    setNavItem(item);
  }

  @Nullable
  public RightNavItem getItem() {
    return mNavItem;
  }

  /** The handlers, under the name the left navigation adapter uses. */
  public void setHandler(@Nullable LeftNavHandlers handler) {
    // Forwards the same way as setItem, so handlers set under either name end up in mHandlers.
    setHandlers(handler);
  }

  @Nullable
  public LeftNavHandlers getHandler() {
    return mHandlers;
  }

  /** The row, under the name the left navigation adapter uses. */
  @NonNull
  public LinearLayout getLeftNavLl() {
    // Returns the same object as the navItemLayout field.
    return navItemLayout;
  }
}
