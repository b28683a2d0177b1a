/*
 * Binds the account-info screen's views into the fields of RegistrationFormBinding, and binds no
 * data values. The constructor asks mapBindings to fill a 29-slot view array, places views by id
 * through sViewsWithIds and uses the views' tags for slots not listed, then hands the slots to the
 * base constructor by index. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the object's lock. Each pass only clears those flags, because there are no
 * expressions to evaluate.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.marsil.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AccountInfoBinding extends RegistrationFormBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings. Slots 0 and 1 are not
     * listed, so the root and the app bar are found through their tags instead.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.accinfoContainer, 3);
        sViewsWithIds.put(R.id.accinfoheading, 4);
        sViewsWithIds.put(R.id.profile_image, 5);
        sViewsWithIds.put(R.id.accinfoContainer1, 6);
        sViewsWithIds.put(R.id.firstname, 7);
        sViewsWithIds.put(R.id.accinfofirstnameValue, 8);
        sViewsWithIds.put(R.id.lastname, 9);
        sViewsWithIds.put(R.id.accinfolastnameValue, 10);
        sViewsWithIds.put(R.id.email, 11);
        sViewsWithIds.put(R.id.accinfoemailValue, 12);
        sViewsWithIds.put(R.id.phone, 13);
        sViewsWithIds.put(R.id.accinfoPhoneValue, 14);
        sViewsWithIds.put(R.id.fax, 15);
        sViewsWithIds.put(R.id.accinfoFaxValue, 16);
        sViewsWithIds.put(R.id.passwrodLayout, 17);
        sViewsWithIds.put(R.id.password, 18);
        sViewsWithIds.put(R.id.accinfonewpasswordValue, 19);
        sViewsWithIds.put(R.id.confirmpassword, 20);
        sViewsWithIds.put(R.id.accinfonewconfirmpasswordValue, 21);
        sViewsWithIds.put(R.id.checkbox_gdpr, 22);
        sViewsWithIds.put(R.id.button1, 23);
        sViewsWithIds.put(R.id.change_password_info, 24);
        sViewsWithIds.put(R.id.bottom_edit_layout, 25);
        sViewsWithIds.put(R.id.cancel, 26);
        sViewsWithIds.put(R.id.button2, 27);
        sViewsWithIds.put(R.id.accountinfoprogress, 28);
    }

    private final RelativeLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then replaces it with 1.
     */
    private long mDirtyFlags = -1L;

    public AccountInfoBinding(DataBindingComponent bindingComponent, View root) {
        // 29 slots: one more than the highest index, 28, used for accountinfoprogress.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private AccountInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match sViewsWithIds or the view's tag, and the arguments must follow the
        // base constructor's order; bindings[1] is the app bar and bindings[2] the toolbar. The 0
        // declares no observed fields, which agrees with onFieldChange always returning false.
        super(bindingComponent, root, 0, (LinearLayout) bindings[3], (LinearLayout) bindings[6], (EditText) bindings[16], (EditText) bindings[14], (EditText) bindings[12], (EditText) bindings[8], (TextView) bindings[4], (EditText) bindings[10], (EditText) bindings[21], (EditText) bindings[19], (SpinKitView) bindings[28], (AppBarLayout) bindings[1], (LinearLayout) bindings[25], (Button) bindings[23], (AppCompatButton) bindings[27], (AppCompatButton) bindings[26], (Button) bindings[24], (CheckBox) bindings[22], (TextInputLayout) bindings[20], (TextInputLayout) bindings[11], (TextInputLayout) bindings[15], (TextInputLayout) bindings[7], (TextInputLayout) bindings[9], (TextInputLayout) bindings[18], (LinearLayout) bindings[17], (TextInputLayout) bindings[13], (CircleImageView) bindings[5], (View) bindings[2]);

        // Clears the binding tags on the views that mapBindings found by tag rather than by id.
        this.appBar.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings is true
        // until that pass runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value would do here, since executeBindings never tests individual bits.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
