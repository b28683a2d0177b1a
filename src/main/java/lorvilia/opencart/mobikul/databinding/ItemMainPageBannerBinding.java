/*
 * Abstract data binding base for a home page banner item. It exposes the banner, header,
 * indicator, container and bottom layouts, a horizontal scroll view and a SliderLayout as final
 * fields. It inflates its layout without a parent, and a concrete subclass implements setSection
 * to bind a BannerSection.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.marsil.app.R;

import lorvilia.opencart.mobikul.androidSlider.SliderLayout;
import lorvilia.opencart.mobikul.model.gethomepage.BannerSection;
import lorvilia.opencart.mobikul.model.gethomepage.HomeDataModel;

public abstract class ItemMainPageBannerBinding extends ViewDataBinding {

    public final LinearLayout bannerLayout;
    public final HorizontalScrollView scrollView;
    public final LinearLayout indicatorLayout;
    public final RelativeLayout headerLayout;
    public final LinearLayout container;
    public final LinearLayout bottomLayout;
    public final SliderLayout sliderLayout;

    /**
     * Home data model reachable from subclasses. It is nullable and starts out null.
     */
    @Nullable
    protected HomeDataModel model;

    @Nullable
    protected BannerSection section;

    /**
     * The arguments after the field count are views in layout slot order. The ViewPager2 comes
     * first and has no matching field.
     */
    protected ItemMainPageBannerBinding(
            Object object,
            View view,
            int localFieldCount,
            ViewPager2 viewPager,
            LinearLayout bannerLayout,
            HorizontalScrollView scrollView,
            LinearLayout indicatorLayout,
            RelativeLayout headerLayout,
            LinearLayout container,
            LinearLayout bottomLayout,
            SliderLayout sliderLayout) {
        super(object, view, localFieldCount);
        this.bannerLayout = bannerLayout;
        this.scrollView = scrollView;
        this.indicatorLayout = indicatorLayout;
        this.headerLayout = headerLayout;
        this.container = container;
        this.bottomLayout = bottomLayout;
        this.sliderLayout = sliderLayout;
    }

    /**
     * The root is inflated detached, with attachToParent set to false, so the caller attaches it
     * to a parent itself.
     */
    @NonNull
    public static ItemMainPageBannerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return ItemMainPageBannerBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMainPageBannerBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                    @Nullable Object object) {
        return inflateInternal(layoutInflater, R.layout.item_main_page_banner, null, false, object);
    }

    /**
     * Nullable, so the concrete binding decides how a missing section is shown.
     */
    public abstract void setSection(@Nullable BannerSection arg1);
}
