/*
 * Abstract binding for a product summary layout that exposes an image, the product name and a wish
 * icon. A generated subclass implements setters for a ProductDetail and a ProductDetailHandler.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import lorvilia.opencart.mobikul.handlers.ProductDetailHandler;
import lorvilia.opencart.mobikul.model.getproduct.ProductDetail;

public abstract class ProductSummaryBinding extends ViewDataBinding {
	public final ImageView image;

	public final TextView nameText;

	public final ImageView wishIcon;

	protected ProductDetail productDetail;

	protected ProductDetailHandler productHandler;

	/**
	 * nameText holds the productName view, and wishIcon holds the view passed as buttonAddToCart.
	 * mfg, the image pager layout, the footer and the drawer button are received but not stored.
	 */
	protected ProductSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image,
			TextView mfg,
			LinearLayout viewpageProductImage,  TextView productName,
			 LinearLayout footerLayout,
			TextView drawerButton,
			 ImageView buttonAddToCart) {
		super(_bindingComponent, _root, _localFieldCount);
		this.image = image;
		this.nameText = productName;
		this.wishIcon = buttonAddToCart;
	}

	public abstract void setProductDetail(ProductDetail productDetail);

	public abstract void setProductHandler(ProductDetailHandler productHandler);
}
