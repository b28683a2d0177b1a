/*
 * Binds a product card to a Product, a Context and a CategoryActivityHandler. Each setter stores
 * its value, ORs a dirty bit (product 0x1, context 0x2, handler 0x4), notifies a property id and
 * requests a rebind; invalidateAll sets 0x10. executeBindings reads the product and context once
 * and derives text, visibility, colors and a wishlist drawable. It writes the product views under
 * mask 0x11, attaches four click listeners under 0x10, and runs the ViewStyler calls under 0x13
 * and 0x12. Clicks come back to onItemClick with source ids 1 to 4, which looks up the current
 * handler and product at click time.
 */
package lorvilia.opencart.mobikul.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.marsil.app.R;

import lorvilia.opencart.mobikul.Product;
import lorvilia.opencart.mobikul.listeners.PositionClickListener;
import lorvilia.opencart.mobikul.handlers.CategoryActivityHandler;
import lorvilia.opencart.mobikul.utils.ImageLoader;
import lorvilia.opencart.mobikul.utils.ValidationKt;
import lorvilia.opencart.mobikul.utils.ViewStyler;

public class ProductItemBinding2 extends ItemProductGridViewBinding implements PositionClickListener.Callback2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 16 to 36 are looked up by id. Slots 0 to 15 are the root card and the fifteen
        // views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relative, 16);
        sViewsWithIds.put(R.id.productImageLayout, 17);
        sViewsWithIds.put(R.id.imag_product, 18);
        sViewsWithIds.put(R.id.accountinfoprogress, 19);
        sViewsWithIds.put(R.id.outOfStock, 20);
        sViewsWithIds.put(R.id.sale, 21);
        sViewsWithIds.put(R.id.trans, 22);
        sViewsWithIds.put(R.id.relativeLayout, 23);
        sViewsWithIds.put(R.id.tv_add_to_cart, 24);
        sViewsWithIds.put(R.id.linearLayout, 25);
        sViewsWithIds.put(R.id.textView6, 26);
        sViewsWithIds.put(R.id.productInfoLayout, 27);
        sViewsWithIds.put(R.id.productInfoLayoutInner, 28);
        sViewsWithIds.put(R.id.sellerStringTV, 29);
        sViewsWithIds.put(R.id.model, 30);
        sViewsWithIds.put(R.id.linerr, 31);
        sViewsWithIds.put(R.id.progress_product, 32);
        sViewsWithIds.put(R.id.btnLayout, 33);
        sViewsWithIds.put(R.id.addToCartPop, 34);
        sViewsWithIds.put(R.id.ar_lnr_discount, 35);
        sViewsWithIds.put(R.id.undo_points_pr_a, 36);
    }
    // views
    private final android.widget.ImageView productImage2;
    // variables
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener wishlistListener;
    private final android.view.View.OnClickListener cardClickListener;
    private final android.view.View.OnClickListener cartClickListener;
    private final android.view.View.OnClickListener shareClickListener;

    public ProductItemBinding2(DataBindingComponent bindingComponent, View root) {
        // The array size 37 covers slots 0 to 36.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ProductItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow ItemProductGridViewBinding's parameter order. bindings[0], the CardView
        // root, is handed to the superclass as card, so this class keeps no separate root field.
        super(bindingComponent, root, 0
              , (com.github.ybq.android.spinkit.SpinKitView) bindings[19]
              , (android.widget.TextView) bindings[12]
              , (android.widget.ImageView) bindings[34]
              , (android.widget.LinearLayout) bindings[35]
              , (android.widget.LinearLayout) bindings[33]
              , (androidx.cardview.widget.CardView) bindings[0]
              , (android.widget.ImageView) bindings[11]
              , (android.widget.FrameLayout) bindings[18]
              , (android.widget.LinearLayout) bindings[25]
              , (android.widget.LinearLayout) bindings[31]
              , (android.widget.LinearLayout) bindings[10]
              , (android.widget.TextView) bindings[30]
              , (android.widget.TextView) bindings[8]
              , (android.widget.TextView) bindings[2]
              , (android.widget.TextView) bindings[20]
              , (android.widget.TextView) bindings[7]
              , (android.widget.ImageView) bindings[1]
              , (android.widget.RelativeLayout) bindings[17]
              , (android.widget.LinearLayout) bindings[27]
              , (android.widget.LinearLayout) bindings[28]
              , (android.widget.TextView) bindings[6]
              , (com.github.ybq.android.spinkit.SpinKitView) bindings[32]
              , (android.widget.RatingBar) bindings[9]
              , (android.widget.RelativeLayout) bindings[16]
              , (android.widget.RelativeLayout) bindings[23]
              , (android.widget.TextView) bindings[21]
              , (android.widget.TextView) bindings[29]
              , (android.widget.TextView) bindings[5]
              , (android.widget.TextView) bindings[26]
              , (android.widget.RelativeLayout) bindings[22]
              , (android.widget.TextView) bindings[24]
              , (android.widget.TextView) bindings[4]
              , (android.widget.TextView) bindings[15]
              , (android.widget.TextView) bindings[14]
              , (android.widget.LinearLayout) bindings[36]
              , (android.widget.ImageView) bindings[13]
              );
        this.titleText.setTag(null);
        this.card.setTag(null);
        this.productImage.setTag(null);
        this.detailLayout.setTag(null);
        // Slot 3 is the one bound view the superclass constructor does not take, so it is held
        // here. Its visibility follows the product's badge flag.
        this.productImage2 = (android.widget.ImageView) bindings[3];
        this.productImage2.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.specialPriceText.setTag(null);
        this.wishIcon.setTag(null);
        this.ratingText.setTag(null);
        this.ratingBar.setTag(null);
        this.reviewText.setTag(null);
        this.discountText.setTag(null);
        this.stockText.setTag(null);
        this.brandText.setTag(null);
        this.cartIcon.setTag(null);
        setRootTag(root);
        // listeners
        wishlistListener = new PositionClickListener(this, 2);
        cardClickListener = new PositionClickListener(this, 1);
        cartClickListener = new PositionClickListener(this, 3); // Listener for cart


        shareClickListener = new PositionClickListener(this, 4);

        // Sets bit 0x10. Because 0x10 lies inside the 0x11, 0x12 and 0x13 masks, the first pass
        // also runs every product and context block, with both fields still null.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int fieldId2) {
        return false;
    }

    @Override
    public void setContext(Context Context) {
        this.context = Context;
        synchronized(this) {
            // Bit 0x2 falls inside masks 0x13 and 0x12, so a new context restyles the views
            // without recomputing the 0x11 values.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setProduct(Product Product) {
        this.product = Product;
        synchronized(this) {
            // Bit 0x1 falls inside masks 0x11 and 0x13, so a new product rewrites every
            // product-driven view and reruns the first two ViewStyler groups.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setCategoryHandler(CategoryActivityHandler CategoryHandler) {
        this.categoryHandler = CategoryHandler;
        synchronized(this) {
            // Bit 0x4 falls in none of executeBindings' masks. A handler change causes no view
            // work, since onItemClick reads this.categoryHandler directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLng(String Lng) {

    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_1) {
        // Copies the fields into locals so each branch checks and calls the same handler, even if
        // a setter runs during the click.
        CategoryActivityHandler categoryHandler = this.categoryHandler;
        Product productValue = this.product;

        switch(sourceId) {
            case 1: {

                // With no handler set, every branch does nothing. productValue is passed on even
                // when it is null.
                if (categoryHandler != null) {

                    // callback #1
                    categoryHandler.onProductClick(callbackArg_1, productValue);
                }
                break;
            }
            case 2: {

                if (categoryHandler != null) {

                    // callback #2
                    categoryHandler.onProductClick(callbackArg_1, productValue);
                }
                break;
            }
            case 3: {

                if (categoryHandler != null) {

                    // callback #3
                    categoryHandler.onAddToCartClick(callbackArg_1, productValue, titleText, imageLoader, productImage);
                }
                break;
            }
            case 4: {

                if (categoryHandler != null) {

                    // callback #4
                    categoryHandler.onWishlistClick(callbackArg_1, productValue);
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {

        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags under the lock, so setter calls during the pass are kept
            // for the next one.
            mDirtyFlags = 0L;
        }
        // Reads each field once, so every value computed in this pass comes from the same product
        // and context.
        Product product = this.product;
        Context context = this.context;
        int cartTextColor;
        String name;
        int badgeVisibility;
        int priceVisibility;
        Drawable wishlistDrawable;
        String productName;
        Boolean inWishlist;
        String discount;
        String reviews;
        String description;
        String image;
        String specialText;
        int discountVisibility;
        int rating;
        String price;
        Boolean inCart;
        int specialVisibility;
        int cartIconColor;
        int ratingVisibility;
        int specialLabelVisibility;
        // 0x13 covers product, context and full invalidation. The values read here (name, wishlist
        // and cart state) are needed both by the 0x11 view writes and by the ViewStyler calls
        // under 0x13.
        if ((dirtyFlags & 0x13L) != 0L) {
            if (product != null) {
                productName = product.getProductName();
                inWishlist = product.isInWishlist();
                inCart = product.isInCart();
            } else {
                productName = null;
                inWishlist = null;
                inCart = null;
            }
            // 0x11 is true after setProduct or invalidateAll, but not after a context-only change.
            long productFlags = dirtyFlags & 0x11L;
            if (productFlags != 0L) {
                // safeUnbox turns a null Boolean into false, so a null product, or a null
                // isInCart, counts as not in the cart.
                boolean addedToCart = safeUnbox(inCart);
                if (productFlags != 0L) {
                    long colorFlags;
                    long tintFlags;
                    if (addedToCart) {
                        // The bits ORed in here and further down all lie above 0x13. They never
                        // change the outcome of the 0x10, 0x11, 0x12 or 0x13 tests, which alone
                        // decide what is written.
                        colorFlags = dirtyFlags | 0x400L;
                        tintFlags = 1048576L;
                    } else {
                        colorFlags = dirtyFlags | 0x200L;
                        tintFlags = 524288L;
                    }
                    dirtyFlags = colorFlags | tintFlags;
                }
                android.widget.TextView cartText = this.titleText;
                // When the product is in the cart, both the text color and the icon tint resolve
                // to cart_text_added; otherwise both use cart_text_not_added. Each color is
                // resolved through the view passed alongside it.
                cartTextColor = addedToCart ? getColorFromResource(cartText, R.color.cart_text_added)
                        : getColorFromResource(cartText, R.color.cart_text_not_added);
                if (addedToCart) {
                    cartIconColor = getColorFromResource(productImage, R.color.cart_text_added);
                } else {
                    cartIconColor = getColorFromResource(productImage, R.color.cart_text_not_added);
                }
            } else {
                // These zeros are reached only on a context-only pass. The 0x11 write block is
                // skipped in that case, so they are never applied.
                cartIconColor = 0;
                cartTextColor = 0;
            }
            // This is the same mask as above, so it is true in exactly the same cases.
            long productDetailFlags = dirtyFlags & 0x11L;
            if (productDetailFlags != 0L) {
                Boolean wishlisted;
                String discountCheck;
                String specialDetail;
                Boolean showBadge;
                String special;
                String specialLabel;
                if (product != null) {
                    // special and specialLabel both come from getSpecial(), so the special-price
                    // and label visibilities are derived from one value.
                    specialDetail = product.getSpecialDetail();
                    showBadge = product.isBadgeVisible();
                    discount = product.getDiscountText();
                    special = product.getSpecial();
                    rating = product.getRating();
                    specialLabel = product.getSpecial();
                    reviews = product.getReviews();
                    name = product.getName();
                    price = product.getPrice();
                    wishlisted = product.isInWishlist();
                    description = product.getDescription();
                    image = product.getImage();
                    discountCheck = product.getDiscount();
                } else {
                    special = null;
                    name = null;
                    discountCheck = null;
                    specialDetail = null;
                    showBadge = null;
                    specialLabel = null;
                    discount = null;
                    reviews = null;
                    rating = 0;
                    price = null;
                    wishlisted = null;
                    description = null;
                    image = null;
                }
                // A null product, or a null isBadgeVisible, becomes false and hides productImage2.
                boolean badgeShown = safeUnbox(showBadge);
                boolean specialEmpty = ValidationKt.isEmpty(special);
                boolean hasSpecial = ValidationKt.isNotEmpty(special);
                boolean hasRating = ValidationKt.isPositive(rating);
                boolean hasSpecialLabel = ValidationKt.isNotEmpty(specialLabel);
                // The special-price text is built by ValidationKt.formatSpecial from the special
                // value, the special detail and the name; it is not the raw special string.
                specialText = ValidationKt.formatSpecial(special, specialDetail, name);
                boolean hasPrice = ValidationKt.isValidPrice(price);
                boolean isWishlisted = safeUnbox(wishlisted);
                boolean hasDiscount = ValidationKt.isNotEmpty(discountCheck);
                if (productDetailFlags != 0L) {
                    dirtyFlags |= badgeShown ? 4194304L : 2097152L;
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    dirtyFlags |= specialEmpty ? 4096L : 2048L;
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    dirtyFlags |= hasSpecial ? 262144L : 131072L;
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    dirtyFlags |= hasRating ? 64L : 32L;
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    dirtyFlags |= hasSpecialLabel ? 256L : 128L;
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    dirtyFlags |= hasPrice ? 65536L : 32768L;
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    dirtyFlags |= hasDiscount ? 16384L : 8192L;
                }
                // Visibility uses 0 for VISIBLE and 8 for GONE. The discount row starts GONE and
                // is shown only when getDiscount() passes isNotEmpty, while its text comes from
                // getDiscountText().
                discountVisibility = 8;
                badgeVisibility = badgeShown ? 0 : 8;
                specialVisibility = hasSpecial ? 0 : 8;
                ratingVisibility = hasRating ? 0 : 8;
                specialLabelVisibility = hasSpecialLabel ? 0 : 8;
                // The regular price shows only when isValidPrice(price) and isEmpty(special) are
                // both true. Example: with a valid price and an empty special, price is 0
                // (VISIBLE) and special is 8 (GONE); with a non-empty special, price is 8 and
                // special is 0.
                priceVisibility = (hasPrice && specialEmpty) ? 0 : 8;
                // A null product unboxes to not wishlisted and gets the wishlist_unselected
                // drawable. Both drawables are resolved through cartIcon's context.
                boolean notWishlisted = !isWishlisted;
                if (hasDiscount) {
                    discountVisibility = 0;
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    dirtyFlags |= notWishlisted ? 16777216L : 8388608L;
                }
                wishlistDrawable = notWishlisted ? AppCompatResources.getDrawable(cartIcon.getContext(), R.drawable.wishlist_unselected)
                        : AppCompatResources.getDrawable(cartIcon.getContext(), R.drawable.wishlist_selected);
            } else {
                // Reached only on a context-only pass, where the 0x11 writes below are skipped, so
                // these defaults are never applied.
                price = null;
                specialText = null;
                image = null;
                rating = 0;
                ratingVisibility = 0;
                description = null;
                reviews = null;
                name = null;
                discount = null;
                priceVisibility = 0;
                badgeVisibility = 0;
                specialVisibility = 0;
                wishlistDrawable = null;
                specialLabelVisibility = 0;
                discountVisibility = 0;
            }
        } else {
            // Reached only when none of bits 0x1, 0x2 and 0x10 is set, for example after
            // setCategoryHandler alone. Every later block is then skipped.
            price = null;
            specialText = null;
            image = null;
            rating = 0;
            ratingVisibility = 0;
            cartTextColor = 0;
            description = null;
            reviews = null;
            name = null;
            discount = null;
            priceVisibility = 0;
            badgeVisibility = 0;
            specialVisibility = 0;
            inCart = null;
            cartIconColor = 0;
            wishlistDrawable = null;
            specialLabelVisibility = 0;
            discountVisibility = 0;
            productName = null;
            inWishlist = null;
        }
        // Runs after setProduct or invalidateAll and writes every product-driven view. nameText is
        // always made visible, and stockText and brandText share the special-label visibility.
        if ((dirtyFlags & 0x11L) != 0L) {
            this.titleText.setTextColor(cartTextColor);
            this.productImage2.setVisibility(badgeVisibility);
            TextViewBindingAdapter.setText(this.nameText, name);
            this.nameText.setVisibility(0);
            TextViewBindingAdapter.setText(this.priceText, price);
            this.priceText.setVisibility(priceVisibility);
            TextViewBindingAdapter.setText(this.specialPriceText, specialText);
            this.specialPriceText.setVisibility(specialVisibility);
            // wishIcon receives the product image. ImageLoader is given the image, the description
            // and the superclass loader field.
            ImageLoader.loadImage(this.wishIcon, image, description, this.loader);
            RatingBarBindingAdapter.setRating(this.ratingBar, rating);
            this.ratingBar.setVisibility(ratingVisibility);
            TextViewBindingAdapter.setText(this.reviewText, reviews);
            TextViewBindingAdapter.setText(this.discountText, discount);
            this.discountText.setVisibility(discountVisibility);
            this.stockText.setVisibility(specialLabelVisibility);
            this.brandText.setVisibility(specialLabelVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.cartIcon, wishlistDrawable);
            // setImageTintList only exists from API 21, so on older builds productImage keeps its
            // untinted look.
            if (getBuildSdkInt() >= 21) {
                this.productImage.setImageTintList(Converters.convertColorToColorStateList(cartIconColor));
            }
        }
        // Only invalidateAll sets 0x10, so listeners are attached once per invalidation. Setters
        // never reattach them.
        if ((dirtyFlags & 0x10L) != 0L) {
            // handler events
            this.card.setOnClickListener(cardClickListener);
            this.detailLayout.setOnClickListener(cartClickListener);
            this.wishIcon.setOnClickListener(wishlistListener);
            this.cartIcon.setOnClickListener(shareClickListener);
        }
        if ((dirtyFlags & 0x13L) != 0L) {
            // ViewStyler receives the raw Boolean values inCart and inWishlist, which are null
            // when no product is set, unlike the unboxed values used above.
            ViewStyler.styleAddToCartButton(this.detailLayout, context, inCart, this.productImage, this.titleText);
            ViewStyler.styleProductName(this.ratingText, context, productName);
            ViewStyler.styleWishlistButton(this.cartIcon, context, inWishlist);
        }
        // Runs after setContext or invalidateAll and styles the price, special-price and discount
        // text with the current context, which is still null if setContext has not been called.
        if ((dirtyFlags & 0x12L) != 0L) {
            ViewStyler.stylePrice(this.nameText, context);
            ViewStyler.styleSpecialPrice(this.specialPriceText, context);
            ViewStyler.styleDiscountLabel(this.discountText, context);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x10, the bit inside all three masks, so the next pass
                // redoes every block with whatever product and context are then set.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

}
