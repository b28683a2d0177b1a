/*
 * Concrete login binding. The constructor maps a sixteen-slot view array, hands the views to
 * LoginBinding2 and queues a first rebind. A long dirty mask, guarded by the object's monitor,
 * records pending work: a view-model change sets 0x1 and invalidateAll sets 0x4. executeBindings
 * clears the mask without touching any view.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.marsil.app.R;

import lorvilia.opencart.mobikul.datamodel.LoginViewModel;
import lorvilia.opencart.mobikul.handlers.ContextHolder;

public class LoginBindingImpl extends LoginBinding2   {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices start at 2 because slot 0 is the root ScrollView and slot 1 is the app bar,
        // which has no entry here and is found through its layout tag.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.lnr_login, 3);
        sViewsWithIds.put(R.id.frm, 4);
        sViewsWithIds.put(R.id.img, 5);
        sViewsWithIds.put(R.id.loginTitle, 6);
        sViewsWithIds.put(R.id.lnnr, 7);
        sViewsWithIds.put(R.id.userlayout11, 8);
        sViewsWithIds.put(R.id.et_username, 9);
        sViewsWithIds.put(R.id.passLayout11, 10);
        sViewsWithIds.put(R.id.et_password, 11);
        sViewsWithIds.put(R.id.forgot_password, 12);
        sViewsWithIds.put(R.id.login, 13);
        sViewsWithIds.put(R.id.login_through_fp, 14);
        sViewsWithIds.put(R.id.register, 15);
    }
    private final ScrollView mboundView0;

    public LoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // An array size of 16 covers index 0 for the root, 1 for the app bar and 2 to 15 for the
        // ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for the view model, which
        // onFieldChange routes to onChangeViewModel.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            );
        // The app bar was found by its tag, so that tag is cleared once it is mapped. The root's
        // tag is cleared too before setRootTag marks the root with this binding.
        this.appBar.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 becomes 0x4. requestRebind then
                // schedules executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private boolean onChangeViewModel(LoginViewModel ViewModel, int fieldId) {
        // fieldId 0 signals a change to the whole object. It turns a mask of 0 into 0x1 and
        // returns true, so a rebind is requested. Any other fieldId returns false and leaves the
        // mask unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id falls through to false.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModel(((LoginViewModel) object), fieldId);
        }
        return false;
    }


    @Override
    public void setViewModel(LoginViewModel ViewModel) {
    }


    @Override
    public void setHandler(ContextHolder Handler) {
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // all bits set until the first invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
