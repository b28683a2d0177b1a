/*
 * Adds the blurred backdrop image to the explore product card views of ExploreProductBinding and
 * exposes the product image, product and handler under further names. It also inflates
 * item_explore_product. The getters return the parent's fields directly, so they show whatever the
 * concrete binding last stored.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.marsil.app.R;

import lorvilia.opencart.mobikul.Product;
import lorvilia.opencart.mobikul.handlers.ExploreProductHandler;

/**
 * The item_explore_product card under the names the explore adapter uses, with the blurred copy of the image behind it (blurImage).
 */
public abstract class ItemExploreProductBinding extends ExploreProductBinding {
  @NonNull
  public final ImageView blurImage;

  protected ItemExploreProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView productImage,
      Guideline guideline1,
      ImageView wishlistImage,
      ImageView cartImage,
      ImageView shareImage,
      ImageView compareImage,
      ImageView badgeImage,
      ImageView ratingImage,
      TextView titleText,
      TextView priceText,
      TextView discountText,
      ImageView blurImage) {
    // The eleven card views go to ExploreProductBinding in its order; only blurImage is kept here.
    super(_bindingComponent, _root, _localFieldCount, productImage, guideline1, wishlistImage, cartImage, shareImage, compareImage, badgeImage, ratingImage, titleText, priceText, discountText);
    this.blurImage = blurImage;
  }

  @NonNull
  public static ItemExploreProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExploreProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and casts the binding it maps to into this type. With attachToRoot true
    // the view is added to root; with false, root only supplies layout parameters.
    return ViewDataBinding.<ItemExploreProductBinding>inflateInternal(inflater, R.layout.item_explore_product, root, attachToRoot, component);
  }

  /** The product image. */
  @NonNull
  public ImageView getImvProduct() {
    // Same view as productImage.
    return productImage;
  }

  /** The bound product. */
  @Nullable
  public Product getProduct() {
    return product;
  }

  /** The bound handler. */
  @Nullable
  public ExploreProductHandler getHandler() {
    return handler;
  }
}
