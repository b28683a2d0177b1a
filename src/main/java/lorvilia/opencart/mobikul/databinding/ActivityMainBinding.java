/*
 * Holds typed references to the main screen's views and to the variables bound into its layout, so
 * the activity and its handlers reach views through fields instead of lookups. The constructor
 * receives the views in a fixed parameter order from the concrete subclass and keeps a subset as
 * final fields, several under names other than their parameters. Variable state (customer view
 * model, theme, activity handler, home data, progress model) lives in protected fields. The
 * abstract setters are implemented by the subclass, and the getters read those fields back. A
 * second group of accessors gives the home screen other names for the same views and variables,
 * and three of them search the root hierarchy on each call.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.marsil.app.R;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.navigation.NavigationView;

import lorvilia.opencart.mobikul.session.CustomerViewModel;
import lorvilia.opencart.mobikul.handlers.MainActivityHandler;
import lorvilia.opencart.mobikul.model.AppTheme;
import lorvilia.opencart.mobikul.model.ProgressBarModelClass;
import lorvilia.opencart.mobikul.model.gethomepage.HomeDataModel;

public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Returned by getDataHandler. The public ways to change it are setDataHandler and
     * setViewModel, which forwards to it.
     */
    @Nullable
    protected CustomerViewModel dataHandler;

    @NonNull
    public final ImageButton menuButton;

    @Nullable
    protected AppTheme appTheme;

    @Nullable
    protected MainActivityHandler mainActivityHandler;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final FrameLayout bannerFrame;

    @NonNull
    public final LinearLayout drawerContent;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final LinearLayout leftNavLayout;

    @NonNull
    public final LinearLayout searchLayout;

    @NonNull
    public final LinearLayout cartLayout;

    @NonNull
    public final RecyclerView firstRecycler;

    @NonNull
    public final RecyclerView secondRecycler;

    @NonNull
    public final RecyclerView thirdRecycler;

    @NonNull
    public final RecyclerView fourthRecycler;

    /**
     * The bottom navigation's own nested binding, also returned by getBottomNavLayout.
     */
    @NonNull
    public final BottomNavLayoutBinding navigationView;

    @NonNull
    public final TextView titleText;

    /**
     * Filled from the constructor's progressBar parameter; getProgressBar returns it.
     */
    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final LinearLayout toolbarLayout;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final LinearLayout footerLayout;

    /**
     * Filled from the titleText1 parameter, not from titleText.
     */
    @NonNull
    public final TextView labelText;

    @Nullable
    protected HomeDataModel homeData;

    @Nullable
    protected ProgressBarModelClass progressBarModel;

    /**
     * A nested binding for the included app bar, so its views are reached through appBar rather
     * than through this class.
     */
    @NonNull
    public final AppBarBinding appBar;

    /**
     * Filled from the constructor's appLogo parameter.
     */
    @NonNull
    public final ImageView whatsappButton;

    /**
     * Filled from the constructor's textView1 parameter.
     */
    @NonNull
    public final TextView sortButton;

    /**
     * Several parameters share a type: four RecyclerViews, many LinearLayouts and TextViews.
     * Reordering them still compiles but binds the wrong views. _localFieldCount goes to the base
     * class, which sizes its table of observed fields with it.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, ImageView appLogo, ImageButton menuButton,
        FrameLayout contentFrame, FrameLayout bannerFrame, LinearLayout drawerContent,
        DrawerLayout drawerLayout, LinearLayout leftNavLayout, LinearLayout mainLayout,
        LinearLayout searchLayout, LinearLayout cartLayout, LinearLayout contentLayout,
        LinearLayout toolbarLayout, RelativeLayout headerLayout, SpinKitView progressbar,
        LinearLayoutCompat llProgress, RecyclerView firstRecycler, RecyclerView secondRecycler,
        RecyclerView thirdRecycler, RecyclerView fourthRecycler,
        BottomNavLayoutBinding navigationView, NavigationView navigation, TextView titleText,
        ProgressBar progressBar, RecyclerView parentRecycler, SwipeRefreshLayout swipeRefresh,
        NestedScrollView scrollView, AutoCompleteTextView searchAutoComplete,
        TextView subtitleText, TextView textView1, LinearLayout footerLayout,
        ImageButton clearSearchButton, TextView titleText1, AppBarBinding appBar, TextView textView8) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.menuButton = menuButton;
        this.contentFrame = contentFrame;
        this.bannerFrame = bannerFrame;
        this.drawerContent = drawerContent;
        this.drawerLayout = drawerLayout;
        this.leftNavLayout = leftNavLayout;
        this.searchLayout = searchLayout;
        this.cartLayout = cartLayout;
        this.toolbarLayout = toolbarLayout;
        this.headerLayout = headerLayout;
        this.firstRecycler = firstRecycler;
        this.secondRecycler = secondRecycler;
        this.thirdRecycler = thirdRecycler;
        this.fourthRecycler = fourthRecycler;
        this.navigationView = navigationView;
        this.titleText = titleText;
        this.loadingBar = progressBar;
        this.swipeRefresh = swipeRefresh;
        this.scrollView = scrollView;
        this.subtitleText = subtitleText;
        this.footerLayout = footerLayout;
        this.labelText = titleText1;
        this.appBar = appBar;
        this.whatsappButton = appLogo;
        this.sortButton = textView1;
    }

    @Nullable
    public CustomerViewModel getDataHandler() {
        return dataHandler;
    }

    @Nullable
    public MainActivityHandler getMainActivityHandler() {
        return mainActivityHandler;
    }

    @Nullable
    public HomeDataModel getHomeData() {
        return homeData;
    }

    /**
     * Implemented by the concrete subclass. setViewModel forwards here, so both names reach the
     * same code.
     */
    public abstract void setDataHandler(@Nullable CustomerViewModel dataHandler);

    public abstract void setAppTheme(@Nullable AppTheme appTheme);

    public abstract void setMainActivityHandler(@Nullable MainActivityHandler mainActivityHandler);

    public abstract void setHomeData(@Nullable HomeDataModel homeData);

    // The names the home screen and its handlers use for the views and variables above.

    @NonNull
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefresh;
    }

    @NonNull
    public NestedScrollView getNestedScrollView() {
        return scrollView;
    }

    @NonNull
    public ProgressBar getProgressBar() {
        return loadingBar;
    }

    /** The frame (id container) that takes the screens' fragments. */
    @NonNull
    public FrameLayout getContainer() {
        return contentFrame;
    }

    /**
     * Returns contentFrame, the same view as getContainer, so callers using either name share one
     * frame.
     */
    @NonNull
    public FrameLayout getFragmentContainer() {
        return contentFrame;
    }

    /** The home page's content (id mainScreenContainer), shown once the home data is bound. */
    public View getMainContent() {
        // Searches the root hierarchy on every call instead of caching. findViewById returns null
        // when no view has this id, so callers must check the result.
        return getRoot().findViewById(R.id.mainScreenContainer);
    }

    /** The frame (id content_frame) shown instead of the home page's content. */
    public View getAlternateContent() {
        // Looked up by id on each call, separately from the contentFrame field returned by
        // getContainer. The result is null if the id is absent.
        return getRoot().findViewById(R.id.content_frame);
    }

    /** The main page (id llMainPage) that moves aside while the drawer slides open. */
    public View getMainContainer() {
        // Looked up by id on each call. The result is null when the inflated layout has no view
        // with this id.
        return getRoot().findViewById(R.id.llMainPage);
    }

    @NonNull
    public BottomNavLayoutBinding getBottomNavLayout() {
        return navigationView;
    }

    /**
     * Reads the same field as getMainActivityHandler.
     */
    @Nullable
    public MainActivityHandler getHandler() {
        return mainActivityHandler;
    }

    /**
     * Delegates to setMainActivityHandler rather than writing mainActivityHandler directly, so
     * whatever the subclass does on set also happens here.
     */
    public void setHandler(@Nullable MainActivityHandler handler) {
        setMainActivityHandler(handler);
    }

    /**
     * Delegates to setHomeData, so the subclass's setter logic runs for this name too.
     */
    public void setData(@Nullable HomeDataModel data) {
        setHomeData(data);
    }

    /**
     * Delegates to setDataHandler, so the subclass's setter logic runs for this name too.
     */
    public void setViewModel(@Nullable CustomerViewModel viewModel) {
        setDataHandler(viewModel);
    }
}
