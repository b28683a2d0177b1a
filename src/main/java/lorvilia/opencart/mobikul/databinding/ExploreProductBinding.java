/*
 * Abstract binding for a product tile in an explore list. It keeps the product image, icons for
 * wishlist, cart, share, compare and a badge, a rating image, and the title, price and discount
 * texts. A Product and an ExploreProductHandler are exposed as @Bindable properties set through
 * abstract setters. Static inflate methods create it from item_explore_product inside an optional
 * parent.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.marsil.app.R;

import lorvilia.opencart.mobikul.Product;
import lorvilia.opencart.mobikul.handlers.ExploreProductHandler;

public abstract class ExploreProductBinding extends ViewDataBinding {

	@NonNull
	public final ImageView badgeImage;

	@NonNull
	public final ImageView cartImage;

	@NonNull
	public final ImageView compareImage;

	@NonNull
	public final TextView discountText;

	@NonNull
	public final ImageView productImage;

	@NonNull
	public final TextView priceText;


	@NonNull
	public final ImageView ratingImage;

	@NonNull
	public final ImageView shareImage;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final ImageView wishlistImage;


	@Bindable
	protected Product product;
	@Bindable
	protected ExploreProductHandler handler;

	/**
	 * Seven of these arguments are ImageViews, so a subclass that passes two in swapped order
	 * still compiles but points fields such as cartImage and shareImage at each other's views.
	 */
	protected ExploreProductBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
		                            ImageView productImage, Guideline guideline1,
		                            ImageView wishlistImage, ImageView cartImage,
		                            ImageView shareImage, ImageView compareImage,
		                            ImageView badgeImage, ImageView ratingImage,
		                            TextView titleText, TextView priceText,
		                            TextView discountText) {
		super(bindingComponent, root, localFieldCount);
		this.productImage = productImage;
		this.wishlistImage = wishlistImage;
		this.cartImage = cartImage;
		this.shareImage = shareImage;
		this.compareImage = compareImage;
		this.badgeImage = badgeImage;
		this.ratingImage = ratingImage;
		this.titleText = titleText;
		this.priceText = priceText;
		this.discountText = discountText;
	}

	@NonNull
	public static ExploreProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
		                                     boolean attachToRoot) {
		// Uses DataBindingUtil's default component and hands off to the deprecated overload below,
		// which does the inflation.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ExploreProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
		                                     boolean attachToRoot, @Nullable Object bindingComponent) {
		// attachToRoot decides whether the view is added to root right away. When it is false,
		// root only lends layout parameters, and the caller adds the view later.
		return ViewDataBinding.inflateInternal(inflater, R.layout.item_explore_product, root, attachToRoot,
				bindingComponent);
	}

	public abstract void setProduct(@Nullable Product product);

	public abstract void setHandler(@Nullable ExploreProductHandler handler);
}
