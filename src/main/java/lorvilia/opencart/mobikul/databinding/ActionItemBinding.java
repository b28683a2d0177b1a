/*
 * Binds one order row. It maps eight views from an inflated row, fills six text views from an
 * OrderItem, and wires a button to an OrderClickHandler. Setters record what changed as bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and updates only the views the bits call for. The button listener is attached on a full
 * rebind, and a click reads the current handler and item at that moment.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import lorvilia.opencart.mobikul.datamodel.OrderItem;
import lorvilia.opencart.mobikul.listeners.PositionClickListener;
import lorvilia.opencart.mobikul.handlers.OrderClickHandler;

/**
 * Implements PositionClickListener.Callback2 so that this binding can be handed to the
 * PositionClickListener built in the constructor.
 */
public class ActionItemBinding extends BaseActionItemBinding implements PositionClickListener.Callback2 {

	/**
	 * Both lookup tables are null: this layout has no included layouts and no views looked up by
	 * id, so mapBindings works without either table.
	 */
	@Nullable
	private static final ViewDataBinding.IncludedLayouts INCLUDES;
	@Nullable
	private static final SparseIntArray VIEWS_WITH_IDS;
	@NonNull
	private final RelativeLayout container;
	@NonNull
	private final AppCompatButton mboundView2;
	@Nullable
	private final View.OnClickListener mCallback1;
	/**
	 * Bit 1 marks a handler change, bit 2 an item change and bit 4 a full rebind. The value -1
	 * (all bits) lasts only until the constructor's invalidateAll replaces it with 4.
	 */
	private long mDirtyFlags = -1L;

	static {
		INCLUDES = null;
		VIEWS_WITH_IDS = null;
	}

	public ActionItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root,
				ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
	}

	private ActionItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
							  @NonNull Object[] bindings) {
		// Slots 3, 1, 5, 6, 4 and 7 go to the base class's six text views in its parameter order,
		// and slots 0 and 2 are kept here. The 0 passed as local field count means no observable
		// fields are watched.
		super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[5],
				(TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[7]);

		// Clears the tag of each mapped view once lookup is done. setRootTag then ties the root
		// view back to this binding.
		this.placedOnText.setTag(null);
		this.container = (RelativeLayout) bindings[0];
		this.container.setTag(null);
		this.mboundView2 = (AppCompatButton) bindings[2];
		this.mboundView2.setTag(null);
		this.orderIdText.setTag(null);
		this.nameText.setTag(null);
		this.totalProductsText.setTag(null);
		this.statusText.setTag(null);
		this.totalAmountText.setTag(null);
		this.setRootTag(root);
		// The listener is created once, with this binding and index 1, and lasts as long as the
		// binding. onItemClick ignores both the index and the view.
		this.mCallback1 = new PositionClickListener(this, 1);
		// Must run after the fields are set. It sets bit 4 and requests the first pass, which
		// attaches the listener and sets all six texts, to null if no item has been set yet.
		this.invalidateAll();
	}

	/**
	 * Returns false because the count of 0 given to super means no observable fields are
	 * registered to report changes.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	/**
	 * Sets bit 2, notifies observers of property id 14 and requests a rebind. The six texts
	 * refresh on the next executeBindings.
	 */
	@Override
	public void setItem(@Nullable OrderItem item) {
		this.item = item;
		synchronized (this) {
			this.mDirtyFlags |= 2L;
		}

		this.notifyPropertyChanged(14);
		super.requestRebind();
	}

	/**
	 * Sets only bit 1, and executeBindings tests masks 6 and 4, so with flags 1 both tests give 0
	 * and no view changes. The new handler still takes effect because onItemClick reads
	 * this.handler at click time.
	 */
	@Override
	public void setHandler(@Nullable OrderClickHandler handler) {
		this.handler = handler;
		synchronized (this) {
			this.mDirtyFlags |= 1L;
		}

		this.notifyPropertyChanged(23);
		super.requestRebind();
	}

	/**
	 * Copies handler and item into locals first. With a null handler the click does nothing, while
	 * a null item is still passed to onOrderClicked.
	 */
	@Override
	public final void onItemClick(int index, @NonNull View view) {
		OrderClickHandler handler = this.handler;
		OrderItem item = this.item;
		if ((handler != null ? 1 : 0) != 0) {
			handler.onOrderClicked(item);
		}
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		// Reading and zeroing the flags in one locked step means a setter that runs afterwards
		// sets a fresh bit and requests another pass, so its change is not lost.
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		OrderItem item = this.item;
		// set when the item changed or everything is being rebound
		long itemDirty = 6L & dirtyFlags;
		String placedOn = null;
		String orderId = null;
		String name = null;
		String totalProducts = null;
		String status = null;
		String totalAmount = null;
		// The strings stay null when item is null, so a dirty pass with no item clears all six
		// texts. Example: after setItem alone the flags are 2, and 6 & 2 = 2, so the texts refresh
		// from the item's getters.
		if (itemDirty != 0L && item != null) {
			orderId = item.getOrderIdText();
			status = item.getStatus();
			totalAmount = item.getTotalAmountText();
			placedOn = item.getPlacedOnText();
			totalProducts = item.getTotalProductsText();
			name = item.getName();
		}

		if (itemDirty != 0L) {
			TextViewBindingAdapter.setText(
					this.placedOnText,
					placedOn);
			TextViewBindingAdapter.setText(
					this.orderIdText,
					orderId);
			TextViewBindingAdapter.setText(
					this.nameText,
					name);
			TextViewBindingAdapter.setText(
					this.totalProductsText,
					totalProducts);
			TextViewBindingAdapter.setText(
					this.statusText,
					status);
			TextViewBindingAdapter.setText(
					this.totalAmountText,
					totalAmount);
		}

		// Bit 4 comes only from invalidateAll. Flags of 2 from setItem give 2 & 4 = 0, which
		// leaves the listener as it was.
		if ((dirtyFlags & 4L) != 0L) {
			this.mboundView2.setOnClickListener(this.mCallback1);
		}

	}

	@Override
	public boolean hasPendingBindings() {
		// True from construction until the first executeBindings, and again after any setter or
		// invalidateAll until the next pass.
		synchronized (this) {
			return this.mDirtyFlags != 0L;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns instead of ORing, so pending bits 1 or 2 are replaced by 4. That still
			// refreshes the item texts, because 6 & 4 is nonzero.
			this.mDirtyFlags = 4L;
		}

		super.requestRebind();
	}
}
