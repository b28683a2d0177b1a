/*
 * Lets the product page's binding use readable names for views that ProductDetailBinding3 stores
 * under generic ones, and adds three bindable variables. The constructor only forwards its long
 * list of views to ProductDetailBinding3 in the same order. After that constructor returns, Java
 * runs this class's field initializers, and each alias field copies a reference from a
 * ProductDetailBinding3 field; for example, priceContainer and ageLimitLayout then name one and
 * the same LinearLayout. The variables language, product and handler are left for the subclass to
 * set.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.viewpager.widget.ViewPager;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;

import lorvilia.opencart.mobikul.handlers.ProductDetailHandler;
import lorvilia.opencart.mobikul.model.getproduct.ProductDetail;

/**
 * The names ProductDetailBinding4 (layout activity_view_product_simple) gives to the views and
 * variables of ProductDetailBinding3. Each view arrives at the same position as in
 * ProductDetailBinding3's constructor and is passed on unchanged; each name here is read from
 * the ProductDetailBinding3 field that holds the same view once its constructor has run, so
 * callers holding a ProductDetailBinding3 see the same views under its names.
 */
public abstract class ProductDetailBinding4Base extends ProductDetailBinding3 {

	/**
	 * Field initializers like this one run only after the super constructor has finished, so every
	 * alias is still null while ProductDetailBinding3's constructor runs; code reached from that
	 * constructor has to use the ProductDetailBinding3 names.
	 */
	@NonNull
	public final LinearLayout priceContainer = ageLimitLayout;
	@NonNull
	public final LinearLayout reviewContainer = bestSeller;
	/**
	 * The constructor parameter named discountText and this field are separate names: the
	 * parameter only decides what ProductDetailBinding3 receives as its 22nd view argument,
	 * between textView4 and textView6, while this field copies whatever textView5 holds
	 * afterwards.
	 */
	@NonNull
	public final TextView discountText = textView5;
	@NonNull
	public final AppCompatButton buyNowButton = appCompatButton;
	@NonNull
	public final RelativeLayout optionsContainer = relativeLayout2;
	@NonNull
	public final LinearLayout tabLayout = linearLayout11;
	@NonNull
	public final LinearLayout ratingLayout = linearLayout12;
	@NonNull
	public final TextView ratingText = textView13;
	/**
	 * The cast runs during construction: if includedLayout holds a binding of any other type,
	 * building this object fails with ClassCastException. Once it succeeds, this field gives typed
	 * access to the include's quantity views and its setProduct and setHandler.
	 */
	@NonNull
	public final ProductDetailBinding2 optionBinding = (ProductDetailBinding2) includedLayout;
	@NonNull
	public final TextView weightText = textView15;
	@NonNull
	public final TextView stockCountText = textView17;
	@NonNull
	public final ImageView wishlistIcon = imageView3;
	@NonNull
	public final TextView originalPriceText = textView20;
	@NonNull
	public final TextView specialPriceText = textView21;
	@NonNull
	public final TextView taxText = textView22;
	/**
	 * The alias reads ratingBar4; the parameter also called ratingBar is the fourth RatingBar
	 * among the super call's arguments, after ratingBar1 to ratingBar3 and before ratingBar5.
	 */
	@NonNull
	public final RatingBar ratingBar = ratingBar4;
	@NonNull
	public final TextView ratingCountText = textView28;
	@NonNull
	public final TextView soldText = textView33;
	@NonNull
	public final RadioGroup optionGroup = radioGroup;
	@NonNull
	public final ImageView compareIcon = imageView4;
	@NonNull
	public final ImageView cartIcon = imageView5;
	@NonNull
	public final TextView modelText = textView38;
	@NonNull
	public final TextView manufacturerText = textView40;
	@NonNull
	public final TextView priceLabelText = textView42;
	@NonNull
	public final TextView titleLabelText = textView43;
	@NonNull
	public final TextView subtitleText = textView44;
	@NonNull
	public final TextView detailLabelText = textView45;
	@NonNull
	public final TextView featureText = textView46;
	@NonNull
	public final TextView extraText = textView47;
	@NonNull
	public final TextView noteText = textView48;
	@NonNull
	public final TextView helperText = textView49;
	@NonNull
	public final LinearLayout footerLayout = linearLayout33;
	@NonNull
	public final TextView footerText = textView53;
	/**
	 * Each alias is final and keeps the reference copied at construction; it does not follow any
	 * later assignment to the field it was read from.
	 */
	@NonNull
	public final ImageView shareIcon = imageView6;
	/** Filled by the subclass's setLng, setProduct and setHandler. */
	@Bindable
	protected String language;
	@Bindable
	protected ProductDetail product;
	@Bindable
	protected ProductDetailHandler handler;

	/**
	 * Parameter order is the contract: each argument goes to ProductDetailBinding3's constructor
	 * by position, and many neighbours share a type (runs of TextViews and LinearLayouts), so
	 * moving one compiles yet hands a view to the wrong field. Keep this list, the super call and
	 * every caller in the same order.
	 */
	protected ProductDetailBinding4Base(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
			@NonNull LinearLayout addRemoveWishListLayout,
			@NonNull LinearLayout priceContainer,
			@NonNull AppCompatButton addToCartButton,
			@NonNull TextView addToCartText,
			@NonNull AppBarLayout appBar,
			@NonNull LinearLayout reviewContainer,
			@NonNull ImageView bestSellerImg,
			@NonNull ImageView imageView1,
			@NonNull LinearLayout linearLayout1,
			@NonNull LinearLayout linearLayout2,
			@NonNull LinearLayout linearLayout3,
			@NonNull TextView textView1,
			@NonNull TextView textView2,
			@NonNull TextView textView3,
			@NonNull RatingBar ratingBar1,
			@NonNull RatingBar ratingBar2,
			@NonNull RatingBar ratingBar3,
			@NonNull TextView textView4,
			@NonNull RelativeLayout relativeLayout1,
			@NonNull ViewPager imagePager,
			@NonNull LinearLayout linearLayout4,
			@NonNull TextView discountText,
			@NonNull AppCompatButton buyNowButton,
			@NonNull TextView textView6,
			@NonNull TextView textView7,
			@NonNull RelativeLayout optionsContainer,
			@NonNull LinearLayout linearLayout5,
			@NonNull LinearLayout linearLayout6,
			@NonNull LinearLayout linearLayout7,
			@NonNull LinearLayout linearLayout8,
			@NonNull TextView textView8,
			@NonNull LinearLayout linearLayout9,
			@NonNull LinearLayout linearLayout10,
			@NonNull TextView textView9,
			@NonNull HorizontalScrollView horizontalScrollView1,
			@NonNull ImageView imageView2,
			@NonNull RelativeLayout relativeLayout3,
			@NonNull LinearLayout tabLayout,
			@NonNull LinearLayout ratingLayout,
			@NonNull LinearLayout linearLayout13,
			@NonNull LinearLayout linearLayout14,
			@NonNull RelativeLayout relativeLayout4,
			@NonNull LinearLayout linearLayout15,
			@NonNull TextView textView10,
			@NonNull LinearLayout linearLayout16,
			@NonNull TextView textView11,
			@NonNull TextView textView12,
			@NonNull TextView ratingText,
			@NonNull TextView textView14,
			@NonNull ProductDetailBinding2 optionBinding,
			@NonNull LinearLayout linearLayout17,
			@NonNull LinearLayout linearLayout18,
			@NonNull TextView weightText,
			@NonNull TextView textView16,
			@NonNull TextView stockCountText,
			@NonNull TextView textView18,
			@NonNull TextView textView19,
			@NonNull LinearLayout linearLayout19,
			@NonNull ImageView wishlistIcon,
			@NonNull TextView originalPriceText,
			@NonNull TextView specialPriceText,
			@NonNull TextView taxText,
			@NonNull TextView textView23,
			@NonNull RatingBar ratingBar,
			@NonNull RatingBar ratingBar5,
			@NonNull TextView textView24,
			@NonNull TextView textView25,
			@NonNull LinearLayout linearLayout20,
			@NonNull TextView textView26,
			@NonNull TextView textView27,
			@NonNull TextView ratingCountText,
			@NonNull TextView textView29,
			@NonNull HorizontalScrollView horizontalScrollView2,
			@NonNull LinearLayout linearLayout21,
			@NonNull TextView textView30,
			@NonNull TextView textView31,
			@NonNull LinearLayout linearLayout22,
			@NonNull LinearLayout linearLayout23,
			@NonNull LinearLayout linearLayout24,
			@NonNull TextView textView32,
			@NonNull TextView soldText,
			@NonNull RadioGroup optionGroup,
			@NonNull LinearLayout linearLayout25,
			@NonNull LinearLayout linearLayout26,
			@NonNull TextView textView34,
			@NonNull TextView textView35,
			@NonNull ImageView compareIcon,
			@NonNull ImageView cartIcon,
			@NonNull LinearLayout linearLayout27,
			@NonNull LinearLayout linearLayout28,
			@NonNull TextView textView36,
			@NonNull LinearLayout linearLayout29,
			@NonNull TextView textView37,
			@NonNull LinearLayout linearLayout30,
			@NonNull TextView modelText,
			@NonNull TextView textView39,
			@NonNull TextView manufacturerText,
			@NonNull LinearLayout linearLayout31,
			@NonNull RelativeLayout relativeLayout5,
			@NonNull LinearLayout linearLayout32,
			@NonNull TextView textView41,
			@NonNull Toolbar toolbar,
			@NonNull TextView priceLabelText,
			@NonNull TextView titleLabelText,
			@NonNull TextView subtitleText,
			@NonNull TextView detailLabelText,
			@NonNull TextView featureText,
			@NonNull TextView extraText,
			@NonNull TextView noteText,
			@NonNull TextView helperText,
			@NonNull TextView textView50,
			@NonNull WebView webView,
			@NonNull LinearLayout footerLayout,
			@NonNull LinearLayout linearLayout34,
			@NonNull TextView textView51,
			@NonNull TextView textView52,
			@NonNull HorizontalScrollView horizontalScrollView3,
			@NonNull LinearLayout linearLayout35,
			@NonNull TextView footerText,
			@NonNull SpinKitView spinKitView,
			@NonNull NestedScrollView productViewScroll,
			@NonNull LinearLayout linearLayout36,
			@NonNull ImageView shareIcon,
			@NonNull TextView textView54) {
		// The body is only this call; no argument is checked or replaced, and the alias fields are
		// filled right after it returns, before the constructor completes.
		super(bindingComponent, root, localFieldCount,
				addRemoveWishListLayout, priceContainer, addToCartButton, addToCartText, appBar, reviewContainer,
				bestSellerImg, imageView1, linearLayout1, linearLayout2, linearLayout3, textView1, textView2, textView3,
				ratingBar1, ratingBar2, ratingBar3, textView4, relativeLayout1, imagePager, linearLayout4, discountText,
				buyNowButton, textView6, textView7, optionsContainer, linearLayout5, linearLayout6, linearLayout7,
				linearLayout8, textView8, linearLayout9, linearLayout10, textView9, horizontalScrollView1, imageView2,
				relativeLayout3, tabLayout, ratingLayout, linearLayout13, linearLayout14, relativeLayout4, linearLayout15,
				textView10, linearLayout16, textView11, textView12, ratingText, textView14, optionBinding, linearLayout17,
				linearLayout18, weightText, textView16, stockCountText, textView18, textView19, linearLayout19,
				wishlistIcon, originalPriceText, specialPriceText, taxText, textView23, ratingBar, ratingBar5, textView24,
				textView25, linearLayout20, textView26, textView27, ratingCountText, textView29, horizontalScrollView2,
				linearLayout21, textView30, textView31, linearLayout22, linearLayout23, linearLayout24, textView32,
				soldText, optionGroup, linearLayout25, linearLayout26, textView34, textView35, compareIcon, cartIcon,
				linearLayout27, linearLayout28, textView36, linearLayout29, textView37, linearLayout30, modelText,
				textView39, manufacturerText, linearLayout31, relativeLayout5, linearLayout32, textView41, toolbar,
				priceLabelText, titleLabelText, subtitleText, detailLabelText, featureText, extraText, noteText,
				helperText, textView50, webView, footerLayout, linearLayout34, textView51, textView52,
				horizontalScrollView3, linearLayout35, footerText, spinKitView, productViewScroll, linearLayout36,
				shareIcon, textView54);
	}
}
