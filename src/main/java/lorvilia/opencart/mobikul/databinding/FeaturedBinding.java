/*
 * Binds one home-page row to the best-product list of a HomeDataModel, handing that list to
 * HomePageLayoutBinder.showFeaturedRow whenever its dirty bits call for it. It observes no fields.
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

import java.util.ArrayList;

import lorvilia.opencart.mobikul.model.gethomepage.Featured;
import lorvilia.opencart.mobikul.model.gethomepage.HomeDataModel;
import lorvilia.opencart.mobikul.utils.HomePageLayoutBinder;

public class FeaturedBinding extends HomeRecyclerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * invalidateAll sets bit 0x2, and executeBindings acts on 0x1 or 0x2. The -1 start value is
     * replaced during construction.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mRootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_main, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.view_all, 4);
    }

    public FeaturedBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, FeaturedBinding.sIncludes, FeaturedBinding.sViewsWithIds));
    }

    private FeaturedBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
        // The 0 means no observed local fields, which is why onFieldChange returns false. Slot 1
        // becomes recyclerView, and slots 2–4 come from the id table.
        super(bindingComponent, root, 0, (LinearLayout) bindings[2], (RecyclerView) bindings[1], (TextView) bindings[3], (LinearLayout) bindings[4]);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags = 0L;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        final HomeDataModel homeData = this.homeData;
        ArrayList<Featured> featured = null;
        // With null homeData, featured stays null and showFeaturedRow still receives it, so the
        // row gets a value on each rebind.
        if ((mDirtyFlags & 0x3L) != 0x0L && homeData != null) {
            featured = homeData.getBest_product();
        }
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            HomePageLayoutBinder.showFeaturedRow(this.recyclerView, featured);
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
            // Overwriting the flags with 0x2 is enough, since the 0x3 mask in executeBindings
            // includes it.
            this.mDirtyFlags = 2L;
        }
        super.requestRebind();
    }
}
