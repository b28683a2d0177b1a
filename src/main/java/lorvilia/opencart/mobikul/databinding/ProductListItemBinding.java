/*
 * Declares the binding for one product row in item_product_list_view. Images, price and sale
 * texts, a rating bar, add-to-cart and search spinners and a wishlist icon are exposed as public
 * fields. Five abstract setters take the Context, the Product, a CategoryActivityHandler, a
 * language string and a screen width string. Unlike the other inflate helpers here, these take a
 * parent ViewGroup and an attach flag, so the parent's layout params apply when a row is created.
 */
package lorvilia.opencart.mobikul.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.marsil.app.R;

import lorvilia.opencart.mobikul.Product;
import lorvilia.opencart.mobikul.handlers.CategoryActivityHandler;

public abstract class ProductListItemBinding extends ViewDataBinding {
  public final SpinKitView addToCartProgress;

  public final TextView addToCartTxt;

  public final CardView cardView;

  public final ImageView imgProul;

  public final LinearLayout linearLayout5;

  public final TextView priceTxt;

  public final TextView proAddedMsg;

  public final TextView proSaleAmt;

  public final ImageView productImage;

  public final RelativeLayout relativeLayout;

  public final TextView rateTxt;

  public final SpinKitView searchProgress;

  public final RatingBar searchRatingStar;

  public final TextView searchResultProPrice;

  public final TextView tagProImgPrice;

  public final TextView tagTxtPer;

  public final ImageView searchAddtowish;

  /**
   * Protected fields for subclass setters; setLng and setScreenwidth have no matching field in
   * this class.
   */
  protected Context mContext;

  protected Product mProduct;

  protected CategoryActivityHandler mHandler;

  protected ProductListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpinKitView addToCartProgress, TextView addToCartTxt, LinearLayout brandsLyt,
      CardView cardView, LinearLayout cateButton, ImageView imgProul,
      RelativeLayout linearLayout, LinearLayout linearLayout5, TextView priceLyt,
      LinearLayout priceOffView, TextView priceTxt, TextView proAddedMsg,
      TextView proPrice, TextView proSaleAmt, ImageView productImage, RelativeLayout relativeLayout,
      LinearLayout searchLyt, LinearLayout searchLytRating, TextView rateTxt, SpinKitView searchProgress,
      LinearLayout reviewLyt, RatingBar searchRatingStar, TextView searchResultAddedToWish,
      TextView searchResultAddtoCart, TextView searchResultProName, TextView searchResultProPrice,
      TextView tagProImgPrice, TextView tagTxtPer, LinearLayout specialPriceLyt,
      ImageView searchAddtowish, ImageView wishlistImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCartProgress = addToCartProgress;
    this.addToCartTxt = addToCartTxt;
    this.cardView = cardView;
    this.imgProul = imgProul;
    this.linearLayout5 = linearLayout5;
    this.priceTxt = priceTxt;
    this.proAddedMsg = proAddedMsg;
    this.proSaleAmt = proSaleAmt;
    this.productImage = productImage;
    this.relativeLayout = relativeLayout;
    this.rateTxt = rateTxt;
    this.searchProgress = searchProgress;
    this.searchRatingStar = searchRatingStar;
    this.searchResultProPrice = searchResultProPrice;
    this.tagProImgPrice = tagProImgPrice;
    this.tagTxtPer = tagTxtPer;
    this.searchAddtowish = searchAddtowish;
  }

  public static ProductListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and adds DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With a parent and attachToRoot false, as RecyclerView rows require, the parent's layout
    // params apply but the view is not added. Passing true adds it to root at once.
    return inflateInternal(inflater, R.layout.item_product_list_view, root, attachToRoot, component);
  }

  public abstract void setContext(Context context);

  public abstract void setProduct(Product product);

  public abstract void setHandler(CategoryActivityHandler handler);

  public abstract void setLng(String lng);

  /**
   * The screen width arrives as a String, so any arithmetic on it needs parsing in the
   * implementing class.
   */
  public abstract void setScreenwidth(String screenwidth);
}
