/*
 * Binds the main screen's drawer layout to a home-page model, an app theme, a progress-bar model
 * and a click handler. Setters store a value, OR a dirty bit into dirtyFlags and request a rebind;
 * observed objects reach the same bits through onFieldChange. executeBindings snapshots and clears
 * the bits and reads the model, deriving extra bits for the GDPR, partner, footer, language,
 * currency and progress states. It then pushes visibilities, list contents, themes and click
 * listeners to the views. Three child bindings (app bar, progress bar, navigation) are
 * invalidated, checked and executed along with this one, and six PositionClickListeners route taps
 * through onItemClick to MainActivityHandler.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.navigation.NavigationView;
import com.marsil.app.R;

import java.util.ArrayList;
import java.util.List;

import lorvilia.opencart.mobikul.handlers.MainActivityHandler;
import lorvilia.opencart.mobikul.listeners.PositionClickListener;
import lorvilia.opencart.mobikul.model.AppTheme;
import lorvilia.opencart.mobikul.model.ProgressBarModelClass;
import lorvilia.opencart.mobikul.model.gethomepage.Category;
import lorvilia.opencart.mobikul.model.gethomepage.Currencies;
import lorvilia.opencart.mobikul.model.gethomepage.Currency;
import lorvilia.opencart.mobikul.model.gethomepage.FooterMenu;
import lorvilia.opencart.mobikul.model.gethomepage.HomeDataModel;
import lorvilia.opencart.mobikul.model.gethomepage.Language;
import lorvilia.opencart.mobikul.model.gethomepage.Languages;
import lorvilia.opencart.mobikul.model.gethomepage.SocialModel;
import lorvilia.opencart.mobikul.utils.HomePageLayoutBinder;
import lorvilia.opencart.mobikul.session.CustomerViewModel;

public class MainPageBindingImpl extends ActivityMainBinding implements PositionClickListener.Callback2 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        // 42 is the size of the bindings array. View 1 holds the progress-bar and
        // bottom-navigation layouts in slots 20 and 21, and view 2 holds the toolbar layout in
        // slot 19.
        INCLUDES = new ViewDataBinding.IncludedLayouts(42);
        INCLUDES.setIncludes(1, new String[]{"item_progress_bar", "bottom_navigation"}, new int[]{20, 21}, new int[]{R.layout.item_progress_bar, R.layout.bottom_navigation});
        INCLUDES.setIncludes(2, new String[]{"toolbar_main"}, new int[]{19}, new int[]{R.layout.toolbar_main});
        // Views found by id take slots 22 to 41; the lower slots hold the root, the tagged views
        // and the included layouts.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.header, 22);
        VIEW_IDS.put(R.id.linear_search, 23);
        VIEW_IDS.put(R.id.lnr_srch, 24);
        VIEW_IDS.put(R.id.srch_img, 25);
        VIEW_IDS.put(R.id.search_edt, 26);
        VIEW_IDS.put(R.id.funtionBar, 27);
        VIEW_IDS.put(R.id.sort_by_button_layout, 28);
        VIEW_IDS.put(R.id.sort, 29);
        VIEW_IDS.put(R.id.container, 30);
        VIEW_IDS.put(R.id.refresh, 31);
        VIEW_IDS.put(R.id.content_frame, 32);
        VIEW_IDS.put(R.id.scroll_view, 33);
        VIEW_IDS.put(R.id.mainScreenContainer, 34);
        VIEW_IDS.put(R.id.rc_categories, 35);
        VIEW_IDS.put(R.id.progress_bar, 36);
        VIEW_IDS.put(R.id.llMainPage, 37);
        VIEW_IDS.put(R.id.tv_to_top, 38);
        VIEW_IDS.put(R.id.main_progress_bar, 39);
        VIEW_IDS.put(R.id.action_whatsapp, 40);
        VIEW_IDS.put(R.id.navigation_view, 41);
    }
    /**
     * Bits: 0x1 local field 0, 0x2 toolbar, 0x4 progress model, 0x8 bottom navigation, 0x10
     * homeData, 0x20 handler, 0x80 appTheme, 0x100 progress property 31, 0x200 full invalidate.
     * Higher bits are derived during executeBindings. The initial all-ones value is replaced by
     * 0x200 in the constructor.
     */
    private long dirtyFlags = -1L;
    private final TextView textSortBy;
    private final TextView textAllCategories;
    private final TextView textSetPartner;
    private final TextView textAskApproval;
    /**
     * The progress-bar include is kept here rather than in the base class; it is registered as a
     * contained binding so it is invalidated, checked and executed with this one.
     */
    private final LoadingBinding includedProgressBar;
    private final LinearLayout layoutSearch;
    private final LinearLayout layoutFooter;
    /**
     * The six callbacks are created once and attached only on a full invalidate; each reports its
     * own id, from 1 to 6, to onItemClick.
     */
    private final View.OnClickListener clickCallback6;
    private final View.OnClickListener clickCallback2;
    private final View.OnClickListener clickCallback3;
    private final View.OnClickListener clickCallback4;
    private final View.OnClickListener clickCallback5;
    private final View.OnClickListener clickCallback1;

    public MainPageBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 42, INCLUDES, VIEW_IDS));
    }

    private MainPageBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 4 is the number of observed local fields, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, view, 4
                , (RecyclerView) bindings[12], (ImageView) bindings[40], (ImageButton) bindings[3], (FrameLayout) bindings[30], (FrameLayout) bindings[32]
                , (LinearLayout) bindings[8], (DrawerLayout) bindings[0], (LinearLayout) bindings[27], (LinearLayout) bindings[22], (LinearLayout) bindings[6]
                , (LinearLayout) bindings[23], (LinearLayout) bindings[37], (LinearLayout) bindings[24], (RelativeLayout) bindings[1]
                , (SpinKitView) bindings[39], (LinearLayoutCompat) bindings[34], (RecyclerView) bindings[5], (RecyclerView) bindings[9], (RecyclerView) bindings[7]
                , (RecyclerView) bindings[14], (BottomNavLayoutBinding) bindings[21], (NavigationView) bindings[41], (TextView) bindings[10], (ProgressBar) bindings[36]
                , (RecyclerView) bindings[35], (SwipeRefreshLayout) bindings[31], (NestedScrollView) bindings[33], (AutoCompleteTextView) bindings[26]
                , (TextView) bindings[16], (TextView) bindings[29], (LinearLayout) bindings[28], (ImageButton) bindings[25], (TextView) bindings[4]
                , (AppBarBinding) bindings[19], (TextView) bindings[38]);
        this.includedProgressBar = (LoadingBinding) bindings[20];
        // Registering the include as a contained binding sends its rebind requests through this
        // binding.
        this.setContainedBinding(includedProgressBar);
        this.textSortBy = (TextView) bindings[11];
        this.textSortBy.setTag(null);
        this.textAllCategories = (TextView) bindings[13];
        this.textAllCategories.setTag(null);
        this.layoutSearch = (LinearLayout) bindings[15];
        this.layoutSearch.setTag(null);
        this.textSetPartner = (TextView) bindings[17];
        this.textSetPartner.setTag(null);
        this.textAskApproval = (TextView) bindings[18];
        this.textAskApproval.setTag(null);
        this.layoutFooter = (LinearLayout) bindings[2];
        this.layoutFooter.setTag(null);
        this.recyclerView.setTag(null);
        this.menuButton.setTag(null);
        this.drawerContent.setTag(null);
        this.drawerLayout.setTag(null);
        this.searchLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.firstRecycler.setTag(null);
        this.secondRecycler.setTag(null);
        this.thirdRecycler.setTag(null);
        this.fourthRecycler.setTag(null);
        // The navigation and app-bar bindings are registered the same way, so all three children
        // follow this binding's rebinds.
        this.setContainedBinding(navigationView);
        this.titleText.setTag(null);
        this.whatsappButton.setTag(null);
        this.sortButton.setTag(null);
        this.setContainedBinding(appBar);
        setRootTag(view);
        // The ids here decide which onItemClick case runs: 1 menu, 2 sort, 3 title, 4 all
        // categories, 5 WhatsApp button, 6 set-partner text.
        this.clickCallback6 = new PositionClickListener(this, 6);
        this.clickCallback2 = new PositionClickListener(this, 2);
        this.clickCallback3 = new PositionClickListener(this, 3);
        this.clickCallback4 = new PositionClickListener(this, 4);
        this.clickCallback5 = new PositionClickListener(this, 5);
        this.clickCallback1 = new PositionClickListener(this, 1);
        this.invalidateAll();
    }

    private boolean onChangeTheme(CustomerViewModel dataHandler, int fieldId) {
        // Field id 0 is the data-binding id for a change to the whole object. It marks 0x1; other
        // property ids are ignored. Returning true lets the base class schedule a rebind.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeBottomNavigation(BottomNavLayoutBinding bottomNavigation, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeProgressBarModel(ProgressBarModelClass progressBarModel, int fieldId) {
        // Besides whole-object changes (0x4), property 31 sets 0x100. Both bits are in the 0x304
        // mask that updates the progress bar, so either one refreshes it.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            case 31:
                synchronized (this) {
                    dirtyFlags |= 0x100L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeToolbar(AppBarBinding toolbar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId names the observed object that changed, 0 to 3; any other id is ignored and
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeTheme((CustomerViewModel) object, fieldId);
            case 1:
                return onChangeToolbar((AppBarBinding) object, fieldId);
            case 2:
                return onChangeProgressBarModel((ProgressBarModelClass) object, fieldId);
            case 3:
                return onChangeBottomNavigation((BottomNavLayoutBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setAppTheme(AppTheme appTheme) {
        // 0x80 is in the 0x280 mask, so the next pass re-themes the navigation and app-bar
        // bindings.
        this.appTheme = appTheme;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setDataHandler(CustomerViewModel dataHandler) {
        // Only stores the view model; it sets no dirty bit and requests no rebind.
        this.dataHandler = dataHandler;
    }

    @Override
    public void setMainActivityHandler(MainActivityHandler mainActivityHandler) {
        // Sets 0x20, which no check in executeBindings tests. onItemClick reads the handler at
        // click time, so listeners attached earlier pick up a new handler at once.
        this.mainActivityHandler = mainActivityHandler;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setHomeData(HomeDataModel homeData) {
        // 0x10 is in the 0x210 mask, so a new model refreshes every home-page list and visibility
        // on the next pass.
        this.homeData = homeData;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Each case copies the handler to a local and does nothing if none is set, so taps before
        // setMainActivityHandler are dropped.
        switch (sourceId) {
            case 6: {
                MainActivityHandler argMainActivityHandler = this.mainActivityHandler;
                boolean mainActivityHandlerJavaLangObjectNull = (argMainActivityHandler) != (null);
                if (mainActivityHandlerJavaLangObjectNull) {
                    argMainActivityHandler.onClickSetPartner();
                }
                break;
            }
            case 2: {
                MainActivityHandler argMainActivityHandler = this.mainActivityHandler;
                boolean mainActivityHandlerJavaLangObjectNull = (argMainActivityHandler) != (null);
                if (mainActivityHandlerJavaLangObjectNull) {
                    argMainActivityHandler.onClickSort();
                }
                break;
            }
            case 3: {
                // The homeData passed on is the one current at click time and may be null.
                HomeDataModel argHomeData = this.homeData;
                MainActivityHandler argMainActivityHandler = this.mainActivityHandler;
                boolean mainActivityHandlerJavaLangObjectNull = (argMainActivityHandler) != (null);
                if (mainActivityHandlerJavaLangObjectNull) {
                    argMainActivityHandler.onClickGdprNotice(view, argHomeData);
                }
                break;
            }
            case 1: {
                MainActivityHandler argMainActivityHandler = this.mainActivityHandler;
                boolean mainActivityHandlerJavaLangObjectNull = (argMainActivityHandler) != (null);
                if (mainActivityHandlerJavaLangObjectNull) {
                    argMainActivityHandler.onClickGoToBarcode(view);
                }
                break;
            }
            case 4: {
                MainActivityHandler argMainActivityHandler = this.mainActivityHandler;
                boolean mainActivityHandlerJavaLangObjectNull = (argMainActivityHandler) != (null);
                if (mainActivityHandlerJavaLangObjectNull) {
                    argMainActivityHandler.onClickAllCategories();
                }
                break;
            }
            case 5: {
                MainActivityHandler argMainActivityHandler = this.mainActivityHandler;
                boolean mainActivityHandlerJavaLangObjectNull = (argMainActivityHandler) != (null);
                if (mainActivityHandlerJavaLangObjectNull) {
                    argMainActivityHandler.onClickSellerProfile(view);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits that another thread sets during the pass
        // survive to the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean homeDataGdprNotificationStatus1 = false;
        boolean homeDataGdprStatus1 = false;
        boolean homeDataPartner0 = false;
        boolean homeDataPartnerApproveRequired = false;
        boolean progressBarModelLoadProgressBarTemp = false;
        int homeDataGdprStatus = 0;
        int homeDataPartner = 0;
        int textSortByVisibility = 0;
        // Visibility 0 shows a view and 8 hides it; every visibility local starts at 0.
        int searchLayoutVisibility = 0;
        int drawerContentVisibility = 0;
        int progressBarVisibility = 0;
        int textSetPartnerVisibility = 0;
        int textAskApprovalVisibility = 0;
        int titleTextVisibility = 0;
        List<Currency> homeDataCurrenciesCurrencies = null;
        List<Category> homeDataCategories = null;
        Languages homeDataLanguages = null;
        List<Language> homeDataLanguagesLanguages = null;
        ArrayList<FooterMenu> homeDataFooterMenu = null;
        ArrayList<SocialModel> homeDataSocial = null;
        Currencies homeDataCurrencies = null;
        HomeDataModel homeData = null;
        ProgressBarModelClass progressBarModel = null;
        AppTheme appTheme = null;

        homeData = this.homeData;
        progressBarModel = this.progressBarModel;
        appTheme = this.appTheme;

        // 0x210 means homeData changed or full invalidate. With a null homeData every value below
        // keeps its default: null lists count as size 0, and status and partner are both 0.
        if ((dirtyFlags & 0x210L) != 0) {
            if (homeData != null) {
                // read homeData.languages
                homeDataLanguages = homeData.getLanguages();
                // read homeData.social
                homeDataSocial = homeData.getSocial();
                // read homeData.gdprStatus
                homeDataGdprStatus = homeData.getGdprStatus();
                // read homeData.footerMenu
                homeDataFooterMenu = homeData.getFooterMenu();
                // read homeData.partner
                homeDataPartner = homeData.getPartner();
                // read homeData.currencies
                homeDataCurrencies = homeData.getCurrencies();
                // read homeData.categories
                homeDataCategories = homeData.getCategories();
            }


            if (homeDataLanguages != null) {
                // read homeData.languages.languages
                homeDataLanguagesLanguages = homeDataLanguages.getLanguages();
            }
            // read (homeData.gdprStatus) == (1)
            homeDataGdprStatus1 = homeDataGdprStatus == 1;

            // read homeData.getPartner() == 0
            homeDataPartner0 = (homeDataPartner == 0);


            if ((dirtyFlags & 0x210L) != 0) {
                // Sets 0x2000000 when the status is 1 and 0x1000000 otherwise; only the first lets
                // the notification status be read further down.
                if (homeDataGdprStatus1) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }


            if ((dirtyFlags & 0x210L) != 0) {
                // Partner 0 sets both 0x20000000 and 0x80000000, whose union 0xa0000000 gates the
                // approval read. Any other partner sets the two lower bits instead, so the
                // approval is never read.
                if (homeDataPartner0) {
                    dirtyFlags |= 0x20000000L | 0x80000000L;
                } else {
                    dirtyFlags |= 0x10000000L | 0x40000000L;
                }
            }

            // A null footer list counts as empty.
            int homeDataFooterMenuSize = homeDataFooterMenu != null ? homeDataFooterMenu.size() : 0;
            if (homeDataCurrencies != null) {
                // read homeData.currencies.currencies
                homeDataCurrenciesCurrencies = homeDataCurrencies.getCurrencies();
            }
            // read homeData.languages.languages.size()
            int homeDataLanguagesLanguagesSize = homeDataLanguagesLanguages != null ? homeDataLanguagesLanguages.size() : 0;
            boolean hasFooterMenu = homeDataFooterMenuSize != 0;
            if ((dirtyFlags & 0x210L) != 0) {
                if (hasFooterMenu) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            // read homeData.currencies.currencies.size()
            int homeDataCurrenciesCurrenciesSize = homeDataCurrenciesCurrencies != null ? homeDataCurrenciesCurrencies.size() : 0;
            // A null language list counts as 0, so 0 or 1 languages hides the search layout and,
            // for example, 2 languages shows it.
            boolean singleLanguage = homeDataLanguagesLanguagesSize <= 1;
            // The sort-by text shows only when the footer menu has at least one entry.
            textSortByVisibility = hasFooterMenu ? 0 : 8;
            // Records 0x800 for one currency or none (a null list counts as 0) and 0x400 for more.
            boolean singleCurrency = homeDataCurrenciesCurrenciesSize <= 1;
            if ((dirtyFlags & 0x210L) != 0) {
                if (singleLanguage) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x210L) != 0) {
                if (singleCurrency) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            // read (homeData.languages.languages.size()) <= (1) ? (8) : (0)
            searchLayoutVisibility = singleLanguage ? 8 : 0;
            // The drawer content is hidden on every home-data change or full refresh.
            drawerContentVisibility = 8;
        }
        if ((dirtyFlags & 0x200L) != 0) {
            dirtyFlags |= 0x2000L;
        }
        // 0x304 means the progress model was replaced (0x4), its property 31 changed (0x100), or a
        // full invalidate happened.
        if ((dirtyFlags & 0x304L) != 0) {

            if (progressBarModel != null) {
                // read progressBarModel.loadProgressBarTemp
                progressBarModelLoadProgressBarTemp = progressBarModel.getLoadProgressBarTemp();
            }
            if ((dirtyFlags & 0x304L) != 0) {
                if (progressBarModelLoadProgressBarTemp) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            // read progressBarModel.loadProgressBarTemp ? 0 : 8
            progressBarVisibility = ((progressBarModelLoadProgressBarTemp) ? (0) : (8));
        }
        // Runs only when partner was 0 in this pass. A null partnerApproveRequired, or a null
        // homeData, unboxes to false.
        if ((dirtyFlags & 0xa0000000L) != 0) {

            // read homeData.partnerApproveRequired
            homeDataPartnerApproveRequired = ViewDataBinding.safeUnbox(homeData != null ? homeData.getPartnerApproveRequired() : null);
            if ((dirtyFlags & 0x20000000L) != 0) {
                if (homeDataPartnerApproveRequired) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x80000000L) != 0) {
                if (homeDataPartnerApproveRequired) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            // For example, partner 0 with approval required gives set-partner 8 and ask-approval
            // 0. Partner 0 without it gives set-partner 0 and ask-approval 8.
            textSetPartnerVisibility = ((dirtyFlags & 0x20000000L) != 0 && homeDataPartnerApproveRequired) ? (8) : (0);
            textAskApprovalVisibility = ((dirtyFlags & 0x80000000L) != 0 && !homeDataPartnerApproveRequired) ? (8) : (0);
        }
        // Reached only when gdprStatus was 1; a null homeData counts as notification status 0.
        if ((dirtyFlags & 0x2000000L) != 0) {
            // read homeData.gdprNotificationStatus
            homeDataGdprNotificationStatus1 = (homeData != null ? homeData.getGdprNotificationStatus() : 0) == 1;
        }
        // The title shows only when both values are 1. For example, gdprStatus 1 with notification
        // 1 gives 0, and gdprStatus 1 with notification 0 gives 8.
        if ((dirtyFlags & 0x210L) != 0) {
            if (!homeDataGdprStatus1) {
                homeDataGdprNotificationStatus1 = false;
            }
            // a partner already set hides both partner actions
            if (!homeDataPartner0) {
                // Overrides the approval result above. For example, partner 5 hides both texts
                // whatever partnerApproveRequired says.
                textSetPartnerVisibility = 8;
                textAskApprovalVisibility = 8;
            }
            if ((dirtyFlags & 0x210L) != 0) {
                if (homeDataGdprNotificationStatus1) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            // read (homeData.gdprNotificationStatus) == 1 ? 0 : 8
            titleTextVisibility = ((homeDataGdprNotificationStatus1) ? (0) : (8));
        } else {
            textSetPartnerVisibility = 0;
            textAskApprovalVisibility = 0;
            titleTextVisibility = 0;
        }
        if ((dirtyFlags & 0x210L) != 0) {

            // All home-data views update together. When homeData is null, null lists and models go
            // to HomePageLayoutBinder as they are.
            HomePageLayoutBinder.setFooterMenus(this.recyclerView, homeDataFooterMenu);
            this.drawerContent.setVisibility(drawerContentVisibility);
            this.searchLayout.setVisibility(searchLayoutVisibility);
            this.textSortBy.setVisibility(textSortByVisibility);
            this.textSetPartner.setVisibility(textSetPartnerVisibility);
            this.textAskApproval.setVisibility(textAskApprovalVisibility);
            HomePageLayoutBinder.showCategories(this.firstRecycler, homeDataCategories);
            HomePageLayoutBinder.showCurrencies(this.secondRecycler, homeDataCurrencies);
            HomePageLayoutBinder.showLanguages(this.thirdRecycler, homeDataLanguages);
            HomePageLayoutBinder.showSocialLinks(this.fourthRecycler, homeDataSocial);
            this.titleText.setVisibility(titleTextVisibility);
        }
        // Only on a full invalidate: listeners are attached once, and the search layout in slot 15
        // and the WhatsApp button are forced hidden each time.
        if ((dirtyFlags & 0x200L) != 0) {

            this.menuButton.setOnClickListener(this.clickCallback1);
            this.textAllCategories.setOnClickListener(this.clickCallback4);
            this.layoutSearch.setVisibility(8);
            this.textSetPartner.setOnClickListener(clickCallback6);
            this.titleText.setOnClickListener(this.clickCallback3);
            this.whatsappButton.setOnClickListener(this.clickCallback5);
            this.whatsappButton.setVisibility(8);
            this.sortButton.setOnClickListener(this.clickCallback2);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The visibility is set on the include's root, so the whole progress layout shows or
            // hides.
            this.includedProgressBar.getRoot().setVisibility(progressBarVisibility);
        }
        // 0x280 means appTheme was set or a full invalidate happened; a null theme goes to both
        // children as it is.
        if ((dirtyFlags & 0x280L) != 0) {

            this.navigationView.setTheme(appTheme);
            this.appBar.setTheme(appTheme);
        }
        // Children run their own pending bindings inside this pass, so the whole screen updates in
        // one frame's work.
        ViewDataBinding.executeBindingsOn(appBar);
        ViewDataBinding.executeBindingsOn(includedProgressBar);
        ViewDataBinding.executeBindingsOn(navigationView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending while any of the three children still has dirty bits, even
        // when this binding has none.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (includedProgressBar.hasPendingBindings()) {
            return true;
        }
        if (navigationView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces every other bit with 0x200, which every group mask in executeBindings
            // includes, so the next pass rebuilds the whole screen. The three children are
            // invalidated too.
            dirtyFlags = 0x200L;
        }
        appBar.invalidateAll();
        includedProgressBar.invalidateAll();
        navigationView.invalidateAll();
        super.requestRebind();
    }

}
