/*
 * Binds the latest-products strip of the home page. On each rebind it reads getLatest_product from
 * the homeDataModel supplied by HomePageBinding and passes that list to
 * HomePageLayoutBinder.showFeaturedRow. There is no visibility rule, so the strip stays shown even
 * when the list is empty. When the model is null, null is passed on.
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
import androidx.recyclerview.widget.RecyclerView;

import com.marsil.app.R;

import java.util.ArrayList;

import lorvilia.opencart.mobikul.model.gethomepage.Featured;
import lorvilia.opencart.mobikul.model.gethomepage.HomeDataModel;
import lorvilia.opencart.mobikul.utils.HomePageLayoutBinder;

public class LatestProductsBinding extends HomePageBinding  {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Four views are found by id, into slots 2 to 5. Slot 0 is the root and slot 1 the
        // RecyclerView, making six slots in all.
        viewsWithIds.put(R.id.ll_main, 2);
        viewsWithIds.put(R.id.title, 3);
        viewsWithIds.put(R.id.view_all, 4);
        viewsWithIds.put(R.id.showAll, 5);
    }
    // views
    @NonNull
    private final LinearLayout root;
    // runtime
    private long dirtyFlags = -1;

    public LatestProductsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private LatestProductsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so each cast must agree
        // with the slot its id was given above. For example, ll_main from slot 2 comes first and
        // showAll from slot 5 comes third.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[1]
            , (ImageView) bindings[5]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[4]
            );
        this.root = (LinearLayout) bindings[0];
        // Only the root and the RecyclerView have their mapping tags cleared, since the id-mapped
        // views need no tag.
        this.root.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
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
                dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock lets a bit set during this pass survive
        // for the next rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HomeDataModel data = homeDataModel;
        ArrayList<Featured> dataGetLatestProduct = null;

        // Mask 3 matches both the value 2 from invalidateAll and the value 1. A pass with neither
        // bit set does nothing.
        if ((dirtyFlags & 3L) != 0) {
                if (data != null) {
                    // read data.getLatest_product()
                    dataGetLatestProduct = data.getLatest_product();
                }
        }
        if ((dirtyFlags & 3L) != 0) {
            HomePageLayoutBinder.showFeaturedRow(this.recyclerView, dataGetLatestProduct);
        }
    }
}
