/*
 * Declares the quantity and wishlist views of an included product layout together with two
 * variables, a ProductDetail and a ProductDetailHandler. The setters are abstract, so the concrete
 * binding decides how a value is stored and rebound; the getters only read the protected fields.
 * setProduct and setHandler forward to those setters under shorter names.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lorvilia.opencart.mobikul.handlers.ProductDetailHandler;
import lorvilia.opencart.mobikul.model.getproduct.ProductDetail;

/**
 * The quantity and wishlist part of view_product_simple_option_layout, bound to a ProductDetail.
 */
public abstract class ProductDetailBinding2 extends ProductDetailIncludeBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView errorQty;

  @NonNull
  public final LinearLayout newThemeLayout;

  @NonNull
  public final TextView qty;

  @NonNull
  public final LinearLayout qtyLayout;

  @NonNull
  public final TextView qtyProduct;

  @NonNull
  public final ImageView wishIcon;

  /**
   * Returned by getProductDetail; it stays null unless a subclass assigns it.
   */
  @Nullable
  protected ProductDetail productDetail;

  @Nullable
  protected ProductDetailHandler productHandler;

  protected ProductDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image,
      TextView errorQty,
      LinearLayout newThemeLayout,
      TextView qty,
      LinearLayout qtyLayout,
      TextView qtyProduct,
      ImageView wishIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.errorQty = errorQty;
    this.newThemeLayout = newThemeLayout;
    this.qty = qty;
    this.qtyLayout = qtyLayout;
    this.qtyProduct = qtyProduct;
    this.wishIcon = wishIcon;
  }

  /**
   * Implemented by the concrete binding; setProduct reaches the same method, so both names end in
   * the same code.
   */
  public abstract void setProductDetail(@Nullable ProductDetail productDetail);

  @Nullable
  public ProductDetail getProductDetail() {
    return productDetail;
  }

  public abstract void setProductHandler(@Nullable ProductDetailHandler productHandler);

  @Nullable
  public ProductDetailHandler getProductHandler() {
    return productHandler;
  }

  /** The setter names the including product page (ProductDetailBinding4) calls. */
  public void setProduct(@Nullable ProductDetail product) {
    setProductDetail(product);
  }

  /**
   * Forwards the handler the same way: setHandler(h) runs setProductHandler(h) and does nothing
   * else.
   */
  public void setHandler(@Nullable ProductDetailHandler handler) {
    setProductHandler(handler);
  }
}
