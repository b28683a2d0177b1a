/*
 * Binds a card layout holding an image and a text view to the fields of ImageTextBinding, with no
 * variables to apply. The constructor maps the views into a three-slot array and hands slot 2 (the
 * text) and slot 1 (the image) to the parent. It keeps slot 0 as the root card, then calls
 * invalidateAll, so the first executeBindings only clears the dirty flag.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.marsil.app.R;

public class CategoryItemBinding3 extends ImageTextBinding {

    /**
     * Starts at -1 so hasPendingBindings reports true even before the constructor's invalidateAll
     * sets it to 1.
     */
    private long mDirtyFlags = -1L;
    private final CardView cardView;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.subCategoryImage, 1);
        sViewsWithIds.put(R.id.search, 2);
    }

    public CategoryItemBinding3(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root card, and slots 1 and 2 come from sViewsWithIds; the size 3 must
        // exceed the highest slot, 2, or the casts in the next constructor would index past the
        // array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CategoryItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindingComponents) {
        super(bindingComponent, root, 0, (TextView) bindingComponents[2], (ImageView) bindingComponents[1]);
        this.cardView = (CardView) bindingComponents[0];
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
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
 }
