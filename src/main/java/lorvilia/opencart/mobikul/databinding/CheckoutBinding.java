/*
 * Binds the checkout step layout. The step indicators, error panel, payment area, comment box,
 * terms checkbox and two buttons are looked up once and passed to CheckoutBase. The only behavior
 * bound is on the two buttons: each gets a PositionClickListener whose number comes back through
 * onItemClick, which forwards the tap to the AccountHandler stored at that moment. The first
 * executeBindings attaches these listeners. After that, setHandler only changes which handler the
 * listeners reach.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.marsil.app.R;

import lorvilia.opencart.mobikul.listeners.PositionClickListener;
import lorvilia.opencart.mobikul.handlers.AccountHandler;

public class CheckoutBinding extends CheckoutBase implements PositionClickListener.Callback2 {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.scrollView, 33);
        sViewsWithIds.put(R.id.lnr_error, 34);
        sViewsWithIds.put(R.id.icon, 35);
        sViewsWithIds.put(R.id.toast_txt, 36);
        sViewsWithIds.put(R.id.error_tv, 37);
        sViewsWithIds.put(R.id.payment_method, 38);
        sViewsWithIds.put(R.id.comment, 39);
        sViewsWithIds.put(R.id.terms_condition, 40);
        sViewsWithIds.put(R.id.terms_txt, 41);
        sViewsWithIds.put(R.id.billing_checkout_continue, 42);
	}

    /**
     * The root RelativeLayout, mapped by position into slot 0.
     */
    private final RelativeLayout root;
	// listeners
    private final View.OnClickListener previousClickListener;
    private final View.OnClickListener continueClickListener;

	private long mDirtyFlags = -1L;

	public CheckoutBinding(DataBindingComponent bindingComponent, View root) {
		// Forty-three slots hold the root at 0, the two buttons at 1 and 2, and the ids at 3
		// through 42.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
	}

	private CheckoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the base constructor's parameter order, not slot order. For example,
		// slot 2 is passed before slot 1, so changing an index here reassigns a base field.
		super(bindingComponent, root, 0
    , (LinearLayout) bindings[42]
    , (AppCompatButton) bindings[2]
    , (EditText) bindings[39]
    , (TextView) bindings[37]
    , (ImageView) bindings[35]
    , (ImageView) bindings[5]
    , (ImageView) bindings[11]
    , (ImageView) bindings[17]
    , (ImageView) bindings[23]
    , (ImageView) bindings[29]
    , (ImageView) bindings[7]
    , (ImageView) bindings[13]
    , (ImageView) bindings[19]
    , (ImageView) bindings[25]
    , (ImageView) bindings[31]
    , (LinearLayout) bindings[3]
    , (LinearLayout) bindings[34]
    , (FrameLayout) bindings[4]
    , (FrameLayout) bindings[10]
    , (FrameLayout) bindings[16]
    , (FrameLayout) bindings[22]
    , (FrameLayout) bindings[28]
    , (LinearLayout) bindings[38]
    , (AppCompatButton) bindings[1]
    , (ScrollView) bindings[33]
    , (CheckBox) bindings[40]
    , (TextView) bindings[41]
    , (TextView) bindings[36]
    , (TextView) bindings[6]
    , (TextView) bindings[12]
    , (TextView) bindings[18]
    , (TextView) bindings[24]
    , (TextView) bindings[30]
    , (TextView) bindings[8]
    , (TextView) bindings[14]
    , (TextView) bindings[20]
    , (TextView) bindings[26]
    , (TextView) bindings[32]
    , (View) bindings[9]
    , (View) bindings[15]
    , (View) bindings[21]
    , (View) bindings[27]);
        // Tags are cleared only on the three views mapped by position, which are slots 0 to 2.
        submitButton.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        checkoutButton.setTag(null);
		setRootTag(root);
		// listeners
        previousClickListener = new PositionClickListener(this,1);
        continueClickListener = new PositionClickListener(this,2);
		invalidateAll();
	}

	

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x2 is the bit that executeBindings tests, so the first pass after construction
			// attaches both listeners.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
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
    public void setHandler(AccountHandler CheckoutHandler) {
        this.handler = CheckoutHandler;
        synchronized(this) {
            // 0x1 is not tested in executeBindings, so no view changes here; onItemClick reads
            // handler when the button is tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // A null handler, or an id other than 1 or 2, makes a tap do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean handlerNotNull = false;
                AccountHandler handler = this.handler;


                handlerNotNull = (handler) != (null);
                if (handlerNotNull) {



                        handler.onPervious(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean handlerNotNull = false;
                AccountHandler handler = this.handler;


                handlerNotNull = (handler) != (null);
                if (handlerNotNull) {



                        handler.onClickedContinue(callbackArg_0);
                }
                break;
            }
        }
    }
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Snapshot and clear under the lock, so a change made during binding sets a new bit
			// instead of being wiped.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		if ((dirtyFlags & 0x2L) != 0) {
            // This routes submitButton to onClickedContinue and checkoutButton to onPervious.
            this.submitButton.setOnClickListener(continueClickListener);
            this.checkoutButton.setOnClickListener(previousClickListener);
		}
	}

	/* flag mapping
        flag 0 (0x1L): checkouthandler
        flag 1 (0x2L): null
    flag mapping end*/
}
