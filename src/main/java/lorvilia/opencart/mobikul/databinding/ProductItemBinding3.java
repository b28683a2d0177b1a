/*
 * Binds one address row: an AddressItem fills three text views, and one click listener on the
 * container reports the selection to an AddressSelectionHandler. setAddress and setHandler each
 * store their value, set a dirty bit and request a rebind. executeBindings rewrites the texts when
 * the address bit or the full-rebind bit is set, and attaches the listener only on a full rebind.
 * A click reads handler and address when it fires, not at bind time.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import lorvilia.opencart.mobikul.datamodel.AddressItem;
import lorvilia.opencart.mobikul.listeners.PositionClickListener;
import lorvilia.opencart.mobikul.handlers.AddressSelectionHandler;

public class ProductItemBinding3 extends CheckoutAddressBinding implements PositionClickListener.Callback2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There is no id table: all four views are found by binding tag, in slots 0 to 3.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final android.view.View.OnClickListener mCallback1;
    /**
     * Bit 0x1 marks handler, 0x2 address and 0x4 a full rebind.
     */
    private long mDirtyFlags = -1;

    public ProductItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ProductItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
        );
        this.titleText.setTag(null);
        this.addressContainer.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        this.mCallback1 = new PositionClickListener(this, 1);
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
            // Bit 0x4 alone passes both the 6 and the 4 masks in executeBindings, so the first
            // pass sets the texts and the listener.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setAddress(AddressItem address) {
        this.address = address;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        // The row refreshes only through this setter. Edits made inside the same AddressItem are
        // not observed, since onFieldChange always returns false.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setHandler(AddressSelectionHandler handler) {
        this.handler = handler;
        synchronized (this) {
            // The handler bit is not tested in executeBindings. onItemClick reads handler when
            // the click fires.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * position is not checked because the container's listener is the only one this binding
     * creates. A null handler drops the click.
     */
    @Override
    public final void onItemClick(int position, android.view.View callback1View) {
        AddressSelectionHandler handler = this.handler;
        boolean handlerIsNotNull = (handler != null);
        AddressItem address = this.address;

        if (handlerIsNotNull) {

            // address may be null if none was set, and it is passed to selectAddress as is.
            handler.selectAddress(callback1View, address);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String footerValue = null;
        AddressItem address = this.address;
        String subtitleValue = null;
        String titleValue = null;

        // Mask 6 combines the address bit 0x2 and the full-rebind bit 0x4. A null address leaves
        // all three values null, and they are still passed to setText below.
        if ((dirtyFlags & 6) != 0) {
                if (address != null) {
                    footerValue = address.getFooter();
                    subtitleValue = address.getSubtitle();
                    titleValue = address.getTitle();
                }
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleValue);
            TextViewBindingAdapter.setText(this.subtitleText, subtitleValue);
            TextViewBindingAdapter.setText(this.footerText, footerValue);
        }
        // Only a full rebind attaches the listener. setHandler never sets 0x4, so changing the
        // handler does not touch the listener.
        if ((dirtyFlags & 4) != 0) {
            this.addressContainer.setOnClickListener(this.mCallback1);
        }
    }
}
