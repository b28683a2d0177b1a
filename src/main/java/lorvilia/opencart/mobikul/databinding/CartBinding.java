/*
 * Binds the cart screen layout to a cart count, a ViewCart model and a CartHandler. Each setter
 * stores its value, sets its bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits and updates only the views whose inputs changed. A cart count of exactly
 * one switches the footer, the price text and one label between an enabled look and a disabled
 * look, and the ViewCart supplies one title string. Eighteen views share this object as their
 * click callback through PositionClickListener ids, and onItemClick turns each id into a
 * CartHandler call using the handler and count held when the click fires.
 */
package lorvilia.opencart.mobikul.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.marsil.app.R;

import lorvilia.opencart.mobikul.listeners.PositionClickListener;
import lorvilia.opencart.mobikul.handlers.CartHandler;
import lorvilia.opencart.mobikul.model.viewcartmodel.Cart;
import lorvilia.opencart.mobikul.model.viewcartmodel.EmptyCart;
import lorvilia.opencart.mobikul.model.viewcartmodel.ViewCart;

public class CartBinding extends ViewCartBinding implements PositionClickListener.Callback2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that take no expression to their slots, 20 to 66, in the bindings
     * array so mapBindings can find them by id. Slots below 20 are filled from the views' binding
     * tags, which the constructor clears once they are read.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.appbar, 20);
        sViewsWithIds.put(R.id.toolbar, 21);
        sViewsWithIds.put(R.id.title, 22);
        sViewsWithIds.put(R.id.scrollViewEmptyContainer, 23);
        sViewsWithIds.put(R.id.svHeader, 24);
        sViewsWithIds.put(R.id.linear_emptyCart, 25);
        sViewsWithIds.put(R.id.img_empty_cart, 26);
        sViewsWithIds.put(R.id.animationView, 27);
        sViewsWithIds.put(R.id.error_tv, 28);
        sViewsWithIds.put(R.id.emptyCart, 29);
        sViewsWithIds.put(R.id.lnr_relatedProduct_title, 30);
        sViewsWithIds.put(R.id.related_Product_hsv, 31);
        sViewsWithIds.put(R.id.related_Product_ll, 32);
        sViewsWithIds.put(R.id.errorBStn, 33);
        sViewsWithIds.put(R.id.scrollViewMainContainer, 34);
        sViewsWithIds.put(R.id.outOfStockError, 35);
        sViewsWithIds.put(R.id.itemsOnTop, 36);
        sViewsWithIds.put(R.id.totalAmountOnTop, 37);
        sViewsWithIds.put(R.id.linearLayoutMain, 38);
        sViewsWithIds.put(R.id.cart_recycler, 39);
        sViewsWithIds.put(R.id.linearLaoyutAddMoreFromWishlist, 40);
        sViewsWithIds.put(R.id.linearLaoyutAddMoreFromWishlistChild, 41);
        sViewsWithIds.put(R.id.WishListImage, 42);
        sViewsWithIds.put(R.id.WishListText, 43);
        sViewsWithIds.put(R.id.EmptyCartTitle, 44);
        sViewsWithIds.put(R.id.linearLaoyutDiscountTop, 45);
        sViewsWithIds.put(R.id.reward_card, 46);
        sViewsWithIds.put(R.id.rewardDiscountTop, 47);
        sViewsWithIds.put(R.id.reward_tv, 48);
        sViewsWithIds.put(R.id.reward_points_tv, 49);
        sViewsWithIds.put(R.id.reward_edittxt, 50);
        sViewsWithIds.put(R.id.lnr_open_coupon, 51);
        sViewsWithIds.put(R.id.txtOpenCoupon, 52);
        sViewsWithIds.put(R.id.view_line_coupon, 53);
        sViewsWithIds.put(R.id.coupon_container, 54);
        sViewsWithIds.put(R.id.coupon_edittxt, 55);
        sViewsWithIds.put(R.id.lnr_open_vouchor, 56);
        sViewsWithIds.put(R.id.img_open_voucher, 57);
        sViewsWithIds.put(R.id.view_line_voucher, 58);
        sViewsWithIds.put(R.id.voucher_container, 59);
        sViewsWithIds.put(R.id.voucher_edittxt, 60);
        sViewsWithIds.put(R.id.linearLaoyutCartTotals, 61);
        sViewsWithIds.put(R.id.linearLaoyutDiscount, 62);
        sViewsWithIds.put(R.id.discoutCOdeET, 63);
        sViewsWithIds.put(R.id.discountApplyBtn, 64);
        sViewsWithIds.put(R.id.discountCancelBtn, 65);
        sViewsWithIds.put(R.id.main_progress_bar, 66);
    }
    /**
     * Bound views with no public field in the parent binding, kept here so executeBindings can
     * attach their click listeners.
     */
    private final LinearLayout mboundView10;
    private final TextView mboundView13;
    private final MaterialButton mboundView15;
    private final TextView mboundView16;
    private final TextView mboundView18;
    private final MaterialButton mboundView3;
    private final LinearLayout mboundView4;
    private final ImageView mboundView5;
    private final ImageView mboundView7;
    private final LinearLayout mboundView8;
    /**
     * Each listener carries a fixed id from 1 to 18, and onItemClick chooses the CartHandler call
     * from that id alone.
     */
    private final android.view.View.OnClickListener mCallbackClickRemove;
    private final android.view.View.OnClickListener mCallbackClickBack;
    private final android.view.View.OnClickListener mCallbackClickCart;
    private final android.view.View.OnClickListener mCallbackClickCoupon;
    private final android.view.View.OnClickListener mCallbackClickCategory;
    private final android.view.View.OnClickListener mCallbackClickLabel;
    private final android.view.View.OnClickListener mCallbackClickReward;
    private final android.view.View.OnClickListener mCallbackClickRewardApply;
    private final android.view.View.OnClickListener mCallbackClickVoucherOpen;
    private final android.view.View.OnClickListener mCallbackClickShop;
    private final android.view.View.OnClickListener mCallbackClickDiscount;
    private final android.view.View.OnClickListener mCallbackClickCouponApply;
    private final android.view.View.OnClickListener mCallbackClickVoucherApply;
    private final android.view.View.OnClickListener mCallbackClickItem;
    private final android.view.View.OnClickListener mCallbackClickEmpty;
    private final android.view.View.OnClickListener mCallbackClickWishlist;
    private final android.view.View.OnClickListener mCallbackClickContinue;
    private final android.view.View.OnClickListener mCallbackClickRemoveAll;
    /**
     * Bit 0x1 marks cartCount, 0x2 viewCart, 0x4 cartHandler and 0x8 a full rebind. Every read and
     * write happens under synchronized(this), so a setter and executeBindings never lose each
     * other's bits. It starts with all bits set, but the constructor's invalidateAll replaces that
     * with 0x8.
     */
    private long mDirtyFlags = -1;

    public CartBinding(DataBindingComponent bindingComponent, View root) {
        // Collects up to 67 views under root, by binding tag or by the id table above, into one
        // array that the private constructor then casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }

    private CartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the parent its public view fields in its own parameter order, with slot 0 as the
        // root RelativeLayout. Each cast must match the view's real type in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (Button) bindings[44]
                , (ImageView) bindings[42]
                , (TextView) bindings[43]
                , (LottieAnimationView) bindings[27]
                , (AppBarLayout) bindings[20]
                , (RecyclerView) bindings[39]
                , (TextView) bindings[9]
                , (CardView) bindings[54]
                , (EditText) bindings[55]
                , (Button) bindings[64]
                , (Button) bindings[65]
                , (EditText) bindings[63]
                , (TextView) bindings[11]
                , (TextView) bindings[29]
                , (AppCompatButton) bindings[33]
                , (TextView) bindings[28]
                , (TextView) bindings[12]
                , (ImageView) bindings[26]
                , (ImageView) bindings[57]
                , (TextView) bindings[36]
                , (LinearLayout) bindings[25]
                , (LinearLayout) bindings[40]
                , (LinearLayout) bindings[41]
                , (LinearLayout) bindings[61]
                , (LinearLayout) bindings[62]
                , (LinearLayout) bindings[45]
                , (LinearLayout) bindings[38]
                , (LinearLayout) bindings[51]
                , (LinearLayout) bindings[56]
                , (LinearLayout) bindings[30]
                , (SpinKitView) bindings[66]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[35]
                , (LinearLayout) bindings[17]
                , (TextView) bindings[6]
                , (HorizontalScrollView) bindings[31]
                , (LinearLayout) bindings[32]
                , (TextView) bindings[2]
                , (Button) bindings[14]
                , (CardView) bindings[46]
                , (LinearLayout) bindings[47]
                , (EditText) bindings[50]
                , (TextView) bindings[49]
                , (TextView) bindings[48]
                , (NestedScrollView) bindings[23]
                , (NestedScrollView) bindings[34]
                , (ConstraintLayout) bindings[24]
                , (TextView) bindings[22]
                , (Toolbar) bindings[21]
                , (TextView) bindings[37]
                , (TextView) bindings[19]
                , (TextView) bindings[52]
                , (View) bindings[53]
                , (View) bindings[58]
                , (CardView) bindings[59]
                , (EditText) bindings[60]
                , (ImageView) bindings[1]
        );
        this.subtotalText.setTag(null);
        this.totalText.setTag(null);
        this.shippingText.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (MaterialButton) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView3 = (MaterialButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.emptyLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.taxText.setTag(null);
        this.grandTotalText.setTag(null);
        this.checkoutButton.setTag(null);
        this.priceText.setTag(null);
        this.thumbnail.setTag(null);
        // The listeners are created before invalidateAll, so the first executeBindings pass finds
        // them ready. Each one holds this binding and routes its click back to onItemClick with
        // its id.
        this.mCallbackClickBack = new PositionClickListener(this, 4);
        this.mCallbackClickCart = new PositionClickListener(this, 16);
        this.mCallbackClickCoupon = new PositionClickListener(this, 11);
        this.mCallbackClickCategory = new PositionClickListener(this, 9);
        this.mCallbackClickLabel = new PositionClickListener(this, 17);
        this.mCallbackClickReward = new PositionClickListener(this, 13);
        this.mCallbackClickRewardApply = new PositionClickListener(this, 12);
        this.mCallbackClickVoucherOpen = new PositionClickListener(this, 5);
        this.mCallbackClickShop = new PositionClickListener(this, 6);
        this.mCallbackClickDiscount = new PositionClickListener(this, 18);
        this.mCallbackClickVoucherApply = new PositionClickListener(this, 14);
        this.mCallbackClickItem = new PositionClickListener(this, 10);
        this.mCallbackClickEmpty = new PositionClickListener(this, 1);
        this.mCallbackClickWishlist = new PositionClickListener(this, 7);
        this.mCallbackClickContinue = new PositionClickListener(this, 15);
        this.mCallbackClickRemoveAll = new PositionClickListener(this, 3);
        this.mCallbackClickCouponApply = new PositionClickListener(this, 2);
        this.mCallbackClickRemove = new PositionClickListener(this, 8);
        // Tags the root with this binding so the binding can be found again from the root view.
        setRootTag(root);
        // Sets only the full-rebind bit and schedules the first pass, which attaches every
        // listener and computes every value.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the cartHandler bit that executeBindings
            // never tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 0x8 alone passes both the 9 and the 10 masks in
            // executeBindings, so it already forces every section to run.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change inside a bound object ever triggers a
        // rebind.
        return false;
    }

    /**
     * A null count is stored as is. executeBindings unboxes it to 0, so it styles the views like
     * any count other than one.
     */
    @Override
    public void setCartCount(Integer cartCount) {
        this.cartCount = cartCount;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Storing a new reference sets bit 0x2. Changes made later inside the same ViewCart are not
     * observed, so this setter must be called again to refresh the title.
     */
    @Override
    public void setViewCart(ViewCart viewCart) {
        this.viewCart = viewCart;
        synchronized (this) {
            mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setCartHandler(CartHandler cartHandler) {
        this.cartHandler = cartHandler;
        // The handler bit is never tested in executeBindings. Clicks read cartHandler when they
        // fire, so a new handler takes effect without any view update.
        synchronized (this) {
            mDirtyFlags |= 0x4;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * The flags are copied and cleared under the lock before any view is touched. A setter called
     * while views update therefore sets fresh bits and triggers another pass instead of being
     * lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer rCartCount = cartCount;
        int labelTextColor = 0;
        ViewCart rViewCart = viewCart;
        String rCartTitle = null;
        boolean cartCountIsOne = false;
        int priceTextColor = 0;
        Drawable footerBackground = null;
        Cart rViewCartCart = null;
        EmptyCart rViewCartCartProductsEmptyCart = null;

        // Mask 9 combines the cartCount bit 0x1 and the full-rebind bit 0x8.
        long ldWithMask8CartCount = (dirtyFlags & 9);
        if (ldWithMask8CartCount != 0) {
            // safeUnbox turns null into 0. For example, a count of 1 gives white price and label
            // text and the btn_drawable footer, while 0, 2 or null gives border_color text and
            // btn_drawable_disable.
            cartCountIsOne = ViewDataBinding.safeUnbox(rCartCount) == 1;
            if (ldWithMask8CartCount != 0) {
                if (cartCountIsOne) {
                    dirtyFlags |= 0x20 | 0x80;
                    dirtyFlags |= 0x00 | 0x200;
                } else {
                    dirtyFlags |= 0x10 | 0x40;
                    dirtyFlags |= 0x00 | 0x100;
                }
            }
            priceTextColor = (cartCountIsOne ? ViewDataBinding.getColorFromResource(priceText, R.color.white) : ViewDataBinding.getColorFromResource(priceText, R.color.border_color));
            footerBackground = AppCompatResources.getDrawable(footerLayout.getContext(), cartCountIsOne ? R.drawable.btn_drawable : R.drawable.btn_drawable_disable);
            labelTextColor = (cartCountIsOne ? ViewDataBinding.getColorFromResource(mboundView18, R.color.white) : ViewDataBinding.getColorFromResource(mboundView18, R.color.border_color));
        }
        // Mask 10 combines the viewCart bit 0x2 and the full-rebind bit 0x8.
        long ldWithMask8Viewcart = (dirtyFlags & 10);
        if (ldWithMask8Viewcart != 0) {
            // Each link of the chain is null-checked, so a missing ViewCart, Cart or EmptyCart
            // ends in a null title instead of an exception.
            rViewCartCart = (rViewCart != null) ? rViewCart.getCart() : null;
            rViewCartCartProductsEmptyCart = (rViewCartCart != null) ? rViewCartCart.getProducts_empty_cart() : null;
            rCartTitle = (rViewCartCartProductsEmptyCart != null) ? rViewCartCartProductsEmptyCart.getTitle() : null;
        }
        // Listeners are attached only on a full rebind. No setter sets 0x8, so later setter calls
        // leave the listeners as they are.
        if ((dirtyFlags & 8) != 0) {
            this.subtotalText.setOnClickListener(mCallbackClickRemove);
            this.totalText.setOnClickListener(mCallbackClickItem);
            this.shippingText.setOnClickListener(mCallbackClickCoupon);
            this.mboundView10.setOnClickListener(mCallbackClickCategory);
            this.mboundView13.setOnClickListener(mCallbackClickRewardApply);
            this.mboundView15.setOnClickListener(mCallbackClickVoucherApply);
            this.mboundView16.setOnClickListener(mCallbackClickContinue);
            this.mboundView18.setOnClickListener(mCallbackClickLabel);
            this.mboundView3.setOnClickListener(mCallbackClickCouponApply);
            this.mboundView4.setOnClickListener(mCallbackClickRemoveAll);
            this.mboundView5.setOnClickListener(mCallbackClickBack);
            this.mboundView7.setOnClickListener(mCallbackClickShop);
            this.mboundView8.setOnClickListener(mCallbackClickWishlist);
            // footerLayout, mboundView18 and priceText get ids 16, 17 and 18, the three that reach
            // onClickCheckout.
            this.footerLayout.setOnClickListener(mCallbackClickCart);
            this.taxText.setOnClickListener(mCallbackClickVoucherOpen);
            this.checkoutButton.setOnClickListener(mCallbackClickReward);
            this.priceText.setOnClickListener(mCallbackClickDiscount);
            this.thumbnail.setOnClickListener(mCallbackClickEmpty);
        }
        // Writes the values computed in the mask-9 block. When that block was skipped, these views
        // are not touched.
        if ((dirtyFlags & 9) != 0) {
            this.mboundView18.setTextColor(labelTextColor);
            ViewBindingAdapter.setBackground(this.footerLayout, footerBackground);
            this.priceText.setTextColor(priceTextColor);
        }
        if ((dirtyFlags & 10) != 0) {
            // Receives the empty-cart title from the ViewCart, or null when any link in the chain
            // is missing.
            TextViewBindingAdapter.setText(this.grandTotalText, rCartTitle);
        }
    }

    /**
     * Reads cartHandler and cartCount when the click fires, so values set after binding are used
     * without a rebind. With no handler, every click is dropped. Ids 2 to 6 call onClickHeader; 1,
     * 9 and 10 call onClickEmptyCart; 7 and 8 call onClickContinueShop; 11 calls onClickShipping;
     * 12 and 14 call onClickCouponCode; 13 calls onClickReward; 15 calls onClickVoucherCode; and
     * 16 to 18 call onClickCheckout. Any other id does nothing.
     */
    @Override
    public final void onItemClick(int position, android.view.View callback2View) {
        CartHandler cartHandler = this.cartHandler;
        boolean cartHandlerIsNotNull = (cartHandler != null);
        Integer cartCount = this.cartCount;

        switch(position) {
            case 1: {
                if (cartHandlerIsNotNull) {

                    // Ids 1, 9 and 10 come from thumbnail, mboundView10 and totalText, and the
                    // clicked view is passed on.
                    cartHandler.onClickEmptyCart(callback2View);
                }
                break;
            }
            case 2: {
                if (cartHandlerIsNotNull) {

                    // Ids 2 to 6 come from mboundView3, mboundView4, mboundView5, taxText and
                    // mboundView7, and all end in the same call without the clicked view.
                    cartHandler.onClickHeader();
                }
                break;
            }
            case 3: {
                if (cartHandlerIsNotNull) {

                    cartHandler.onClickHeader();
                }
                break;
            }
            case 4: {
                if (cartHandlerIsNotNull) {

                    cartHandler.onClickHeader();
                }
                break;
            }
            case 5: {
                if (cartHandlerIsNotNull) {

                    cartHandler.onClickHeader();
                }
                break;
            }
            case 6: {
                if (cartHandlerIsNotNull) {

                    cartHandler.onClickHeader();
                }
                break;
            }
            case 7: {
                if (cartHandlerIsNotNull) {

                    // Ids 7 and 8 come from mboundView8 and subtotalText.
                    cartHandler.onClickContinueShop(callback2View);
                }
                break;
            }
            case 8: {
                if (cartHandlerIsNotNull) {

                    cartHandler.onClickContinueShop(callback2View);
                }
                break;
            }
            case 9: {
                if (cartHandlerIsNotNull) {

                    cartHandler.onClickEmptyCart(callback2View);
                }
                break;
            }
            case 10: {
                if (cartHandlerIsNotNull) {

                    cartHandler.onClickEmptyCart(callback2View);
                }
                break;
            }
            case 11: {
                if (cartHandlerIsNotNull) {

                    // Id 11 comes from shippingText and is the only id whose call takes no view
                    // other than the header ids.
                    cartHandler.onClickShipping();
                }
                break;
            }
            case 12: {
                if (cartHandlerIsNotNull) {

                    // Ids 12 and 14 come from mboundView13 and mboundView15 and reach the same
                    // coupon call.
                    cartHandler.onClickCouponCode(callback2View);
                }
                break;
            }
            case 13: {
                if (cartHandlerIsNotNull) {

                    // Id 13 comes from checkoutButton.
                    cartHandler.onClickReward(callback2View);
                }
                break;
            }
            case 14: {
                if (cartHandlerIsNotNull) {

                    cartHandler.onClickCouponCode(callback2View);
                }
                break;
            }
            case 15: {
                if (cartHandlerIsNotNull) {

                    // Id 15 comes from mboundView16.
                    cartHandler.onClickVoucherCode(callback2View);
                }
                break;
            }
            case 16: {
                if (cartHandlerIsNotNull) {

                    // cartCount is passed boxed and may be null if setCartCount was given null.
                    cartHandler.onClickCheckout(callback2View, cartCount);
                }
                break;
            }
            case 17: {
                if (cartHandlerIsNotNull) {

                    cartHandler.onClickCheckout(callback2View, cartCount);
                }
                break;
            }
            case 18: {
                if (cartHandlerIsNotNull) {

                    cartHandler.onClickCheckout(callback2View, cartCount);
                }
                break;
            }
        }
    }
}
