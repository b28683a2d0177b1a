/*
 * Binds a seller sign-up layout to a BecomeSeller model in both directions and sends the save
 * button's clicks to a BecomeSellerHandler. setSeller and setHandler store their argument, set a
 * bit in dirtyFlags and request a rebind. Observable changes on the registered seller arrive
 * through onFieldChange and set narrower bits. executeBindings copies and clears those bits under
 * the lock, reads the shop name and description from seller, and writes them into two EditText
 * views. Text typed into those views goes back through the two InverseBindingListener fields into
 * the seller's setters. A save click goes through PositionClickListener to onItemClick, which
 * hands the current seller to the handler.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.marsil.app.R;

import lorvilia.opencart.mobikul.listeners.PositionClickListener;
import lorvilia.opencart.mobikul.handlers.BecomeSellerHandler;
import lorvilia.opencart.mobikul.model.becomeSellerModel.BecomeSeller;

/**
 * This class provides access to all the views with valid ids in the associated layout
 * and saves the need for findViewById calls.
 */
public class BecomeSellerBinding2 extends BecomeSellerBinding implements PositionClickListener.Callback2 {

    /**
     * Null because the layout includes no other layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only shop_layout is looked up by id, at index 4. mapBindings fills indices 0 to 3 from
        // the layout's binding tags, and the constructor then clears those tags with setTag(null).
        sViewsWithIds.put(R.id.shop_layout, 4);
    }

    // views
    @NonNull
    private final LinearLayout layout;
    @NonNull
    private final MaterialButton saveButton;
    // listeners
    private final View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private InverseBindingListener descriptionListener = new InverseBindingListener() {
        // Runs on each text change of sellerNameInput once executeBindings has attached it, and
        // copies that text into seller.description.
        @Override
        public void onChange() {
            // Inverse of seller.description
            String sellerdescription = TextViewBindingAdapter.getTextString(sellerNameInput);
            // seller != null
            boolean sellerJavaLangObjectNull = false;
            // seller
            BecomeSeller seller = BecomeSellerBinding2.this.seller;

            sellerJavaLangObjectNull = (seller) != (null);
            // With no seller set yet, the typed text stays only in the view and is written
            // nowhere.
            if (sellerJavaLangObjectNull) {

                seller.setDescription(((java.lang.String) sellerdescription));
            }
        }
    };
    /**
     * Same pattern as the description listener, but it reads sellerEmailInput and writes the text
     * into seller.shopName.
     */
    private InverseBindingListener shopNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of seller.shopName
            String sellershopName = TextViewBindingAdapter.getTextString(sellerEmailInput);
            // seller != null
            boolean sellerJavaLangObjectNull = false;
            // seller
            BecomeSeller seller = BecomeSellerBinding2.this.seller;

            sellerJavaLangObjectNull = (seller) != (null);
            if (sellerJavaLangObjectNull) {

                seller.setShopName(((java.lang.String) sellershopName));
            }
        }
    };
    // dirty flag
    private long dirtyFlags = -1;
    // interface implementations

    @Override
    public final void onItemClick(int position, View view) {
        // handler
        BecomeSellerHandler handler = this.handler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // seller
        BecomeSeller seller = this.seller;


        // Clicks made before setHandler has been given a non-null handler are dropped.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            // seller is read at click time, so the handler gets whatever setSeller last stored,
            // which may be null, along with any text the inverse listeners have copied into it.
            handler.sendBecomeSellerRequest(seller);
        }
    }

    public BecomeSellerBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the bindings array: the root at index 0 plus four bound or
        // id-carrying views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BecomeSellerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable slot, slot 0, which setSeller fills through
        // updateRegistration.
        super(bindingComponent, root, 1
                , (EditText) bindings[2]
                , (EditText) bindings[1]
                , (TextInputLayout) bindings[4]
        );
        this.sellerNameInput.setTag(null);
        this.layout = (LinearLayout) bindings[0];
        this.layout.setTag(null);
        this.saveButton = (MaterialButton) bindings[3];
        this.saveButton.setTag(null);
        this.sellerEmailInput.setTag(null);
        // Tags the root with this binding so the binding can later be found from its root view.
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // Schedules the first pass with the full-invalidate bit, so that pass attaches the
        // listeners and fills both fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: 0x10 alone already passes every mask in
            // executeBindings (0x1d, 0x19, 0x15 and 0x10), so any other pending bits add nothing.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still owed, including the handler bit 0x2, which updates
            // no view.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object, so every other slot returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeSeller((BecomeSeller) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSeller(BecomeSeller Seller, int fieldId) {
        // fieldId 0 marks the whole seller as changed (0x1), which refreshes both text fields. 45
        // refreshes only the shop name and 17 only the description. Any other property returns
        // false and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 45) {
            // seller.shopName
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 17) {
            // seller.description
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setSeller(@Nullable BecomeSeller Seller) {
        // Moves observation to the new seller before storing it, so later property changes on it
        // reach onChangeSeller. Passing null only drops the old registration.
        updateRegistration(0, Seller);
        this.seller = Seller;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable BecomeSellerHandler Handler) {
        this.handler = Handler;
        synchronized (this) {
            // A handler change updates no view, because onItemClick reads handler at click time.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the bits inside the lock means a change made during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // seller
        BecomeSeller seller = this.seller;
        // seller.description
        java.lang.String sellerdescription = null;
        // seller.shopName
        java.lang.String sellershopName = null;

        // 0x1d is 0x1, 0x4, 0x8 and 0x10 together, so the model is read only when the seller, one
        // of its two fields or the whole binding is dirty.
        if ((dirtyFlags & 0x1dL) != 0) {
            // 0x15 is 0x1, 0x4 and 0x10. For example, a description-only change (0x8) leaves the
            // shop name unread and the email field untouched.
            if ((dirtyFlags & 0x15L) != 0) {
                if (seller != null) {
                    sellershopName = seller.getShopName();
                }
            }
            // 0x19 is 0x1, 0x8 and 0x10, so a shopName-only change (0x4) skips reading the
            // description.
            if ((dirtyFlags & 0x19L) != 0) {
                if (seller != null) {
                    sellerdescription = seller.getDescription();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // With a null seller this passes null and the field gets no text.
            TextViewBindingAdapter.setText(this.sellerNameInput, sellerdescription);
        }
        // Only the full-invalidate bit attaches the watchers and the click listener, so they are
        // set once after construction or after each invalidateAll, not on every model change.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.sellerNameInput, null, null, null, descriptionListener);
            this.saveButton.setOnClickListener(mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.sellerEmailInput, null, null, null, shopNameListener);
        }
        // Uses the same 0x15 mask as the read above, so the view is written only when
        // sellershopName was actually read.
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.sellerEmailInput, sellershopName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): seller
        flag 1 (0x2L): handler
        flag 2 (0x4L): seller.shopName
        flag 3 (0x8L): seller.description
        flag 4 (0x10L): null
    flag mapping end*/
}
