/*
 * Binds the featured-products row of the home page. On each rebind it pulls the featured list from
 * the home data model and passes it, with the RecyclerView, to
 * HomePageLayoutBinder.showFeaturedRow. The other views are only mapped by id and passed to the
 * base class.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.marsil.app.R;

import java.util.ArrayList;

import lorvilia.opencart.mobikul.model.gethomepage.Featured;
import lorvilia.opencart.mobikul.model.gethomepage.HomeDataModel;
import lorvilia.opencart.mobikul.utils.HomePageLayoutBinder;

public class HomeFeaturedBinding extends HomeFeaturedBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids fix slots 2 to 5. Slot 0 is the root and slot 1 is the RecyclerView, which is found
        // by binding tag and then has that tag cleared.
        sViewsWithIds.put(R.id.ll_main, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.view_all, 4);
        sViewsWithIds.put(R.id.showAll, 5);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Begins with all bits set, so hasPendingBindings is true until the first pass.
     */
    private long dirtyFlags = -1L;

    public HomeFeaturedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private HomeFeaturedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[2], (RecyclerView) bindings[1], (ImageView) bindings[5],
                (TextView) bindings[3], (LinearLayout) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change made during this pass sets fresh
            // bits and triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ArrayList<Featured> featuredProduct = null;
        HomeDataModel homeDataModel = this.homeDataModel;

        // Mask 3 covers bits 0x1 and 0x2. invalidateAll sets 0x2, so a full rebind always reaches
        // this block.
        if ((dirtyFlags & 3) != 0) {
            // With no model the list stays null, and showFeaturedRow still runs with null.
            if (homeDataModel != null) {
                featuredProduct = homeDataModel.getFeatured_product();
            }
        }

        if ((dirtyFlags & 3) != 0) {
            HomePageLayoutBinder.showFeaturedRow(recyclerView, featuredProduct);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

}
