/*
 * Abstract binding base for an image with a SpinKit loading spinner. It keeps both views as public
 * fields and leaves subclasses to store and bind a CartItemModel and a ProductDetailHandler
 * through the two abstract setters.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;

import lorvilia.opencart.mobikul.datamodel.CartItemModel;
import lorvilia.opencart.mobikul.handlers.ProductDetailHandler;

public abstract class SpinKitImageBinding extends ViewDataBinding {
  public final SpinKitView spinner;

  public final ImageView image;

  protected CartItemModel model;

  protected ProductDetailHandler handler;

  protected SpinKitImageBinding(Object bindingComponent, View root, int localFieldCount,
      SpinKitView spinner, ImageView image) {
    super(bindingComponent, root, localFieldCount);
    this.spinner = spinner;
    this.image = image;
  }

  public abstract void setModel(CartItemModel model);

  public abstract void setHandler(ProductDetailHandler handler);
}
