/*
 * Binds a navigation row to a RightNavItem. Each rebind loads the item's icon, with its dominant
 * colour, into iconView through ImageLoader and shows its category name. A single click listener
 * on rootLayout forwards taps to the LeftNavHandlers. The setters record what changed in
 * dirtyFlags, and executeBindings uses those bits to decide what to redo. The click path reads the
 * handler and item only when the tap happens, so the two can be set in either order.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.github.ybq.android.spinkit.SpinKitView;
import com.marsil.app.R;

public class LeftNavItemBinding2 extends SubcategoryItemBinding implements lorvilia.opencart.mobikul.listeners.PositionClickListener.Callback2 {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Only the progress spinner is found by id, in slot 4. The root, row layout, icon and
        // title take slots 0 to 3, making five slots in all.
        viewsWithIds.put(R.id.accountinfoprogress, 4);
    }
    // views
    @NonNull
    private final RelativeLayout root;
    // listeners
    private final android.view.View.OnClickListener clickListener;
    // runtime
    private long dirtyFlags = -1;

    public LeftNavItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private LeftNavItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SpinKitView) bindings[4]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[3]
            );
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new lorvilia.opencart.mobikul.listeners.PositionClickListener(this, 1);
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
                // Value 4 is the full-invalidate bit, and only it makes executeBindings attach the
                // click listener. The listener is therefore set on the first pass and after any
                // later invalidateAll.
                dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

	@Override
    public void setItem(@Nullable lorvilia.opencart.mobikul.datamodel.RightNavItem Item) {
        this.item = Item;
        synchronized(this) {
            // Value 2 marks the item as changed, and executeBindings turns it into an icon and
            // title reload.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
	@Override
    public void setLeftNavHandlers(@Nullable lorvilia.opencart.mobikul.handlers.LeftNavHandlers LeftNavHandlers) {
        this.leftNavHandlers = LeftNavHandlers;
        synchronized(this) {
            // A handler change needs no view update: onItemClick reads leftNavHandlers when the
            // click happens.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String appBarData = null;
        java.lang.String dataIconUrl = null;
        java.lang.String dataDominantColor = null;
        lorvilia.opencart.mobikul.datamodel.RightNavItem data = item;

        // Worked case: calling setItem and then setLeftNavHandlers before a rebind leaves flags at
        // 3. Since 3 & 6 = 2, the icon and title reload; since 3 & 4 = 0, the listener is left as
        // it was.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null item, the URL, colour and name stay null and are still passed to
                // ImageLoader and the text adapter.
                if (data != null) {
                    // read data.categoryName
                    appBarData = data.getCategoryName();
                    // read data.iconUrl
                    dataIconUrl = data.getIconUrl();
                    // read data.dominantColor
                    dataDominantColor = data.getDominantColor();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            lorvilia.opencart.mobikul.utils.ImageLoader.loadImageHideProgress(this.iconView, dataIconUrl, dataDominantColor, this.progressView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, appBarData);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void onItemClick(int position, android.view.View view) {
        lorvilia.opencart.mobikul.handlers.LeftNavHandlers leftNavHandlers = this.leftNavHandlers;
        // leftNavHandlers != null
        boolean leftNavHandlersNotNull = false;
        lorvilia.opencart.mobikul.datamodel.RightNavItem item = this.item;

        leftNavHandlersNotNull = (leftNavHandlers) != (null);
        // A null handler drops the tap silently. The item is passed exactly as read, which may be
        // null.
        if (leftNavHandlersNotNull) {
            leftNavHandlers.onNavItemClick(view, item);
        }
    }
}
