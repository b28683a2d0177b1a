/*
 * Binds a product card to a ProductItem and sends its clicks to a ProductItemHandler. The
 * constructor maps 25 view slots, clears the tags of the nine bound views and builds four
 * PositionClickListener instances, with source ids 1 to 4, that call back into onItemClick.
 * executeBindings attaches those listeners on a full invalidate. When bit 0x1 or the
 * full-invalidate bit is set, it also fills the name, prices, sale badge and image from the item.
 * onItemClick reads itemHandler and item at click time, so new values of either take effect
 * without a rebind.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.marsil.app.R;

import lorvilia.opencart.mobikul.listeners.PositionClickListener;

/**
 * Implements Callback2 so the four click listeners created below all funnel into
 * onItemClick, told apart by source id.
 */
public class ProductItemBinding4 extends ProductItemBinding4Base implements PositionClickListener.Callback2 {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These views are used only by id and fill slots 9 to 24. Slots 0 to 8 hold the nine views
        // whose tags the constructor clears.
        sViewsWithIds.put(com.marsil.app.R.id.relative, 9);
        sViewsWithIds.put(com.marsil.app.R.id.productImageLayout, 10);
        sViewsWithIds.put(com.marsil.app.R.id.accountinfoprogress, 11);
        sViewsWithIds.put(com.marsil.app.R.id.outOfStock, 12);
        sViewsWithIds.put(com.marsil.app.R.id.sale, 13);
        sViewsWithIds.put(com.marsil.app.R.id.trans, 14);
        sViewsWithIds.put(com.marsil.app.R.id.relativeLayout, 15);
        sViewsWithIds.put(com.marsil.app.R.id.tv_add_to_cart, 16);
        sViewsWithIds.put(com.marsil.app.R.id.linearLayout, 17);
        sViewsWithIds.put(com.marsil.app.R.id.textView6, 18);
        sViewsWithIds.put(com.marsil.app.R.id.productInfoLayout, 19);
        sViewsWithIds.put(com.marsil.app.R.id.productInfoLayoutInner, 20);
        sViewsWithIds.put(com.marsil.app.R.id.shortDescription, 21);
        sViewsWithIds.put(com.marsil.app.R.id.sellerStringTV, 22);
        sViewsWithIds.put(com.marsil.app.R.id.ratingBar, 23);
        sViewsWithIds.put(com.marsil.app.R.id.model, 24);
    }
    // views
    private final android.widget.ImageView mboundView2;
    private final android.widget.LinearLayout mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback3;

    public ProductItemBinding4(DataBindingComponent bindingComponent, View root) {
        // 25 slots, indices 0 to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ProductItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RatingBar) bindings[23]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[6]
            );
        // The views in slots 0 to 8 were located by tag, so each tag is cleared once the view is
        // mapped.
        this.cartButton.setTag(null);
        this.itemCard.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mainImage.setTag(null);
        this.productName.setTag(null);
        this.price.setTag(null);
        this.specialPrice.setTag(null);
        this.wishlistButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new PositionClickListener(this, 2);
        // Together with mCallback4 above, the source ids are 1 for the cart button, 2 for the
        // wishlist button, 3 for the layout in slot 7 and 4 for the whole card. executeBindings
        // attaches them in that way, and onItemClick switches on these ids.
        mCallback5 = new PositionClickListener(this, 3);
        mCallback6 = new PositionClickListener(this, 4);
        mCallback3 = new PositionClickListener(this, 1);
        // invalidateAll comes after the listeners are built, so the first pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. It also satisfies mask 0x5, so the first pass
                // fills the item views too, with null values if no item has been set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set means another pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // itemHandler
        lorvilia.opencart.mobikul.handlers.ProductItemHandler itemHandler = null;
        // itemHandler != null
        boolean itemHandlerJavaLangObjectNull = false;
        // item
        lorvilia.opencart.mobikul.datamodel.ProductItem item = null;

        // Each case rereads the handler and the item. A null handler drops the click, while a null
        // item is passed on to the handler.
        switch(sourceId) {
            case 2: {
                // itemHandler
                itemHandler = this.itemHandler;
                // item
                item = this.item;


                itemHandlerJavaLangObjectNull = (itemHandler) != (null);
                if (itemHandlerJavaLangObjectNull) {



                    // Source 2 is the wishlist button.
                    itemHandler.onWishlistClick(callbackArg_0, item);
                }
                break;
            }
            case 3: {
                // itemHandler
                itemHandler = this.itemHandler;
                // item
                item = this.item;



                // itemHandler != null
                boolean itemHandlerJavaLangObjectNull1 = (itemHandler) != (null);
                if (itemHandlerJavaLangObjectNull1) {



                    // Source 3 is the layout in slot 7. It leads to the same detail action as
                    // source 4.
                    itemHandler.onDetailClick(callbackArg_0, item);
                }
                break;
            }
            case 4: {
                // itemHandler
                itemHandler = this.itemHandler;
                // item
                item = this.item;



                // itemHandler != null
                boolean itemHandlerJavaLangObjectNull2 = (itemHandler) != (null);
                if (itemHandlerJavaLangObjectNull2) {



                    // Source 4 is the whole card.
                    itemHandler.onDetailClick(callbackArg_0, item);
                }
                break;
            }
            case 1: {
                // itemHandler
                itemHandler = this.itemHandler;
                // item
                item = this.item;



                // itemHandler != null
                boolean itemHandlerJavaLangObjectNull3 = (itemHandler) != (null);
                if (itemHandlerJavaLangObjectNull3) {


                    // Source 1 is the cart button.
                    itemHandler.onCartClick(callbackArg_0, item);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change made during this pass sets
        // new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lorvilia.opencart.mobikul.datamodel.ProductItem item = this.item;
        java.lang.String itemSpecial = null;
        java.lang.String itemName = null;
        java.lang.String itemThumb = null;
        java.lang.String itemSpecialValue = null;
        java.lang.String itemPrice = null;
        java.lang.String itemImage = null;
        java.lang.Boolean itemSale = null;
        int priceTextColor = 0;
        int saleVisibility = 0;
        int specialPriceVisibility = 0;

        // Mask 0x5 is bit 0x1 or the full-invalidate bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item, every string stays null and itemSale stays null.
                if (item != null) {
                    itemSpecial = item.getSpecial();
                    itemName = item.getName();
                    itemThumb = item.getThumb();
                    itemSpecialValue = item.getSpecialValue();
                    itemPrice = item.getPrice();
                    itemImage = item.getImage();
                    itemSale = item.getSale();
                }
            // ValidationKt.isPositiveNumber alone decides the special-price case. With a null item
            // it receives null.
            boolean hasSpecial = lorvilia.opencart.mobikul.utils.ValidationKt.isPositiveNumber(itemSpecialValue);
            // safeUnbox turns a null sale flag into false, so a missing flag hides the sale image.
            boolean isSale = safeUnbox(itemSale);
            if(hasSpecial) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= isSale ? 0x40L : 0x20L;
            }

            // a special price greys out the regular price and shows the special one
            priceTextColor = getColorFromResource(this.price, hasSpecial ? R.color.gray : R.color.v3_price_color);
            // Suppose itemSale is true and the special value is accepted. Then the sale image and
            // the special price show, and the regular price turns gray. If both are false, only
            // the regular price shows, in v3_price_color.
            saleVisibility = isSale ? android.view.View.VISIBLE : android.view.View.GONE;
            specialPriceVisibility = hasSpecial ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The listeners are attached only on a full invalidate. An item change does not reattach
        // them, because they read the item at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cartButton.setOnClickListener(mCallback3);
            this.itemCard.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback5);
            this.wishlistButton.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // mboundView2 is the image whose visibility follows itemSale.
            this.mboundView2.setVisibility(saleVisibility);
            // Both the thumb and the full image URL go to ImageLoader together with the progress
            // view.
            lorvilia.opencart.mobikul.utils.ImageLoader.loadProductImage(this.mainImage, itemThumb, itemImage, this.progressBar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, itemPrice);
            this.price.setTextColor(priceTextColor);
            // The regular price is set visible on every item pass, so only its color marks a
            // special price.
            this.price.setVisibility(android.view.View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specialPrice, itemSpecial);
            this.specialPrice.setVisibility(specialPriceVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
