/*
 * Wraps the custom toast view: a CardView root holding a LinearLayout, an ImageView and a
 * TextView. These three are found by id and handed to the superclass. Nothing is data-bound, so
 * executeBindings just clears the flag that invalidateAll sets, and hasPendingBindings reports
 * whether that clearing has happened yet.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.marsil.app.R;

/**
 * Binding for the custom toast view.
 */

public class CustomToastBinding2 extends CustomMsgLayoutBinding {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 3 by id, plus the root in slot 0, give the size 4 passed to mapBindings.
        viewsWithIds.put(R.id.custom_toast_layout, 1);
        viewsWithIds.put(R.id.icon, 2);
        viewsWithIds.put(R.id.toast_txt, 3);
    }

    private final CardView cardView;
    private long dirtyFlags = -1L;

    public CustomToastBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private CustomToastBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[3]);
        // The root must be a CardView; any other root type fails this cast at construction.
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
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
