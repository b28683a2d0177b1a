/*
 * Abstract binding for one product grid cell inflated from item_product_grid_view. It exposes the
 * card with its image, text, rating, stock, wishlist and cart views, plus two SpinKitView loaders.
 * A generated subclass implements setters for a Context, a Product, a CategoryActivityHandler and
 * a language string. Callers inflate the cell and then call those setters so the subclass can bind
 * the product into the exposed views.
 */
package lorvilia.opencart.mobikul.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public abstract class ItemProductGridViewBinding extends ViewDataBinding {
	public final TextView brandText;

	public final CardView card;

	public final ImageView cartIcon;

	public final ImageView productImage;

	public final TextView discountText;
	public final TextView nameText;

	public final RelativeLayout badgeLayout;

	public final LinearLayout detailLayout;

	public final SpinKitView imageLoader;

	public final SpinKitView loader;

	public final TextView priceText;

	public final ImageView wishIcon;

	public final TextView ratingText;

	public final RatingBar ratingBar;

	public final TextView specialPriceText;

	public final TextView stockText;
	public final TextView titleText;
	public final TextView reviewText;
	/**
	 * product, context and categoryHandler hold the values passed to the matching abstract
	 * setters. setLng has no matching field in this class.
	 */
	protected Product product;

	protected Context context;

	protected CategoryActivityHandler categoryHandler;

	/**
	 * Each stored field takes the parameter with the same name, such as loader, priceText or
	 * cartIcon. Many arguments, including newBadge, currency, stockLayout and addToWishlistButton,
	 * are accepted but not kept, so those views can only be reached through getRoot().
	 */
	protected ItemProductGridViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
			SpinKitView loader, TextView titleText, ImageView newBadge, LinearLayout loadingContainer, 
			LinearLayout overlayLayout, CardView card,
			ImageView productImage, FrameLayout specialContainer, LinearLayout priceContainer,
			LinearLayout labelContainer, LinearLayout detailLayout, TextView nextArrow,
			TextView nameText, TextView priceText,
			TextView currency, TextView specialPriceText,
			ImageView wishIcon, RelativeLayout badgeLayout,
			LinearLayout dateLayout,
			LinearLayout addToCartLink,
			TextView discountText,
			SpinKitView imageLoader,
			RatingBar ratingBar,
			RelativeLayout ratingLayout,
			RelativeLayout reviewLayout,
			TextView buttonTitle,
			TextView buttonFromDate, TextView ratingText,
			TextView valuePriceText,
			RelativeLayout stockLayout,
			TextView buttonDate,
			TextView reviewText,
			TextView stockText, TextView brandText,
			LinearLayout addToWishlistButton,
			ImageView cartIcon) {
		super(_bindingComponent, _root, _localFieldCount);
		this.loader = loader;
		this.titleText = titleText;
		this.card = card;
		this.productImage = productImage;
		this.detailLayout = detailLayout;
		this.nameText = nameText;
		this.priceText = priceText;
		this.specialPriceText = specialPriceText;
		this.wishIcon = wishIcon;
		this.badgeLayout = badgeLayout;
		this.ratingText = ratingText;
		this.imageLoader = imageLoader;
		this.ratingBar = ratingBar;
		this.reviewText = reviewText;
		this.discountText = discountText;
		this.stockText = stockText;
		this.brandText = brandText;
		this.cartIcon = cartIcon;
	}

	public static ItemProductGridViewBinding inflate(LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot) {
		// Delegates to the deprecated overload with the default DataBindingComponent, which is
		// null unless one was registered.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ItemProductGridViewBinding inflate(LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot, Object component) {
		// When the cell is created for a RecyclerView, pass attachToRoot false. RecyclerView adds
		// item views itself, and adding a view that already has a parent throws.
		return (ItemProductGridViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_product_grid_view,
				root, attachToRoot, component);
	}

	public abstract void setContext(Context context);

	public abstract void setProduct(Product product);

	public abstract void setCategoryHandler(CategoryActivityHandler categoryHandler);

	/**
	 * The language string is handed to the subclass; this class stores no value for it.
	 */
	public abstract void setLng(String lng);
}
