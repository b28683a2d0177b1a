/*
 * Binds an address form layout whose LinearLayout root holds two spinners, a zip text field and a
 * submit button. The constructor maps the inflated view tree into a five-slot array, hands the
 * typed views to the base class and schedules a first pass. That pass only clears the dirty flag,
 * since no expression values are bound here.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.marsil.app.R;

public class AddressFormBinding2 extends AddressFormBinding2Base {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id is pinned to its slot in the bindings array, leaving slot 0 for the root, so the
        // map covers slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.country_spinner, 1);
        sViewsWithIds.put(R.id.state_spinner, 2);
        sViewsWithIds.put(R.id.zip, 3);
        sViewsWithIds.put(R.id.submit, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public AddressFormBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AddressFormBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatSpinner) bindings[1], (AppCompatSpinner) bindings[2],
                (MaterialButton) bindings[4], (AppCompatEditText) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag left on the root layout once it has been mapped; setRootTag then links
        // the root view to this binding.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

}
