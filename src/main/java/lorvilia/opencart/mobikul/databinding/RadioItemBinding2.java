/*
 * Maps a radio option row, its radio button and its label, into the base class fields. No data
 * variables are bound, so a bind pass only clears the pending flag set by invalidateAll.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.marsil.app.R;

public class RadioItemBinding2 extends RadioButtonLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    public RadioItemBinding2(
            @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is cast to the row layout; slots 1 and 2, the radio button and the label, come
        // from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RadioItemBinding2(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (LinearLayout) bindings[0]
                , (RadioButton) bindings[1]
        );
        this.mDirtyFlags = -1L;
        // Clears the mapping tag on the row so its tag is free for other use.
        this.layout.setTag((Object) null);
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
            // Clearing the flag makes hasPendingBindings report false after the first pass.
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
        sViewsWithIds = new SparseIntArray();
        // These indices must match the constructor casts: slot 1 to RadioButton and slot 2 to
        // TextView.
        sViewsWithIds.put(R.id.radio_button, 1);
        sViewsWithIds.put(R.id.label, 2);
    }
}
