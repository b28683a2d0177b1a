/*
 * Binds a product card to a CartItem2, a Context and a CustomMainActivityHandler. The card shows
 * name, image, price, special price, discount, description, a badge and a wishlist icon, and sends
 * clicks from seven views to the handler. Each setter stores its value in
 * CustomMainActivityBinding, sets one dirty bit and requests a rebind. executeBindings copies the
 * bits, reads the model once and updates only the views whose inputs changed. Click listeners are
 * attached only on a full rebind and look up the handler and item when a click happens, so a new
 * handler never needs a rebind.
 */
package lorvilia.opencart.mobikul.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.ybq.android.spinkit.SpinKitView;
import com.marsil.app.R;

import lorvilia.opencart.mobikul.listeners.PositionClickListener;
import lorvilia.opencart.mobikul.handlers.CustomMainActivityHandler;
import lorvilia.opencart.mobikul.datamodel.CartItem2;
import lorvilia.opencart.mobikul.utils.ImageLoader;
import lorvilia.opencart.mobikul.utils.ValidationKt;
import lorvilia.opencart.mobikul.utils.ViewStyler;

public class ProductDetailBinding extends CustomMainActivityBinding implements PositionClickListener.Callback2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 15 to 26 are placed by id; slots 0 to 14 are not listed, so mapBindings fills them
     * from the views' tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_layout, 15);
        sViewsWithIds.put(R.id.accountinfoprogress, 16);
        sViewsWithIds.put(R.id.ll_parent, 17);
        sViewsWithIds.put(R.id.ll_main, 18);
        sViewsWithIds.put(R.id.lnr_price_, 19);
        sViewsWithIds.put(R.id.progress_product2, 20);
        sViewsWithIds.put(R.id.text_title, 21);
        sViewsWithIds.put(R.id.progress_product, 22);
        sViewsWithIds.put(R.id.ic_add_to_cart, 23);
        sViewsWithIds.put(R.id.add_to_cart, 24);
        sViewsWithIds.put(R.id.ar_lnr_discount, 25);
        sViewsWithIds.put(R.id.undo_points_pr_a, 26);
    }

    /**
     * These three views are kept here rather than passed to the base constructor; they come from
     * slots 3, 6 and 4.
     */
    private final ImageView badgeImage;
    private final LinearLayout cartLayout;
    private final LinearLayout accountLayout;
    /**
     * Bit 2 marks the session, 4 the context, 8 the handler and 32 a full rebind. Higher bits are
     * set only on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    /**
     * Each listener is built with one id from 1 to 7, the values onItemClick switches on.
     * executeBindings attaches them to the views.
     */
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback3;

    public ProductDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 27 slots: one more than the highest index, 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private ProductDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order. Each index must agree with
        // sViewsWithIds or with the view's tag, otherwise the cast throws ClassCastException when
        // the binding is built.
        super(bindingComponent, root, 0,
                (SpinKitView) bindings[16],
                (TextView) bindings[24],
                (LinearLayout) bindings[25],
                (ImageView) bindings[23],
                (ImageView) bindings[9],
                (LinearLayout) bindings[18],
                (LinearLayout) bindings[17],
                (LinearLayout) bindings[11],
                (LinearLayout) bindings[19],
                (TextView) bindings[2],
                (CardView) bindings[0],
                (ImageView) bindings[1],
                (RelativeLayout) bindings[15],
                (TextView) bindings[5],
                (TextView) bindings[8],
                (SpinKitView) bindings[22],
                (SpinKitView) bindings[20],
                (TextView) bindings[7],
                (TextView) bindings[21],
                (TextView) bindings[12],
                (TextView) bindings[14],
                (TextView) bindings[13],
                (LinearLayout) bindings[26],
                (ImageView) bindings[10]);

        // Clears the binding tags on the tag-found views once mapBindings has placed them.
        this.iconTwo.setTag(null);
        this.container3.setTag(null);
        this.badgeImage = (ImageView) bindings[3];
        this.badgeImage.setTag(null);
        this.accountLayout = (LinearLayout) bindings[4];
        this.accountLayout.setTag(null);
        this.cartLayout = (LinearLayout) bindings[6];
        this.cartLayout.setTag(null);
        this.labelOne.setTag(null);
        this.card.setTag(null);
        this.iconThree.setTag(null);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        this.labelFour.setTag(null);
        this.labelFive.setTag(null);
        this.labelSix.setTag(null);
        this.labelSeven.setTag(null);
        this.iconFour.setTag(null);
        setRootTag(root);
        // All seven listeners are created before invalidateAll, so the first pass has them ready
        // to attach.
        this.mCallback4 = new PositionClickListener(this, 4);
        this.mCallback5 = new PositionClickListener(this, 5);
        this.mCallback1 = new PositionClickListener(this, 1);
        this.mCallback6 = new PositionClickListener(this, 6);
        this.mCallback2 = new PositionClickListener(this, 2);
        this.mCallback7 = new PositionClickListener(this, 7);
        this.mCallback3 = new PositionClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 32 is set, yet every mask in executeBindings contains it, so a full rebind
            // refreshes all data, styles and listeners.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * @param session The item data model
     */
    @Override
    public void setSession(CartItem2 session) {
        super.session = session;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * @param context The context
     */
    @Override
    public void setContext(Context context) {
        super.context = context;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * @param handler The handler
     */
    @Override
    public void setHandler(CustomMainActivityHandler handler) {
        super.handler = handler;
        synchronized (this) {
            // No mask in executeBindings contains bit 8, because the handler is read only inside
            // onItemClick.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLng(String lngCode) {
    }

    @Override
    public final void onItemClick(int sourceViewId, View view) {
        CustomMainActivityHandler clickHandler;
        CartItem2 item;
        // Cases 1 to 4 (card, product image, account area, cart area) all call onProductClick.
        // Cases 5 and 7 call onAddToCartClick, and case 6 calls onWishlistClick. Every case does
        // nothing while no handler is set, and session may be null.
        switch (sourceViewId) {
            case 1:
                clickHandler = handler;
                item = session;
                if (!(clickHandler == null)) {
                    clickHandler.onProductClick(view, item);
                }
                break;
            case 2:
                clickHandler = handler;
                item = session;
                if (!(clickHandler == null)) {
                    clickHandler.onProductClick(view, item);
                }
                break;
            case 3:
                clickHandler = handler;
                item = session;
                if (!(clickHandler == null)) {
                    clickHandler.onProductClick(view, item);
                }
                break;
            case 4:
                clickHandler = handler;
                item = session;
                if (!(clickHandler == null)) {
                    clickHandler.onProductClick(view, item);
                }
                break;
            case 5:
                clickHandler = handler;
                item = session;
                if (!(clickHandler == null)) {
                    // The icon tap passes container3 rather than the tapped view, along with
                    // titleText, loaderThree and iconTwo.
                    clickHandler.onAddToCartClick(container3, item, titleText, loaderThree, iconTwo);
                }
                break;
            case 6:
                clickHandler = handler;
                item = session;
                if (!(clickHandler == null)) {
                    clickHandler.onWishlistClick(view, item);
                }
                break;
            case 7:
                clickHandler = handler;
                item = session;
                if (!(clickHandler == null)) {
                    // Here the tapped view is container3 itself, and it is paired with loaderTwo
                    // and iconOne instead.
                    clickHandler.onAddToCartClick(view, item, titleText, loaderTwo, iconOne);
                }
                break;
        }

    }

    /**
     * Runs the pass that requestRebind scheduled.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The model and context are read once into locals, so the whole pass uses one consistent
        // set of inputs.
        CartItem2 localModel = session;
        Context localContext = context;

        //region==== FLAGS ====
        int specialVisibility;
        int descriptionVisibility;
        int badgeVisibility;
        Drawable btnSymbol;
        String productPrice;
        String specialText;
        String productImgUrl;
        String discount;
        String imageHint;
        String productDescription;
        String productName;
        int btnImgTint;
        Boolean flag;
        Boolean productAvailability;
        //endregion

        //region==== DATA ====
        if ((dirtyFlags & 0x26L) != 0L) {
            if ((dirtyFlags & 0x22L) != 0L) {
                String specialPrice;
                Boolean badge;
                String special;
                // A null session leaves every field null, which hides the badge, the description
                // and the special-price views.
                if (localModel != null) {
                    specialPrice = localModel.getSpecialPrice();
                    productImgUrl = localModel.getImage();
                    discount = localModel.getDiscount();
                    imageHint = localModel.getImageHint();
                    productPrice = localModel.getPrice();
                    productDescription = localModel.getDescription();
                    badge = localModel.getShowBadge();
                    special = localModel.getSpecial();
                } else {
                    productPrice = null;
                    specialPrice = null;
                    productImgUrl = null;
                    discount = null;
                    imageHint = null;
                    productDescription = null;
                    badge = null;
                    special = null;
                }
                boolean hasDescription = ValidationKt.hasText(productDescription);
                // safeUnbox turns a null Boolean into false, so a missing badge flag hides the
                // badge.
                boolean showBadge = ViewDataBinding.safeUnbox(badge);
                boolean hasSpecial = ValidationKt.hasSpecial(special);
                specialText = ValidationKt.getDisplayPrice(special, specialPrice, productPrice);

                if ((dirtyFlags & 0x22L) != 0L) {
                    if (hasDescription) {
                        // These bits record which branch was taken. They are set only on the local
                        // copy and are not read again in this pass.
                        dirtyFlags |= 2048L;
                    } else {
                        dirtyFlags |= 1024L;
                    }
                }
                if ((dirtyFlags & 0x22L) != 0L) {
                    if (showBadge) {
                        dirtyFlags |= 128L;
                    } else {
                        dirtyFlags |= 64L;
                    }
                }
                if ((dirtyFlags & 0x22L) != 0L) {
                    if (hasSpecial) {
                        dirtyFlags |= 512L;
                    } else {
                        dirtyFlags |= 256L;
                    }
                }

                // 0 is View.VISIBLE and 8 is View.GONE. The special price, the discount and the
                // two other special labels share specialVisibility, so they appear or disappear
                // together.
                specialVisibility = hasSpecial ? 0 : 8;
                descriptionVisibility = hasDescription ? 0 : 8;
                badgeVisibility = showBadge ? 0 : 8;
            } else {
                // Placeholder values: when the session has not changed, the 0x22 block that would
                // apply them is skipped.
                specialVisibility = 0;
                descriptionVisibility = 0;
                productPrice = null;
                specialText = null;
                badgeVisibility = 0;
                productImgUrl = null;
                discount = null;
                imageHint = null;
                productDescription = null;
            }

            // Read outside the 0x22 check because the 0x26 styling below also needs them when only
            // the context changed.
            if (localModel != null) {
                flag = localModel.getWishlistStatus();
                productAvailability = localModel.getAvailability();
                productName = localModel.getName();
            } else {
                productName = null;
                flag = null;
                productAvailability = null;
            }

            //region====== COMPUTATION =====
            if ((dirtyFlags & 0x22L) != 0L) {
                // A null wishlist status or availability counts as false.
                boolean flagBoolean = ViewDataBinding.safeUnbox(flag);
                boolean availabilityBoolean = ViewDataBinding.safeUnbox(productAvailability);

                if ((dirtyFlags & 0x22L) != 0L) {
                    if (availabilityBoolean) {
                        dirtyFlags |= 32768L;
                    } else {
                        dirtyFlags |= 16384L;
                    }
                }

                boolean notInWishlist = !flagBoolean;
                // The colour is resolved through iconTwo: accent_color when the product is
                // available, text_color otherwise. For example, a null availability becomes false,
                // which gives text_color.
                btnImgTint = ViewDataBinding.getColorFromResource(
                        iconTwo, availabilityBoolean ? R.color.accent_color : R.color.text_color);

                if ((dirtyFlags & 0x22L) != 0L) {
                    if (notInWishlist) {
                        dirtyFlags |= 8192L;
                    } else {
                        dirtyFlags |= 4096L;
                    }
                }

                // A product not in the wishlist, including a null status, gets
                // wishlist_unselected; a product in the wishlist gets wishlist_selected.
                btnSymbol = AppCompatResources.getDrawable(this.iconFour.getContext(),
                        notInWishlist ? R.drawable.wishlist_unselected : R.drawable.wishlist_selected);
            } else {
                // Reached only when the context alone changed; the 0x22 block that would use these
                // values is skipped.
                btnImgTint = 0;
                btnSymbol = null;
            }
            //endregion
        } else {
            // Neither session, context nor a full rebind is pending, for example when only the
            // handler changed, so none of the view updates below run.
            flag = null;
            productAvailability = null;
            productImgUrl = null;
            specialVisibility = 0;
            descriptionVisibility = 0;
            discount = null;
            imageHint = null;
            btnImgTint = 0;
            productName = null;
            badgeVisibility = 0;
            productPrice = null;
            btnSymbol = null;
            specialText = null;
            productDescription = null;
        }
        //endregion

        //region ====== UI EVENT HANDLER =====

        if ((dirtyFlags & 0x20L) != 0) {
            this.iconTwo.setOnClickListener(this.mCallback5);
            this.container3.setOnClickListener(this.mCallback7);
            this.accountLayout.setOnClickListener(this.mCallback3);
            this.cartLayout.setOnClickListener(this.mCallback4);
            this.card.setOnClickListener(this.mCallback1);
            this.iconThree.setOnClickListener(this.mCallback2);
            this.iconFour.setOnClickListener(this.mCallback6);
        }
        //endregion

        //region ================ SET DATA =================

        if ((0x22L & dirtyFlags) != 0) {
            // setImageTintList exists only from API 21, so older devices keep the icon untinted.
            if (getBuildSdkInt() >= 21) {
                this.iconTwo.setImageTintList(Converters.convertColorToColorStateList(btnImgTint));
            }
            // The badge is visible only when getShowBadge returns true.
            this.badgeImage.setVisibility(badgeVisibility);
            TextViewBindingAdapter.setText(this.labelOne, productDescription);
            this.labelOne.setVisibility(descriptionVisibility);
            ImageLoader.loadImage(this.iconThree, productImgUrl, imageHint, loader);
            TextViewBindingAdapter.setText(this.labelThree, productPrice);
            TextViewBindingAdapter.setText(this.labelFour, specialText);
            this.labelFour.setVisibility(specialVisibility);
            TextViewBindingAdapter.setText(this.labelFive, discount);
            this.labelFive.setVisibility(specialVisibility);
            this.labelSix.setVisibility(specialVisibility);
            this.labelSeven.setVisibility(specialVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.iconFour, btnSymbol);
        }

        if ((0x26L & dirtyFlags) != 0) {
            // These styles depend on both the model and the context, so they rerun when either
            // changes. localContext is still null if setContext has not been called.
            ViewStyler.styleAddToCartButton(this.container3, localContext, productAvailability, this.iconOne, this.titleText);
            ViewStyler.styleProductName(this.labelTwo, localContext, productName);
            ViewStyler.styleWishlistButton(this.iconFour, localContext, flag);
        }

        if ((0x24L & dirtyFlags) != 0) {
            // The price-label styles depend only on the context, so a new session does not restyle
            // them.
            ViewStyler.stylePrice(this.labelThree, localContext);
            ViewStyler.styleSpecialPrice(this.labelFour, localContext);
            ViewStyler.styleDiscountLabel(this.labelFive, localContext);
        }
        //endregion
    }
}
