/*
 * Binds the bottom navigation bar. It looks up the bar's views once, styles the bar and the
 * category label from the theme's footer style, and wires six item layouts to click listeners.
 * Each listener carries a fixed number that comes back through onItemClick, which forwards the tap
 * to whatever BottomNavigationHandler is stored at that moment. setTheme and setHandler store a
 * value, set a dirty bit and request a rebind. executeBindings later reads and clears those bits
 * under the same lock and updates only the views those bits cover.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.marsil.app.R;

import lorvilia.opencart.mobikul.listeners.PositionClickListener;
import lorvilia.opencart.mobikul.handlers.BottomNavigationHandler;
import lorvilia.opencart.mobikul.model.AppTheme;
import lorvilia.opencart.mobikul.model.FooterStyle;
import lorvilia.opencart.mobikul.utils.ViewStyler;

public class BottomNavigationBinding extends BottomNavLayoutBinding implements PositionClickListener.Callback2 {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Slot 0 is bottomLayout and slots 1 through 7 are the item layouts and categoryLabel; ids
	 * fill slots 8 through 19.
	 */
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_layout, 8);
        sViewsWithIds.put(R.id.bottom_home, 9);
        sViewsWithIds.put(R.id.bottom_home_tv, 10);
        sViewsWithIds.put(R.id.bottom_category, 11);
        sViewsWithIds.put(R.id.bottom_category_tv, 12);
        sViewsWithIds.put(R.id.bottom_cart, 13);
        sViewsWithIds.put(R.id.bottom_cart_tv, 14);
        sViewsWithIds.put(R.id.bottom_notification, 15);
        sViewsWithIds.put(R.id.bottom_offers, 16);
        sViewsWithIds.put(R.id.bottom_offers_tv, 17);
        sViewsWithIds.put(R.id.bottom_account, 18);
        sViewsWithIds.put(R.id.bottom_profile_tv, 19);
	}

	/**
	 * The root bar, taken from slot 0. Its top-rounded background is recolored each time the theme
	 * part of executeBindings runs.
	 */
	private final LinearLayout bottomLayout;
    private final View.OnClickListener offersClickListener;
    private final View.OnClickListener notificationClickListener;
    private final View.OnClickListener homeClickListener;
    private final View.OnClickListener cartClickListener;
    private final View.OnClickListener profileClickListener;
    private final View.OnClickListener categoryClickListener;

	/**
	 * Pending-change bits are 0x1 for the handler, 0x2 for the theme and 0x4 for a full refresh.
	 * Starting at -1 makes hasPendingBindings true even before the constructor's invalidateAll
	 * narrows the value to 0x4.
	 */
	private long mDirtyFlags = -1L;

	public BottomNavigationBinding(DataBindingComponent bindingComponent, View root) {
		// Twenty slots cover bindings[0] through bindings[19], which matches the highest id slot,
		// 19, in sViewsWithIds.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
	}

	private BottomNavigationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the base constructor's parameter order, not slot order, so changing a
		// slot number here reassigns a base field.
		super(bindingComponent, root, 0
    , (ImageView) bindings[18]
    , (ImageView) bindings[13]
    , (TextView) bindings[14]
    , (ImageView) bindings[11]
    , (TextView) bindings[12]
    , (ImageView) bindings[9]
    , (TextView) bindings[10]
    , (LinearLayout) bindings[8]
    , (ImageView) bindings[15]
    , (TextView) bindings[5]
    , (ImageView) bindings[16]
    , (TextView) bindings[17]
    , (TextView) bindings[19]
    , (LinearLayoutCompat) bindings[3]
    , (LinearLayoutCompat) bindings[2]
    , (LinearLayoutCompat) bindings[1]
    , (LinearLayoutCompat) bindings[4]
    , (LinearLayoutCompat) bindings[6]
    , (LinearLayoutCompat) bindings[7]);
    // Tags are cleared on the views that are mapped by position in slots 0 to 7 once mapping is
    // done.
    categoryLabel.setTag(null);
    cartLayout.setTag(null);
    categoryLayout.setTag(null);
    homeLayout.setTag(null);
		bottomLayout = (LinearLayout) bindings[0];
		bottomLayout.setTag(null);
    wishlistLayout.setTag(null);
    searchLayout.setTag(null);
    accountLayout.setTag(null);
		setRootTag(root);
        // Each number is the sourceId that onItemClick switches on: 1 is home, 2 category, 3 cart,
        // 4 notification, 5 offers and 6 account.
        offersClickListener = new PositionClickListener(this,5);
        notificationClickListener = new PositionClickListener(this,4);
        homeClickListener = new PositionClickListener(this,1);
        cartClickListener = new PositionClickListener(this,3);
        profileClickListener = new PositionClickListener(this,6);
        categoryClickListener = new PositionClickListener(this,2);
		// Comes last so that every listener field is already set when the first executeBindings
		// attaches them.
		invalidateAll();
	}

	

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs. 0x4 is enough on its own because the theme test in
			// executeBindings masks 0x6, which includes 0x4, so a full refresh restyles and
			// rewires in one pass.
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Any set bit counts as pending, including the initial -1. Only executeBindings brings
			// the value back to 0.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

    @Override
    public void setTheme(AppTheme Theme) {
        this.theme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setHandler(BottomNavigationHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            // 0x1 matches neither test in executeBindings, so a new handler changes no view;
            // onItemClick reads handler at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The base is built with a local field count of 0, so no observable fields are registered
		// and no field change ever asks for a rebind.
		return false;
	}

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // An unknown id matches no case and does nothing. A null handler also makes every case a
        // no-op, so taps that arrive before setHandler are dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean handlerNotNull = false;
                BottomNavigationHandler handler = this.handler;
                handlerNotNull = (handler) != (null);
                if (handlerNotNull) {
                        handler.onClickHome(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                boolean handlerNotNull = false;
                BottomNavigationHandler handler = this.handler;
                handlerNotNull = (handler) != (null);
                if (handlerNotNull) {
                        handler.onClickOffers(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                boolean handlerNotNull = false;
                BottomNavigationHandler handler = this.handler;
                handlerNotNull = (handler) != (null);
                if (handlerNotNull) {
                        handler.onClickNotification(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                boolean handlerNotNull = false;
                BottomNavigationHandler handler = this.handler;
                handlerNotNull = (handler) != (null);
                if (handlerNotNull) {
                        // Unlike the other cases, the account tap passes no view to the handler.
                        handler.onClickAccount();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean handlerNotNull = false;
                BottomNavigationHandler handler = this.handler;
                handlerNotNull = (handler) != (null);
                if (handlerNotNull) {
                        handler.onClickCategory(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                boolean handlerNotNull = false;
                BottomNavigationHandler handler = this.handler;
                handlerNotNull = (handler) != (null);
                if (handlerNotNull) {
                        handler.onCartCliclk(callbackArg_0);
                }
                break;
            }
        }
    }
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Snapshot and clear under the lock. A setter that runs during binding then sets a fresh
		// bit and triggers another pass instead of being lost.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Theme is read once into a local, so both style calls below use the same object even if
		// setTheme runs meanwhile.
		AppTheme Theme = theme;
        String javaLangStringBgcolor = null;
        FooterStyle footerStyle = null;
        String themeFooterstyleUnselectediconscolor = null;

		// Example: after setTheme alone the flags are 0x2, and 0x2 & 0x6 is nonzero, so the colors
		// are read. After setHandler alone the flags are 0x1, and 0x1 & 0x6 is 0, so nothing is
		// read.
		if ((dirtyFlags & 0x6L) != 0) {

                if (Theme != null) {
                    // read Theme.footerStyle
                    footerStyle = Theme.getFooterStyle();
                }

                // A null theme or a null footer style leaves both colors null, and those nulls are
                // still passed to ViewStyler below.
                if (footerStyle != null) {
                    // read Theme.footerStyle.unselectedIconsColor
                    themeFooterstyleUnselectediconscolor = footerStyle.getUnselectedIconsColor();
                    // read Theme.footerStyle.backgroundColor
                    javaLangStringBgcolor = footerStyle.getBackgroundColor();
                }
		}
		if ((dirtyFlags & 0x6L) != 0) {
            ViewStyler.setEmptyText(categoryLabel, themeFooterstyleUnselectediconscolor);

            ViewStyler.setTopRadiusBackground(bottomLayout, javaLangStringBgcolor);
		}
        // Only a full refresh (0x4) attaches listeners. The listener objects are final, so later
        // theme or handler changes never require them to be set again.
        if ((dirtyFlags & 0x4L) != 0) {
            cartLayout.setOnClickListener(cartClickListener);
            categoryLayout.setOnClickListener(categoryClickListener);
            homeLayout.setOnClickListener(homeClickListener);
            // The notification listener (id 4) goes on wishlistLayout and the offers listener (id
            // 5) goes on searchLayout, so those layouts reach onClickNotification and
            // onClickOffers.
            wishlistLayout.setOnClickListener(notificationClickListener);
            searchLayout.setOnClickListener(offersClickListener);
            accountLayout.setOnClickListener(profileClickListener);
        }
	}

	/* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): theme
        flag 2 (0x3L): null
    flag mapping end*/
}
