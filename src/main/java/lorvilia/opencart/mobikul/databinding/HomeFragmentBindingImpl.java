/*
 * Data binding for a layout showing one sub-category: its image, with a click listener, and a list
 * of its own sub-categories. Setting subCategory or handler marks a bit in mDirtyFlags and asks
 * for a rebind. executeBindings then reads those bits and pushes only the affected values into the
 * views. Clicks on the image come back through PositionClickListener to onItemClick, which passes
 * the current subCategory to the handler.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.marsil.app.R;
import com.rishabhharit.roundedimageview.RoundedImageView;

import java.util.ArrayList;

import lorvilia.opencart.mobikul.listeners.PositionClickListener;
import lorvilia.opencart.mobikul.handlers.CategoryClickHandler;
import lorvilia.opencart.mobikul.model.gethomepage.getAllCategories.SubCategory;
import lorvilia.opencart.mobikul.utils.HomePageLayoutBinder;
import lorvilia.opencart.mobikul.utils.ImageLoader;
import lorvilia.opencart.mobikul.verticalviewpager.view.VerticalViewPager;

public class HomeFragmentBindingImpl extends VerticalActivityBinding implements PositionClickListener.Callback2 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps layout view ids to binding slots 3 to 13 for mapBindings; these views get no bound
     * expressions and are only exposed as fields.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lnr_search_market, 3);
        sViewsWithIds.put(R.id.lnr_srch, 4);
        sViewsWithIds.put(R.id.srch_img, 5);
        sViewsWithIds.put(R.id.search_edt, 6);
        sViewsWithIds.put(R.id.lv_tabs, 7);
        sViewsWithIds.put(R.id.accountinfoprogress, 8);
        sViewsWithIds.put(R.id.card_recycler, 9);
        sViewsWithIds.put(R.id.cards, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.card_view, 12);
        sViewsWithIds.put(R.id.vertical_viewPager, 13);
    }

    private final View.OnClickListener mCallback;
    /**
     * Bit 1 marks a handler change, bit 2 a subCategory change and bit 4 a full rebind; -1 means
     * every bit is set.
     */
    private long mDirtyFlags;

    public HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 slots: the root, rimvCategoryImage and rvViewCategories sit at 0, 1 and 2; slots 3 to 13 come from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, sViewsWithIds));
    }

    private HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LottieAnimationView) bindings[8], (RelativeLayout) bindings[0], (CardView) bindings[9], (RecyclerView) bindings[12], (CardView) bindings[10], (LinearLayout) bindings[3], (LinearLayout) bindings[4], (ListView) bindings[7], (RoundedImageView) bindings[1], (RecyclerView) bindings[2], (AutoCompleteTextView) bindings[6], (ImageButton) bindings[5], (TextView) bindings[11], (VerticalViewPager) bindings[13]);
        // Every bit is set here, but invalidateAll at the end of the constructor replaces the
        // value with 4.
        mDirtyFlags = -1L;
        container.setTag(null);
        rimvCategoryImage.setTag(null);
        rvViewCategories.setTag(null);
        setRootTag(root);
        // Created once, with source id 1, and attached to the image on a full rebind; onItemClick
        // ignores the id.
        this.mCallback = new PositionClickListener(this, 1);
        // Queues the first pass so the image, list and click listener are bound.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSubCategory(SubCategory subCategory) {
        this.subCategory = subCategory;
        synchronized (this) {
            // With bit 2 set, the next executeBindings reloads the image and the sub-category
            // list.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setHandler(CategoryClickHandler handler) {
        this.handler = handler;
        synchronized (this) {
            // No bound view reads the handler; onItemClick reads it only at click time, so this
            // bit alone makes executeBindings change nothing.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackView) {
        // subCategory
        SubCategory subCategory = this.subCategory;
        // Handler != null
        boolean handlerJavaLangObjectNull = false;
        // Handler
        CategoryClickHandler handler = this.handler;


        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onSubCategoryClick(callbackView, subCategory);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter called during binding leaves its
        // bit for a new pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ArrayList<SubCategory> subCategoryListSubCategory = null;
        String subCategoryImage = null;
        SubCategory subCategory = this.subCategory;

        // The mask 6 matches bit 2 or bit 4, so either a subCategory change or a full rebind reads
        // its image and list; with a null subCategory both stay null.
        if ((dirtyFlags & 6L) != 0) {



            if (subCategory != null) {
            // read subCategory.sub_category
            subCategoryListSubCategory = subCategory.getSub_category();
            // read subCategory.image
            subCategoryImage = subCategory.getImage();
            }
        }
        // Only a full rebind, bit 4, sets the listener. For example, flags of 2 give 2 & 4 = 0, so
        // it is skipped.
        if ((dirtyFlags & 4L) != 0) {
            this.rimvCategoryImage.setOnClickListener(mCallback);

        }
        // Passes the values to the loader and binder even when they are null, so a cleared
        // subCategory also reaches the views.
        if ((dirtyFlags & 6L) != 0) {

            ImageLoader.loadImageWithFadeIn(this.rimvCategoryImage, subCategoryImage);
            HomePageLayoutBinder.showSubCategoriesDelayed(this.rvViewCategories, subCategoryListSubCategory, this.loader);
        }
    }

        @Override
        public boolean hasPendingBindings() {
            synchronized (this) {
                return mDirtyFlags != 0;
            }
        }
        @Override
        public void invalidateAll() {
            synchronized (this) {
                // Assigning 4, not OR-ing it in, is enough because bit 4 covers every step
                // executeBindings has.
                mDirtyFlags = 4;
            }
            requestRebind();
        }
}
