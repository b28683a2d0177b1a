/*
 * Fills an order summary card from a ProductInfo and sends taps on the product image and the order
 * button to a ProductHandler. When bit 0x1 or 0x4 is set, executeBindings reads title, rating,
 * name, price, id and label, then writes them to six text views with a "#" before the id. Both
 * listeners lead to the same onProductClick call, which uses the handler and product info read at
 * tap time. invalidateAll sets bit 0x4, which alone drives both listener attachment and text
 * updates.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class OrderSummaryBinding extends OrderSummaryBaseBinding implements lorvilia.opencart.mobikul.listeners.PositionClickListener.Callback2 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // These four views have no expressions and take slots 9 to 12 by id.
        sViewsWithIds.put(com.marsil.app.R.id.container_in_card_view, 9);
        sViewsWithIds.put(com.marsil.app.R.id.order, 10);
        sViewsWithIds.put(com.marsil.app.R.id.myview, 11);
        sViewsWithIds.put(com.marsil.app.R.id.noOfProRow, 12);
    }

    // views
    private final androidx.cardview.widget.CardView cardView;
    /**
     * The card and order button are kept here because the base class constructor takes no
     * parameter for them.
     */
    private final androidx.appcompat.widget.AppCompatButton orderButton;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public OrderSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Thirteen slots, indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private OrderSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must line up with the base class parameter at the same position, or the wrong
        // view is cast or bound.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[11]
            , (android.widget.TableRow) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        this.productImage.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.orderButton = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.orderButton.setTag(null);
        this.titleText.setTag(null);
        this.productIdText.setTag(null);
        this.priceText.setTag(null);
        this.productName.setTag(null);
        this.productNameText.setTag(null);
        this.ratingText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new lorvilia.opencart.mobikul.listeners.PositionClickListener(this, 1);
        // Per executeBindings, source 1 is the order button and source 2 the product image.
        mCallback2 = new lorvilia.opencart.mobikul.listeners.PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 alone satisfies both the 0x4 and 0x5 masks, so the first pass attaches
                // listeners and writes all six texts.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackView) {
        // localize variables for thread safety
        // productHandler != null
        boolean productHandlerJavaLangObjectNull = false;
        // productHandler
        lorvilia.opencart.mobikul.handlers.ProductHandler productHandler = mProductHandler;
        // productInfo
        lorvilia.opencart.mobikul.datamodel.ProductInfo productInfo = mProductInfo;



        // Both cases make the same call, so the two buttons behave alike. A null handler drops the
        // tap, and a null productInfo is passed on unchanged.
        switch(sourceId) {
            case 1: {
                // productHandler != null
                productHandlerJavaLangObjectNull = (productHandler) != (null);
                if (productHandlerJavaLangObjectNull) {

                    productHandler.onProductClick(callbackView, productInfo);

                }
                break;
            }
            case 2: {
                // productHandler != null
                productHandlerJavaLangObjectNull = (productHandler) != (null);
                if (productHandlerJavaLangObjectNull) {

                    productHandler.onProductClick(callbackView, productInfo);

                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // productInfo
        lorvilia.opencart.mobikul.datamodel.ProductInfo productInfo = mProductInfo;
        // productInfo.getTitle()
        java.lang.String productInfoGetTitle = null;
        // productInfo.getRating()
        java.lang.String productInfoGetRating = null;
        // "#" + (productInfo.getProductId())
        java.lang.String productInfoGetProductIdJavaLangString = null;
        // productInfo.getProductName()
        java.lang.String productInfoGetProductName = null;
        // productInfo.getPrice()
        java.lang.String productInfoGetPrice = null;
        // productInfo.getProductId()
        java.lang.String productInfoGetProductId = null;
        // productInfo.getLabel()
        java.lang.String productInfoGetLabel = null;

        // 0x5 combines the productInfo bit and the full-rebind bit; all six getters are read
        // together in this pass.
        if ((dirtyFlags & 0x5L) != 0) {
                if (productInfo != null) {
                    // read productInfo.getTitle()
                    productInfoGetTitle = productInfo.getTitle();
                    // read productInfo.getRating()
                    productInfoGetRating = productInfo.getRating();
                    // read productInfo.getProductName()
                    productInfoGetProductName = productInfo.getProductName();
                    // read productInfo.getPrice()
                    productInfoGetPrice = productInfo.getPrice();
                    // read productInfo.getProductId()
                    productInfoGetProductId = productInfo.getProductId();
                    // read productInfo.getLabel()
                    productInfoGetLabel = productInfo.getLabel();
                }


                // read "#" + (productInfo.getProductId())
                productInfoGetProductIdJavaLangString = "#" + (productInfoGetProductId);
        }
        // Listeners are attached only on a full rebind, not when the product changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.productImage.setOnClickListener(mCallback2);
            this.orderButton.setOnClickListener(mCallback1);
        }
        // With a null productInfo, five of the views receive null text.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, productInfoGetTitle);
            // The concatenation also runs when the id is null, which gives "#null"; an id of "42"
            // gives "#42".
            TextViewBindingAdapter.setText(this.productIdText, productInfoGetProductIdJavaLangString);
            TextViewBindingAdapter.setText(this.priceText, productInfoGetPrice);
            TextViewBindingAdapter.setText(this.productName, productInfoGetProductName);
            TextViewBindingAdapter.setText(this.productNameText, productInfoGetLabel);
            TextViewBindingAdapter.setText(this.ratingText, productInfoGetRating);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
