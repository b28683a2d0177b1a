/*
 * Concrete data binding for a product card. It shows an item's image, name, price and special
 * price, reflects wishlist and cart state, swaps containers for right-to-left lng values and
 * forwards clicks to an ItemViewHandlers. Setters set bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears the flags under the lock and touches only the views whose
 * inputs changed. Bit 8 means a full refresh, bit 4 means lng changed, and bit 1 joins bit 8 in
 * gating the item-driven views.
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
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.github.ybq.android.spinkit.SpinKitView;
import com.marsil.app.R;

import lorvilia.opencart.mobikul.datamodel.CartItem2;
import lorvilia.opencart.mobikul.listeners.PositionClickListener;
import lorvilia.opencart.mobikul.handlers.ItemViewHandlers;
import lorvilia.opencart.mobikul.utils.ImageLoader;
import lorvilia.opencart.mobikul.utils.ValidationKt;

public class ProductCardBindingImpl extends ProductCardBinding implements PositionClickListener.Callback2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps ids of views that carry no binding expression to their slots in the bindings array. The
     * static block at the bottom fills it.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * These views are not exposed by the superclass and are read from slots 3, 4 and 6 for
     * executeBindings and click wiring.
     */
    @NonNull
    private final ImageView cartIcon;
    @NonNull
    private final LinearLayout cartLayout;
    @NonNull
    private final LinearLayout wishlistLayout;
    /**
     * Each listener carries a fixed source id from the constructor. onItemClick switches on that
     * id, so the field name does not decide which handler method runs.
     */
    @NonNull
    private final View.OnClickListener wishlistClickListener;
    @NonNull
    private final View.OnClickListener cardClickListener;
    @NonNull
    private final View.OnClickListener itemClickListener;
    @NonNull
    private final View.OnClickListener icon2ClickListener;
    @NonNull
    private final View.OnClickListener itemLongClickListener;
    @NonNull
    private final View.OnClickListener cartLayoutClickListener;
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 8, the
     * full-refresh bit.
     */
    private long dirtyFlags = -1L;

    public ProductCardBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 22-slot array with the tagged views and the ids
        // listed in viewsWithIds. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, includes, viewsWithIds));
    }

    private ProductCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives views by slot. For example, slot 0 is the CardView root, slot 16
        // the first SpinKitView and slot 21 the add_to_cart TextView.
        super(bindingComponent, root, 0, (SpinKitView) bindings[16], (TextView) bindings[21], (LinearLayout) bindings[11], (ImageView) bindings[10], (LinearLayout) bindings[18], (LinearLayout) bindings[17], (LinearLayout) bindings[9], (CardView) bindings[0], (ImageView) bindings[1], (RelativeLayout) bindings[15], (TextView) bindings[5], (TextView) bindings[8], (SpinKitView) bindings[20], (TextView) bindings[7], (TextView) bindings[19], (TextView) bindings[14], (TextView) bindings[12], (LinearLayout) bindings[13], (ImageView) bindings[2]);
        container.setTag((Object)null);
        icon.setTag((Object)null);
        container2.setTag((Object)null);
        cartIcon = (ImageView) bindings[3];
        cartIcon.setTag((Object)null);
        cartLayout = (LinearLayout) bindings[4];
        cartLayout.setTag((Object)null);
        wishlistLayout = (LinearLayout) bindings[6];
        wishlistLayout.setTag((Object)null);
        card.setTag((Object)null);
        icon2.setTag((Object)null);
        label1.setTag((Object)null);
        label2.setTag((Object)null);
        label3.setTag((Object)null);
        label4.setTag((Object)null);
        label5.setTag((Object)null);
        container3.setTag((Object)null);
        icon3.setTag((Object)null);
        this.setRootTag(root);
        // Source ids are wired as follows: 1 card, 2 icon2, 3 icon3, 4 cartLayout, 5
        // wishlistLayout, 6 container2. These match the setOnClickListener calls in
        // executeBindings.
        this.wishlistClickListener = new PositionClickListener(this, 5);
        this.cardClickListener = new PositionClickListener(this, 1);
        this.itemClickListener = new PositionClickListener(this, 6);
        this.icon2ClickListener = new PositionClickListener(this, 2);
        this.itemLongClickListener = new PositionClickListener(this, 3);
        this.cartLayoutClickListener = new PositionClickListener(this, 4);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int attr) {
        return false;
    }

    @Override
    public void setLng(@Nullable String Lng) {
        this.lng = Lng;
        synchronized(this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        switch(sourceId) {
            case 1: {
                ItemViewHandlers handler = itemHandler;
                CartItem2 item = session;
                if (handler != null) {
                    handler.onItemLongClick(view, item);
                }

                break;
            }
            case 2: {
                ItemViewHandlers handler = itemHandler;
                CartItem2 item = session;
                if (handler != null) {
                    handler.onItemLongClick(view, item);
                }

                break;
            }
            case 3: {
                ItemViewHandlers handler = itemHandler;
                CartItem2 item = session;
                if (handler != null) {
                    handler.onItemClick(view, item);
                }

                break;
            }
            case 4: {
                ItemViewHandlers handler = itemHandler;
                CartItem2 item = session;
                if (handler != null) {
                    handler.onItemLongClick(view, item);
                }

                break;
            }
            case 5: {
                ItemViewHandlers handler = itemHandler;
                CartItem2 item = session;
                if (handler != null) {
                    handler.onItemLongClick(view, item);
                }

                break;
            }
            case 6: {
                ItemViewHandlers handler = itemHandler;
                CartItem2 item = session;
                if (handler != null) {
                    handler.bindLoadingViews(view, item, titleText, loader2, icon);
                }

                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized(this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        CartItem2 item = session;
        String lng = this.lng;
        long itemDirty = dirty & 9L;
        Boolean wishlisted = null;
        String image = null;
        int iconTint;
        Drawable cartDrawable;
        String specialText;
        Drawable wishlistDrawable;
        int cartIconVisibility;
        String price;
        String imageData;
        String name;
        int specialVisibility;
        if (itemDirty != 0L) {
            Boolean addedToCart;
            Boolean cartIconVisible;
            String special;
            String discount;
            if (item != null) {
                discount = item.getDiscount();
                image = item.getImage();
                wishlisted = item.isWishlisted();
                addedToCart = item.isAddedToCart();
                imageData = item.getImageData();
                name = item.getName();
                price = item.getPrice();
                cartIconVisible = item.isCartIconVisible();
                special = item.getSpecial();
            } else {
                special = null;
                discount = null;
                price = null;
                addedToCart = null;
                image = null;
                imageData = null;
                name = null;
                cartIconVisible = null;
            }

            // safeUnbox maps a null Boolean to false. A null item therefore shows the unselected
            // wishlist drawable, a white tint, the not-added cart background and a hidden cart
            // icon.
            boolean isWishlisted = ViewDataBinding.safeUnbox(wishlisted);
            boolean isAddedToCart = ViewDataBinding.safeUnbox(addedToCart);
            boolean showCartIcon = ViewDataBinding.safeUnbox(cartIconVisible);
            boolean hasSpecial = ValidationKt.hasSpecialPrice(special);
            specialText = ValidationKt.formatSpecialPrice(special, discount, price);
            if (itemDirty != 0L) {
                dirty |= isWishlisted ? 32L : 16L;
            }

            if ((dirty & 9L) != 0L) {
                dirty |= isAddedToCart ? 0x8000L | 0x20000L : 0x4000L | 0x10000L;
            }

            if ((dirty & 9L) != 0L) {
                dirty |= showCartIcon ? 128L : 64L;
            }

            if ((dirty & 9L) != 0L) {
                dirty |= hasSpecial ? 512L : 256L;
            }

            wishlistDrawable = AppCompatResources.getDrawable(icon3.getContext(),
                    isWishlisted ? R.drawable.layer_wishlist_selected : R.drawable.wishlist_unselected);
            // The icon is tinted with the primary color when the item is in the cart and white
            // otherwise.
            iconTint = getColorFromResource(icon, isAddedToCart ? R.color.primary_color : R.color.white);
            cartDrawable = AppCompatResources.getDrawable(container2.getContext(),
                    isAddedToCart ? R.drawable.btn_drawable_cart_added : R.drawable.btn_drawable_cart_not_added);
            // 0 is View.VISIBLE and 8 is View.GONE, so a false flag removes the view from the
            // layout rather than only hiding it.
            cartIconVisibility = showCartIcon ? 0 : 8;
            specialVisibility = hasSpecial ? 0 : 8;
        }
        else {
            // These are placeholders only. The view updates that would use them run under the same
            // dirty & 9 test that failed here, so they never reach a view.
            wishlistDrawable = null;
            cartDrawable = null;
            price = null;
            specialText = null;
            imageData = null;
            name = null;
            iconTint = 0;
            cartIconVisibility = 0;
            specialVisibility = 0;
        }

        long lngDirty = dirty & 0xcL;
        int container3Visibility;
        int containerVisibility;
        if (lngDirty != 0L) {
            boolean isRightToLeft = ValidationKt.isRightToLeft(lng);
            if (lngDirty != 0L) {
                dirty |= isRightToLeft ? 0x800L | 0x2000L : 0x400L | 0x1000L;
            }

            // If isRightToLeft(lng) is true, container becomes visible (0) and container3 gone
            // (8). If it is false, the reverse happens, so exactly one of the two is shown after a
            // pass.
            container3Visibility = isRightToLeft ? 8 : 0;
            containerVisibility = isRightToLeft ? 0 : 8;
        }
        else {
            containerVisibility = 0;
            container3Visibility = 0;
        }

        if ((dirty & 0xcL) != 0L) {
            container.setVisibility(containerVisibility);
            container3.setVisibility(container3Visibility);
        }

        if ((dirty & 9L) != 0L) {
            // setImageTintList exists only from API 21, so older devices keep the icon's own tint.
            if (getBuildSdkInt() >= 21) {
                icon.setImageTintList(Converters.convertColorToColorStateList(iconTint));
            }

            ViewBindingAdapter.setBackground(container2, cartDrawable);
            cartIcon.setVisibility(cartIconVisibility);
            ImageLoader.loadImageWithProgressBar(icon2, image, imageData, loader);
            TextViewBindingAdapter.setText(label1, name);
            TextViewBindingAdapter.setText(label2, price);
            TextViewBindingAdapter.setText(label3, specialText);
            // The special price text and two other labels share one visibility value, so they
            // appear and disappear together.
            label3.setVisibility(specialVisibility);
            label4.setVisibility(specialVisibility);
            label5.setVisibility(specialVisibility);
            ViewBindingAdapter.setBackground(icon3, wishlistDrawable);
        }

        // The listeners hold no data, so they are attached only on a full refresh, not on every
        // item or lng change.
        if ((dirty & 8L) != 0L) {
            container2.setOnClickListener(itemClickListener);
            cartLayout.setOnClickListener(cartLayoutClickListener);
            wishlistLayout.setOnClickListener(wishlistClickListener);
            card.setOnClickListener(cardClickListener);
            icon2.setOnClickListener(icon2ClickListener);
            icon3.setOnClickListener(itemLongClickListener);
        }
    }

    static {
        // Slots 15 to 21 follow the tagged views' slots 0 to 14 in the 22-slot array, and the
        // constructor casts them to the types the superclass expects. An id, its slot and its cast
        // must change together.
        viewsWithIds.put(R.id.product_layout, 15);
        viewsWithIds.put(R.id.accountinfoprogress, 16);
        viewsWithIds.put(R.id.ll_parent, 17);
        viewsWithIds.put(R.id.ll_main, 18);
        viewsWithIds.put(R.id.text_title, 19);
        viewsWithIds.put(R.id.progress_product, 20);
        viewsWithIds.put(R.id.add_to_cart, 21);
    }
}
