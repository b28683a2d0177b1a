/*
 * Data binding for a review card with message text, a rating bar, an author and a date. It binds
 * no expressions: passes only clear the pending flag, and the four inner views are exposed through
 * the base class.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.marsil.app.R;

public class ReviewItemBindingImpl extends ReviewLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.review_msg, 1);
        sViewsWithIds.put(R.id.ratingBar, 2);
        sViewsWithIds.put(R.id.auther, 3);
        sViewsWithIds.put(R.id.date, 4);
    }

    /**
     * The CardView root sits in slot 0, and the base constructor is not given it, so it is kept
     * here.
     */
    private final CardView card;

    private long mDirtyFlags;

    public ReviewItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the card at 0 and the four views at 1 to 4 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }

    private ReviewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[4], (RatingBar) bindings[2], (TextView) bindings[1]);
        mDirtyFlags = -1L;
        card = (CardView) bindings[0];
        card.setTag(null);
        setRootTag(root);
        // Sets bit 1 and requests a rebind; hasPendingBindings reports true until executeBindings
        // clears it under the same lock.
        invalidateAll();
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

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

}
