/*
 * Shows a recent search's product name and sends a tap on its layout, with the current
 * RecentSearchModel, to a RecentSearchHandler. setModel marks bit 0x2 and setHandler marks bit
 * 0x1. executeBindings rewrites the name on bit 0x2 or 0x4 and attaches the listener only on the
 * 0x4 bit from invalidateAll. onItemClick reads handler and model at tap time.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;

public class RecentSearchItemBinding3 extends RecentSearchItemBaseBinding implements lorvilia.opencart.mobikul.listeners.PositionClickListener.Callback2 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The product image has no expression and takes slot 3.
        sViewsWithIds.put(com.marsil.app.R.id.productImage, 3);
    }

    // views
    private final androidx.cardview.widget.CardView cardView;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public RecentSearchItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the card at 0 and the tagged layout and name at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RecentSearchItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.searchItemLayout.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.productNameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new lorvilia.opencart.mobikul.listeners.PositionClickListener(this, 1);
        // Starts the first pass with bit 0x4, which sets the name and attaches listener 1.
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
                // 0x4 passes both the 0x6 and the 0x4 masks.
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
    public void setModel(lorvilia.opencart.mobikul.model.RecentSearchModel Model) {
        // Bit 0x2 only refreshes the name text.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setHandler(lorvilia.opencart.mobikul.handlers.RecentSearchHandler Handler) {
        // Bit 0x1 is not tested in executeBindings, because the handler is read when a tap
        // happens.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackView) {
        // localize variables for thread safety
        // handler
        lorvilia.opencart.mobikul.handlers.RecentSearchHandler handler = mHandler;
        // model
        lorvilia.opencart.mobikul.model.RecentSearchModel model = mModel;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // handler != null
        handlerJavaLangObjectNull = (handler) != (null);
        // With no handler the tap is ignored; the model, even if null, is passed through.
        if (handlerJavaLangObjectNull) {




            handler.onClickRecentSearch(callbackView, model);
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
        // model
        lorvilia.opencart.mobikul.model.RecentSearchModel model = mModel;
        // model.getProuductName()
        java.lang.String modelGetProuductName = null;

        // Example: flags of 0x2 after setModel give 0x2 & 0x6 = 0x2, so the name is read from the
        // model when it is not null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (model != null) {
                    // read model.getProuductName()
                    modelGetProuductName = model.getProuductName();
                }
        }
        // Only invalidateAll's bit attaches the listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.searchItemLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Calls the view's setText directly, not the TextViewBindingAdapter used elsewhere; a
            // null model passes null.
            this.productNameText.setText(modelGetProuductName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
