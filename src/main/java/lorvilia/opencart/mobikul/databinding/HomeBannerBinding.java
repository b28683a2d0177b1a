/*
 * Shows a banner ViewPager for a home page section, taking its banners from either homeData or
 * bannerSection. executeBindings snapshots the dirty bits, reads the height from bannerSection and
 * picks the banner list: bannerSection's banners when homeData is null, otherwise homeData's. It
 * then passes the list and the height to HomePageLayoutBinder.showBannerPager. Bits 0x8 and 0x10
 * exist only in the pass's local copy, where they record which source was chosen.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.marsil.app.R;

import java.util.ArrayList;

import lorvilia.opencart.mobikul.model.gethomepage.BannerSection;
import lorvilia.opencart.mobikul.model.gethomepage.HomeDataModel;
import lorvilia.opencart.mobikul.utils.HomePageLayoutBinder;

/**
 * This class provides access to all the views with valid ids in the associated layout
 * and saves the need for findViewById calls.
 */
public class HomeBannerBinding extends HomeSectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // dot_group is the only id, at index 2. The section layout (0) and pager (1) come from
        // binding tags, which the constructor clears.
        sViewsWithIds.put(R.id.dot_group, 2);
    }

    // dirty flag
    private long dirtyFlags = -1;

    public HomeBannerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HomeBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, so changes inside bannerSection or homeData do not trigger a rebind
        // on their own.
        super(bindingComponent, root, 0
                , (ViewPager) bindings[1]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[0]
        );
        this.bannerPager.setTag(null);
        this.sectionLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside every 0x7 check in executeBindings, so the first pass always calls
            // showBannerPager.
            dirtyFlags = 0x4L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // bannerSection
        BannerSection bannerSection = this.bannerSection;
        // bannerSection.banners
        ArrayList bannerSectionBanners = null;
        // bannerSection.height
        java.lang.Double bannerSectionHeight = null;
        // homeData.banners
        ArrayList homeDataBanners = null;
        // banners handed to the pager
        ArrayList banners = null;
        // homeData
        HomeDataModel homeData = this.homeData;
        // homeData == null
        boolean homeDataJavaLangObjectNull = false;
        // bannerSection.height.doubleValue()
        double bannerSectionHeightDoubleValue = 0;

        // 0x7 covers the three low bits, including the 0x4 full-invalidate bit, so all the work
        // below is skipped when none of them is set.
        if ((dirtyFlags & 0x7L) != 0) {
            if (bannerSection != null) {
                // read bannerSection.height
                bannerSectionHeight = bannerSection.getHeight();
            }


            // read homeData == null
            homeDataJavaLangObjectNull = (homeData) == (null);
            // Marks the local copy with 0x10 when homeData is null and with 0x8 otherwise, so only
            // the chosen source's list is read below.
            if ((dirtyFlags & 0x7L) != 0) {
                if (homeDataJavaLangObjectNull) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read bannerSection.height != null ? bannerSection.height.doubleValue() : 0
            bannerSectionHeightDoubleValue = ViewDataBinding.safeUnbox((bannerSectionHeight));
        }

        if ((dirtyFlags & 0x8L) != 0) {
            if (homeData != null) {
                // read homeData.banners
                homeDataBanners = homeData.getBanners();
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            if (bannerSection != null) {
                // read bannerSection.banners
                bannerSectionBanners = bannerSection.getBanners();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // For example, a null homeData with a bannerSection holding three banners gives those
            // three. If both homeData and bannerSection are null, banners stays null.
            if (homeDataJavaLangObjectNull) {
                banners = bannerSectionBanners;
            } else {
                banners = homeDataBanners;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on every pass where any low bit is set, and may pass a null list and a height
            // of 0.
            HomePageLayoutBinder.showBannerPager(this.bannerPager, banners, bannerSectionHeightDoubleValue);
        }
    }
    /* flag mapping
        flag 2 (0x4L): null
    flag mapping end*/
}
