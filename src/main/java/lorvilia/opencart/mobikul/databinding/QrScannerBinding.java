/*
 * Wraps the QR scanner layout: a RelativeLayout root holding an instruction TextView, a Lottie
 * animation and a MaterialButton. All three are found by id and handed to the superclass. No data
 * is bound, so executeBindings only clears the flag set by invalidateAll. hasPendingBindings stays
 * true from construction until the first executeBindings.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.marsil.app.R;

/**
 * Binding for the QR scanner layout.
 */
public class QrScannerBinding extends EmptyCartBinding {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 3 by id, plus the root in slot 0, match the size 4 passed to mapBindings; the
        // casts in the constructor follow these slots.
        viewsWithIds.put(R.id.instruction, 1);
        viewsWithIds.put(R.id.lottie, 2);
        viewsWithIds.put(R.id.qr_scanner, 3);
    }

    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    public QrScannerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private QrScannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (LottieAnimationView) bindings[2], (MaterialButton) bindings[3]);
        // The root must be a RelativeLayout; any other layout type fails this cast when the
        // binding is built.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        super.requestRebind();
    }
}
