/*
 * Concrete binding for the return-order form. mapBindings locates 26 views, the private
 * constructor casts them by slot into ReturnOrderFormBinding, and executeBindings copies a
 * ReturnOrderRequest's strings into the form's text fields. Three dirty bits drive the work:
 * setRequest sets bit 0, setHandler sets bit 1 and invalidateAll sets bit 2, and each one
 * schedules a rebind. The handler is never bound into a view. Instead, the submit button's
 * listener calls onItemClick, which reads the current handler when the button is clicked.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.marsil.app.R;

import lorvilia.opencart.mobikul.listeners.PositionClickListener;
import lorvilia.opencart.mobikul.handlers.ReturnOrderHandler;
import lorvilia.opencart.mobikul.model.returnorderrequestmodel.ReturnOrderRequest;

public class ReturnOrderRequestBinding extends ReturnOrderFormBinding implements PositionClickListener.Callback2 {
	private static final ViewDataBinding.IncludedLayouts includes = null;
	/**
	 * Maps layout ids to slots 10 to 25, while slots 0 to 9 are found by their binding tags. For
	 * example, R.id.comment goes to slot 25, which the constructor casts to the EditText stored as
	 * commentField.
	 */
	private static final SparseIntArray viewsWithIds = new SparseIntArray();
	private final LinearLayout rootLayout;
	private final View.OnClickListener clickListener;
	/**
	 * Starts at -1 so hasPendingBindings reports true during construction; the constructor's
	 * invalidateAll then replaces it with 4.
	 */
	private long dirtyFlags = -1L;

	public ReturnOrderRequestBinding(DataBindingComponent bindingComponent, View view) {
		// 26 is the slot count and must exceed 25, the highest index used by viewsWithIds and the
		// constructor.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 26, includes, viewsWithIds));
	}

	private ReturnOrderRequestBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		super(bindingComponent, view, 0, (AppBarLayout) bindings[1], (EditText) bindings[25],
				(TextInputLayout) bindings[24], (TextView) bindings[7], (EditText) bindings[4],
				(TextInputLayout) bindings[14], (EditText) bindings[2], (TextInputLayout) bindings[12],
				(EditText) bindings[3], (TextInputLayout) bindings[13], (RadioButton) bindings[23],
				(EditText) bindings[6], (TextInputLayout) bindings[16], (EditText) bindings[8],
				(TextInputLayout) bindings[18], (EditText) bindings[20], (TextInputLayout) bindings[19],
				(Spinner) bindings[21], (ScrollView) bindings[11], (ImageView) bindings[17],
				(AppCompatButton) bindings[9], (EditText) bindings[5], (TextInputLayout) bindings[15],
				(View) bindings[10], (RadioButton) bindings[22]);
		// The views in slots 0 to 9 carried binding tags that mapBindings used to find them.
		// Clearing those tags leaves setTag free for other code, and setRootTag then ties this
		// binding to the root view.
		this.appBarLayout.setTag((Object) null);
		this.dateOrderedText.setTag((Object) null);
		this.emailField.setTag((Object) null);
		this.firstnameField.setTag((Object) null);
		this.lastnameField.setTag((Object) null);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag((Object) null);
		this.orderIdField.setTag((Object) null);
		this.productNameField.setTag((Object) null);
		this.submitButton.setTag((Object) null);
		this.telephoneField.setTag((Object) null);
		this.setRootTag(view);
		// Created once and reused. executeBindings attaches it to the submit button only on a pass
		// where bit 2 is set.
		this.clickListener = new PositionClickListener(this, 1);
		this.invalidateAll();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void setRequest(ReturnOrderRequest request) {
		this.request = request;
		synchronized (this) {
			this.dirtyFlags |= 1L;
		}

		// Reports property id 14 to observers. requestRebind then schedules executeBindings for a
		// later frame instead of running it at once.
		this.notifyPropertyChanged(14);
		super.requestRebind();
	}

	@Override
	public void setHandler(ReturnOrderHandler handler) {
		this.handler = handler;
		synchronized (this) {
			// Bit 1 is never tested by executeBindings, which checks only masks 5 and 4. Setting a
			// handler therefore changes no views; the new handler is used the next time the submit
			// button is clicked.
			this.dirtyFlags |= 2L;
		}

		this.notifyPropertyChanged(23);
		super.requestRebind();
	}

	@Override
	public final void onItemClick(int position, View view) {
		// Copied into a local so the null check and the submit() call use the same reference even
		// if setHandler runs in between. position and view are ignored, and a click before any
		// handler is set does nothing.
		ReturnOrderHandler handler = this.handler;
		boolean handleractive = handler != null;
		if (handleractive) {
			handler.submit();
		}

	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// Takes a snapshot and resets the flags under the lock, so a setter called during this
			// pass sets new bits and schedules another rebind rather than being lost.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		ReturnOrderRequest request = this.request;
		String requestProduct = null;
		String requestFirstname = null;
		String requestEmail = null;
		String requestTelephone;
		String requestLastname;
		String requestOrderId;
		String requestDateOrdered;

		// bit 0 marks a new request, bit 2 the first binding pass
		if ((dirtyFlags & 5L) != 0L) {
			// With a null request every string stays null, so each field below is emptied. For
			// example, setRequest(null) after the first pass leaves the flags at 1; 1 & 5 is
			// nonzero, so all seven text views receive null.
			if (request != null) {
				requestProduct = request.getProduct();
				requestFirstname = request.getFirstname();
				requestEmail = request.getEmail();
				requestTelephone = request.getTelephone();
				requestLastname = request.getLastname();
				requestOrderId = request.getOrderId();
				requestDateOrdered = request.getDateOrdered();
			} else {
				requestTelephone = null;
				requestLastname = null;
				requestOrderId = null;
				requestDateOrdered = null;
			}
		} else {
			// When neither bit 0 nor bit 2 is set, the strings stay null but are never written,
			// because the same mask guards the writes below.
			requestTelephone = null;
			requestLastname = null;
			requestOrderId = null;
			requestDateOrdered = null;
		}

		if ((dirtyFlags & 5L) != 0L) {
			// TextViewBindingAdapter.setText leaves a view alone when its text already matches, so
			// a rebind with unchanged values does not disturb a field the user is editing.
			TextViewBindingAdapter.setText(this.dateOrderedText, requestDateOrdered);
			TextViewBindingAdapter.setText(this.emailField, requestEmail);
			TextViewBindingAdapter.setText(this.firstnameField, requestFirstname);
			TextViewBindingAdapter.setText(this.lastnameField, requestLastname);
			TextViewBindingAdapter.setText(this.orderIdField, requestOrderId);
			TextViewBindingAdapter.setText(this.productNameField, requestProduct);
			TextViewBindingAdapter.setText(this.telephoneField, requestTelephone);
		}

		// the click listener is attached once, on the first binding pass
		if ((dirtyFlags & 4L) != 0L) {
			// For example, setRequest after construction gives flags of 1; 1 & 4 is 0, so the
			// listener is not attached again.
			this.submitButton.setOnClickListener(this.clickListener);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		// True from construction until the first executeBindings clears the flags, and true again
		// after any setter call until the next pass.
		synchronized (this) {
			return this.dirtyFlags != 0L;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, which drops bits 0 and 1. Bit 2 alone still passes both the
			// 5 and the 4 masks, so every text field and the listener are bound again.
			this.dirtyFlags = 4L;
		}

		this.requestRebind();
	}

	static {
		viewsWithIds.put(R.id.toolbar, 10);
		viewsWithIds.put(R.id.scrollView, 11);
		viewsWithIds.put(R.id.fnameTV, 12);
		viewsWithIds.put(R.id.lnameTV, 13);
		viewsWithIds.put(R.id.emailTV, 14);
		viewsWithIds.put(R.id.telephoneTV, 15);
		viewsWithIds.put(R.id.order_idTV, 16);
		viewsWithIds.put(R.id.select_date, 17);
		viewsWithIds.put(R.id.product_nameTV, 18);
		viewsWithIds.put(R.id.product_qtyTV, 19);
		viewsWithIds.put(R.id.product_qty, 20);
		viewsWithIds.put(R.id.reason, 21);
		viewsWithIds.put(R.id.yes, 22);
		viewsWithIds.put(R.id.no, 23);
		viewsWithIds.put(R.id.commentTV, 24);
		viewsWithIds.put(R.id.comment, 25);
	}
}
