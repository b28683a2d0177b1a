/*
 * Binds a WishlistItem's fields onto a wishlist card and routes clicks on five views to a
 * GetWishlistHandler. setModel sets dirty bit 1, setHandler sets bit 2, and invalidateAll sets bit
 * 4. executeBindings recomputes texts, colours, the price background, the product image and
 * visibilities when bit 1 or 4 is set. It attaches the five listeners only when bit 4 is set. Each
 * listener is a PositionClickListener whose case id selects a branch in onItemClick, and that
 * branch reads the handler and model at click time, so a handler set later needs no rebind.
 */
package lorvilia.opencart.mobikul.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.github.ybq.android.spinkit.SpinKitView;
import com.marsil.app.R;

import lorvilia.opencart.mobikul.datamodel.WishlistItem;
import lorvilia.opencart.mobikul.handlers.GetWishlistHandler;
import lorvilia.opencart.mobikul.listeners.PositionClickListener;
import lorvilia.opencart.mobikul.utils.ImageLoader;
import lorvilia.opencart.mobikul.utils.ValidationKt;

/**
 * Binding for a single wishlist item.
 *
 * Properties:
 *      handler
 *      model
 */
public class ProductDetailBinding5 extends WishlistBinding implements PositionClickListener.Callback2 {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Five views are found by id in slots 15 to 19; slots 1 to 14 come from binding tags, and
        // slot 0 is the CardView passed to the superclass.
        viewsWithIds.put(R.id.linear_details, 15);
        viewsWithIds.put(R.id.lnr_price, 16);
        viewsWithIds.put(R.id.progress_product, 17);
        viewsWithIds.put(R.id.progress_buy_now, 18);
        viewsWithIds.put(R.id.newTheme_layout, 19);
    }

    private final ImageView productImage;
    private final LinearLayout detailsLayout;
    private final View.OnClickListener listener3;
    private final TextView priceText;
    private final View.OnClickListener listener1;
    private final View.OnClickListener listener2;
    private long dirtyFlags = -1L;
    private final View.OnClickListener listener4;
    private final View.OnClickListener listener5;

    public ProductDetailBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, includes, viewsWithIds));
    }

    private ProductDetailBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order; slots 3, 6 and 13 are kept here as
        // the product image, the price text and the details layout.
        super(bindingComponent, root, 0, (TextView) bindings[12], (TextView) bindings[14], (ImageView) bindings[5], (ImageView) bindings[11], (LinearLayout) bindings[15], (LinearLayout) bindings[10], (LinearLayout) bindings[16], (TextView) bindings[4], (CardView) bindings[0], (TextView) bindings[8], (LinearLayout) bindings[19], (ImageView) bindings[2], (SpinKitView) bindings[18], (SpinKitView) bindings[17],
                (TextView) bindings[7], (TextView) bindings[9], (LinearLayout) bindings[1]);
        // The tags that mapBindings used to locate these views are cleared once the views are
        // held.
        this.txtWishlistName.setTag(null);
        this.lLButtonContainer.setTag(null);
        this.wishlistDeleteBtn.setTag(null);
        this.imvThumb.setTag(null);
        this.lLPriceContainer.setTag(null);
        this.detailsLayout = (LinearLayout) bindings[13];
        this.detailsLayout.setTag(null);
        this.productImage = (ImageView) bindings[3];
        this.productImage.setTag(null);
        this.priceText = (TextView) bindings[6];
        this.priceText.setTag(null);
        txtWishlistPrice.setTag(null);
        webkulrecyclerViewBadgeTextView.setTag(null);
        txtWishlistDivider.setTag(null);
        webkulrecyclerViewProductImage.setTag(null);
        wishlistProductStock.setTag(null);
        webkulrecyclerViewDatabindingSpecialPriceTV.setTag(null);
        wishlistProductTitleDiv.setTag(null);
        setRootTag(root);

        // Case ids tie each listener to a branch of onItemClick, and cases 4 and 5 both run the
        // cart action.
        this.listener4 = new PositionClickListener(this, 4);
        this.listener5 = new PositionClickListener(this, 5);
        this.listener1 = new PositionClickListener(this, 1);
        this.listener2 = new PositionClickListener(this, 2);
        this.listener3 = new PositionClickListener(this, 3);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setModel(WishlistItem Model) {
        this.model = Model;
        synchronized (this) {
            // Bit 1 marks the model; together with bit 4 it forms the mask 5 that gates every data
            // binding.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setHandler(GetWishlistHandler Handler) {
        this.wishlistHandler = Handler;
        synchronized (this) {
            // Bit 2 marks the handler, which no binding reads, because clicks look it up when they
            // happen.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int caseid, View view) {
        // Each branch copies the handler and model into locals and drops the click if the handler
        // is null. It passes the model through even when that is null.
        switch (caseid) {
            case 1:
                GetWishlistHandler handler = this.wishlistHandler;
                WishlistItem model = this.model;
                if (handler == null) {
                    return;
                }
                // Case 1 comes from the title section and passes only the model.
                handler.onFooterClick(model);
                return;
            case 2:
                GetWishlistHandler handler2 = this.wishlistHandler;
                WishlistItem model2 = this.model;
                if (handler2 != null) {
                    // Case 2 comes from the delete button and passes only the model to
                    // onImageClick.
                    handler2.onImageClick(model2);
                    return;
                }
                return;
            case 3:
                GetWishlistHandler handler3 = this.wishlistHandler;
                WishlistItem model3 = this.model;
                if (handler3 == null) {
                    return;
                }
                // The details action also receives this card's name text, image progress bar and
                // thumb view.
                handler3.onDetailsClick(view, model3, this.txtWishlistName, this.wishlistImageProgressBar, this.imvThumb);
                return;
            case 4:
                GetWishlistHandler handler4 = this.wishlistHandler;
                WishlistItem model4 = this.model;
                if (handler4 == null) {
                    return;
                }
                // Case 4 (details layout) and case 5 (button container) make the same cart call
                // with this card's button container and progress bar.
                handler4.onCartAction(view, model4, this.lLButtonContainer, this.wishlistPb);
                return;
            case 5:
                GetWishlistHandler handler5 = this.wishlistHandler;
                WishlistItem model5 = this.model;
                if (handler5 == null) {
                    return;
                }
                handler5.onCartAction(view, model5, this.lLButtonContainer, this.wishlistPb);
                return;
            default:
                return;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        WishlistItem wishlistItem = this.model;
        // Mask 5 is the model bit 1 or the full-rebind bit 4.
        long dirtyFlags_5L = dirtyFlags & 5;
        String price_discount_value = null;
        Drawable drawable = null;
        String price_discountText_value;
        String price_badge_value;
        String price_imageUrl_value;
        int discountVisibility;
        int subtitleColor;
        String price_stock_value;
        int thumbnailTint;
        int productImageVisibility;
        String price_thumbUrl_value;
        String price_subtitle_value;
        int nameColor;
        String price_value;
        if (dirtyFlags_5L != 0) {
            Boolean addedToCart;
            Boolean imageVisible;
            // A null model leaves every text and flag null. The safeUnbox calls then give false,
            // so the card takes the not-added style and hides the product image.
            if (wishlistItem != null) {
                price_discount_value = wishlistItem.getDiscount();
                price_discountText_value = wishlistItem.getDiscountText();
                price_badge_value = wishlistItem.getBadge();
                price_imageUrl_value = wishlistItem.getImageUrl();
                addedToCart = wishlistItem.getAddedToCart();
                price_thumbUrl_value = wishlistItem.getThumbUrl();
                price_value = wishlistItem.getPrice();
                price_subtitle_value = wishlistItem.getSubtitle();
                imageVisible = wishlistItem.getImageVisible();
                price_stock_value = wishlistItem.getStock();
            } else {
                price_stock_value = null;
                price_discountText_value = null;
                price_badge_value = null;
                price_imageUrl_value = null;
                addedToCart = null;
                price_thumbUrl_value = null;
                price_value = null;
                price_subtitle_value = null;
                imageVisible = null;
            }
            boolean isPositiveNumber = ValidationKt.isPositiveNumber(price_discount_value);
            // A null addedToCart or imageVisible unboxes to false.
            boolean unboxBoolean = ViewDataBinding.safeUnbox(addedToCart);
            boolean unboxBoolean2 = ViewDataBinding.safeUnbox(imageVisible);
            if (dirtyFlags_5L != 0) {
                if (isPositiveNumber) {
                    dirtyFlags |= 16 | 16384;
                } else {
                    dirtyFlags |= 8 | 8192;
                }
            }
            if ((dirtyFlags & 5) != 0) {
                if (unboxBoolean) {
                    dirtyFlags |= 256 | 1024 | 4096;
                } else {
                    dirtyFlags |= 128 | 512 | 2048;
                }
            }
            if ((dirtyFlags & 5) != 0) {
                if (unboxBoolean2) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            // When ValidationKt.isPositiveNumber accepts the discount, the special price text gets
            // 0 (VISIBLE); otherwise it gets 8 (GONE).
            if (isPositiveNumber) {
                discountVisibility = 0;
            } else {
                discountVisibility = 8;
            }
            // The subtitle colour does not depend on the model; it is red whenever this group
            // runs.
            subtitleColor = ViewDataBinding.getColorFromResource(this.txtWishlistDivider, R.color.red);
            // addedToCart picks one of two palettes. True gives the added text colour, the added
            // button background and the added thumb tint; false gives the not-added versions of
            // all three.
            nameColor = unboxBoolean ? ViewDataBinding.getColorFromResource(this.txtWishlistName, R.color.cart_text_added)
                    : ViewDataBinding.getColorFromResource(this.txtWishlistName, R.color.cart_text_not_added);
            drawable = AppCompatResources.getDrawable(this.lLPriceContainer.getContext(),
                    unboxBoolean ? R.drawable.btn_drawable_cart_added
                    : R.drawable.btn_drawable_cart_not_added);
            thumbnailTint = unboxBoolean ? ViewDataBinding.getColorFromResource(this.imvThumb, R.color.cart_text_added)
                    : ViewDataBinding.getColorFromResource(this.imvThumb, R.color.cart_text_not_added);
            // imageVisible true shows the product image (0); false or null removes it (8).
            productImageVisibility = unboxBoolean2 ? 0 : 8;
        } else {
            // These defaults only fill the locals. The view updates below use the same mask, so
            // they are skipped whenever this branch runs.
            price_stock_value = null;
            price_value = null;
            price_badge_value = null;
            price_imageUrl_value = null;
            price_subtitle_value = null;
            price_discountText_value = null;
            price_thumbUrl_value = null;
            productImageVisibility = 0;
            subtitleColor = 0;
            discountVisibility = 0;
            nameColor = 0;
            thumbnailTint = 0;
        }
        if ((dirtyFlags & 5) != 0) {
            this.txtWishlistName.setTextColor(nameColor);
            ViewBindingAdapter.setBackground(this.lLPriceContainer, drawable);
            this.productImage.setVisibility(productImageVisibility);
            TextViewBindingAdapter.setText(this.priceText, price_value);
            // txtWishlistPrice shows the badge and txtWishlistDivider shows the subtitle, while
            // the price itself goes to priceText.
            TextViewBindingAdapter.setText(this.txtWishlistPrice, price_badge_value);
            TextViewBindingAdapter.setText(this.txtWishlistDivider, price_subtitle_value);
            this.txtWishlistDivider.setTextColor(subtitleColor);
            // The image loader receives both the full image URL and the thumb URL for the product
            // image view.
            ImageLoader.loadImage(this.webkulrecyclerViewProductImage, price_imageUrl_value, price_thumbUrl_value);
            TextViewBindingAdapter.setText(this.wishlistProductStock, price_stock_value);
            TextViewBindingAdapter.setText(this.webkulrecyclerViewDatabindingSpecialPriceTV, price_discountText_value);
            this.webkulrecyclerViewDatabindingSpecialPriceTV.setVisibility(discountVisibility);
            // setImageTintList exists only from API 21, so on older devices the thumb keeps its
            // default tint.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.imvThumb.setImageTintList(Converters.convertColorToColorStateList(thumbnailTint));
            }
        }
        // Listeners are attached only on a full rebind. The targets are case 5 for the button
        // container, 2 for the delete button, 3 for the price container, 4 for the details layout
        // and 1 for the title section.
        if ((dirtyFlags & 4) != 0) {
            this.lLButtonContainer.setOnClickListener(this.listener5);
            this.wishlistDeleteBtn.setOnClickListener(this.listener2);
            this.lLPriceContainer.setOnClickListener(this.listener3);
            this.detailsLayout.setOnClickListener(this.listener4);
            this.wishlistProductTitleDiv.setOnClickListener(this.listener1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone satisfies both the data mask 5 and the listener check.
            this.dirtyFlags = 4L;
        }
        super.requestRebind();
    }
}
