/*
 * Binds an option card layout that has no bound variables. The constructor maps a card, a circular
 * image, an empty-state image, a label, a recycler view and three layouts into eight slots, hands
 * them all to the base class and clears the tag on parentLayout. Each bind pass only resets the
 * dirty flags.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class OptionCardBinding extends OptionCardBindingBase {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 7. Slot 0, the root linear layout, is passed to the base class
        // with the others.
        sViewsWithIds.put(com.marsil.app.R.id.ll_parent, 1);
        sViewsWithIds.put(com.marsil.app.R.id.card_color, 2);
        sViewsWithIds.put(com.marsil.app.R.id.lnr_lable, 3);
        sViewsWithIds.put(com.marsil.app.R.id.label, 4);
        sViewsWithIds.put(com.marsil.app.R.id.imageOption, 5);
        sViewsWithIds.put(com.marsil.app.R.id.img_empty_option, 6);
        sViewsWithIds.put(com.marsil.app.R.id.recy_options, 7);
    }

    public OptionCardBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots, indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private OptionCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // Only parentLayout has its tag cleared here, and no separate root field is kept in this
        // class.
        this.parentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 schedules the first pass, and hasPendingBindings stays true
                // until that pass clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        // With nothing to bind, the pass just zeroes the flags under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
