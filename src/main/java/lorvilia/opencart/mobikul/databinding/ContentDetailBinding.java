/*
 * Holds the views of a detail screen tied to a payment handler. They are layouts, two buttons, a
 * list, an image and its frame, a checkbox, a WebView for the description, and text fields for
 * price, old price, discount, quantity, stock, brand and rating. The concrete subclass supplies
 * the views in a fixed order and implements setHandler for the PaymentHandler variable. Callers
 * read views through the final fields, many of which are filled from parameters with different
 * names.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lorvilia.opencart.mobikul.handlers.PaymentHandler;

public abstract class ContentDetailBinding extends ViewDataBinding {

    @Nullable
    protected PaymentHandler handler;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final RecyclerView itemsRecycler;

    @NonNull
    public final ImageView mainImage;

    @NonNull
    public final FrameLayout imageFrame;

    @NonNull
    public final AppCompatButton secondaryButton;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final WebView descriptionWebView;

    @NonNull
    public final TextView priceText;

    /**
     * Filled from tvDiscountPrice, not from tvOldPrice.
     */
    @NonNull
    public final TextView oldPriceText;

    @NonNull
    public final TextView discountText;

    @NonNull
    public final TextView quantityText;

    @NonNull
    public final TextView stockText;

    @NonNull
    public final TextView brandText;

    @NonNull
    public final TextView ratingText;

    @NonNull
    public final View divider;

    /**
     * Several fields take a parameter with another name. topLayout is llManufacturer, bottomLayout
     * is llVendor, actionButton is btnProductCompare, itemsRecycler is customerList, mainImage is
     * llImage, imageFrame is llProductBtn, secondaryButton is btnTagCloudSubmit, infoLayout is
     * llVerticalCard and contentLayout is rvCustomerList. titleText is tvTitleLabel and
     * subtitleText is tvPriceLabel. Many parameters share the TextView, ImageView or FrameLayout
     * type, so shifting one still compiles but binds the wrong view.
     */
    protected ContentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llManufacturer, LinearLayout llVendor, AppCompatButton btnProductCompare,
        RecyclerView customerList, ImageView ivTitleArrow, ImageView ivPriceArrow,
        ImageView ivQtyArrow, ImageView ivStockArrow, ImageView ivBrandArrow,
        ImageView ivRatingArrow, ImageView ivCustomerArrow, ImageView ivProductDownloadArrow,
        ImageView ivProductReturnArrow, ImageView llImage, LinearLayout llTitle,
        FrameLayout flProductDescriptions, FrameLayout flProductPrice, FrameLayout llStock,
        FrameLayout llRating, FrameLayout llProductBtn, AppCompatButton btnTagCloudSubmit,
        LinearLayout llVerticalCard, NestedScrollView llChildContainer, CheckBox cbInterested,
        LinearLayout rvCustomerList, TextView tvTitleLabel, TextView tvPriceLabel,
        WebView wvDescription, TextView tvPrice, TextView tvDiscountPrice, TextView tvDiscount,
        TextView tvQty, TextView tvStock, TextView tvBrand, TextView tvReward,
        TextView tvProductName, TextView tvOldPrice, TextView tvReviewCount, TextView tvInfo,
        TextView tvNote, TextView tvSummary, TextView tvStatus, TextView tvHeading, TextView tvRating,
        View lineTop, View lineMiddle, View lineBottom, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topLayout = llManufacturer;
        this.bottomLayout = llVendor;
        this.actionButton = btnProductCompare;
        this.itemsRecycler = customerList;
        this.mainImage = llImage;
        this.imageFrame = llProductBtn;
        this.secondaryButton = btnTagCloudSubmit;
        this.infoLayout = llVerticalCard;
        this.checkBox = cbInterested;
        this.contentLayout = rvCustomerList;
        this.titleText = tvTitleLabel;
        this.subtitleText = tvPriceLabel;
        this.descriptionWebView = wvDescription;
        this.priceText = tvPrice;
        this.oldPriceText = tvDiscountPrice;
        this.discountText = tvDiscount;
        this.quantityText = tvQty;
        this.stockText = tvStock;
        this.brandText = tvBrand;
        this.ratingText = tvRating;
        this.divider = divider;
    }

    /**
     * Implemented by the concrete subclass; null is accepted.
     */
    public abstract void setHandler(@Nullable PaymentHandler handler);
}
