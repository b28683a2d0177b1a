/*
 * Binds a product card. A CartItem2 supplies the name, prices, discount, image and wishlist and
 * cart state, and a CustomMainActivityHandler receives taps. Setters store their value, set a
 * dirty bit and request a rebind. executeBindings copies the bits and derives booleans and
 * formatted text through ValidationKt. It then updates drawables, tint, texts and visibility, and
 * attaches six click listeners on the full pass. Each listener carries an id from 1 to 6 and ends
 * up in onItemClick, which reads the current handler and product at tap time.
 */
package lorvilia.opencart.mobikul.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.marsil.app.R;

import lorvilia.opencart.mobikul.datamodel.CartItem2;
import lorvilia.opencart.mobikul.handlers.CustomMainActivityHandler;
import lorvilia.opencart.mobikul.listeners.PositionClickListener;
import lorvilia.opencart.mobikul.utils.ImageLoader;
import lorvilia.opencart.mobikul.utils.ValidationKt;

public class ProductItemBinding extends ProductDetailBindingBase implements PositionClickListener.Callback2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mWishlistLayout;
    @NonNull
    private final LinearLayout mCartLayout;
    @SuppressWarnings("rawtypes")
    private final View.OnClickListener mClickHandler3;
    @SuppressWarnings("rawtypes")
    private final View.OnClickListener mClickHandler4;
    @SuppressWarnings("rawtypes")
    private final View.OnClickListener mClickHandler5;
    @SuppressWarnings("rawtypes")
    private final View.OnClickListener mClickHandler1;
    @SuppressWarnings("rawtypes")
    private final View.OnClickListener mClickHandler6;
    @SuppressWarnings("rawtypes")
    private final View.OnClickListener mClickHandler2;
    private long mDirtyFlags;

    public ProductItemBinding(
            @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots, indices 0 to 22; the ten slots from 13 to 22 come from the id table below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ProductItemBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(bindingComponent, root, 0
                , (SpinKitView) bindings[14]
                , (TextView) bindings[20]
                , (LinearLayout) bindings[21]
                , (ImageView) bindings[10]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[17]
                , (TextView) bindings[3]
                , (CardView) bindings[0]
                , (ImageView) bindings[1]
                , (RelativeLayout) bindings[13]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (SpinKitView) bindings[19]
                , (TextView) bindings[7]
                , (TextView) bindings[18]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (LinearLayout) bindings[22]
                , (ImageView) bindings[2]
        );
        this.mDirtyFlags = -1L;
        this.icon.setTag((Object) null);
        this.shareLayout.setTag((Object) null);
        // Slots 4 and 6 are not passed to the base class, so they are held here only to receive
        // click listeners.
        this.mWishlistLayout = (LinearLayout) bindings[4];
        this.mWishlistLayout.setTag((Object) null);
        this.mCartLayout = (LinearLayout) bindings[6];
        this.mCartLayout.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.labelLayout.setTag((Object) null);
        this.image.setTag((Object) null);
        this.label.setTag((Object) null);
        this.label3.setTag((Object) null);
        this.label2.setTag((Object) null);
        this.label5.setTag((Object) null);
        this.label4.setTag((Object) null);
        this.icon2.setTag((Object) null);
        this.setRootTag(root);
        // Each listener has its own id, and onItemClick chooses the handler call by that id rather
        // than by the view, so changing an id here changes what a tap does.
        this.mClickHandler3 = new PositionClickListener(this, 3);
        this.mClickHandler4 = new PositionClickListener(this, 4);
        this.mClickHandler5 = new PositionClickListener(this, 5);
        this.mClickHandler1 = new PositionClickListener(this, 1);
        this.mClickHandler6 = new PositionClickListener(this, 6);
        this.mClickHandler2 = new PositionClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCartItem(@Nullable CartItem2 product) {
        this.cartItem = product;
        synchronized (this) {
            // Bit 2 marks a product change and falls within the mask 18 view update.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLng(@Nullable String lng) {
    }

    @Override
    public void setHandler(@Nullable CustomMainActivityHandler handler) {
        this.handler = handler;
        synchronized (this) {
            // Bit 4 marks a handler change; no bind step tests it, because onItemClick reads the
            // handler at tap time.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int id, View v) {
        CartItem2 product;
        CustomMainActivityHandler handler;
        boolean handlerIsNull;
        // Ids 1, 2, 4 and 5 call openProduct, 3 calls onWishlistClick and 6 calls
        // onAddToCartClick. Without a handler a tap is ignored, but a null product is still passed
        // on.
        switch (id) {
            case 1:
                handler = this.handler;
                product = this.cartItem;
                handlerIsNull = handler == null;
                if (!handlerIsNull) {
                    handler.openProduct(v, product);
                }
                break;
            case 2:
                handler = this.handler;
                product = this.cartItem;
                handlerIsNull = handler == null;
                if (!handlerIsNull) {
                    handler.openProduct(v, product);
                }
                break;
            case 3:
                handler = this.handler;
                product = this.cartItem;
                handlerIsNull = handler == null;
                if (!handlerIsNull) {
                    handler.onWishlistClick(v, product);
                }
                break;
            case 4:
                handler = this.handler;
                product = this.cartItem;
                handlerIsNull = handler == null;
                if (!handlerIsNull) {
                    handler.openProduct(v, product);
                }
                break;
            case 5:
                handler = this.handler;
                product = this.cartItem;
                handlerIsNull = handler == null;
                if (!handlerIsNull) {
                    handler.openProduct(v, product);
                }
                break;
            case 6:
                handler = this.handler;
                product = this.cartItem;
                handlerIsNull = handler == null;
                if (!handlerIsNull) {
                    // The title, loader and icon views are passed along with the product, giving
                    // the handler access to them for the add.
                    handler.onAddToCartClick(v, product, this.titleText, this.loader, this.icon);
                }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CartItem2 product = this.cartItem;
        Drawable cartButtonDrawable = null;
        Drawable wishlistDrawable = null;
        int cartIconTint = 0;
        // 0x2 marks a product change, 0x10 the initial full bind
        if ((dirtyFlags & 18L) != 0L) {
            String productId = null;
            String productImage = null;
            Boolean wishlisted = null;
            String discount = null;
            Boolean inCart = null;
            String name = null;
            String price = null;
            String lng = null;
            String specialPrice = null;
            if (product != null) {
                productId = product.getProductId();
                productImage = product.getImage();
                wishlisted = product.isWishlisted();
                discount = product.getDiscount();
                inCart = product.isInCart();
                name = product.getName();
                price = product.getPrice();
                lng = product.getLng();
                specialPrice = product.getSpecialPrice();
            }

            // safeUnbox turns a null flag into false, so a product with unknown wishlist or cart
            // state shows as not wishlisted and not in the cart.
            boolean isWishlisted = safeUnbox(wishlisted);
            boolean isIncart = safeUnbox(inCart);
            boolean hasDiscount = ValidationKt.showDiscount(discount);
            boolean hasSpecialPrice = ValidationKt.showSpecialPrice(specialPrice);
            // The special price, product id and regular price all go into this one formatted
            // string.
            String specialPriceFormatted = ValidationKt.formatSpecialPrice(specialPrice, productId, price);
            if ((dirtyFlags & 18L) != 0L) {
                if (isWishlisted) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }

            if ((dirtyFlags & 18L) != 0L) {
                if (isIncart) {
                    dirtyFlags |= 1024L;
                    dirtyFlags |= 4096L;
                } else {
                    dirtyFlags |= 512L;
                    dirtyFlags |= 2048L;
                }
            }

            if ((dirtyFlags & 18L) != 0L) {
                if (hasDiscount) {
                    dirtyFlags |= 16384L;
                } else {
                    dirtyFlags |= 8192L;
                }
            }

            if ((dirtyFlags & 18L) != 0L) {
                if (hasSpecialPrice) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }

            // Example: a wishlisted product gets layer_wishlist_selected; a product in the cart
            // gets the primary_color tint and the cart_added background, otherwise the white tint
            // and cart_not_added.
            wishlistDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.icon2.getContext(), isWishlisted ? R.drawable.layer_wishlist_selected : R.drawable.wishlist_unselected);
            cartIconTint = getColorFromResource(this.icon, isIncart ? R.color.primary_color : R.color.white);
            cartButtonDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.shareLayout.getContext(), isIncart ? R.drawable.btn_drawable_cart_added : R.drawable.btn_drawable_cart_not_added);
            // 0 is View.VISIBLE and 8 is View.GONE, so when showDiscount rejects the discount, the
            // discount text is removed from the layout.
            int discountVisibility = hasDiscount ? 0 : 8;
            // label5 and label4 share this value, so both show or hide together, following the
            // special price.
            int taxVisibility = hasSpecialPrice ? 0 : 8;
            if ((dirtyFlags & 18L) != 0L) {
                // setImageTintList exists only from API 21, so older devices keep the icon's
                // default tint.
                if (getBuildSdkInt() >= 21) {
                    this.icon.setImageTintList(androidx.databinding.i.a.a(cartIconTint));
                }

                androidx.databinding.i.f_2.a(this.shareLayout, cartButtonDrawable);
                androidx.databinding.i.e_2.c(this.subtitleText, discount);
                this.subtitleText.setVisibility(discountVisibility);
                // The language value for the image load is taken from the product itself.
                ImageLoader.loadProductImage(this.image, productImage, lng, this.loader2);
                androidx.databinding.i.e_2.c(this.label, name);
                androidx.databinding.i.e_2.c(this.label3, price);
                androidx.databinding.i.e_2.c(this.label2, specialPriceFormatted);
                this.label5.setVisibility(taxVisibility);
                this.label4.setVisibility(taxVisibility);
                androidx.databinding.i.f_2.a(this.icon2, wishlistDrawable);
            }
        }

        // Listeners are attached only on the full pass; because the listener objects are final,
        // later product changes need not attach them again.
        if ((dirtyFlags & 16L) != 0L) {
            this.shareLayout.setOnClickListener(this.mClickHandler6);
            this.mWishlistLayout.setOnClickListener(this.mClickHandler4);
            this.mCartLayout.setOnClickListener(this.mClickHandler5);
            this.labelLayout.setOnClickListener(this.mClickHandler1);
            this.image.setOnClickListener(this.mClickHandler2);
            this.icon2.setOnClickListener(this.mClickHandler3);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 satisfies both the mask 18 view update and the listener check.
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    static {
        sIncludes = null;
        // Ids for slots 13 to 22; the other slots are located by mapBindings from the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_layout, 13);
        sViewsWithIds.put(R.id.accountinfoprogress, 14);
        sViewsWithIds.put(R.id.ll_parent, 15);
        sViewsWithIds.put(R.id.ll_main, 16);
        sViewsWithIds.put(R.id.lnr_price_, 17);
        sViewsWithIds.put(R.id.text_title, 18);
        sViewsWithIds.put(R.id.progress_product, 19);
        sViewsWithIds.put(R.id.add_to_cart, 20);
        sViewsWithIds.put(R.id.ar_lnr_discount, 21);
        sViewsWithIds.put(R.id.undo_points_pr_a, 22);
    }
}
