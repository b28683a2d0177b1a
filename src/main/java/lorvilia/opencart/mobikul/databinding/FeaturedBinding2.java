/*
 * Shows the title of a FeatureData item in one text view. setItem marks bit 0x1 and invalidateAll
 * marks bit 0x2. executeBindings rewrites the text when either bit is set, and a null item leaves
 * the text null.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FeaturedBinding2 extends FeatureLayoutBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Only the featured view has no binding expression, so it gets slot 2; slots 0 and 1 are
        // the tagged layout and text view.
        sViewsWithIds.put(com.marsil.app.R.id.featured, 2);
    }

    // views
    private final android.widget.LinearLayout featuredLayout;
    private final android.widget.TextView featuredText;

    public FeaturedBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots, indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FeaturedBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            );
        this.featuredLayout = (android.widget.LinearLayout) bindings[0];
        this.featuredLayout.setTag(null);
        this.featuredText = (android.widget.TextView) bindings[1];
        this.featuredText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x2 alone passes the 0x3 mask, so the first pass sets the text even if no
                // item has been given.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setItem(lorvilia.opencart.mobikul.datamodel.FeatureData Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property callbacks of the change, using property id 14.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        lorvilia.opencart.mobikul.datamodel.FeatureData item = mItem;
        // item.getTitle()
        java.lang.String itemGetTitle = null;

        // 0x3 combines the item bit and the full-rebind bit. Example: after setItem only, the
        // flags are 0x1, and 0x1 & 0x3 is nonzero, so the title is read.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.getTitle()
                    itemGetTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null item or a null title, itemGetTitle stays null and the text view receives
            // null.
            TextViewBindingAdapter.setText(this.featuredText, itemGetTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
