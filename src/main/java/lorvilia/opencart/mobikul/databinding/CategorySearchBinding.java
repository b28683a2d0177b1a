/*
 * Binds the category search layout to its views and does no per-variable work. The public
 * constructor calls mapBindings, which walks the root view and fills a 24-slot array at the
 * positions listed in sViewsWithIds. The private constructor then passes those views to
 * SearchLayoutBinding in that constructor's parameter order. The layout has no variables and no
 * observable fields, so mDirtyFlags only records whether the first binding pass is still pending:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports it.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.marsil.app.R;

public class CategorySearchBinding extends SearchLayoutBinding {

    /**
     * Null means the layout has no include tags for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view resource id to its slot in the bindings array. Slot 0 is the root
        // LinearLayout, so numbering runs from 1 to 23.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.search_edt, 3);
        sViewsWithIds.put(R.id.mlkit, 4);
        sViewsWithIds.put(R.id.empty_search, 5);
        sViewsWithIds.put(R.id.recent_search_container, 6);
        sViewsWithIds.put(R.id.tvSearch, 7);
        sViewsWithIds.put(R.id.recent_search, 8);
        sViewsWithIds.put(R.id.scroll_view, 9);
        sViewsWithIds.put(R.id.category_container, 10);
        sViewsWithIds.put(R.id.tv_category_product, 11);
        sViewsWithIds.put(R.id.category_product, 12);
        sViewsWithIds.put(R.id.latest_product_container, 13);
        sViewsWithIds.put(R.id.tv_latest_product, 14);
        sViewsWithIds.put(R.id.latest_product, 15);
        sViewsWithIds.put(R.id.recent_viewed_container, 16);
        sViewsWithIds.put(R.id.tvView, 17);
        sViewsWithIds.put(R.id.recent_viewed, 18);
        sViewsWithIds.put(R.id.brand_container, 19);
        sViewsWithIds.put(R.id.tv_brand, 20);
        sViewsWithIds.put(R.id.brand_list, 21);
        sViewsWithIds.put(R.id.scroll_view2, 22);
        sViewsWithIds.put(R.id.search_list, 23);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;

    public CategorySearchBinding(DataBindingComponent bindingComponent, View root) {
        // The array size 24 is the root slot plus the 23 slots registered above. A view added to
        // sViewsWithIds needs this count raised, or mapBindings has no slot for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));

    }
    private CategorySearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered. The casts follow the superclass
        // parameter order rather than slot order: slot 2 (back) comes first, then slot 19
        // (brand_container), and so on. Reordering them hands views to the wrong fields, or the
        // wrong type to a cast.
        super(bindingComponent, root, 0
              , (android.widget.ImageView) bindings[2]
              , (android.widget.LinearLayout) bindings[19]
              , (androidx.recyclerview.widget.RecyclerView) bindings[21]
              , (android.widget.LinearLayout) bindings[10]
              , (androidx.recyclerview.widget.RecyclerView) bindings[12]
              , (android.widget.LinearLayout) bindings[1]
              , (android.widget.ImageView) bindings[5]
              , (androidx.recyclerview.widget.RecyclerView) bindings[15]
              , (android.widget.LinearLayout) bindings[13]
              , (android.widget.ImageView) bindings[4]
              , (androidx.recyclerview.widget.RecyclerView) bindings[8]
              , (android.widget.LinearLayout) bindings[6]
              , (androidx.recyclerview.widget.RecyclerView) bindings[18]
              , (android.widget.LinearLayout) bindings[16]
              , (androidx.core.widget.NestedScrollView) bindings[9]
              , (androidx.core.widget.NestedScrollView) bindings[22]
              , (android.widget.AutoCompleteTextView) bindings[3]
              , (androidx.recyclerview.widget.RecyclerView) bindings[23]
              , (android.widget.TextView) bindings[20]
              , (android.widget.TextView) bindings[11]
              , (android.widget.TextView) bindings[14]
              , (android.widget.TextView) bindings[7]
              , (android.widget.TextView) bindings[17]
              );
        // The root is kept in this class because the superclass constructor takes no parameter for
        // it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read. setRootTag then ties this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int fieldId2) {
        // No observable fields were registered, so no change notification can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {

        synchronized(this) {
            // There are no views to update. Zeroing the flags is the only effect, and it is what
            // makes hasPendingBindings turn false after the first pass.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means the initial -1 or an invalidateAll has not yet been consumed
            // by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses. requestRebind then schedules
                // executeBindings, which clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
