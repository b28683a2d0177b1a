/*
 * Binds the checkout payment layout: 45 views are collected into slots, passed to CybeFenBinding,
 * and two buttons are wired to a CheckoutHandler2. Each button gets a PositionClickListener
 * carrying a source id, and clicks come back through onItemClick, which looks up the current
 * handler and calls onDissmissDialog for id 1 or onClickedContinue for id 2. The listeners are
 * attached in executeBindings when dirty bit 4 is set, which invalidateAll does from the
 * constructor; because the handler is read at click time, setHandler needs no reattachment.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.button.MaterialButton;
import com.marsil.app.R;
import com.cybefen.sdk.views.embeddedpayment.MFPaymentCardView;

import lorvilia.opencart.mobikul.listeners.PositionClickListener;
import lorvilia.opencart.mobikul.handlers.CheckoutHandler2;

public class PaymentMethodBinding extends CybeFenBinding implements PositionClickListener.Callback2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 3 to 44; slots 0 to 2, the root layout and the two click-bound
     * buttons, have no entry here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.lnr, 3);
        sViewsWithIds.put(R.id.lnr_frm_1, 4);
        sViewsWithIds.put(R.id.img_fm_no_1, 5);
        sViewsWithIds.put(R.id.txt_frm_1, 6);
        sViewsWithIds.put(R.id.img_tap_1, 7);
        sViewsWithIds.put(R.id.txt_tap_1, 8);
        sViewsWithIds.put(R.id.view_tap_1, 9);
        sViewsWithIds.put(R.id.lnr_frm_2, 10);
        sViewsWithIds.put(R.id.img_fm_no_2, 11);
        sViewsWithIds.put(R.id.txt_frm_2, 12);
        sViewsWithIds.put(R.id.img_tap_2, 13);
        sViewsWithIds.put(R.id.txt_tap_2, 14);
        sViewsWithIds.put(R.id.view_tap_2, 15);
        sViewsWithIds.put(R.id.lnr_frm_3, 16);
        sViewsWithIds.put(R.id.img_fm_no_3, 17);
        sViewsWithIds.put(R.id.txt_frm_3, 18);
        sViewsWithIds.put(R.id.img_tap_3, 19);
        sViewsWithIds.put(R.id.txt_tap_3, 20);
        sViewsWithIds.put(R.id.view_tap_3, 21);
        sViewsWithIds.put(R.id.lnr_frm_4, 22);
        sViewsWithIds.put(R.id.img_fm_no_4, 23);
        sViewsWithIds.put(R.id.txt_frm_4, 24);
        sViewsWithIds.put(R.id.img_tap_4, 25);
        sViewsWithIds.put(R.id.txt_tap_4, 26);
        sViewsWithIds.put(R.id.view_tap_4, 27);
        sViewsWithIds.put(R.id.lnr_frm_5, 28);
        sViewsWithIds.put(R.id.img_fm_no_5, 29);
        sViewsWithIds.put(R.id.txt_frm_5, 30);
        sViewsWithIds.put(R.id.img_tap_5, 31);
        sViewsWithIds.put(R.id.txt_tap_5, 32);
        sViewsWithIds.put(R.id.rvPaymentMethod, 33);
        sViewsWithIds.put(R.id.mfPaymentView, 34);
        sViewsWithIds.put(R.id.web_view, 35);
        sViewsWithIds.put(R.id.llDirectPaymentLayout, 36);
        sViewsWithIds.put(R.id.etCardHolderName, 37);
        sViewsWithIds.put(R.id.etCardNumber, 38);
        sViewsWithIds.put(R.id.etExpiryMonth, 39);
        sViewsWithIds.put(R.id.etExpiryYear, 40);
        sViewsWithIds.put(R.id.etSecurityCode, 41);
        sViewsWithIds.put(R.id.progress, 42);
        sViewsWithIds.put(R.id.msg, 43);
        sViewsWithIds.put(R.id.billing_checkout_continue_fatoorh, 44);
    }

    private long mDirtyFlags = -1L;

    // views
    private final LinearLayout mRootLayout;

    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;


    public PaymentMethodBinding(DataBindingComponent bindingComponent, View root) {
        // The size 45 must be one more than the highest slot, 44, or the casts in the next
        // constructor would index past the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }

    private PaymentMethodBinding(DataBindingComponent bindingComponent, View root, Object[] bindingComponents) {
        super(bindingComponent, root, 0, (LinearLayout) bindingComponents[
                44], (MaterialButton) bindingComponents[2], (AppCompatEditText) bindingComponents[37], (AppCompatEditText) bindingComponents[38], (AppCompatEditText) bindingComponents[39], (AppCompatEditText) bindingComponents[40], (AppCompatEditText) bindingComponents[41], (ImageView) bindingComponents[5], (ImageView) bindingComponents[11], (ImageView) bindingComponents[17], (ImageView) bindingComponents[23], (ImageView) bindingComponents[29], (ImageView) bindingComponents[7], (ImageView) bindingComponents[13], (ImageView) bindingComponents[19], (ImageView) bindingComponents[25], (ImageView) bindingComponents[31], (LinearLayout) bindingComponents[36], (LinearLayout) bindingComponents[3], (FrameLayout) bindingComponents[4], (FrameLayout) bindingComponents[10], (FrameLayout) bindingComponents[16], (FrameLayout) bindingComponents[22], (FrameLayout) bindingComponents[28], (MFPaymentCardView) bindingComponents[34], (TextView) bindingComponents[43], (MaterialButton) bindingComponents[1], (SpinKitView) bindingComponents[42], (RecyclerView) bindingComponents[33], (TextView) bindingComponents[6], (TextView) bindingComponents[12], (TextView) bindingComponents[18], (TextView) bindingComponents[24], (TextView) bindingComponents[30], (TextView) bindingComponents[8], (TextView) bindingComponents[14], (TextView) bindingComponents[20], (TextView) bindingComponents[26], (TextView) bindingComponents[32], (View) bindingComponents[9], (View) bindingComponents[15], (View) bindingComponents[21], (View) bindingComponents[27], (WebView) bindingComponents[35]);
        // The root and the two button slots are found through their layout tags rather than ids,
        // so those tags are cleared once the views are held.
        this.btnExecutePayment.setTag(null);
        this.mRootLayout = (LinearLayout) bindingComponents[0];
        this.mRootLayout.setTag(null);
        this.reset.setTag(null);
        setRootTag(root);
        // The second argument is the source id that onItemClick receives, so 1 means the reset
        // click and 2 the execute-payment click, as wired in executeBindings.
        this.mCallback1 = new PositionClickListener(this, 1);
        this.mCallback2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setIsProcessing(Boolean processing) {
        
    }

    @Override
    public void setHandler(CheckoutHandler2 handler) {
        this.mHandler = handler;
        synchronized (this) {
            // Bit 2 marks the handler as changed; executeBindings acts only on bit 4, and the
            // click listeners read mHandler when a click arrives, so the new handler is used from
            // the next click on.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Dispatches a click by source id; a null handler or an unknown id does nothing.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        CheckoutHandler2 handler;
        boolean androidxDatabindingViewDataBindingSafeUnboxHandlerNotNull1;
        switch (sourceId) {
            case 1:
                // The handler is copied to a local before the null check so the check and the call
                // use the same reference.
                handler = this.mHandler;
                androidxDatabindingViewDataBindingSafeUnboxHandlerNotNull1 = handler != null;
                if (androidxDatabindingViewDataBindingSafeUnboxHandlerNotNull1) {
                    handler.onDissmissDialog(callbackArg_0);
                    break;
                }
                break;
            case 2:
                handler = this.mHandler;
                androidxDatabindingViewDataBindingSafeUnboxHandlerNotNull1 = handler != null;
                if (androidxDatabindingViewDataBindingSafeUnboxHandlerNotNull1) {
                    handler.onClickedContinue(callbackArg_0);
                    break;
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the lock so a change made while bindings run is
            // kept for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only a full invalidation sets bit 4, so the listeners are attached on the first bind
        // after construction and again after any later invalidateAll.
        if ((dirtyFlags & 4L) != 0L) {
            this.btnExecutePayment.setOnClickListener(this.mCallback2);
            this.reset.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                // Any set bit, including the -1 start value, counts as pending.
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: a full invalidation replaces any earlier bits with 4, the
            // one bit executeBindings acts on.
            this.mDirtyFlags = 4L;
        }
        // requestRebind schedules executeBindings rather than running it here.
        requestRebind();
    }
}
