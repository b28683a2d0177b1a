/*
 * Holds the views of a notification list item card (images, title, short description, new-item
 * title and remove icon) and binds no variables or expressions. The constructor maps nine slots,
 * passes eight views to the base class and keeps the root CardView. invalidateAll sets one bit and
 * executeBindings only clears it, so a rebind never changes a view.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.marsil.app.R;

/**
 * This class provides access to all the views with valid ids in the associated layout
 * and saves the need for findViewById calls.
 */
public class NotificationItemBinding extends ItemNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The eight child views are found by id at indices 1 to 8. Index 0 is the root card.
        sViewsWithIds.put(R.id.notificationImage, 1);
        sViewsWithIds.put(R.id.notificationPanel, 2);
        sViewsWithIds.put(R.id.notificationImage_, 3);
        sViewsWithIds.put(R.id.productInfoLayoutList, 4);
        sViewsWithIds.put(R.id.notificationTitle, 5);
        sViewsWithIds.put(R.id.shortDescriptionNotify, 6);
        sViewsWithIds.put(R.id.newNotificationTitle, 7);
        sViewsWithIds.put(R.id.notification_remove, 8);
    }

    // views
    @NonNull
    private final CardView cardView;
    // dirty flag
    private long dirtyFlags = -1;

    public NotificationItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root and eight ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private NotificationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots. The arguments follow the base constructor's order, not the index
        // order.
        super(bindingComponent, root, 0
                , (TextView) bindings[7]
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[2]
                , (ImageView) bindings[8]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[6]
        );
        this.cardView = (CardView) bindings[0];
        // Clears the root's binding tag after mapping.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions, clearing the flag is all a pass does.
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
