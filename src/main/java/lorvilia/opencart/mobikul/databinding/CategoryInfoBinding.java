/*
 * Binds an Integer count and a String text onto an info row and switches which of its views are
 * visible. Each setter stores its value in the superclass field, sets its own dirty bit (1 for
 * count, 2 for text) and requests a rebind. invalidateAll sets bit 4 instead. Both masks in
 * executeBindings include bit 4, so a full rebind refreshes visibilities and texts together.
 * executeBindings takes and clears the flags under the object's lock, then applies only the groups
 * whose bits were set.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.marsil.app.R;

/**
 * Binding for an info row. A count of zero shows the label and txtCount,
 * any other count shows the subtitle, title, icon and divider instead.
 *
 * Used properties:
 *      count
 *      text
 */
public class CategoryInfoBinding extends FooterMenuLayoutBinding {
    private static final IncludedLayouts includes = null;
    /**
     * Maps the lnr_info id to slot 7 of the bindings array; the other child views are found by
     * mapBindings through their binding tags.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private final TextView titleText;
    private final LinearLayout infoLayout;
    private final View divider;
    private final ImageView iconImage;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 4, so the
     * first executeBindings runs both groups.
     */
    private long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.lnr_info, 7);
    }

    public CategoryInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: slot 0 holds the outer LinearLayout, slots 1 to 6 the tagged views and slot
        // 7 the lnr_info layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private CategoryInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (LinearLayout) bindings[7], (TextView) bindings[3]);
        // The tags mapBindings used to locate these views are cleared once the views are held in
        // fields.
        label.setTag(null);
        labelValue.setTag(null);
        this.infoLayout = (LinearLayout) bindings[0];
        this.infoLayout.setTag(null);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);
        this.iconImage = (ImageView) bindings[5];
        this.iconImage.setTag(null);
        this.divider = (View) bindings[6];
        this.divider.setTag(null);
        txtCount.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never forces a rebind.
        return false;
    }

    @Override
    public void setCount(Integer Count) {
        this.count = Count;
        synchronized (this) {
            // Bit 1 marks the count group; the lock keeps this write from interleaving with
            // executeBindings reading and clearing the flags.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Integer count = this.count;
        String str = this.text;
        // Bit 1 (count) or bit 4 (full rebind) means the visibilities must be recomputed.
        long dirtyFlags_5L = dirtyFlags & 5;
        int count_ViewVISIBLE = 0;
        int detailsVisibility;
        if (dirtyFlags_5L != 0) {
            // A null count unboxes to 0, so an unset count shows the label and txtCount.
            int intValue = ViewDataBinding.safeUnbox(count);
            if (dirtyFlags_5L != 0) {
                if (intValue == 0) {
                    dirtyFlags |= 16 | 64;
                } else {
                    dirtyFlags |= 8 | 32;
                }
            }
            // For a count of 3, the title, icon, divider and labelValue get 0 (VISIBLE) and label
            // and txtCount get 8 (GONE); for a count of 0 it is the reverse.
            if (intValue == 0) {
                detailsVisibility = 8;
            } else {
                detailsVisibility = 0;
            }
            if (intValue != 0) {
                count_ViewVISIBLE = 8;
            }
        } else {
            detailsVisibility = 0;
        }
        // Bit 2 (text) or bit 4 selects the text group, so changing only the text leaves the
        // visibilities as they were.
        long dirtyFlags_6L = dirtyFlags & 6;
        if ((dirtyFlags & 5) != 0) {
            this.label.setVisibility(count_ViewVISIBLE);
            this.labelValue.setVisibility(detailsVisibility);
            this.titleText.setVisibility(detailsVisibility);
            this.iconImage.setVisibility(detailsVisibility);
            this.divider.setVisibility(detailsVisibility);
            this.txtCount.setVisibility(count_ViewVISIBLE);
        }
        // The same text goes to both the title and the txtCount, so it appears in whichever of the
        // two is visible.
        if (dirtyFlags_6L != 0) {
            TextViewBindingAdapter.setText(this.titleText, str);
            TextViewBindingAdapter.setText(this.txtCount, str);
        }
    }

    @Override
    public void setText(String Text) {
        this.text = Text;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, that is, after a setter or invalidateAll and before the
            // next executeBindings.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 4, which both the count mask (5) and the text mask (6) contain.
            this.dirtyFlags = 4L;
        }
        super.requestRebind();
    }
}
