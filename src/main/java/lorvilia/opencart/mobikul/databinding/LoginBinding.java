/*
 * Holds the views of a login layout and observes a LoginViewModel without binding any of its
 * values to a view. The constructor maps eleven slots, passes ten views to the base class and
 * keeps the root RelativeLayout. The base class is told of one observable slot. Changes on it
 * arrive through onFieldChange and set 0x1, but executeBindings only clears the bits, so a rebind
 * leaves every view as it is.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.marsil.app.R;

import lorvilia.opencart.mobikul.datamodel.LoginViewModel;

/**
 * This class provides access to all the views with valid ids in the associated layout
 * and saves the need for findViewById calls.
 */
public class LoginBinding extends ListRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids fill indices 1 to 10; index 0 is the root.
        sViewsWithIds.put(R.id.frm, 1);
        sViewsWithIds.put(R.id.img_close, 2);
        sViewsWithIds.put(R.id.lnr, 3);
        sViewsWithIds.put(R.id.bg, 4);
        sViewsWithIds.put(R.id.textView1, 5);
        sViewsWithIds.put(R.id.textView5, 6);
        sViewsWithIds.put(R.id.email, 7);
        sViewsWithIds.put(R.id.user_email, 8);
        sViewsWithIds.put(R.id.btn_forget_password, 9);
        sViewsWithIds.put(R.id.register, 10);
    }

    // views
    @NonNull
    private final RelativeLayout layout;
    // dirty flag
    private long dirtyFlags = -1;

    public LoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the ten ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable slot, slot 0, which onFieldChange maps to the
        // LoginViewModel.
        super(bindingComponent, root, 1
                , (ImageView) bindings[4]
                , (AppCompatButton) bindings[9]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[1]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[10]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (EditText) bindings[8]
        );
        this.layout = (RelativeLayout) bindings[0];
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full-invalidate bit. Bit 0x1 is for the model, and nothing here uses 0x2.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is handled; any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeModel((LoginViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(LoginViewModel Model, int fieldId) {
        // Only fieldId 0, a change of the whole model, marks the binding dirty. Other property
        // changes return false and schedule no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions read the model, so the pass only resets the bits.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
