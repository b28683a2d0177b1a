/*
 * Binds one product card of a list to a Product, a Context and a CategoryActivityHandler. Each
 * setter stores its value, ORs its own dirty bit (product 2, context 8, handler 16) and requests a
 * rebind. invalidateAll sets bit 64, and executeBindings turns the combined bits into text,
 * visibilities, drawables, colors, styling and click listeners. Five PositionClickListeners route
 * clicks back through onItemClick, which reads the current handler and product at click time and
 * calls openProduct, toggleWishlist or addToCart. A ProgressBarModelClass is observed as local
 * field 0 and sets bit 1 when it changes.
 */
package lorvilia.opencart.mobikul.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.marsil.app.R;

import lorvilia.opencart.mobikul.Product;
import lorvilia.opencart.mobikul.listeners.PositionClickListener;
import lorvilia.opencart.mobikul.handlers.CategoryActivityHandler;
import lorvilia.opencart.mobikul.model.ProgressBarModelClass;
import lorvilia.opencart.mobikul.utils.ImageLoader;
import lorvilia.opencart.mobikul.utils.ValidationKt;
import lorvilia.opencart.mobikul.utils.ViewStyler;

public class ProductListItemBinding2 extends ProductListItemBinding implements PositionClickListener.Callback2 {

    /**
     * Bits used here: 1 progress model, 2 product, 8 context, 16 handler, 64 full invalidation;
     * starting at -1 keeps hasPendingBindings true until the first bind.
     */
    private long mDirtyFlags = -1L;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final ImageView wishlistIcon;
    private final View.OnClickListener mCallback3;
    private final ImageView cartIcon;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 16 to 32; slots 0 to 15 have no entry, so they are found through
     * their layout tags, which the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.list, 16);
        sViewsWithIds.put(R.id.productImageLayout, 17);
        sViewsWithIds.put(R.id.accountinfoprogress, 18);
        sViewsWithIds.put(R.id.outOfStock, 19);
        sViewsWithIds.put(R.id.sale, 20);
        sViewsWithIds.put(R.id.productInfoLayoutList, 21);
        sViewsWithIds.put(R.id.name, 22);
        sViewsWithIds.put(R.id.wishpopup, 23);
        sViewsWithIds.put(R.id.rat, 24);
        sViewsWithIds.put(R.id.sellerStringTV, 25);
        sViewsWithIds.put(R.id.shortDescription, 26);
        sViewsWithIds.put(R.id.model, 27);
        sViewsWithIds.put(R.id.productInfoLayoutPrice, 28);
        sViewsWithIds.put(R.id.cart, 29);
        sViewsWithIds.put(R.id.progress_product, 30);
        sViewsWithIds.put(R.id.ar_lnr_discount, 31);
        sViewsWithIds.put(R.id.undo_points_pr_a, 32);
    }


    public ProductListItemBinding2(DataBindingComponent bindingComponent, View root) {
        // The size 33 must exceed the highest slot, 32, or the casts in the next constructor would
        // index past the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private ProductListItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindingComponents) {
        // The 1 passed here matches onFieldChange, which handles local field 0 only.
        super(bindingComponent, root, 1, (SpinKitView) bindingComponents[
                18], (TextView) bindingComponents[11], (LinearLayout) bindingComponents[31], (CardView) bindingComponents[0],
                (LinearLayout) bindingComponents[29], (ImageView) bindingComponents[10], (RelativeLayout) bindingComponents[16],
                (LinearLayout) bindingComponents[9], (TextView) bindingComponents[27], (LinearLayout) bindingComponents[22],
                (TextView) bindingComponents[7], (TextView) bindingComponents[2], (TextView) bindingComponents[19], (TextView) bindingComponents[6],
                (ImageView) bindingComponents[1], (RelativeLayout) bindingComponents[17], (LinearLayout) bindingComponents[21],
                (LinearLayout) bindingComponents[28], (TextView) bindingComponents[4], (SpinKitView) bindingComponents[30], (LinearLayout) bindingComponents[24],
                (RatingBar) bindingComponents[5], (TextView) bindingComponents[20], (TextView) bindingComponents[25], (TextView) bindingComponents[26],
                (TextView) bindingComponents[13], (TextView) bindingComponents[15], (TextView) bindingComponents[14],
                (LinearLayout) bindingComponents[32], (ImageView) bindingComponents[12], (ImageView) bindingComponents[23]);
        this.addToCartTxt.setTag(null);
        this.cardView.setTag(null);
        this.imgProul.setTag(null);
        this.linearLayout5.setTag(null);
        // Slots 3 and 8 are kept as private fields here, since the parent receives neither;
        // wishlistIcon's visibility follows the badge and cartIcon's drawable follows the wishlist
        // state.
        this.wishlistIcon = (ImageView) bindingComponents[3];
        this.wishlistIcon.setTag(null);
        this.cartIcon = (ImageView) bindingComponents[8];
        this.cartIcon.setTag(null);
        this.priceTxt.setTag(null);
        this.proAddedMsg.setTag(null);
        this.searchResultProPrice.setTag(null);
        this.productImage.setTag(null);
        this.proSaleAmt.setTag(null);
        this.searchRatingStar.setTag(null);
        this.rateTxt.setTag(null);
        this.tagTxtPer.setTag(null);
        this.tagProImgPrice.setTag(null);
        this.searchAddtowish.setTag(null);
        setRootTag(root);
        // Each listener's id picks its branch in onItemClick: 1 (card) and 2 (image) open the
        // product, 3 (cart icon) and 5 (wishlist button) toggle the wishlist, and 4 (add-to-cart
        // layout) adds to the cart.
        this.mCallback4 = new PositionClickListener(this, 4);
        this.mCallback5 = new PositionClickListener(this, 5);
        this.mCallback1 = new PositionClickListener(this, 1);
        this.mCallback2 = new PositionClickListener(this, 2);
        this.mCallback3 = new PositionClickListener(this, 3);
        invalidateAll();
    }

    private boolean onProgressBarChanged(ProgressBarModelClass progressBarModelClass, int fieldId) {
        // Only fieldId 0, which the data binding library sends for a change of the whole object,
        // marks bit 1; other field ids are ignored and cause no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the binding that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onProgressBarChanged((ProgressBarModelClass) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLng(String lng) {
    }

    @Override
    public void setContext(Context context) {
        this.mContext = context;
        synchronized (this) {
            // Bit 8 feeds the 74 and 72 masks, so a context change reruns the ViewStyler calls but
            // not the product text and visibility block.
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setProduct(Product product) {
        this.mProduct = product;
        synchronized (this) {
            // Bit 2 feeds the 74 and 66 masks, so a product change refreshes every product-driven
            // view but not the context-only styling under mask 72.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setHandler(CategoryActivityHandler handler) {
        this.mHandler = handler;
        synchronized (this) {
            // Bit 16 is in none of the masks executeBindings tests; clicks pick up the new handler
            // because onItemClick reads mHandler when a click arrives.
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setScreenwidth(String screenwidth) {
    }

    /**
     * Handler and product are read when the click happens, so listeners set once at bind time act
     * on the current values; a null handler makes the click do nothing, while a null product is
     * passed on as is.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        Product product;
        CategoryActivityHandler handler;
        boolean handlerNotNull;
        switch (sourceId) {
            case 4:
                handler = this.mHandler;
                product = this.mProduct;
                handlerNotNull = handler != null;
                if (handlerNotNull) {
                    handler.addToCart(callbackArg_0, product, this.addToCartTxt, this.addToCartProgress, this.imgProul);
                    return;
                }
                return;
            case 5:
                handler = this.mHandler;
                product = this.mProduct;
                handlerNotNull = handler != null;
                if (handlerNotNull) {
                    handler.toggleWishlist(callbackArg_0, product);
                    return;
                }
                return;
            case 1:
                handler = this.mHandler;
                product = this.mProduct;
                handlerNotNull = handler != null;
                if (handlerNotNull) {
                    handler.openProduct(callbackArg_0, product);
                    return;
                }
                return;
            case 2:
                handler = this.mHandler;
                product = this.mProduct;
                handlerNotNull = handler != null;
                if (handlerNotNull) {
                    handler.openProduct(callbackArg_0, product);
                    return;
                }
                return;
            case 3:
                handler = this.mHandler;
                product = this.mProduct;
                handlerNotNull = handler != null;
                if (handlerNotNull) {
                    handler.toggleWishlist(callbackArg_0, product);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy then clear under the lock, so setters that run during binding leave their bits
            // for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int vTextColor = 0;
        String productionName = null;
        int ratingStar = 0;
        // Product and context are read once into locals so every step below sees the same values.
        Product product = this.mProduct;
        Context context = this.mContext;
        String price = null;
        Boolean wishlist = null;
        Boolean addedToCart = null;
        int cartImageColor = 0;
        String label = null;
        String info = null;
        String imageUrl = null;
        String dominantColor = null;
        Drawable cartIconDrawable = null;
        int specialPriceVisibility = 0;
        int priceVisibility = 0;
        String specialPriceMssg = null;
        int badgeVisibility = 0;
        int ratingVisibility = 0;
        int specialTextVisibility = 0;
        int infoVisibility = 0;
        int labelVisibility = 0;
        Drawable wishlistIconDrawable = null;
        // 74 is 64+8+2, meaning a full pass, a context change or a product change. For a
        // context-only change (8) this reads the name, wishlist and cart state for the ViewStyler
        // calls at the end, while the 66 blocks are skipped.
        if ((dirtyFlags & 74) != 0) {
            if (product != null) {
                productionName = product.getName();
                wishlist = product.isInWishlist();
                addedToCart = product.isAddedToCart();
            }
            if ((dirtyFlags & 66) != 0) {
                // safeUnbox turns a null Boolean into false, so a product with no cart state, or a
                // null product, gets the not-added colors.
                boolean addedToCartValue = ViewDataBinding.safeUnbox(addedToCart);
                if ((dirtyFlags & 66) != 0) {
                    if (addedToCartValue) {
                        // These bits go only into the local copy, recording which branch was
                        // taken; mDirtyFlags was already cleared.
                        dirtyFlags |= 4194304;
                        dirtyFlags |= 4096;
                    } else {
                        dirtyFlags |= 2097152;
                        dirtyFlags |= 2048;
                    }
                }
                vTextColor = addedToCartValue ? ViewDataBinding.getColorFromResource(this.addToCartTxt, R.color.cart_text_added) : ViewDataBinding.getColorFromResource(this.addToCartTxt, R.color.cart_text_not_added);
                cartImageColor = addedToCartValue ? ViewDataBinding.getColorFromResource(this.imgProul, R.color.cart_text_added) : ViewDataBinding.getColorFromResource(this.imgProul, R.color.cart_text_not_added);
            }
            // 66 is 64+2, so this runs on a full pass or a new product. With a null product the
            // strings stay null and ratingStar stays 0, and the visibilities then depend on what
            // the ValidationKt checks return for those values.
            if ((dirtyFlags & 66) != 0) {
                String discount = null;
                Boolean badge = null;
                String special = null;
                String specialText = null;
                Boolean wishlistSelected = null;
                String labelStatus = null;
                if (product != null) {
                    discount = product.getDiscount();
                    badge = product.isBadgeVisible();
                    label = product.getLabel();
                    special = product.getSpecial();
                    ratingStar = product.getRating();
                    // specialText reads the same getSpecial value as special, so the two isVisible
                    // calls get the same input and give the same result.
                    specialText = product.getSpecial();
                    price = product.getPrice();
                    info = product.getInfo();
                    wishlistSelected = product.isInWishlist();
                    dominantColor = product.getDominantColor();
                    imageUrl = product.getImage();
                    labelStatus = product.getLabelStatus();
                }
                boolean badgeShown = ViewDataBinding.safeUnbox(badge);
                boolean specialBlank = ValidationKt.isBlank(special);
                boolean specialShown = ValidationKt.isVisible(special);
                boolean ratingShown = ValidationKt.hasRating(ratingStar);
                boolean specialTextShown = ValidationKt.isVisible(specialText);
                // The special-price text is built from special, discount and price together, not
                // from special alone.
                specialPriceMssg = ValidationKt.formatSpecialPrice(special, discount, price);
                boolean infoShown = ValidationKt.isValid(info);
                boolean wishlistSelectedValue = ViewDataBinding.safeUnbox(wishlistSelected);
                boolean labelShown = ValidationKt.isVisible(labelStatus);
                if ((dirtyFlags & 66) != 0) {
                    dirtyFlags |= badgeShown ? 16777216 : 8388608;
                }
                if ((dirtyFlags & 66) != 0) {
                    dirtyFlags |= specialBlank ? 16384 : 8192;
                }
                if ((dirtyFlags & 66) != 0) {
                    dirtyFlags |= specialShown ? 1048576 : 524288;
                }
                if ((dirtyFlags & 66) != 0) {
                    dirtyFlags |= ratingShown ? 256 : 128;
                }
                if ((dirtyFlags & 66) != 0) {
                    dirtyFlags |= specialTextShown ? 1024 : 512;
                }
                if ((dirtyFlags & 66) != 0) {
                    dirtyFlags |= infoShown ? 262144 : 131072;
                }
                if ((dirtyFlags & 66) != 0) {
                    dirtyFlags |= wishlistSelectedValue ? 268435456 : 134217728;
                }
                if ((dirtyFlags & 66) != 0) {
                    dirtyFlags |= labelShown ? 65536 : 32768;
                }
                // Visibility values are 0 (View.VISIBLE) and 8 (View.GONE); the label starts
                // hidden and is shown only when labelShown is true.
                labelVisibility = 8;
                badgeVisibility = badgeShown ? 0 : 8;
                specialPriceVisibility = specialShown ? 0 : 8;
                // priceVisibility and specialPriceVisibility come from two separate checks on
                // special, isBlank and isVisible.
                priceVisibility = specialBlank ? 0 : 8;
                ratingVisibility = ratingShown ? 0 : 8;
                specialTextVisibility = specialTextShown ? 0 : 8;
                infoVisibility = infoShown ? 0 : 8;
                boolean wishlistUnselected = !wishlistSelectedValue;
                // cartIcon shows a wishlist drawable: the layered selected one when the product is
                // in the wishlist, otherwise the unselected one.
                cartIconDrawable = wishlistSelectedValue ? AppCompatResources.getDrawable(this.cartIcon.getContext(), R.drawable.layer_wishlist_selected) : AppCompatResources.getDrawable(this.cartIcon.getContext(), R.drawable.wishlist_unselected);
                if (labelShown) {
                    labelVisibility = 0;
                }
                if ((dirtyFlags & 66) != 0) {
                    dirtyFlags |= wishlistUnselected ? 67108864 : 33554432;
                }
                // searchAddtowish uses the plain selected drawable, unlike the layered one on
                // cartIcon, though both are keyed to the same wishlist value.
                wishlistIconDrawable = AppCompatResources.getDrawable(this.searchAddtowish.getContext(), wishlistUnselected ? R.drawable.wishlist_unselected : R.drawable.wishlist_selected);
            }
        }
        // Example: after setProduct alone dirtyFlags is 2, so the 66 and 74 blocks run while the
        // 64 listener block and the 72 styling block are skipped.
        if ((dirtyFlags & 66) != 0) {
            this.addToCartTxt.setTextColor(vTextColor);
            this.wishlistIcon.setVisibility(badgeVisibility);
            androidx.databinding.i.f_2.a(this.cartIcon, cartIconDrawable);
            androidx.databinding.i.e_2.c(this.priceTxt, price);
            // The price is visible only while the special price is blank.
            this.priceTxt.setVisibility(priceVisibility);
            androidx.databinding.i.e_2.c(this.proAddedMsg, info);
            this.proAddedMsg.setVisibility(infoVisibility);
            androidx.databinding.i.e_2.c(this.searchResultProPrice, specialPriceMssg);
            this.searchResultProPrice.setVisibility(specialPriceVisibility);
            // The product image loads from imageUrl, with dominantColor and the parent's
            // searchProgress view passed along.
            ImageLoader.loadImage(this.productImage, imageUrl, dominantColor, this.searchProgress);
            androidx.databinding.i.e_2.c(this.proSaleAmt, productionName);
            androidx.databinding.i.d_2.a(this.searchRatingStar, ratingStar);
            this.searchRatingStar.setVisibility(ratingVisibility);
            androidx.databinding.i.e_2.c(this.rateTxt, label);
            this.rateTxt.setVisibility(labelVisibility);
            this.tagTxtPer.setVisibility(specialTextVisibility);
            this.tagProImgPrice.setVisibility(specialTextVisibility);
            androidx.databinding.i.b_2.a(this.searchAddtowish, wishlistIconDrawable);
            // setImageTintList exists only from API 21, so older devices keep the cart image
            // untinted.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.imgProul.setImageTintList(androidx.databinding.i.a.a(cartImageColor));
            }
        }
        // Listeners are attached only on a full invalidation; they hold no product data, so later
        // setProduct calls need not reattach them.
        if ((dirtyFlags & 64) != 0) {
            this.cardView.setOnClickListener(this.mCallback1);
            this.linearLayout5.setOnClickListener(this.mCallback4);
            this.cartIcon.setOnClickListener(this.mCallback3);
            this.productImage.setOnClickListener(this.mCallback2);
            this.searchAddtowish.setOnClickListener(this.mCallback5);
        }
        if ((dirtyFlags & 74) != 0) {
            // These calls receive addedToCart and wishlist as possibly null Booleans, not the
            // unboxed values used above.
            ViewStyler.styleAddToCartButton(this.linearLayout5, context, addedToCart, this.imgProul, this.addToCartTxt);
            ViewStyler.styleProductName(this.proSaleAmt, context, productionName);
            ViewStyler.styleWishlistButton(this.searchAddtowish, context, wishlist);
        }
        // 72 is 64+8: the price, special price and discount label styling depends only on the
        // context.
        if ((dirtyFlags & 72) != 0) {
            ViewStyler.stylePrice(this.priceTxt, context);
            ViewStyler.styleSpecialPrice(this.searchResultProPrice, context);
            ViewStyler.styleDiscountLabel(this.rateTxt, context);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 64 instead of ORing, so bits from earlier setters are replaced; since 64 is
            // in every mask executeBindings tests, all blocks still run.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }
}
