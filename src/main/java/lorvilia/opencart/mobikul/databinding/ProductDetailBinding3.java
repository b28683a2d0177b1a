/*
 * Abstract binding for a product detail screen. Its constructor receives over a hundred views from
 * the concrete subclass in one fixed order and keeps a subset in public final fields. These
 * include the image ViewPager, the add-to-cart controls, a RatingBar, a RadioGroup, a WebView, a
 * loading spinner, a scroll container and a nested binding for an included layout. Three @Bindable
 * properties hold a language code, the ProductDetail data and a ProductDetailHandler, and four
 * abstract setters let the subclass accept a product, a handler, a language value and a product
 * title.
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
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;

import lorvilia.opencart.mobikul.handlers.ProductDetailHandler;
import lorvilia.opencart.mobikul.model.getproduct.ProductDetail;

public abstract class ProductDetailBinding3 extends ViewDataBinding {

	@NonNull
	public final LinearLayout addRemoveWishListLayout;
	@NonNull
	public final LinearLayout ageLimitLayout;
	/**
	 * The button and the text are separate views, so setting text or visibility on one does not
	 * affect the other.
	 */
	@NonNull
	public final AppCompatButton addToCartButton;
	@NonNull
	public final TextView addToCartText;
	@NonNull
	public final LinearLayout bestSeller;
	@NonNull
	public final ImageView bestSellerImg;
	@NonNull
	public final ImageView imageView1;
	/**
	 * A ViewPager shows pages only once a PagerAdapter is set on it. This class sets none, so that
	 * is up to code that holds the binding.
	 */
	@NonNull
	public final ViewPager imagePager;
	@NonNull
	public final TextView textView5;
	@NonNull
	public final AppCompatButton appCompatButton;
	@NonNull
	public final TextView textView6;
	@NonNull
	public final RelativeLayout relativeLayout2;
	@NonNull
	public final LinearLayout linearLayout5;
	@NonNull
	public final LinearLayout linearLayout6;
	@NonNull
	public final LinearLayout linearLayout7;
	@NonNull
	public final TextView textView8;
	@NonNull
	public final LinearLayout linearLayout9;
	@NonNull
	public final TextView textView9;
	@NonNull
	public final ImageView imageView2;
	@NonNull
	public final RelativeLayout relativeLayout3;
	@NonNull
	public final LinearLayout linearLayout11;
	@NonNull
	public final LinearLayout linearLayout12;
	@NonNull
	public final LinearLayout linearLayout13;
	@NonNull
	public final LinearLayout linearLayout14;
	@NonNull
	public final LinearLayout linearLayout15;
	@NonNull
	public final TextView textView10;
	@NonNull
	public final TextView textView13;
	/**
	 * Typed as another binding, ProductDetailIncludeBinding, so the included layout's views are
	 * reached through its own fields and not through fields of this class.
	 */
	@NonNull
	public final ProductDetailIncludeBinding includedLayout;
	@NonNull
	public final LinearLayout linearLayout17;
	@NonNull
	public final TextView textView15;
	@NonNull
	public final TextView textView17;
	@NonNull
	public final ImageView imageView3;
	@NonNull
	public final TextView textView20;
	@NonNull
	public final TextView textView21;
	@NonNull
	public final TextView textView22;
	@NonNull
	public final RatingBar ratingBar4;
	@NonNull
	public final TextView textView25;
	@NonNull
	public final TextView textView28;
	@NonNull
	public final LinearLayout linearLayout22;
	@NonNull
	public final LinearLayout linearLayout23;
	@NonNull
	public final LinearLayout linearLayout24;
	@NonNull
	public final TextView textView33;
	/**
	 * A RadioGroup lets only one of its RadioButton children be checked at a time, and checking
	 * one clears the others.
	 */
	@NonNull
	public final RadioGroup radioGroup;
	@NonNull
	public final LinearLayout linearLayout25;
	@NonNull
	public final TextView textView34;
	@NonNull
	public final ImageView imageView4;
	@NonNull
	public final ImageView imageView5;
	@NonNull
	public final TextView textView38;
	@NonNull
	public final TextView textView40;
	/**
	 * An AppCompat Toolbar, which an AppCompatActivity can install as its action bar through
	 * setSupportActionBar.
	 */
	@NonNull
	public final Toolbar toolbar;
	@NonNull
	public final TextView textView42;
	@NonNull
	public final TextView textView43;
	@NonNull
	public final TextView textView44;
	@NonNull
	public final TextView textView45;
	@NonNull
	public final TextView textView46;
	@NonNull
	public final TextView textView47;
	@NonNull
	public final TextView textView48;
	@NonNull
	public final TextView textView49;
	/**
	 * The WebView shows nothing until content is loaded into it, for example with loadData or
	 * loadUrl. This class loads nothing.
	 */
	@NonNull
	public final WebView webView;
	@NonNull
	public final LinearLayout linearLayout33;
	@NonNull
	public final TextView textView53;
	/**
	 * A SpinKitView progress animation. Showing or hiding it is left to code outside this class.
	 */
	@NonNull
	public final SpinKitView spinKitView;
	/**
	 * A NestedScrollView wraps the scrollable content, and its scroll position can be read or set
	 * through this field.
	 */
	@NonNull
	public final NestedScrollView productViewScroll;
	@NonNull
	public final LinearLayout linearLayout36;
	@NonNull
	public final ImageView imageView6;
	@NonNull
	public final TextView textView54;
	@Bindable
	protected String languageCode;
	/**
	 * Holds the same ProductDetail type that setProduct accepts.
	 */
	@Bindable
	protected ProductDetail data;
	/**
	 * Holds the same ProductDetailHandler type that setHandler accepts.
	 */
	@Bindable
	protected ProductDetailHandler productHandler;

	protected ProductDetailBinding3(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull LinearLayout addRemoveWishListLayout,
		                            @NonNull LinearLayout ageLimitLayout,
		                            @NonNull AppCompatButton addToCartButton,
		                            @NonNull TextView addToCartText,
		                            @NonNull AppBarLayout appBar,
		                            @NonNull LinearLayout bestSeller,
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
		                            @NonNull TextView textView5,
		                            @NonNull AppCompatButton appCompatButton,
		                            @NonNull TextView textView6,
		                            @NonNull TextView textView7,
		                            @NonNull RelativeLayout relativeLayout2,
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
		                            @NonNull LinearLayout linearLayout11,
		                            @NonNull LinearLayout linearLayout12,
		                            @NonNull LinearLayout linearLayout13,
		                            @NonNull LinearLayout linearLayout14,
		                            @NonNull RelativeLayout relativeLayout4,
		                            @NonNull LinearLayout linearLayout15,
		                            @NonNull TextView textView10,
		                            @NonNull LinearLayout linearLayout16,
		                            @NonNull TextView textView11,
		                            @NonNull TextView textView12,
		                            @NonNull TextView textView13,
		                            @NonNull TextView textView14,
		                            @NonNull ProductDetailIncludeBinding includedLayout,
		                            @NonNull LinearLayout linearLayout17,
		                            @NonNull LinearLayout linearLayout18,
		                            @NonNull TextView textView15,
		                            @NonNull TextView textView16,
		                            @NonNull TextView textView17,
		                            @NonNull TextView textView18,
		                            @NonNull TextView textView19,
		                            @NonNull LinearLayout linearLayout19,
		                            @NonNull ImageView imageView3,
		                            @NonNull TextView textView20,
		                            @NonNull TextView textView21,
		                            @NonNull TextView textView22,
		                            @NonNull TextView textView23,
		                            @NonNull RatingBar ratingBar4,
		                            @NonNull RatingBar ratingBar5,
		                            @NonNull TextView textView24,
		                            @NonNull TextView textView25,
		                            @NonNull LinearLayout linearLayout20,
		                            @NonNull TextView textView26,
		                            @NonNull TextView textView27,
		                            @NonNull TextView textView28,
		                            @NonNull TextView textView29,
		                            @NonNull HorizontalScrollView horizontalScrollView2,
		                            @NonNull LinearLayout linearLayout21,
		                            @NonNull TextView textView30,
		                            @NonNull TextView textView31,
		                            @NonNull LinearLayout linearLayout22,
		                            @NonNull LinearLayout linearLayout23,
		                            @NonNull LinearLayout linearLayout24,
		                            @NonNull TextView textView32,
		                            @NonNull TextView textView33,
		                            @NonNull RadioGroup radioGroup,
		                            @NonNull LinearLayout linearLayout25,
		                            @NonNull LinearLayout linearLayout26,
		                            @NonNull TextView textView34,
		                            @NonNull TextView textView35,
		                            @NonNull ImageView imageView4,
		                            @NonNull ImageView imageView5,
		                            @NonNull LinearLayout linearLayout27,
		                            @NonNull LinearLayout linearLayout28,
		                            @NonNull TextView textView36,
		                            @NonNull LinearLayout linearLayout29,
		                            @NonNull TextView textView37,
		                            @NonNull LinearLayout linearLayout30,
		                            @NonNull TextView textView38,
		                            @NonNull TextView textView39,
		                            @NonNull TextView textView40,
		                            @NonNull LinearLayout linearLayout31,
		                            @NonNull RelativeLayout relativeLayout5,
		                            @NonNull LinearLayout linearLayout32,
		                            @NonNull TextView textView41,
		                            @NonNull Toolbar toolbar,
		                            @NonNull TextView textView42,
		                            @NonNull TextView textView43,
		                            @NonNull TextView textView44,
		                            @NonNull TextView textView45,
		                            @NonNull TextView textView46,
		                            @NonNull TextView textView47,
		                            @NonNull TextView textView48,
		                            @NonNull TextView textView49,
		                            @NonNull TextView textView50,
		                            @NonNull WebView webView,
		                            @NonNull LinearLayout linearLayout33,
		                            @NonNull LinearLayout linearLayout34,
		                            @NonNull TextView textView51,
		                            @NonNull TextView textView52,
		                            @NonNull HorizontalScrollView horizontalScrollView3,
		                            @NonNull LinearLayout linearLayout35,
		                            @NonNull TextView textView53,
		                            @NonNull SpinKitView spinKitView,
		                            @NonNull NestedScrollView productViewScroll,
		                            @NonNull LinearLayout linearLayout36,
		                            @NonNull ImageView imageView6,
		                            @NonNull TextView textView54) {
		// super runs first, then each kept view is copied into its field. Only the views assigned
		// below remain reachable after construction.
		super(bindingComponent, root, localFieldCount);
		this.addRemoveWishListLayout = addRemoveWishListLayout;
		this.ageLimitLayout = ageLimitLayout;
		this.addToCartButton = addToCartButton;
		this.addToCartText = addToCartText;
		this.bestSeller = bestSeller;
		this.bestSellerImg = bestSellerImg;
		this.imageView1 = imageView1;
		this.imagePager = imagePager;
		this.textView5 = textView5;
		this.appCompatButton = appCompatButton;
		this.textView6 = textView6;
		this.relativeLayout2 = relativeLayout2;
		this.linearLayout5 = linearLayout5;
		this.linearLayout6 = linearLayout6;
		this.linearLayout7 = linearLayout7;
		this.textView8 = textView8;
		this.linearLayout9 = linearLayout9;
		this.textView9 = textView9;
		this.imageView2 = imageView2;
		this.relativeLayout3 = relativeLayout3;
		this.linearLayout11 = linearLayout11;
		this.linearLayout12 = linearLayout12;
		this.linearLayout13 = linearLayout13;
		this.linearLayout14 = linearLayout14;
		this.linearLayout15 = linearLayout15;
		this.textView10 = textView10;
		this.textView13 = textView13;
		this.includedLayout = includedLayout;
		this.linearLayout17 = linearLayout17;
		this.textView15 = textView15;
		this.textView17 = textView17;
		this.imageView3 = imageView3;
		this.textView20 = textView20;
		this.textView21 = textView21;
		this.textView22 = textView22;
		this.ratingBar4 = ratingBar4;
		this.textView25 = textView25;
		this.textView28 = textView28;
		this.linearLayout22 = linearLayout22;
		this.linearLayout23 = linearLayout23;
		this.linearLayout24 = linearLayout24;
		this.textView33 = textView33;
		this.radioGroup = radioGroup;
		this.linearLayout25 = linearLayout25;
		this.textView34 = textView34;
		this.imageView4 = imageView4;
		this.imageView5 = imageView5;
		this.textView38 = textView38;
		this.textView40 = textView40;
		this.toolbar = toolbar;
		this.textView42 = textView42;
		this.textView43 = textView43;
		this.textView44 = textView44;
		this.textView45 = textView45;
		this.textView46 = textView46;
		this.textView47 = textView47;
		this.textView48 = textView48;
		this.textView49 = textView49;
		this.webView = webView;
		this.linearLayout33 = linearLayout33;
		this.textView53 = textView53;
		this.spinKitView = spinKitView;
		this.productViewScroll = productViewScroll;
		this.linearLayout36 = linearLayout36;
		this.imageView6 = imageView6;
		this.textView54 = textView54;
	}

	/**
	 * Takes a ProductDetail, the type of the data field. The subclass decides where it is stored
	 * and when to rebind.
	 */
	public abstract void setProduct(@Nullable ProductDetail product);

	/**
	 * Takes a ProductDetailHandler, the type of productHandler, and accepts null.
	 */
	public abstract void setHandler(@Nullable ProductDetailHandler handler);

	/**
	 * setLng takes a nullable String. Its link to languageCode, if any, is decided in the
	 * subclass.
	 */
	public abstract void setLng(@Nullable String lng);

	 /**
	  * There is no titleProduct field in this class, so the subclass must keep the title itself.
	  */
	 public abstract  void setTitleProduct(@Nullable String titleProduct);
}
