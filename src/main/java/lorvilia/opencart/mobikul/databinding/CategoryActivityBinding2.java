/*
 * Gives a category screen typed access to its views (app bar, header, tab strip with ViewPager,
 * list, and loading, empty and error panels) plus one handler variable. inflate loads
 * activity_category without a parent, so the caller must attach getRoot() itself, for example
 * through setContentView. The concrete subclass supplies setHandler and the binding logic. This
 * class only stores final view references and the protected mHandler slot.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.marsil.app.R;

public abstract class CategoryActivityBinding2 extends ViewDataBinding {

    /**
     * There are two loading indicators: this Lottie animation and progressView further down.
     * Nothing in this class shows or hides either one.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView loadingAnimation;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.LinearLayout bottomLayout;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.RelativeLayout headerLayout;
    @NonNull
    public final com.github.ybq.android.spinkit.SpinKitView progressView;
    @NonNull
    public final android.widget.LinearLayout footerLayout;
    @NonNull
    public final android.widget.RelativeLayout emptyLayout;
    @NonNull
    public final android.widget.LinearLayout listLayout;
    @NonNull
    public final android.widget.RelativeLayout errorLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.LinearLayout sectionLayout;
    @NonNull
    public final android.widget.TextView actionText;
    @NonNull
    public final android.widget.LinearLayout actionLayout;
    @NonNull
    public final android.widget.TextView labelText;
    @NonNull
    public final android.widget.LinearLayout filterLayout;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    @NonNull
    public final android.widget.ImageView closeImage;
    /**
     * Holds the handler variable recorded through setHandler. It is protected so the concrete
     * subclass can read it when it binds.
     */
    protected lorvilia.opencart.mobikul.handlers.CategoryActivityHandler mHandler;

    /**
     * The parameter order must match what the subclass passes. Several neighbours share a type
     * (the LinearLayouts, the RecyclerViews, the plain Views), so a misordered call still compiles
     * but binds the wrong widget.
     */
    protected CategoryActivityBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView loadingAnimation, com.google.android.material.appbar.AppBarLayout appBar
        , android.widget.LinearLayout contentLayout, android.widget.TextView titleText
        , android.widget.TextView subtitleText, android.widget.LinearLayout bottomLayout
        , android.widget.ImageView iconImage, android.view.View iconView, android.widget.RelativeLayout headerLayout
        , com.github.ybq.android.spinkit.SpinKitView progressView, android.widget.LinearLayout footerLayout
        , android.widget.RelativeLayout emptyLayout, android.widget.LinearLayout listLayout
        , android.widget.ImageView imageView, android.widget.RelativeLayout errorLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.LinearLayout sectionLayout
        , android.widget.TextView actionText, android.widget.LinearLayout actionLayout, android.widget.TextView labelText
        , android.widget.LinearLayout filterLayout, androidx.recyclerview.widget.RecyclerView imageRecyclerView
        , com.google.android.material.tabs.TabLayout tabLayout, android.view.View divider
        , android.view.View viewIcon, androidx.viewpager.widget.ViewPager viewPager, android.widget.ImageView closeImage
        , android.widget.LinearLayout mainLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingAnimation = loadingAnimation;
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bottomLayout = bottomLayout;
        this.iconImage = iconImage;
        this.headerLayout = headerLayout;
        this.progressView = progressView;
        this.footerLayout = footerLayout;
        this.emptyLayout = emptyLayout;
        this.listLayout = listLayout;
        this.errorLayout = errorLayout;
        this.recyclerView = recyclerView;
        this.sectionLayout = sectionLayout;
        this.actionText = actionText;
        this.actionLayout = actionLayout;
        this.labelText = labelText;
        this.filterLayout = filterLayout;
        this.tabLayout = tabLayout;
        this.divider = divider;
        this.viewPager = viewPager;
        this.closeImage = closeImage;
    }
    /**
     * Abstract, so the concrete subclass can record the handler and schedule a rebind. A null
     * handler is allowed by the annotation.
     */
    public abstract void setHandler(@Nullable lorvilia.opencart.mobikul.handlers.CategoryActivityHandler Handler);

    @NonNull
    public static CategoryActivityBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Delegates with DataBindingUtil's default component, so callers without a custom binding
        // component use this overload rather than the deprecated one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static CategoryActivityBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates activity_category detached, with a null parent and attachToParent false. The
        // cast to CategoryActivityBinding2 inside inflateInternal is unchecked, hence the
        // suppression.
        return ViewDataBinding.<CategoryActivityBinding2>inflateInternal(inflater, R.layout.activity_category, null, false, bindingComponent);
    }

}
