/*
 * Gives a manufacturer tile a click listener that forwards the current Manufactorer to a
 * CarouselHandler. No text or image is bound. setManufacturer and setHandler only store their
 * values and mark bits 0x2 and 0x1, which executeBindings does not test, because onItemClick reads
 * both fields at tap time. The listener is attached on each pass that carries invalidateAll's bit
 * 0x4.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;

public class SubCategoryBinding2 extends SubCategoryBaseBinding implements lorvilia.opencart.mobikul.listeners.PositionClickListener.Callback2 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The image and the text have no expressions and take slots 1 and 2 by id.
        sViewsWithIds.put(com.marsil.app.R.id.subCategoryImage, 1);
        sViewsWithIds.put(com.marsil.app.R.id.subcategory_txt, 2);
    }

    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public SubCategoryBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots, indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SubCategoryBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, which is also the tile layout the listener is set on.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.subCategoryLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new lorvilia.opencart.mobikul.listeners.PositionClickListener(this, 1);
        // Sets bit 0x4 so the first pass attaches listener 1.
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
                // 0x4 is the only bit executeBindings checks.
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
    public void setManufacturer(lorvilia.opencart.mobikul.model.gethomepage.Manufactorer Manufacturer) {
        // Marks bit 0x2, which no binding step reads; the value is used only at tap time.
        this.mManufacturer = Manufacturer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setHandler(lorvilia.opencart.mobikul.handlers.CarouselHandler Handler) {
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
        lorvilia.opencart.mobikul.handlers.CarouselHandler handler = mHandler;
        // manufacturer
        lorvilia.opencart.mobikul.model.gethomepage.Manufactorer manufacturer = mManufacturer;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // handler != null
        handlerJavaLangObjectNull = (handler) != (null);
        // The tapped view is not passed on, only the manufacturer, which may be null. With no
        // handler the tap does nothing.
        if (handlerJavaLangObjectNull) {




            handler.onClickManufacturer(manufacturer);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Attaches the listener on each full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.subCategoryLayout.setOnClickListener(mCallback1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): manufacturer
        flag 2 (0x4L): null
    flag mapping end*/
}
