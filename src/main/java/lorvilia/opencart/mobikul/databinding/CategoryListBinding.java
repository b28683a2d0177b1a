/*
 * Wraps the category product listing layout. Every child view is found by id through viewsWithIds
 * and handed to the superclass. These are the function bar with its filter, sort and view-switcher
 * button layouts, a RecyclerView, two Lottie animations, a SpinKitView, a CircleImageView and
 * several plain views. The outer LinearLayout is kept here. Nothing is bound from data, so
 * executeBindings only clears the dirty flag that invalidateAll sets.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.marsil.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for the category product listing layout.
 */
public class CategoryListBinding extends FragmentNewCategoryBinding {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Each id gets its own slot from 1 to 17; slot 0 is the root, so mapBindings is sized 18.
        viewsWithIds.put(R.id.funtionBar, 1);
        viewsWithIds.put(R.id.shop_by_button_layout, 2);
        viewsWithIds.put(R.id.filter, 3);
        viewsWithIds.put(R.id.sort_by_button_layout, 4);
        viewsWithIds.put(R.id.sort, 5);
        viewsWithIds.put(R.id.img_sort, 6);
        viewsWithIds.put(R.id.view_switcher_button_layout, 7);
        viewsWithIds.put(R.id.viewSwitcher, 8);
        viewsWithIds.put(R.id.view2, 9);
        viewsWithIds.put(R.id.animationView, 10);
        viewsWithIds.put(R.id.view__, 11);
        viewsWithIds.put(R.id.subCategoryRecyclerView, 12);
        viewsWithIds.put(R.id.empty_products, 13);
        viewsWithIds.put(R.id.animation_empty, 14);
        viewsWithIds.put(R.id.error, 15);
        viewsWithIds.put(R.id.listcategoryRequestBar, 16);
        viewsWithIds.put(R.id.filter_btn, 17);
    }

    private final LinearLayout rootLayout;
    /**
     * All bits start set until the constructor's invalidateAll narrows the value to bit 1.
     */
    private long dirtyFlags = -1L;

    public CategoryListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
    }

    private CategoryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, not in slot order. Each cast
        // must match both the slot assigned above and the parameter position; a mismatch fails
        // with a ClassCastException when the binding is built.
        super(bindingComponent, root, 0, (LottieAnimationView) bindings[14], (LottieAnimationView) bindings[10], (LinearLayout) bindings[13], (TextView) bindings[15], (TextView) bindings[3], (CircleImageView) bindings[17], (LinearLayout) bindings[1], (ImageView) bindings[6], (SpinKitView) bindings[16], (LinearLayout) bindings[2], (TextView) bindings[5], (LinearLayout) bindings[4], (RecyclerView) bindings[12], (View) bindings[11],
                (View) bindings[9], (ImageView) bindings[8], (LinearLayout) bindings[7]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock pairs with the synchronized write in invalidateAll, so
        // hasPendingBindings never reads a half-updated value.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        super.requestRebind();
    }
}
