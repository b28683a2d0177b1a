/*
 * Binds the account dashboard layout to a CustomerViewModel, a HomeDataModel and a
 * MainActivityHandler. Setters and observed view-model changes OR bits into mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits in one locked step and
 * updates only the view groups whose bits are set: login and profile visibility, seller sections,
 * social and footer lists, and, on a full invalidation, the click listeners. Every listener is a
 * PositionClickListener carrying a numeric id. onItemClick maps that id to one MainActivityHandler
 * method, reading the handler at tap time.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.marsil.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import lorvilia.opencart.mobikul.listeners.PositionClickListener;
import lorvilia.opencart.mobikul.handlers.MainActivityHandler;
import lorvilia.opencart.mobikul.model.gethomepage.FooterMenu;
import lorvilia.opencart.mobikul.model.gethomepage.HomeDataModel;
import lorvilia.opencart.mobikul.utils.HomePageLayoutBinder;
import lorvilia.opencart.mobikul.session.CustomerViewModel;

/**
 * Implements PositionClickListener.Callback2 so that all twenty-six listener fields can route back
 * into this object's single onItemClick.
 */
public class DashboardBinding2 extends FragmentProfileBinding implements PositionClickListener.Callback2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 33–46. These views are passed on to the superclass but get no
     * bound values or listeners in executeBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits: 0x1 means the profile model was replaced or its field 0 changed, 0x2
     * home data, 0x4 handler, 0x8 view-model field 54 or 32, 0x10 field 44, and 0x40 full
     * invalidation. The -1 start value is overwritten by invalidateAll at the end of construction.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mRootLayout;
    @NonNull
    private final LinearLayout mLayoutProfile;
    @NonNull
    private final LinearLayout mLayoutOrders;
    @NonNull
    private final LinearLayout mLayoutWishlist;
    @NonNull
    private final LinearLayout mLayoutAddresses;
    @NonNull
    private final LinearLayout mLayoutRewards;
    @NonNull
    private final LinearLayout mLayoutReturns;
    @NonNull
    private final LinearLayout mLayoutPassword;
    @NonNull
    private final LinearLayout mLayoutLogout;
    @NonNull
    private final CardView mCardSellerDashboard;
    @NonNull
    private final LinearLayout mLayoutSellerTransactions;
    @NonNull
    private final CardView mCardLogin;
    @NonNull
    private final LinearLayout mLayoutSellerOrders;
    @NonNull
    private final LinearLayout mLayoutAddProduct;
    @NonNull
    private final LinearLayout mLayoutProductList;
    @NonNull
    private final LinearLayout mLayoutSignUp;
    @NonNull
    private final LinearLayout mLayoutSocial;
    @NonNull
    private final LinearLayout mLayoutSecondSignUp;
    @NonNull
    private final NestedScrollView mScrollView;
    @NonNull
    private final CardView mCardSocial;
    @NonNull
    private final CardView mCardGuest;
    @NonNull
    private final LinearLayout mLayoutGuestHeader;
    @NonNull
    private final LinearLayout mLayoutGuestNav;
    @NonNull
    private final LinearLayout mLayoutGuestFooter;
    @NonNull
    private final LinearLayout mLayoutGuestBottom;
    /**
     * Each of these is a PositionClickListener bound to this object with a fixed source id. The id
     * decides which handler method runs, not the field's number; for example, mCallback1 carries
     * id 8.
     */
    private final OnClickListener mCallback1;
    private final OnClickListener mCallback2;
    private final OnClickListener mCallback3;
    private final OnClickListener mCallback4;
    private final OnClickListener mCallback5;
    private final OnClickListener mCallback6;
    private final OnClickListener mCallback7;
    private final OnClickListener mCallback8;
    private final OnClickListener mCallback9;
    private final OnClickListener mCallback10;
    private final OnClickListener mCallback11;
    private final OnClickListener mCallback12;
    private final OnClickListener mCallback13;
    private final OnClickListener mCallback14;
    private final OnClickListener mCallback15;
    private final OnClickListener mCallback16;
    private final OnClickListener mCallback17;
    private final OnClickListener mCallback18;
    private final OnClickListener mCallback19;
    private final OnClickListener mCallback20;
    private final OnClickListener mCallback21;
    private final OnClickListener mCallback22;
    private final OnClickListener mCallback23;
    private final OnClickListener mCallback24;
    private final OnClickListener mCallback25;
    private final OnClickListener mCallback26;

    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_image, 33);
        sViewsWithIds.put(R.id.name_customer, 34);
        sViewsWithIds.put(R.id.email_customer, 35);
        sViewsWithIds.put(R.id.title_my_transactions, 36);
        sViewsWithIds.put(R.id.title_my_order, 37);
        sViewsWithIds.put(R.id.wishlist_dashboard, 38);
        sViewsWithIds.put(R.id.coupons_title, 39);
        sViewsWithIds.put(R.id.title_your_points, 40);
        sViewsWithIds.put(R.id.title_your_transactions, 41);
        sViewsWithIds.put(R.id.img, 42);
        sViewsWithIds.put(R.id.lnr_view, 43);
        sViewsWithIds.put(R.id.lnr_view_2, 44);
        sViewsWithIds.put(R.id.social_login, 45);
        sViewsWithIds.put(R.id.btn_second_sign_up, 46);
    }

    public DashboardBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings walks the root view into a 47-slot array. Slots 33–46 come from the id table
        // above, and the remaining indices come from the layout's bound views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 47, DashboardBinding2.sIncludes, DashboardBinding2.sViewsWithIds));
    }

    private DashboardBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
        // The literal 1 is the count of observed local fields, matching the single slot 0 that
        // setProfileModel registers. The array indices fix which slot becomes each inherited view
        // field, so they must match the layout.
        super(bindingComponent, root, 1, (RecyclerView) bindings[25], (TextView) bindings[29], (TextView) bindings[46], (TextView) bindings[39], (TextView) bindings[35], (ImageView) bindings[42], (LinearLayout) bindings[28], (LinearLayout) bindings[30], (LinearLayout) bindings[17], (View) bindings[43], (View) bindings[44], (TextView) bindings[34], (TextView) bindings[6], (CircleImageView) bindings[33], (RecyclerView) bindings[32], (RecyclerView) bindings[31], (LinearLayout) bindings[45], (TextView) bindings[37], (TextView) bindings[36], (TextView) bindings[40], (TextView) bindings[41], (TextView) bindings[38]);
        this.recyclerView.setTag(null);
        this.orderCountText.setTag(null);
        this.wishlistLayout.setTag(null);
        this.addressLayout.setTag(null);
        this.versionText.setTag(null);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        (this.mLayoutProfile = (LinearLayout) bindings[1]).setTag(null);
        (this.mLayoutOrders = (LinearLayout) bindings[10]).setTag(null);
        (this.mLayoutWishlist = (LinearLayout) bindings[11]).setTag(null);
        (this.mLayoutAddresses = (LinearLayout) bindings[12]).setTag(null);
        (this.mLayoutRewards = (LinearLayout) bindings[13]).setTag(null);
        (this.mLayoutReturns = (LinearLayout) bindings[14]).setTag(null);
        (this.mLayoutPassword = (LinearLayout) bindings[15]).setTag(null);
        (this.mLayoutLogout = (LinearLayout) bindings[16]).setTag(null);
        (this.mCardSellerDashboard = (CardView) bindings[18]).setTag(null);
        (this.mLayoutSellerTransactions = (LinearLayout) bindings[19]).setTag(null);
        (this.mCardLogin = (CardView) bindings[2]).setTag(null);
        (this.mLayoutSellerOrders = (LinearLayout) bindings[20]).setTag(null);
        (this.mLayoutAddProduct = (LinearLayout) bindings[21]).setTag(null);
        (this.mLayoutProductList = (LinearLayout) bindings[22]).setTag(null);
        (this.mLayoutSignUp = (LinearLayout) bindings[23]).setTag(null);
        (this.mLayoutSocial = (LinearLayout) bindings[24]).setTag(null);
        (this.mLayoutSecondSignUp = (LinearLayout) bindings[26]).setTag(null);
        (this.mScrollView = (NestedScrollView) bindings[27]).setTag(null);
        (this.mCardSocial = (CardView) bindings[3]).setTag(null);
        (this.mCardGuest = (CardView) bindings[4]).setTag(null);
        (this.mLayoutGuestHeader = (LinearLayout) bindings[5]).setTag(null);
        (this.mLayoutGuestNav = (LinearLayout) bindings[7]).setTag(null);
        (this.mLayoutGuestFooter = (LinearLayout) bindings[8]).setTag(null);
        (this.mLayoutGuestBottom = (LinearLayout) bindings[9]).setTag(null);
        this.editText.setTag(null);
        this.ordersRecycler.setTag(null);
        this.wishlistRecycler.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        this.setRootTag(root);
        // Listener ids follow no field order. For example, mCallback1 carries id 8 and is attached
        // to mLayoutGuestBottom, so a tap there runs the id 8 branch, onClickWishlist.
        this.mCallback1 = new PositionClickListener(this, 8);
        this.mCallback2 = new PositionClickListener(this, 16);
        this.mCallback3 = new PositionClickListener(this, 4);
        this.mCallback4 = new PositionClickListener(this, 23);
        this.mCallback5 = new PositionClickListener(this, 11);
        this.mCallback6 = new PositionClickListener(this, 19);
        this.mCallback7 = new PositionClickListener(this, 5);
        this.mCallback8 = new PositionClickListener(this, 17);
        this.mCallback9 = new PositionClickListener(this, 25);
        this.mCallback10 = new PositionClickListener(this, 12);
        this.mCallback11 = new PositionClickListener(this, 24);
        this.mCallback12 = new PositionClickListener(this, 20);
        this.mCallback13 = new PositionClickListener(this, 18);
        this.mCallback14 = new PositionClickListener(this, 6);
        this.mCallback15 = new PositionClickListener(this, 14);
        this.mCallback16 = new PositionClickListener(this, 26);
        this.mCallback17 = new PositionClickListener(this, 1);
        this.mCallback18 = new PositionClickListener(this, 13);
        this.mCallback19 = new PositionClickListener(this, 21);
        this.mCallback20 = new PositionClickListener(this, 9);
        this.mCallback21 = new PositionClickListener(this, 7);
        this.mCallback22 = new PositionClickListener(this, 3);
        this.mCallback23 = new PositionClickListener(this, 15);
        this.mCallback24 = new PositionClickListener(this, 2);
        this.mCallback25 = new PositionClickListener(this, 10);
        this.mCallback26 = new PositionClickListener(this, 22);
        // Sets the flags to 0x40 and requests a rebind, so the first executeBindings runs every
        // branch, including the listener wiring.
        this.invalidateAll();
    }

    /**
     * Turns a CustomerViewModel property change into dirty bits and reports whether this binding
     * reacts. Field 0 marks the whole model (0x1), and any id other than 0, 54, 32 or 44 returns
     * false, so no rebind follows.
     */
    private boolean onChangeViewModel(final CustomerViewModel profileModel, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1;
            }
            return true;
        }
        // Fields 54 and 32 both mark 0x8, so a change to either re-evaluates isLoggedIn and the
        // profile and scroll visibility through mask 0x49.
        if (fieldId == 54) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8;
            }
            return true;
        }
        if (fieldId == 32) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8;
            }
            return true;
        }
        // Bit 0x10 is tested only by the 0x79 gate and the seller block's 0x51 mask, so field 44
        // refreshes just the seller sections.
        if (fieldId == 44) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only local slot 0 is registered, so any other slot id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return this.onChangeViewModel((CustomerViewModel) object, fieldId);
    }

    @Override
    public void setProfileModel(@Nullable final CustomerViewModel profileModel) {
        // Registers the new model in slot 0 before storing it, so its later property changes
        // arrive through onFieldChange; this replaces the previous model's registration in that
        // slot.
        this.updateRegistration(0, profileModel);
        this.profileModel = profileModel;
        // Bit 0x1 is included in every profile-dependent mask (0x49, 0x51, 0x61), so a new model
        // refreshes both login and seller visibility.
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        // Notifies observers that property id 14 changed, then schedules executeBindings.
        this.notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setMainHandler(@Nullable final MainActivityHandler mainHandler) {
        // The handler needs no registration. onItemClick reads this field at tap time, and no mask
        // in executeBindings contains bit 0x4, so setting the handler changes no views.
        this.mainHandler = mainHandler;
        synchronized (this) {
            this.mDirtyFlags |= 0x4;
        }
        this.notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setHomeData(@Nullable final HomeDataModel homeData) {
        // Bit 0x2 reruns only the footer-menu and social-links block, which tests mask 0x42.
        this.homeData = homeData;
        synchronized (this) {
            this.mDirtyFlags |= 0x2;
        }
        this.notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(final int sourceId, final View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                boolean hasHandler = true;
                // Every branch reads mainHandler into a local once and does nothing if it is null,
                // so taps before setMainHandler are dropped.
                final MainActivityHandler handler = this.mainHandler;
                if (handler == null) {
                    hasHandler = false;
                }
                if (hasHandler) {
                    handler.onClickTransaction(callbackArg_0);
                    return;
                }
                return;
            }
            case 2: {
                boolean hasHandler = true;
                final MainActivityHandler handler = this.mainHandler;
                if (handler == null) {
                    hasHandler = false;
                }
                if (hasHandler) {
                    handler.onClickMyOrders(callbackArg_0);
                    return;
                }
                return;
            }
            case 3:
            case 4:
            case 8: {
                boolean hasHandler = true;
                final MainActivityHandler handler = this.mainHandler;
                if (handler == null) {
                    hasHandler = false;
                }
                if (hasHandler) {
                    handler.onClickWishlist(callbackArg_0);
                    return;
                }
                return;
            }
            case 5:
            case 9: {
                boolean hasHandler = true;
                final MainActivityHandler handler = this.mainHandler;
                if (handler == null) {
                    hasHandler = false;
                }
                if (hasHandler) {
                    handler.onClickNotification(callbackArg_0);
                    return;
                }
                return;
            }
            case 6: {
                boolean hasHandler = true;
                final MainActivityHandler handler = this.mainHandler;
                if (handler == null) {
                    hasHandler = false;
                }
                if (hasHandler) {
                    handler.onClickOffers(callbackArg_0);
                    return;
                }
                return;
            }
            case 7: {
                boolean hasHandler = true;
                final MainActivityHandler handler = this.mainHandler;
                if (handler == null) {
                    hasHandler = false;
                }
                if (hasHandler) {
                    handler.onClickEditAccountInformation(callbackArg_0);
                    return;
                }
                return;
            }
            case 10: {
                boolean hasHandler = true;
                final MainActivityHandler handler = this.mainHandler;
                if (handler == null) {
                    hasHandler = false;
                }
                if (hasHandler) {
                    handler.onClickChangePassword(callbackArg_0);
                    return;
                }
                return;
            }
            case 11: {
                boolean hasHandler = true;
                final MainActivityHandler handler = this.mainHandler;
                if (handler == null) {
                    hasHandler = false;
                }
                if (hasHandler) {
                    handler.onClickAddressBook(callbackArg_0);
                    return;
                }
                return;
            }
            case 12: {
                boolean hasHandler = true;
                final MainActivityHandler handler = this.mainHandler;
                if (handler == null) {
                    hasHandler = false;
                }
                if (hasHandler) {
                    handler.onClickReward(callbackArg_0);
                    return;
                }
                return;
            }
            case 13:
            case 18: {
                boolean hasHandler = true;
                final MainActivityHandler handler = this.mainHandler;
                if (handler == null) {
                    hasHandler = false;
                }
                if (hasHandler) {
                    handler.onClickOrderReturn(callbackArg_0);
                    return;
                }
                return;
            }
            case 14: {
                boolean hasHandler = true;
                final MainActivityHandler handler = this.mainHandler;
                if (handler == null) {
                    hasHandler = false;
                }
                if (hasHandler) {
                    handler.onClickTransaction(callbackArg_0);
                    return;
                }
                return;
            }
            case 15: {
                boolean hasHandler = true;
                final MainActivityHandler handler = this.mainHandler;
                if (handler == null) {
                    hasHandler = false;
                }
                if (hasHandler) {
                    // This branch and id 16 call handler methods that take no view argument,
                    // unlike all the other branches.
                    handler.onClickProfileOption();
                    return;
                }
                return;
            }
            case 16: {
                boolean hasHandler = true;
                final MainActivityHandler handler = this.mainHandler;
                if (handler == null) {
                    hasHandler = false;
                }
                if (hasHandler) {
                    handler.onClickAccountOption();
                    return;
                }
                return;
            }
            case 17: {
                boolean hasHandler = true;
                final MainActivityHandler handler = this.mainHandler;
                if (handler == null) {
                    hasHandler = false;
                }
                if (hasHandler) {
                    handler.onClickSellerDashboard(callbackArg_0);
                    return;
                }
                return;
            }
            case 19: {
                boolean hasHandler = true;
                final MainActivityHandler handler = this.mainHandler;
                if (handler == null) {
                    hasHandler = false;
                }
                if (hasHandler) {
                    handler.onClickSellerTransaction(callbackArg_0);
                    return;
                }
                return;
            }
            case 20: {
                boolean hasHandler = true;
                final MainActivityHandler handler = this.mainHandler;
                if (handler == null) {
                    hasHandler = false;
                }
                if (hasHandler) {
                    handler.onClickSellerOrder(callbackArg_0);
                    return;
                }
                return;
            }
            case 21: {
                boolean hasHandler = true;
                final MainActivityHandler handler = this.mainHandler;
                if (handler == null) {
                    hasHandler = false;
                }
                if (hasHandler) {
                    handler.onClickAddProduct(callbackArg_0);
                    return;
                }
                return;
            }
            case 22: {
                boolean hasHandler = true;
                final MainActivityHandler handler = this.mainHandler;
                if (handler == null) {
                    hasHandler = false;
                }
                if (hasHandler) {
                    handler.onClickProductList(callbackArg_0);
                    return;
                }
                return;
            }
            case 23: {
                boolean hasHandler = true;
                final MainActivityHandler handler = this.mainHandler;
                if (handler == null) {
                    hasHandler = false;
                }
                if (hasHandler) {
                    handler.onClickLogout(callbackArg_0);
                    return;
                }
                return;
            }
            case 24:
            case 25: {
                boolean hasHandler = true;
                final MainActivityHandler handler = this.mainHandler;
                if (handler == null) {
                    hasHandler = false;
                }
                if (hasHandler) {
                    handler.onClickLogin(callbackArg_0);
                    return;
                }
                return;
            }
            case 26: {
                boolean hasHandler = true;
                final MainActivityHandler handler = this.mainHandler;
                if (handler == null) {
                    hasHandler = false;
                }
                if (hasHandler) {
                    handler.onClickSignUp(callbackArg_0);
                    return;
                }
                return;
            }
            // Ids outside 1–26 are ignored.
            default:
                return;
        }
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        // Copies and clears the flags under the lock, so a setter running during this pass sets
        // fresh bits that schedule the next pass rather than being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        final CustomerViewModel profileModel = this.profileModel;
        final HomeDataModel homeData = this.homeData;
        int scrollVisibility;
        int profileVisibility;
        int sellerVisibility;
        // Mask 0x79 gathers every bit that affects the profile-derived values (0x1, 0x8, 0x10,
        // 0x20, 0x40). After only setHomeData the flags are 0x2, so this test fails and the three
        // visibilities stay 0. Those values are never applied, because the 0x49 and 0x51 blocks
        // below skip as well.
        if ((mDirtyFlags & 0x79L) != 0x0L) {
            if ((mDirtyFlags & 0x49L) != 0x0L) {
                // A null model counts as logged out.
                final boolean loggedIn = profileModel != null && profileModel.isLoggedIn();
                if ((mDirtyFlags & 0x49L) != 0x0L) {
                    if (loggedIn) {
                        mDirtyFlags |= 0x100L | 0x4000L;
                    } else {
                        mDirtyFlags |= 0x80L | 0x2000L;
                    }
                }
                // When logged in, the profile layout becomes VISIBLE (0) and the scroll view GONE
                // (8); when logged out, the two are swapped.
                scrollVisibility = loggedIn ? 8 : 0;
                profileVisibility = loggedIn ? 0 : 8;
            } else {
                // These defaults are used only when 0x49 is clear, and in that case they are never
                // applied.
                scrollVisibility = 0;
                profileVisibility = 0;
            }
            // Mask 0x51 covers a model change (0x1), field 44 (0x10) and full invalidation. A
            // change to field 54 or 32 alone (0x8) leaves the seller sections untouched.
            if ((mDirtyFlags & 0x51L) != 0x0L) {
                // A null model is treated as not a seller, which hides every seller section.
                final boolean seller = profileModel != null && profileModel.isSeller();
                if ((mDirtyFlags & 0x51L) != 0x0L) {
                    mDirtyFlags |= seller ? 1024L : 512L;
                }
                if ((mDirtyFlags & 0x51L) != 0x0L) {
                    mDirtyFlags |= 0x8000L;
                }
                // A seller gets VISIBLE (0) for the seller section; anyone else gets GONE (8).
                sellerVisibility = seller ? 0 : 8;
            } else {
                sellerVisibility = 0;
            }
            if ((mDirtyFlags & 0x61L) != 0x0L && profileModel != null) {
                profileModel.getProfileState();
            }
        } else {
            scrollVisibility = 0;
            profileVisibility = 0;
            sellerVisibility = 0;
        }

        ArrayList<FooterMenu> footerMenu = null;
        ArrayList social = null;
        int socialVisibility;
        // Mask 0x42 covers new home data and full invalidation. With null homeData both lists stay
        // null, the size test sees 0, and the social list is set to GONE (8).
        if ((mDirtyFlags & 0x42L) != 0x0L) {
            if (homeData != null) {
                social = homeData.getSocial();
                footerMenu = homeData.getFooterMenu();
            }
            // A social list of 3 entries gives 3 > 0, so the list is VISIBLE (0); an empty or null
            // list gives GONE (8).
            final boolean hasSocial = (social != null ? social.size() : 0) > 0;
            socialVisibility = hasSocial ? 0 : 8;
            mDirtyFlags |= hasSocial ? 4096L : 2048L;
        } else {
            socialVisibility = 0;
        }
        if ((mDirtyFlags & 0x42L) != 0x0L) {
            // The same footer-menu list goes into both recyclerView and ordersRecycler.
            // wishlistRecycler has its visibility set first and then receives the social links.
            HomePageLayoutBinder.showFooterMenus(this.recyclerView, footerMenu);
            HomePageLayoutBinder.showFooterMenus(this.ordersRecycler, footerMenu);
            this.wishlistRecycler.setVisibility(socialVisibility);
            HomePageLayoutBinder.showSocialLinksLimited(this.wishlistRecycler, social);
        }

        // Listeners are attached only on full invalidation (0x40), because they depend on no bound
        // value; the handler they reach is looked up on each tap. For example, orderCountText's
        // mCallback9 carries id 25 and so reaches onClickLogin.
        if ((mDirtyFlags & 0x40L) != 0x0L) {
            this.orderCountText.setOnClickListener(this.mCallback9);
            this.wishlistLayout.setOnClickListener(this.mCallback11);
            this.addressLayout.setOnClickListener(this.mCallback16);
            this.versionText.setOnClickListener(this.mCallback2);
            // The handler each view reaches follows from its callback's id: mLayoutOrders takes
            // mCallback20 (id 9, onClickNotification), and mLayoutWishlist takes mCallback25 (id
            // 10, onClickChangePassword).
            this.mLayoutOrders.setOnClickListener(this.mCallback20);
            this.mLayoutWishlist.setOnClickListener(this.mCallback25);
            this.mLayoutAddresses.setOnClickListener(this.mCallback5);
            this.mLayoutRewards.setOnClickListener(this.mCallback10);
            this.mLayoutReturns.setOnClickListener(this.mCallback18);
            this.mLayoutPassword.setOnClickListener(this.mCallback15);
            this.mLayoutLogout.setOnClickListener(this.mCallback23);
            this.mLayoutSellerTransactions.setOnClickListener(this.mCallback8);
            this.mCardLogin.setOnClickListener(this.mCallback17);
            this.mLayoutSellerOrders.setOnClickListener(this.mCallback13);
            this.mLayoutAddProduct.setOnClickListener(this.mCallback6);
            this.mLayoutProductList.setOnClickListener(this.mCallback12);
            this.mLayoutSignUp.setOnClickListener(this.mCallback19);
            this.mLayoutSocial.setOnClickListener(this.mCallback26);
            this.mLayoutSecondSignUp.setOnClickListener(this.mCallback4);
            this.mCardSocial.setOnClickListener(this.mCallback24);
            this.mCardGuest.setOnClickListener(this.mCallback22);
            this.mLayoutGuestHeader.setOnClickListener(this.mCallback3);
            this.mLayoutGuestNav.setOnClickListener(this.mCallback14);
            this.mLayoutGuestFooter.setOnClickListener(this.mCallback21);
            this.mLayoutGuestBottom.setOnClickListener(this.mCallback1);
            this.editText.setOnClickListener(this.mCallback7);
        }
        // Applies the login-driven visibilities, which were computed under the same 0x49 mask.
        if ((mDirtyFlags & 0x49L) != 0x0L) {
            this.mLayoutProfile.setVisibility(profileVisibility);
            this.mScrollView.setVisibility(scrollVisibility);
        }
        // One sellerVisibility value goes to the seller card and six layouts, including
        // mLayoutSignUp and mLayoutSocial, so all seven show or hide together.
        if ((mDirtyFlags & 0x51L) != 0x0L) {
            this.mCardSellerDashboard.setVisibility(sellerVisibility);
            this.mLayoutSellerTransactions.setVisibility(sellerVisibility);
            this.mLayoutSellerOrders.setVisibility(sellerVisibility);
            this.mLayoutAddProduct.setVisibility(sellerVisibility);
            this.mLayoutProductList.setVisibility(sellerVisibility);
            this.mLayoutSignUp.setVisibility(sellerVisibility);
            this.mLayoutSocial.setVisibility(sellerVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x40 left by construction, means executeBindings has work
            // to do.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs. Every mask in executeBindings includes 0x40, so the
            // earlier pending bits need not be kept.
            this.mDirtyFlags = 64L;
        }
        super.requestRebind();
    }
}
