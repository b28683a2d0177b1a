/*
 * Concrete PinVerifyBinding for a code-entry screen. It locates the back image, the email text, a
 * layout, the PinView and three text buttons by id. It has no binding expressions, so a rebind
 * only clears dirtyFlags, and nothing here reacts to input.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.chaos.view.PinView;
import com.marsil.app.R;

public class VerifyCodeBinding extends PinVerifyBinding  {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Ids map to slots 1 to 7 in the order listed. Slot 0 is the root LinearLayout, making
        // eight slots in all.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.back, 1);
        viewsWithIds.put(R.id.txEmail, 2);
        viewsWithIds.put(R.id.linearLayout3, 3);
        viewsWithIds.put(R.id.pinView, 4);
        viewsWithIds.put(R.id.btnContinuee, 5);
        viewsWithIds.put(R.id.btnCancel, 6);
        viewsWithIds.put(R.id.resendCode, 7);
    }
    // views
    @NonNull
    private final LinearLayout root;
    // runtime
    private long dirtyFlags = -1;

    public VerifyCodeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private VerifyCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so each cast must agree
        // with the slot its id was given above. For example, btnCancel from slot 6 is passed
        // second and btnContinuee from slot 5 third.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[3]
            , (PinView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // The constructor calls this, so the binding starts dirty, and the first
                // executeBindings resets it to 0.
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
