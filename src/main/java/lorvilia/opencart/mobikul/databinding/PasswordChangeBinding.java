/*
 * Binds the password change screen. The toolbar, the two password inputs with their input layouts,
 * and the cancel and change buttons are mapped and passed to EditPasswordBinding. Nothing is bound
 * to data here, so executeBindings only clears the dirty bits, and hasPendingBindings turns false
 * after the first pass.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.marsil.app.R;

public class PasswordChangeBinding extends EditPasswordBinding  {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.passwrodLayout, 3);
        sViewsWithIds.put(R.id.password, 4);
        sViewsWithIds.put(R.id.pass, 5);
        sViewsWithIds.put(R.id.confirmpassword, 6);
        sViewsWithIds.put(R.id.conf_pass, 7);
        sViewsWithIds.put(R.id.bottom_edit_layout, 8);
        sViewsWithIds.put(R.id.cancel, 9);
        sViewsWithIds.put(R.id.chng_pass, 10);
	}

    /**
     * The root RelativeLayout, mapped by position into slot 0.
     */
    private final RelativeLayout root;
	// views
	private final LinearLayout container;

	private long mDirtyFlags = -1L;

	public PasswordChangeBinding(DataBindingComponent bindingComponent, View root) {
		// Eleven slots hold the root at 0, the container at 1, and the ids at 2 through 10.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
	}

	private PasswordChangeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the base constructor's parameter order, so the slots run from 8 down to
		// 2 rather than in slot order.
		super(bindingComponent, root, 0
                , (LinearLayout) bindings[8]
                , (AppCompatButton) bindings[9]
                , (AppCompatButton) bindings[10]
                , (EditText) bindings[7]
                , (TextInputLayout) bindings[6]
                , (EditText) bindings[5]
                , (TextInputLayout) bindings[4]
                , (LinearLayout) bindings[3]
                , (View) bindings[2]);
        this.root = (RelativeLayout) bindings[0];
		this.root.setTag(null);
		// The container is mapped by position into slot 1 and is kept only in this class, not
		// passed to the base.
		container = (LinearLayout) bindings[1];
		container.setTag(null);

		setRootTag(root);
		invalidateAll();
	}

	

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x1L;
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
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}
}
