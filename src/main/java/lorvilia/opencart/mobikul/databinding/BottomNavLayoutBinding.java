/*
 * Abstract data binding base for a bottom navigation bar with home, category, cart, wishlist,
 * search and account items. The views arrive in the constructor by slot and are kept as final
 * fields. A theme and a click handler come in through abstract setters that a concrete binding
 * implements. The getters at the end fetch views from the root by resource id on every call
 * instead of using the fields, so they return whatever the inflated layout holds under those ids.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.marsil.app.R;

import lorvilia.opencart.mobikul.handlers.BottomNavigationHandler;
import lorvilia.opencart.mobikul.model.AppTheme;

public abstract class BottomNavLayoutBinding extends ViewDataBinding {

    public final ImageView accountIcon;

    public final TextView accountLabel;

    public final LinearLayoutCompat accountLayout;

    public final ImageView cartIcon;

    public final TextView cartLabel;

    public final LinearLayoutCompat cartLayout;

    public final ImageView categoryIcon;

    public final TextView categoryLabel;

    public final LinearLayoutCompat categoryLayout;

    public final ImageView homeIcon;

    public final LinearLayoutCompat homeLayout;

    public final TextView moreLabel;

    public final ImageView searchIcon;

    public final TextView searchLabel;

    public final LinearLayoutCompat searchLayout;

    public final ImageView wishlistIcon;

    public final TextView wishlistLabel;

    public final LinearLayoutCompat wishlistLayout;

    /**
     * Theme model for the bar. It starts out null, and setTheme is declared to accept null.
     */
    protected AppTheme theme;

    /**
     * Click handler for the items. It starts out null, and setHandler accepts null, so the bar may
     * be bound with no handler at all.
     */
    protected BottomNavigationHandler handler;

    /**
     * Arguments are matched to fields by position. The first ImageView becomes homeIcon, the fifth
     * and sixth become categoryIcon and searchIcon, and the six LinearLayoutCompat arguments fill
     * the home, cart, account, wishlist, category and search layouts in that order.
     */
    protected BottomNavLayoutBinding(
            Object object,
            View view,
            int localFieldCount,
            ImageView imageView,
            ImageView imageView1,
            TextView textView,
            ImageView imageView2,
            TextView textView1,
            ImageView imageView3,
            TextView textView2,
            LinearLayout linearLayout,
            ImageView imageView4,
            TextView textView3,
            ImageView imageView5,
            TextView textView4,
            TextView textView5,
            LinearLayoutCompat linearLayoutCompat,
            LinearLayoutCompat linearLayoutCompat1,
            LinearLayoutCompat linearLayoutCompat2,
            LinearLayoutCompat linearLayoutCompat3,
            LinearLayoutCompat linearLayoutCompat4,
            LinearLayoutCompat linearLayoutCompat5) {
        super(object, view, localFieldCount);
        this.homeIcon = imageView;
        this.cartIcon = imageView1;
        this.cartLabel = textView;
        this.accountIcon = imageView2;
        this.accountLabel = textView1;
        this.wishlistIcon = imageView3;
        this.wishlistLabel = textView2;
        this.categoryIcon = imageView4;
        this.categoryLabel = textView3;
        this.searchIcon = imageView5;
        this.searchLabel = textView4;
        this.moreLabel = textView5;
        this.homeLayout = linearLayoutCompat;
        this.cartLayout = linearLayoutCompat1;
        this.accountLayout = linearLayoutCompat2;
        this.wishlistLayout = linearLayoutCompat3;
        this.categoryLayout = linearLayoutCompat4;
        this.searchLayout = linearLayoutCompat5;
    }

    public abstract void setTheme(@Nullable AppTheme theme);

    public abstract void setHandler(@Nullable BottomNavigationHandler handler);

    /*
     * The main screen and its observer name the items after what they open (home, category, cart,
     * notification, offer, user); the fields above are bound to the views by slot, so these look
     * the views up by their ids (the notification label is the one tagged view).
     */
    public ImageView getHomeImage() { return getRoot().findViewById(R.id.bottom_home); }
    /**
     * Each call walks the view tree from the root again. findViewById returns null when the layout
     * has no view with that id.
     */
    public TextView getHomeText() { return getRoot().findViewById(R.id.bottom_home_tv); }
    /**
     * The label getters are aliases of the text getters, and both names return the same view.
     */
    public TextView getHomeLabel() { return getHomeText(); }
    public ImageView getCategoryImage() { return getRoot().findViewById(R.id.bottom_category); }
    public TextView getCategoryText() { return getRoot().findViewById(R.id.bottom_category_tv); }
    public ImageView getCartImage() { return getRoot().findViewById(R.id.bottom_cart); }
    public TextView getCartText() { return getRoot().findViewById(R.id.bottom_cart_tv); }
    public ImageView getNotificationImage() { return getRoot().findViewById(R.id.bottom_notification); }
    public ImageView getNotificationIcon() { return getNotificationImage(); }
    /**
     * Both notification text getters return the categoryLabel field directly instead of looking up
     * an id. They therefore follow whatever view was passed in the constructor's fourth TextView
     * slot.
     */
    public TextView getNotificationText() { return categoryLabel; }
    public TextView getNotificationLabel() { return categoryLabel; }
    public ImageView getOfferImage() { return getRoot().findViewById(R.id.bottom_offers); }
    public ImageView getOfferIcon() { return getOfferImage(); }
    public TextView getOfferText() { return getRoot().findViewById(R.id.bottom_offers_tv); }
    public TextView getOfferLabel() { return getOfferText(); }
    /**
     * The user item's icon comes from the account id and its label from the profile id. These are
     * the ids to change if the layout renames either view.
     */
    public ImageView getUserImage() { return getRoot().findViewById(R.id.bottom_account); }
    public ImageView getUserIcon() { return getUserImage(); }
    public TextView getUserText() { return getRoot().findViewById(R.id.bottom_profile_tv); }
    public TextView getUserLabel() { return getUserText(); }
}
