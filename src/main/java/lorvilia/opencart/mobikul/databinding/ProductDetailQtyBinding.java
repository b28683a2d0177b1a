/*
 * Binds the product detail quantity row and sends clicks on its two image views to a
 * ProductDetailHandler. setProductDetail and setProductHandler store their value, set a dirty bit
 * (0x2 and 0x1), notify a property id and request a rebind. executeBindings, however, acts only on
 * bit 0x4, which only invalidateAll sets, and uses it to attach the two click listeners. Clicks
 * return through PositionClickListener with source id 1 or 2. onItemClick reads the handler and
 * the product detail fields at click time, so values set after binding still take effect.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.marsil.app.R;

import lorvilia.opencart.mobikul.listeners.PositionClickListener;
import lorvilia.opencart.mobikul.handlers.ProductDetailHandler;
import lorvilia.opencart.mobikul.model.getproduct.ProductDetail;

public class ProductDetailQtyBinding extends ProductDetailBinding2 implements PositionClickListener.Callback2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 2 are not listed here: they are the root and the two image views, whose tags
        // the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.newTheme_layout, 3);
        sViewsWithIds.put(R.id.qtyLayout, 4);
        sViewsWithIds.put(R.id.qty_product, 5);
        sViewsWithIds.put(R.id.qty, 6);
        sViewsWithIds.put(R.id.error_qty, 7);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener minusClickListener;
    private final android.view.View.OnClickListener plusClickListener;

    public ProductDetailQtyBinding(DataBindingComponent bindingComponent, View root) {
        // The array size 8 covers slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ProductDetailQtyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow ProductDetailBinding2's parameter order: slot 1 becomes image and slot
        // 2 becomes wishIcon, both ImageViews.
        super(bindingComponent, root, 0
              , (android.widget.ImageView) bindings[1]
              , (android.widget.TextView) bindings[7]
              , (android.widget.LinearLayout) bindings[3]
              , (android.widget.TextView) bindings[6]
              , (android.widget.LinearLayout) bindings[4]
              , (android.widget.TextView) bindings[5]
              , (android.widget.ImageView) bindings[2]
              );
        this.image.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.wishIcon.setTag(null);
        setRootTag(root);
        // listeners
        minusClickListener = new PositionClickListener(this, 1);
        plusClickListener = new PositionClickListener(this, 2);
        // Sets bit 0x4, the only bit executeBindings tests, so the first pass attaches both
        // listeners.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int fieldId2) {
        return false;
    }

    @Override
    public void setProductDetail(ProductDetail ProductDetail) {
        this.productDetail = ProductDetail;
        synchronized(this) {
            // Bit 0x2 is recorded but no block in executeBindings tests it. Because onItemClick
            // reads this.productDetail directly, the new value is used on the next click without
            // any view work.
            mDirtyFlags |= 0x2L;
        }
        // Sends property id 14 to registered property-change callbacks before the rebind is
        // scheduled.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setProductHandler(ProductDetailHandler ProductHandler) {
        this.productHandler = ProductHandler;
        synchronized(this) {
            // Bit 0x1 marks the handler as changed; as with 0x2, executeBindings does no work for
            // it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }



    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_1) {
        // Copies the fields into locals so both the null check and the call use the same handler,
        // even if a setter runs meanwhile.
        ProductDetailHandler productHandler = this.productHandler;
        ProductDetail productDetailValue = this.productDetail;

        switch(sourceId) {
            case 1: {
                // A null handler makes the click do nothing. productDetailValue is passed on even
                // when it is null.
                if ((productHandler != null)) {
                    // callback #1
                    productHandler.onMinusClick(callbackArg_1, productDetailValue);
                }
                break;
            }
            case 2: {
                if ((productHandler != null)) {
                    // callback #2
                    productHandler.onPlusClick(callbackArg_1, productDetailValue);
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {

        long dirtyFlags;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a setter running during the pass sets
            // bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setProductDetail alone, dirtyFlags is 0x2 and 0x2 & 0x4 is 0, so the
        // listeners already attached are left as they are.
        if((dirtyFlags & 0x4L) != 0) {
            this.image.setOnClickListener(minusClickListener);
            this.wishIcon.setOnClickListener(plusClickListener);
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
                // Replaces rather than ORs, so the bits 0x1 and 0x2 left by setters are dropped.
                // Their absence changes nothing, since executeBindings only tests 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

}
