/*
 * Binds one home-page module. It shows the module's name as the title, passes its product list to
 * HomePageLayoutBinder for the product row, and hides the whole module when that list is null or
 * empty. The modules value comes from the HomeModuleBinding superclass and is read only in
 * executeBindings, which runs when a low dirty bit is set. The constructor's invalidateAll
 * guarantees a first pass.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.marsil.app.R;

import java.util.ArrayList;

import lorvilia.opencart.mobikul.model.gethomepage.Featured;
import lorvilia.opencart.mobikul.model.gethomepage.Modules;
import lorvilia.opencart.mobikul.utils.HomePageLayoutBinder;

public class HomeModuleBinding2 extends HomeModuleBinding  {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Only view_all is found by id, in slot 3. The root, title and RecyclerView fill slots 0,
        // 1 and 2, making four slots in all.
        viewsWithIds.put(R.id.view_all, 3);
    }
    // runtime
    private long dirtyFlags = -1;

    public HomeModuleBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private HomeModuleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[3]
            );
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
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
        // No observable fields are registered. Edits made inside a Modules object after binding
        // therefore reach the views only when a rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock keeps any bit set during this pass for the
        // next rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Modules data = modules;
        String title = null;
        boolean hasProducts = false;
        ArrayList<Featured> dataProductList = null;
        int rootLayoutVisibility = 0;

        // Mask 3 matches both the value 2 set by invalidateAll and the value 1. A null modules
        // leaves the title and list null.
        if ((dirtyFlags & 3L) != 0) {
                if (data != null) {
                    // read data.productList
                    dataProductList = data.getProductList();
                    // read data.name
                    title = data.getName();
                }
            if(dataProductList != null) {
                hasProducts = dataProductList.size() > 0;
            }
            // record which visibility branch was taken
            if((dirtyFlags & 3L) != 0) {
                if(hasProducts) {
                        dirtyFlags |= 8L;
                }
                else {
                        dirtyFlags |= 4L;
                }
            }

                // the module is hidden when it has no products
                rootLayoutVisibility = ((hasProducts) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 3L) != 0) {
            // Worked case: 3 products give VISIBLE, while an empty list or a null modules gives
            // GONE. The row and title are still set below either way, with nulls in the null case.
            this.rootLayout.setVisibility(rootLayoutVisibility);
            HomePageLayoutBinder.showFeaturedRow(this.recyclerView, dataProductList);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
}
