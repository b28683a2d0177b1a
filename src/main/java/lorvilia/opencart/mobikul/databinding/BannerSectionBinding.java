/*
 * Binds the home page banner slider. A section and a home data model supply the height, period,
 * transform type and banner list, which HomePageLayoutBinder.showBannerSlider applies to the
 * slider layout. Setters mark dirty bits under a lock and request a rebind. executeBindings takes
 * a copy of the bits and clears them, reads both variables, then makes one slider call. The
 * model's banners are used when a model is set, otherwise the section's own; height, period and
 * transform always come from the section.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.marsil.app.R;

import java.util.ArrayList;

import lorvilia.opencart.mobikul.androidSlider.SliderLayout;
import lorvilia.opencart.mobikul.model.gethomepage.BannerSection;
import lorvilia.opencart.mobikul.model.gethomepage.HomeDataModel;
import lorvilia.opencart.mobikul.utils.HomePageLayoutBinder;

public class BannerSectionBinding extends ItemMainPageBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    public BannerSectionBinding(
            @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: slot 0 is cast to the container, slot 1 to the slider, and slots 2 to 7
        // come from the id table below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private BannerSectionBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(bindingComponent, root, 0
                , (ViewPager2) bindings[6]
                , (LinearLayout) bindings[7]
                , (HorizontalScrollView) bindings[2]
                , (LinearLayout) bindings[3]
                , (RelativeLayout) bindings[4]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[5]
                , (SliderLayout) bindings[1]
        );
        this.mDirtyFlags = -1L;
        this.container.setTag((Object) null);
        this.sliderLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSection(@Nullable BannerSection section) {
        this.section = section;
        synchronized (this) {
            // Bit 1 marks a section change; the bind pass tests it through the mask 7, together
            // with bits 2 and 4.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a setter that runs during this
            // pass sets bits for the next pass instead of losing them.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        BannerSection section = this.section;
        HomeDataModel model = this.model;
        Double sectionHeight = null;
        String sectionTransform = null;
        Integer sectionPeriod = null;
        boolean modelIsNull = false;
        ArrayList bannerList = null;

        int periodValue;
        String transformValue;
        double heightValue;
        boolean sectionIsNull;

        if ((dirtyFlags & 7L) != 0L) {
            if (section != null) {
                sectionHeight = section.getHeight();
                sectionTransform = section.getTransformetype();
                sectionPeriod = section.getPeriod();
            }

            // This holds whether the model is null, not the section; bit 16 then selects the
            // section's banners and bit 8 the model's.
            sectionIsNull = model == null;
            if ((dirtyFlags & 7L) != 0L) {
                if (sectionIsNull) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            // safeUnbox turns a null height or period into 0, so a null section, or one without
            // these values, passes 0.0 and 0 to the slider.
            heightValue = safeUnbox(sectionHeight);
            transformValue = sectionTransform;
            periodValue = safeUnbox(sectionPeriod);
            modelIsNull = sectionIsNull;
        } else {
            transformValue = null;
            heightValue = 0.0D;
            periodValue = 0;
        }

        ArrayList modelBanners = null;
        if ((dirtyFlags & 8L) != 0L && model != null) {
            modelBanners = model.getBanners();
        }

        ArrayList sectionBanners = null;
        if ((dirtyFlags & 16L) != 0L && section != null) {
            sectionBanners = section.getBanners();
        }

        if ((dirtyFlags & 7L) != 0L) {
            // Example: a model with three banners and a section with five gives the model's three;
            // with a null model it gives the section's five, or null when the section is null too.
            bannerList = modelIsNull ? sectionBanners : modelBanners;
        }

        if ((dirtyFlags & 7L) != 0L) {
            HomePageLayoutBinder.showBannerSlider(this.sliderLayout, bannerList, heightValue, periodValue, transformValue);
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
            // Bit 4 forces a full pass: it satisfies the mask 7 checks even when no setter has
            // run, so the slider is set up on the first pass.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    static {
        sIncludes = null;
        // Ids for the views in slots 2 to 7; these indices must match the casts in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.horizental, 2);
        sViewsWithIds.put(R.id.lnr, 3);
        sViewsWithIds.put(R.id.lnr_rtlv, 4);
        sViewsWithIds.put(R.id.pagerr, 5);
        sViewsWithIds.put(R.id.banner_pager, 6);
        sViewsWithIds.put(R.id.dot_group, 7);
    }
}
