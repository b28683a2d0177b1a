/*
 * Binds a card layout that has no bound variables. The constructor finds the card root and five
 * views by id, hands the five to the base class and schedules one first bind. Because nothing is
 * observed or set, each bind pass only clears the dirty flags.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class CategoryItemBinding6 extends CategoryItemBinding6Base {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each layout id maps to its index in the bindings array, indices 1 to 5. Index 0 is the
        // root card, which is cast into mboundView0 below.
        sViewsWithIds.put(com.marsil.app.R.id.rl_parent, 1);
        sViewsWithIds.put(com.marsil.app.R.id.topView, 2);
        sViewsWithIds.put(com.marsil.app.R.id.lnr__main, 3);
        sViewsWithIds.put(com.marsil.app.R.id.image, 4);
        sViewsWithIds.put(com.marsil.app.R.id.subcategory_txt, 5);
    }
    // views
    private final androidx.cardview.widget.CardView mboundView0;

    public CategoryItemBinding6(DataBindingComponent bindingComponent, View root) {
        // Six slots, indices 0 to 5, is the highest mapped index plus one. mapBindings fills the
        // array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CategoryItemBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The root's tag is cleared once it has been mapped, so the tag is free for other use.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this binding uses. It replaces the all-ones starting
                // value, so hasPendingBindings reports a pending pass until executeBindings runs.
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
        // There are no expressions to evaluate, so a pass only resets the flags under the lock and
        // hasPendingBindings becomes false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
