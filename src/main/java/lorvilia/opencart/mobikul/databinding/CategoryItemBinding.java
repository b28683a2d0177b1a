/*
 * Binds a category's name into the title text of a category row, which also holds a child list.
 * setCategory stores the category, sets bit 1 and requests a rebind, and invalidateAll sets bit 2.
 * executeBindings updates the title whenever either bit is set. The child RecyclerView is only
 * mapped into a field here, not filled.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.marsil.app.R;

import lorvilia.opencart.mobikul.Category2;

public class CategoryItemBinding extends CategoryBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    public CategoryItemBinding(
            @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: slot 0 is cast to the container and slot 1 to the title, and slots 2 and 3
        // come from the id table below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CategoryItemBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[3]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
        );
        this.mDirtyFlags = -1L;
        this.container.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCategory(@Nullable Category2 model) {
        this.category = model;
        synchronized (this) {
            // Bit 1 marks a category change.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String categoryName = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Category2 category = this.category;
        // Mask 3 covers a category change or the full pass from invalidateAll; a null category
        // leaves the name null.
        if ((dirtyFlags & 3L) != 0L && category != null) {
            categoryName = category.getCategoryName();
        }

        if ((dirtyFlags & 3L) != 0L) {
            // This runs even with a null name, so clearing the category also reaches the title
            // view instead of leaving the old text.
            androidx.databinding.i.e_2.c(this.titleText, categoryName);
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
            // Bit 2 marks a full pass and falls within the mask 3 title check.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_first, 2);
        sViewsWithIds.put(R.id.child_list, 3);
    }
}
