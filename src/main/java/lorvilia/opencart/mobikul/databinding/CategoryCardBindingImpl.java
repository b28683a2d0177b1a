/*
 * Concrete binding for a category card. It maps the view tree into eight slots, binds the current
 * subcategory's image, manufacturer list and child subcategories into the card's views, and
 * forwards taps on the main image to a category click handler. Dirty bits track what must be
 * rebound: bit 0x4, set by invalidateAll, reruns everything including attaching the click
 * listener, while bit 0x2 reruns only the data part. The view fields, mSubCategory and mHandler
 * come from the parent class, and executeBindings reads them on each pass, so the latest values
 * win.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.marsil.app.R;

import lorvilia.opencart.mobikul.listeners.PositionClickListener;
import lorvilia.opencart.mobikul.utils.HomePageLayoutBinder;
import lorvilia.opencart.mobikul.utils.ImageLoader;

public class CategoryCardBindingImpl extends CategoryItemBinding2 implements PositionClickListener.Callback2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 7 are views found by id. Slots 0 to 3 hold the root and the three views whose
        // tags are cleared below.
        sViewsWithIds.put(R.id.accountinfoprogress, 4);
        sViewsWithIds.put(R.id.card_recycler, 5);
        sViewsWithIds.put(R.id.cards, 6);
        sViewsWithIds.put(R.id.title, 7);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Built once in the constructor and reused, so rebinding attaches the same listener object.
     */
    @NonNull
    private final View.OnClickListener mCallback4;
    // bits of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public CategoryCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 covers slots 0 through 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CategoryCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These casts must follow the parent constructor's parameter order. Two CardViews and two
        // RecyclerViews appear in it, so swapping their slots compiles but wires the wrong views.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (com.rishabhharit.roundedimageview.RoundedImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.secondChildList.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mainImg.setTag(null);
        this.childList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new PositionClickListener(this, 1);
        // Sets bit 0x4, so the first pass both binds data and attaches the click listener.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter that runs during this pass
            // marks a new bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String categoryImageGlideUrl = null;
        java.util.ArrayList<lorvilia.opencart.mobikul.model.gethomepage.Manufactorer> manufacturersSubCategory = null;
        java.util.ArrayList<lorvilia.opencart.mobikul.model.gethomepage.getAllCategories.SubCategory> subCategoryList = null;
        lorvilia.opencart.mobikul.model.gethomepage.getAllCategories.SubCategory subCategory = this.mSubCategory;

        // The mask 0x6 admits bit 0x2 or bit 0x4. With flags 0x4, 0x4 & 0x6 = 0x4, and with 0x2,
        // 0x2 & 0x6 = 0x2, so both rebind the data. A null subcategory leaves all three values
        // null, and they are still passed to the helpers.
        if ((dirtyFlags & 0x6L) != 0) {
            if(subCategory != null) {
                // subCategory.getImage
                categoryImageGlideUrl = subCategory.getImage();
                // subCategory.getManufacturers
                manufacturersSubCategory = subCategory.getManufacturers();
                // subCategory.getSub_category
                subCategoryList = subCategory.getSub_category();
            }


            // All three helper calls share bottomProgressBar and run on every pass that reaches this
            // block.
            HomePageLayoutBinder.showManufacturers(this.secondChildList, manufacturersSubCategory, this.bottomProgressBar, this.mainCat);
            ImageLoader.loadImageWithFadeIn(this.mainImg, categoryImageGlideUrl);
            HomePageLayoutBinder.showSubCategoriesDelayed(this.childList, subCategoryList, this.bottomProgressBar);
        }
        // Only bit 0x4 attaches the listener. Flags of 0x2 give 0x2 & 0x4 = 0 and skip this block,
        // leaving the earlier listener in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mainImg.setOnClickListener(this.mCallback4);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the local field count is 0, so there is no observed field to
        // report on.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x4 is set, and that bit alone triggers both blocks in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    // Listener Stub Implementations
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // The handler and subcategory are read at tap time, not at bind time, so a handler set
        // after binding still receives the click.
        lorvilia.opencart.mobikul.handlers.CategoryClickHandler HanderCategoryClick = this.mHandler;
        lorvilia.opencart.mobikul.model.gethomepage.getAllCategories.SubCategory subCategoryOnClick = this.mSubCategory;
        boolean handlerIsNull = (HanderCategoryClick) != (null);


        // The call is made only when a handler is set; a null subcategory is passed through
        // unchanged.
        if (handlerIsNull) {



            HanderCategoryClick.onSubCategoryClick(callbackArg_0, subCategoryOnClick);
        }
    }

}
