/*
 * Binds the address book screen layout to typed view fields but carries no data variables. The
 * public constructor maps the inflated view tree into an 11-slot array, and the private one casts
 * each slot into a base class field. The dirty-flag methods only track whether the first pass
 * after invalidateAll has run. No data reaches any view through this class.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;
import com.marsil.app.R;

public class AddressBookBinding extends AddressBookBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mRoot;
    private long mDirtyFlags;

    public AddressBookBinding(
            @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings puts the root in slot 0 and the views listed in sViewsWithIds in slots 2 to
        // 10; the count 11 must cover the highest index used, which is 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private AddressBookBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[7]
                , (SpinKitView) bindings[8]
                , (RecyclerView) bindings[6]
                , (AppBarLayout) bindings[1]
                , (LinearLayout) bindings[10]
                , (TextView) bindings[9]
                , (View) bindings[2]
        );
        // invalidateAll below replaces this at once with the single full-bind bit.
        this.mDirtyFlags = -1L;
        // Clears the tag the layout used to mark this view for mapping, so the tag is free for
        // other use.
        this.appBar.setTag((Object) null);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag((Object) null);
        // Records this binding on the root view so the binding can be looked up from the view
        // later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no variables to apply, so a pass only clears the pending bit, and
            // hasPendingBindings then reports false.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; the constructor's casts depend on
        // these indices matching.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.addrbookContainer, 3);
        sViewsWithIds.put(R.id.addNewAddress, 4);
        sViewsWithIds.put(R.id.addrbookdataContainer, 5);
        sViewsWithIds.put(R.id.address_layout, 6);
        sViewsWithIds.put(R.id.addrbookitemslayout, 7);
        sViewsWithIds.put(R.id.addrbookprogress, 8);
        sViewsWithIds.put(R.id.error_tv, 9);
        sViewsWithIds.put(R.id.bottom_layout, 10);
    }
}
