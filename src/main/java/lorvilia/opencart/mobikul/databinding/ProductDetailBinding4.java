/*
 * Binds a product detail screen to a ProductDetail, a ProductDetailHandler and a language string,
 * and routes eleven view clicks back to the handler. setProduct, setHandler and setLng each store
 * their value, set a bit in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock, derives texts, colors, drawables and visibilities, and
 * writes only the view groups whose bits were set. An included option layout, held as
 * optionBinding, gets the same product and handler and is run at the end of every pass. Click
 * listeners are attached only on a full rebind and read the current product and handler at click
 * time.
 */
package lorvilia.opencart.mobikul.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.marsil.app.R;

import lorvilia.opencart.mobikul.handlers.ProductDetailHandler;
import lorvilia.opencart.mobikul.listeners.PositionClickListener;
import lorvilia.opencart.mobikul.model.getproduct.ProductDetail;
import lorvilia.opencart.mobikul.model.getproduct.TimeSlot;
import lorvilia.opencart.mobikul.model.getproduct.specialPeroid;
import lorvilia.opencart.mobikul.utils.ImageLoader;
import lorvilia.opencart.mobikul.utils.ValidationKt;
import lorvilia.opencart.mobikul.utils.ViewStyler;

/**
 * Implements PositionClickListener.Callback2 so the eleven listeners created in the constructor
 * can report clicks through onItemClick with a numeric id. View fields not declared here, such as
 * priceContainer or optionBinding, come from ProductDetailBinding4Base through the long super
 * constructor call.
 */
public class ProductDetailBinding4 extends ProductDetailBinding4Base implements PositionClickListener.Callback2 {

    /**
     * Records which slots of the 141-entry bindings array hold included layouts; mapBindings reads
     * it while walking the view tree.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings slots for views that have an id but no binding expression; these
     * fill slots 48 to 140.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 141 is the full slot count, matching the size passed to mapBindings. The view in slot 24
        // contains an include of view_product_simple_option_layout whose binding lands in slot 47;
        // the super constructor casts slot 47 to ProductDetailBinding2, and this constructor
        // stores slot 24 as layoutPrice.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(141);
        sIncludes.setIncludes(24,
                new String[] {"view_product_simple_option_layout"},
                new int[] {47},
                new int[] {R.layout.view_product_simple_option_layout});
        // Every id here gets a slot from 48 upward, so slots 0 to 46 come from the layout's tagged
        // views and slot 47 from the include; a new id must take an unused slot and the 141 counts
        // must grow with it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 48);
        sViewsWithIds.put(R.id.toolbar, 49);
        sViewsWithIds.put(R.id.title, 50);
        sViewsWithIds.put(R.id.layoutContainer, 51);
        sViewsWithIds.put(R.id.add_to_cart_LL, 52);
        sViewsWithIds.put(R.id.bottom, 53);
        sViewsWithIds.put(R.id.addTocartButton, 54);
        sViewsWithIds.put(R.id.view_product_scroll_view, 55);
        sViewsWithIds.put(R.id.view_product_simple_detail_layout, 56);
        sViewsWithIds.put(R.id.banner_image, 57);
        sViewsWithIds.put(R.id.pagerLayout, 58);
        sViewsWithIds.put(R.id.lnr_rtlv, 59);
        sViewsWithIds.put(R.id.imv_flyAddTocart, 60);
        sViewsWithIds.put(R.id.pagerr, 61);
        sViewsWithIds.put(R.id.banner_pager, 62);
        sViewsWithIds.put(R.id.dot_group, 63);
        sViewsWithIds.put(R.id.tv_second, 64);
        sViewsWithIds.put(R.id.tv_minute, 65);
        sViewsWithIds.put(R.id.tv_hour, 66);
        sViewsWithIds.put(R.id.featured_product_hsv, 67);
        sViewsWithIds.put(R.id.smallImageBtnlayout, 68);
        sViewsWithIds.put(R.id.product_availabilityTxt2, 69);
        sViewsWithIds.put(R.id.productRating1, 70);
        sViewsWithIds.put(R.id.productRating_txt, 71);
        sViewsWithIds.put(R.id.productRating_qyt, 72);
        sViewsWithIds.put(R.id.productReviews_txt, 73);
        sViewsWithIds.put(R.id.productReviews, 74);
        sViewsWithIds.put(R.id.productQuantity_txt, 75);
        sViewsWithIds.put(R.id.productRatinglayout, 76);
        sViewsWithIds.put(R.id.product_shortDescription, 77);
        sViewsWithIds.put(R.id.product_code, 78);
        sViewsWithIds.put(R.id.seller_details, 79);
        sViewsWithIds.put(R.id.seller_name, 80);
        sViewsWithIds.put(R.id.review_guest, 81);
        sViewsWithIds.put(R.id.add_your_review_txt, 82);
        sViewsWithIds.put(R.id.tierPricesLinearLayoutPrice, 83);
        sViewsWithIds.put(R.id.special_product_price_save, 84);
        sViewsWithIds.put(R.id.price_in_reward_points, 85);
        sViewsWithIds.put(R.id.noOfReviewTV, 86);
        sViewsWithIds.put(R.id.minimum_container, 87);
        sViewsWithIds.put(R.id.minimum_text, 88);
        sViewsWithIds.put(R.id.wishlist_tv, 89);
        sViewsWithIds.put(R.id.customOptionLLOuter, 90);
        sViewsWithIds.put(R.id.requiredFieldTV, 91);
        sViewsWithIds.put(R.id.customOptionLL, 92);
        sViewsWithIds.put(R.id.colortext, 93);
        sViewsWithIds.put(R.id.customOptionLLOptions, 94);
        sViewsWithIds.put(R.id.variant_Product_hsv, 95);
        sViewsWithIds.put(R.id.variant_Product_ll, 96);
        sViewsWithIds.put(R.id.tierPricesLinearLayoutStyle, 97);
        sViewsWithIds.put(R.id.tierPricesLinearLayout, 98);
        sViewsWithIds.put(R.id.sold_by_layout, 99);
        sViewsWithIds.put(R.id.sold_by_container, 100);
        sViewsWithIds.put(R.id.sold_by_label, 101);
        sViewsWithIds.put(R.id.sold_by_title, 102);
        sViewsWithIds.put(R.id.sellerratingTV, 103);
        sViewsWithIds.put(R.id.averageRatingTitle, 104);
        sViewsWithIds.put(R.id.averageRating_label1, 105);
        sViewsWithIds.put(R.id.averageRating_rating1, 106);
        sViewsWithIds.put(R.id.averageRating_label2, 107);
        sViewsWithIds.put(R.id.averageRating_rating2, 108);
        sViewsWithIds.put(R.id.averageRating_label3, 109);
        sViewsWithIds.put(R.id.averageRating_rating3, 110);
        sViewsWithIds.put(R.id.contact_us, 111);
        sViewsWithIds.put(R.id.assignProductLayout, 112);
        sViewsWithIds.put(R.id.newAssignProduct, 113);
        sViewsWithIds.put(R.id.newProduct, 114);
        sViewsWithIds.put(R.id.newProductCount, 115);
        sViewsWithIds.put(R.id.usedAssignProduct, 116);
        sViewsWithIds.put(R.id.usedProduct, 117);
        sViewsWithIds.put(R.id.usedProductCount, 118);
        sViewsWithIds.put(R.id.assignSellerNewList, 119);
        sViewsWithIds.put(R.id.assignSellerUsedList, 120);
        sViewsWithIds.put(R.id.product_availabilityTxt, 121);
        sViewsWithIds.put(R.id.description_tv, 122);
        sViewsWithIds.put(R.id.arrow_open_desc, 123);
        sViewsWithIds.put(R.id.txt_show_desc_product, 124);
        sViewsWithIds.put(R.id.spaces, 125);
        sViewsWithIds.put(R.id.sellerInfo, 126);
        sViewsWithIds.put(R.id.description_layotu, 127);
        sViewsWithIds.put(R.id.feature_tv, 128);
        sViewsWithIds.put(R.id.arrow_open_feature, 129);
        sViewsWithIds.put(R.id.lnr_feature, 130);
        sViewsWithIds.put(R.id.txt_feature_dtls_product, 131);
        sViewsWithIds.put(R.id.feature_layout, 132);
        sViewsWithIds.put(R.id.review_tv, 133);
        sViewsWithIds.put(R.id.review_container, 134);
        sViewsWithIds.put(R.id.review_layout, 135);
        sViewsWithIds.put(R.id.lnr_relatedProduct_title, 136);
        sViewsWithIds.put(R.id.related_product_tv, 137);
        sViewsWithIds.put(R.id.related_Product_hsv, 138);
        sViewsWithIds.put(R.id.related_Product_ll, 139);
        sViewsWithIds.put(R.id.view_product_progress_bar, 140);
    }
    // views
    private final android.widget.LinearLayout layoutDeliverySlots;
    /**
     * Views that the base class does not expose; each is taken from its fixed slot in the private
     * constructor and kept for the life of the binding.
     */
    private final android.widget.TextView textCartLabel;
    private final android.widget.TextView textOutOfStock;
    private final android.widget.LinearLayout layoutPrice;
    private final android.widget.TextView textModel;
    private final android.widget.TextView textReviewCount;
    private final android.widget.ImageView imageFlyCart;
    private final android.widget.TextView textWriteReview;
    private final android.widget.LinearLayout layoutTimeSlots;
    private final android.widget.TextView textDeliverySlots;
    private final android.widget.TextView textSoldBy;
    private final android.widget.TextView textBrand;
    private final android.widget.TextView textStock;
    private final android.widget.TextView textReviewSummary;
    private final android.widget.TextView textReviewLabel;
    private final android.widget.TextView buttonAddToCart;
    private final android.widget.ImageView imageWishlistIcon;
    // listeners
    private final android.view.View.OnClickListener mClickCallback1;
    /**
     * One listener per clickable source; each forwards to onItemClick with the id it was built
     * with, so the field name's number equals that id.
     */
    private final android.view.View.OnClickListener mClickCallback11;
    private final android.view.View.OnClickListener mClickCallback9;
    private final android.view.View.OnClickListener mClickCallback10;
    private final android.view.View.OnClickListener mClickCallback7;
    private final android.view.View.OnClickListener mClickCallback8;
    private final android.view.View.OnClickListener mClickCallback5;
    private final android.view.View.OnClickListener mClickCallback4;
    private final android.view.View.OnClickListener mClickCallback6;
    private final android.view.View.OnClickListener mClickCallback2;
    private final android.view.View.OnClickListener mClickCallback3;

    /**
     * Entry point for an already inflated root: mapBindings walks the tree once, using sIncludes
     * and sViewsWithIds, and returns the 141-slot array that the private constructor unpacks.
     */
    public ProductDetailBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 141, sIncludes, sViewsWithIds));
    }
    /**
     * The literal 1 given to the super constructor is the number of observed local fields; the
     * only one, index 0, is the included option binding registered by setContainedBinding below,
     * which is why onFieldChange handles just case 0. Each cast picks its slot by argument
     * position, so the order must match the base constructor's parameter list exactly.
     */
    private ProductDetailBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[52]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatButton) bindings[54]
                , (android.widget.TextView) bindings[82]
                , (com.google.android.material.appbar.AppBarLayout) bindings[48]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.ImageView) bindings[123]
                , (android.widget.ImageView) bindings[129]
                , (android.widget.LinearLayout) bindings[112]
                , (android.widget.LinearLayout) bindings[119]
                , (android.widget.LinearLayout) bindings[120]
                , (android.widget.TextView) bindings[105]
                , (android.widget.TextView) bindings[107]
                , (android.widget.TextView) bindings[109]
                , (android.widget.RatingBar) bindings[106]
                , (android.widget.RatingBar) bindings[108]
                , (android.widget.RatingBar) bindings[110]
                , (android.widget.TextView) bindings[104]
                , (android.widget.RelativeLayout) bindings[57]
                , (androidx.viewpager.widget.ViewPager) bindings[62]
                , (android.widget.LinearLayout) bindings[53]
                , (android.widget.TextView) bindings[27]
                , (androidx.appcompat.widget.AppCompatButton) bindings[7]
                , (android.widget.TextView) bindings[93]
                , (android.widget.TextView) bindings[111]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[92]
                , (android.widget.LinearLayout) bindings[94]
                , (android.widget.LinearLayout) bindings[90]
                , (android.widget.LinearLayout) bindings[127]
                , (android.widget.TextView) bindings[122]
                , (android.widget.LinearLayout) bindings[63]
                , (android.widget.LinearLayout) bindings[132]
                , (android.widget.TextView) bindings[128]
                , (android.widget.HorizontalScrollView) bindings[67]
                , (android.widget.ImageView) bindings[60]
                , (android.widget.RelativeLayout) bindings[51]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[130]
                , (android.widget.LinearLayout) bindings[136]
                , (android.widget.RelativeLayout) bindings[59]
                , (android.widget.LinearLayout) bindings[87]
                , (android.widget.TextView) bindings[88]
                , (android.widget.LinearLayout) bindings[113]
                , (android.widget.TextView) bindings[114]
                , (android.widget.TextView) bindings[115]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[86]
                , (lorvilia.opencart.mobikul.databinding.ProductDetailBinding2) bindings[47]
                , (android.widget.LinearLayout) bindings[58]
                , (android.widget.LinearLayout) bindings[61]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[85]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[121]
                , (android.widget.TextView) bindings[69]
                , (android.widget.LinearLayout) bindings[78]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[75]
                , (android.widget.RatingBar) bindings[26]
                , (android.widget.RatingBar) bindings[70]
                , (android.widget.TextView) bindings[72]
                , (android.widget.TextView) bindings[71]
                , (android.widget.LinearLayout) bindings[76]
                , (android.widget.TextView) bindings[74]
                , (android.widget.TextView) bindings[73]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[77]
                , (android.widget.HorizontalScrollView) bindings[138]
                , (android.widget.LinearLayout) bindings[139]
                , (android.widget.TextView) bindings[137]
                , (android.widget.TextView) bindings[91]
                , (android.widget.LinearLayout) bindings[134]
                , (android.widget.LinearLayout) bindings[81]
                , (android.widget.LinearLayout) bindings[135]
                , (android.widget.TextView) bindings[133]
                , (android.widget.TextView) bindings[30]
                , (android.widget.RadioGroup) bindings[39]
                , (android.widget.LinearLayout) bindings[79]
                , (android.widget.LinearLayout) bindings[126]
                , (android.widget.TextView) bindings[80]
                , (android.widget.TextView) bindings[103]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[33]
                , (android.widget.LinearLayout) bindings[68]
                , (android.widget.LinearLayout) bindings[100]
                , (android.widget.TextView) bindings[101]
                , (android.widget.LinearLayout) bindings[99]
                , (android.widget.TextView) bindings[102]
                , (android.widget.LinearLayout) bindings[125]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[84]
                , (android.widget.TextView) bindings[32]
                , (android.widget.LinearLayout) bindings[98]
                , (android.widget.RelativeLayout) bindings[83]
                , (android.widget.LinearLayout) bindings[97]
                , (android.widget.TextView) bindings[50]
                , (androidx.appcompat.widget.Toolbar) bindings[49]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[66]
                , (android.widget.TextView) bindings[65]
                , (android.widget.TextView) bindings[64]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[131]
                , (android.webkit.WebView) bindings[124]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[116]
                , (android.widget.TextView) bindings[117]
                , (android.widget.TextView) bindings[118]
                , (android.widget.HorizontalScrollView) bindings[95]
                , (android.widget.LinearLayout) bindings[96]
                , (android.widget.TextView) bindings[36]
                , (com.github.ybq.android.spinkit.SpinKitView) bindings[140]
                , (androidx.core.widget.NestedScrollView) bindings[55]
                , (android.widget.LinearLayout) bindings[56]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[89]
                );
        // Each bound view has the tag that identified it during mapping cleared, so that tag is
        // not left on the view after the slots are filled.
        this.priceContainer.setTag(null);
        this.reviewContainer.setTag(null);
        this.discountText.setTag(null);
        this.buyNowButton.setTag(null);
        this.optionsContainer.setTag(null);
        this.tabLayout.setTag(null);
        this.ratingLayout.setTag(null);
        // The private view fields are assigned here from their slots; slot numbers must agree with
        // the mapping done by mapBindings or the casts fail.
        this.layoutDeliverySlots = (android.widget.LinearLayout) bindings[11];
        this.layoutDeliverySlots.setTag(null);
        this.textCartLabel = (android.widget.TextView) bindings[16];
        this.textCartLabel.setTag(null);
        this.textOutOfStock = (android.widget.TextView) bindings[21];
        this.textOutOfStock.setTag(null);
        this.layoutPrice = (android.widget.LinearLayout) bindings[24];
        this.layoutPrice.setTag(null);
        this.textModel = (android.widget.TextView) bindings[29];
        this.textModel.setTag(null);
        this.textReviewCount = (android.widget.TextView) bindings[31];
        this.textReviewCount.setTag(null);
        this.imageFlyCart = (android.widget.ImageView) bindings[34];
        this.imageFlyCart.setTag(null);
        this.textWriteReview = (android.widget.TextView) bindings[35];
        this.textWriteReview.setTag(null);
        this.layoutTimeSlots = (android.widget.LinearLayout) bindings[37];
        this.layoutTimeSlots.setTag(null);
        this.textDeliverySlots = (android.widget.TextView) bindings[38];
        this.textDeliverySlots.setTag(null);
        this.textSoldBy = (android.widget.TextView) bindings[40];
        this.textSoldBy.setTag(null);
        this.textBrand = (android.widget.TextView) bindings[41];
        this.textBrand.setTag(null);
        this.textStock = (android.widget.TextView) bindings[44];
        this.textStock.setTag(null);
        this.textReviewSummary = (android.widget.TextView) bindings[45];
        this.textReviewSummary.setTag(null);
        this.textReviewLabel = (android.widget.TextView) bindings[46];
        this.textReviewLabel.setTag(null);
        this.buttonAddToCart = (android.widget.TextView) bindings[5];
        this.buttonAddToCart.setTag(null);
        this.imageWishlistIcon = (android.widget.ImageView) bindings[6];
        this.imageWishlistIcon.setTag(null);
        this.ratingText.setTag(null);
        // Registers the included binding as observed field 0 and links it to this binding, so a
        // rebind it requests is routed here and its changes come back through onFieldChange.
        setContainedBinding(this.optionBinding);
        this.weightText.setTag(null);
        this.stockCountText.setTag(null);
        this.wishlistIcon.setTag(null);
        this.originalPriceText.setTag(null);
        this.specialPriceText.setTag(null);
        this.taxText.setTag(null);
        this.ratingBar.setTag(null);
        this.ratingCountText.setTag(null);
        this.soldText.setTag(null);
        this.optionGroup.setTag(null);
        this.compareIcon.setTag(null);
        this.cartIcon.setTag(null);
        this.modelText.setTag(null);
        this.manufacturerText.setTag(null);
        this.priceLabelText.setTag(null);
        this.featureText.setTag(null);
        this.extraText.setTag(null);
        this.noteText.setTag(null);
        this.helperText.setTag(null);
        this.footerLayout.setTag(null);
        this.footerText.setTag(null);
        this.shareIcon.setTag(null);
        // Tags the root with this binding so a later lookup from the root view returns this
        // instance.
        setRootTag(root);
        // listeners
        mClickCallback1 = new PositionClickListener(this,  1);
        mClickCallback11 = new PositionClickListener(this,  11);
        mClickCallback9 = new PositionClickListener(this,  9);
        mClickCallback10 = new PositionClickListener(this,  10);
        mClickCallback7 = new PositionClickListener(this,  7);
        mClickCallback8 = new PositionClickListener(this,  8);
        mClickCallback5 = new PositionClickListener(this,  5);
        mClickCallback4 = new PositionClickListener(this,  4);
        mClickCallback6 = new PositionClickListener(this,  6);
        mClickCallback2 = new PositionClickListener(this,  2);
        mClickCallback3 = new PositionClickListener(this,  3);
        // Sets the full-rebind bit and schedules the first pass, so views are filled and listeners
        // attached even if no setter is ever called.
        invalidateAll();
    }

    /**
     * Field id 0 is the all-properties notification; only it marks bit 0x1 and returns true so the
     * base requests a rebind. Any other id returns false and changes nothing. The included
     * binding's own views are brought up to date by executeBindingsOn at the end of each pass.
     */
    private boolean onChangeOptionLayout(lorvilia.opencart.mobikul.databinding.ProductDetailBinding2 optionLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeOptionLayout((lorvilia.opencart.mobikul.databinding.ProductDetailBinding2) object, fieldId);
        }
        return false;
    }

    @Override
    public void setProduct(ProductDetail product) {
        this.product = product;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setHandler(ProductDetailHandler handler) {
        this.handler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // Only the handler is checked; a null product is passed to the handler methods as it is.
        ProductDetail product1 = product;
        ProductDetailHandler handler1 = handler;

        switch(sourceId) {
            // Id 11 is textWriteReview; ids 1 (compareIcon) and 9 (cartIcon) reach the same
            // onClickReview call.
            case 11: {
                // With no handler set, the click is dropped and nothing else happens.
                handlerJavaLangObjectNull = (handler1) != (null);
                if (handlerJavaLangObjectNull) {
                    handler1.onClickReview(callbackArg_0, product1);
                }
                break;
            }
            case 9: {
                handlerJavaLangObjectNull = (handler1) != (null);
                if (handlerJavaLangObjectNull) {
                    handler1.onClickReview(callbackArg_0, product1);
                }
                break;
            }
            // Id 10 is imageFlyCart; id 2, shareIcon, also reaches onClickAddToWishlist.
            case 10: {
                handlerJavaLangObjectNull = (handler1) != (null);
                if (handlerJavaLangObjectNull) {
                    handler1.onClickAddToWishlist(callbackArg_0, product1);
                }
                break;
            }
            // Id 7 is weightText, the only source of onClickWeight.
            case 7: {
                handlerJavaLangObjectNull = (handler1) != (null);
                if (handlerJavaLangObjectNull) {
                    handler1.onClickWeight(callbackArg_0, product1);
                }
                break;
            }
            // Id 8 is ratingText, the only source of onClickRating.
            case 8: {
                handlerJavaLangObjectNull = (handler1) != (null);
                if (handlerJavaLangObjectNull) {
                    handler1.onClickRating(callbackArg_0, product1);
                }
                break;
            }
            case 1: {
                handlerJavaLangObjectNull = (handler1) != (null);
                if (handlerJavaLangObjectNull) {
                    handler1.onClickReview(callbackArg_0, product1);
                }
                break;
            }
            // Id 5 is imageWishlistIcon, which, like ids 3 (priceContainer) and 4
            // (buttonAddToCart), reaches onClickAddToCart.
            case 5: {
                handlerJavaLangObjectNull = (handler1) != (null);
                if (handlerJavaLangObjectNull) {
                    handler1.onClickAddToCart(callbackArg_0, product1);
                }
                break;
            }
            case 4: {
                handlerJavaLangObjectNull = (handler1) != (null);
                if (handlerJavaLangObjectNull) {
                    handler1.onClickAddToCart(callbackArg_0, product1);
                }
                break;
            }
            // Id 6 is buyNowButton, the only source of onClickBuyNow.
            case 6: {
                handlerJavaLangObjectNull = (handler1) != (null);
                if (handlerJavaLangObjectNull) {
                    handler1.onClickBuyNow(callbackArg_0, product1);
                }
                break;
            }
            case 2: {
                handlerJavaLangObjectNull = (handler1) != (null);
                if (handlerJavaLangObjectNull) {
                    handler1.onClickAddToWishlist(callbackArg_0, product1);
                }
                break;
            }
            case 3: {
                handlerJavaLangObjectNull = (handler1) != (null);
                if (handlerJavaLangObjectNull) {
                    handler1.onClickAddToCart(callbackArg_0, product1);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String lng = language;
        ProductDetailHandler handler1 = handler;
        ProductDetail product1 = product;
        // Mask 0x22 means the language changed or a full rebind is due. Example: after only setLng
        // the bits are 0x2, and 0x2 & 0x22 = 0x2, so the block runs; after invalidateAll they are
        // 0x20, and 0x20 & 0x22 = 0x20.
        long lngFlags = dirtyFlags & 0x22L;
        int footerLayoutVisibility;
        int reviewContainerVisibility;
        if (lngFlags != 0L) {
            boolean rtlLanguage = ValidationKt.isRtlLanguage(lng);
            // Bits ORed in here and in the product block below change only the local copy; the
            // guards later in this method test only 0x20, 0x22, 0x28 and 0x30.
            if (lngFlags != 0L) {
                if (rtlLanguage) {
                    dirtyFlags |= 0x800L | 0x2000L;
                } else {
                    dirtyFlags |= 0x400L | 0x1000L;
                }
            }
            // 0 is View.VISIBLE and 8 is View.GONE: when isRtlLanguage returns true,
            // reviewContainer shows and footerLayout is hidden, otherwise the reverse.
            reviewContainerVisibility = rtlLanguage ? 0 : 8;
            footerLayoutVisibility = rtlLanguage ? 8 : 0;
        } else {
            // Java needs these locals assigned on every path; they reach views only under the same
            // 0x22 test, which cannot pass when this branch runs.
            footerLayoutVisibility = 0;
            reviewContainerVisibility = 0;
        }
        // Mask 0x30 means the product changed or a full rebind is due. Example: setProduct then
        // setHandler before the pass leave 0x18; 0x18 & 0x30 = 0x10 runs the product work and 0x18
        // & 0x28 = 0x8 forwards the handler.
        long productFlags = dirtyFlags & 0x30L;
        String name;
        int priceContainerTint;
        int seoVisibility;
        int cartLabelColor;
        int priceColor;
        String seo;
        String manufacturer;
        String variantProductsTitle;
        int rating;
        String rewardLabel;
        String reviewLabel;
        String taxLabel;
        Drawable wishlistDrawable;
        String thumb;
        int manufacturerVisibility;
        String specialPriceLabel;
        String price;
        int rewardVisibility;
        String stock;
        int wishlistTint;
        String cartLabel;
        int timeSlotsVisibility;
        int cartTextColor;
        int upTimeSec;
        int outOfStockVisibility;
        String manufacturerLabel;
        String model;
        int ratingVisibility;
        int ratingLayoutColor;
        int specialPeriodVisibility;
        int modelVisibility;
        int specialVisibility;
        if (productFlags != 0L) {
            String reward;
            String special;
            TimeSlot timeSlots;
            String tax;
            Boolean cart;
            Boolean specialPeriodActive;
            Boolean outOfStock;
            specialPeroid specialPeriod;
            String formattedSpecial;
            Boolean wishlistStatus;
            // With no product, every reference becomes null and rating 0, so the views below are
            // overwritten with empty values instead of keeping the previous product's data.
            if (product1 != null) {
                reward = product1.getReward();
                special = product1.getSpecial();
                timeSlots = product1.getTime_slots();
                stock = product1.getStock();
                thumb = product1.getThumb();
                tax = product1.getTax();
                // showReview builds its label with the root's context; the one string is written
                // to textReviewCount, textReviewSummary and textReviewLabel.
                reviewLabel = product1.showReview(getRoot().getContext());
                seo = product1.getSeo();
                formattedSpecial = product1.getFormattedSpecial();
                wishlistStatus = product1.getWishlistStatus();
                cart = product1.isCart();
                model = product1.getModel();
                manufacturer = product1.getManufacturer();
                price = product1.getPrice();
                specialPeriodActive = product1.is_speciasl_peroid();
                name = product1.getName();
                variantProductsTitle = product1.getVariantProductsTitle();
                outOfStock = product1.getOutOfstock();
                rating = product1.getRating();
                specialPeriod = product1.getSpecial_peroid();
            } else {
                formattedSpecial = null;
                wishlistStatus = null;
                price = null;
                reviewLabel = null;
                reward = null;
                special = null;
                timeSlots = null;
                stock = null;
                thumb = null;
                tax = null;
                seo = null;
                cart = null;
                model = null;
                manufacturer = null;
                specialPeriodActive = null;
                name = null;
                variantProductsTitle = null;
                outOfStock = null;
                rating = 0;
                specialPeriod = null;
            }
            // Different views' getResources calls are used only to reach the app resources. The
            // reward string is formatted with the reward value even when isNullOrBlank is true for
            // it; soldText is then hidden through rewardVisibility.
            rewardLabel = this.soldText.getResources().getString(R.string.reward, reward);
            boolean rewardEmpty = ValidationKt.isNullOrBlank(reward);
            boolean specialNotFalse = ValidationKt.isNotFalseString(special);
            boolean hasSpecial = ValidationKt.isPositiveNumber(special);
            boolean noTimeSlots = timeSlots == null;
            taxLabel = this.manufacturerText.getResources().getString(R.string.tax, tax);
            boolean seoEmpty = ValidationKt.isNullOrBlankFlag(seo);
            // safeUnbox turns a null Boolean into false, so a product without wishlist, cart,
            // special-period or out-of-stock data is treated as not in the wishlist, not in the
            // cart, outside the period and not out of stock.
            boolean inWishlist = ViewDataBinding.safeUnbox(wishlistStatus);
            boolean isCart = ViewDataBinding.safeUnbox(cart);
            boolean modelEmpty = ValidationKt.isNullOrBlank(model);
            boolean manufacturerEmpty = ValidationKt.isNullOrBlank(manufacturer);
            manufacturerLabel = this.discountText.getResources().getString(R.string.manufacturer, manufacturer);
            specialPriceLabel = ValidationKt.pickIfPositive(special, formattedSpecial, price);
            boolean inSpecialPeriod = ViewDataBinding.safeUnbox(specialPeriodActive);
            boolean isOutOfStock = ViewDataBinding.safeUnbox(outOfStock);
            boolean showRating = ValidationKt.hasRating(rating);
            if (productFlags != 0L) {
                dirtyFlags |= rewardEmpty ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x30L) != 0L) {
                dirtyFlags |= specialNotFalse ? 0x200000000000L : 0x100000000000L;
            }
            if ((dirtyFlags & 0x30L) != 0L) {
                if (hasSpecial) {
                    dirtyFlags |= 0x800000L | 0x2000000000L;
                } else {
                    dirtyFlags |= 0x400000L | 0x1000000000L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0L) {
                dirtyFlags |= noTimeSlots ? 0x800000000L : 0x400000000L;
            }
            if ((dirtyFlags & 0x30L) != 0L) {
                dirtyFlags |= seoEmpty ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0x30L) != 0L) {
                if (isCart) {
                    dirtyFlags |= 0x8000L | 0x20000000L | 0x80000000L | 0x20000000000L;
                } else {
                    dirtyFlags |= 0x4000L | 0x10000000L | 0x40000000L | 0x10000000000L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0L) {
                dirtyFlags |= modelEmpty ? 0x200000000L : 0x100000000L;
            }
            if ((dirtyFlags & 0x30L) != 0L) {
                dirtyFlags |= manufacturerEmpty ? 0x8000000L : 0x4000000L;
            }
            if ((dirtyFlags & 0x30L) != 0L) {
                dirtyFlags |= inSpecialPeriod ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x30L) != 0L) {
                dirtyFlags |= isOutOfStock ? 0x8000000000L : 0x4000000000L;
            }
            if ((dirtyFlags & 0x30L) != 0L) {
                dirtyFlags |= showRating ? 0x80000L : 0x40000L;
            }
            // A missing special period gives 0 seconds to the countdown started in the view update
            // block.
            upTimeSec = specialPeriod != null ? specialPeriod.getUp_time_sec() : 0;
            rewardVisibility = rewardEmpty ? 8 : 0;
            // Example: when isPositiveNumber(special) is true, modelText shows specialPriceLabel,
            // noteText and helperText are visible and the price in taxText turns gray; otherwise
            // those three are gone and the price uses dark_primary_color.
            specialVisibility = hasSpecial ? 0 : 8;
            priceColor = ViewDataBinding.getColorFromResource(this.taxText,
                    hasSpecial ? R.color.gray : R.color.dark_primary_color);
            seoVisibility = seoEmpty ? 8 : 0;
            boolean notInWishlist = !inWishlist;
            timeSlotsVisibility = noTimeSlots ? 8 : 0;
            // Cart state example: in the cart gives a white priceContainer tint, the added_to_cart
            // label in dark_primary_color, a white ratingLayout background and a light_gray_color1
            // wishlist tint; not in the cart gives primary_color, the add_to_cart label in white,
            // off_white and white.
            priceContainerTint = isCart ? ViewDataBinding.getColorFromResource(this.priceContainer, R.color.white)
                    : ViewDataBinding.getColorFromResource(this.priceContainer, R.color.primary_color);
            boolean notInCart = !isCart;
            cartLabelColor = ViewDataBinding.getColorFromResource(this.buttonAddToCart,
                    isCart ? R.color.dark_primary_color : R.color.white);
            if (isCart) {
                cartLabel = this.buttonAddToCart.getResources().getString(R.string.added_to_cart);
            } else {
                cartLabel = this.buttonAddToCart.getResources().getString(R.string.add_to_cart);
            }
            cartTextColor = ViewDataBinding.getColorFromResource(this.textCartLabel, R.color.white);
            modelVisibility = modelEmpty ? 8 : 0;
            manufacturerVisibility = manufacturerEmpty ? 8 : 0;
            specialPeriodVisibility = inSpecialPeriod ? 0 : 8;
            // An out-of-stock product sets textOutOfStock to 8 (gone) and any other product sets
            // it to 0 (visible).
            outOfStockVisibility = isOutOfStock ? 8 : 0;
            ratingVisibility = showRating ? 0 : 8;
            if ((dirtyFlags & 0x30L) != 0L) {
                dirtyFlags |= notInWishlist ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x30L) != 0L) {
                if (notInCart) {
                    dirtyFlags |= 0x2000000L | 0x80000000000L;
                } else {
                    dirtyFlags |= 0x1000000L | 0x40000000000L;
                }
            }
            // The chosen drawable is set on shareIcon: the border heart when the product is not in
            // the wishlist, including when wishlistStatus is null, and ic_black_heart when it is.
            if (notInWishlist) {
                wishlistDrawable = AppCompatResources.getDrawable(this.shareIcon.getContext(), R.drawable.ic_baseline_favorite_border_24);
            } else {
                wishlistDrawable = AppCompatResources.getDrawable(this.shareIcon.getContext(), R.drawable.ic_black_heart);
            }
            ratingLayoutColor = ViewDataBinding.getColorFromResource(this.ratingLayout,
                    notInCart ? R.color.off_white : R.color.white);
            wishlistTint = ViewDataBinding.getColorFromResource(this.imageWishlistIcon,
                    notInCart ? R.color.white : R.color.light_gray_color1);
        } else {
            // Placeholders for definite assignment only; they are read under the 0x30 test, which
            // cannot pass when this branch runs.
            manufacturerVisibility = 0;
            timeSlotsVisibility = 0;
            cartLabel = null;
            manufacturerLabel = null;
            cartTextColor = 0;
            specialPeriodVisibility = 0;
            cartLabelColor = 0;
            model = null;
            upTimeSec = 0;
            modelVisibility = 0;
            reviewLabel = null;
            stock = null;
            outOfStockVisibility = 0;
            wishlistDrawable = null;
            manufacturer = null;
            taxLabel = null;
            wishlistTint = 0;
            specialPriceLabel = null;
            rewardVisibility = 0;
            rewardLabel = null;
            ratingLayoutColor = 0;
            seo = null;
            ratingVisibility = 0;
            rating = 0;
            price = null;
            name = null;
            thumb = null;
            priceContainerTint = 0;
            variantProductsTitle = null;
            seoVisibility = 0;
            specialVisibility = 0;
            priceColor = 0;
        }
        if ((dirtyFlags & 0x30L) != 0L) {
            // setBackgroundTintList and setImageTintList exist from API 21; below that level both
            // tints are skipped while every other update in this block still runs.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.priceContainer.setBackgroundTintList(Converters.convertColorToColorStateList(priceContainerTint));
                this.imageWishlistIcon.setImageTintList(Converters.convertColorToColorStateList(wishlistTint));
            }
            TextViewBindingAdapter.setText(this.discountText, manufacturerLabel);
            // tabLayout, layoutDeliverySlots and featureText share specialPeriodVisibility.
            // startCountdown is called on every product pass with the fresh upTimeSec and the base
            // class's titleLabelText, subtitleText and detailLabelText.
            this.tabLayout.setVisibility(specialPeriodVisibility);
            ViewBindingAdapter.setBackground(this.ratingLayout, Converters.convertColorToDrawable(ratingLayoutColor));
            this.layoutDeliverySlots.setVisibility(specialPeriodVisibility);
            ViewStyler.startCountdown(this.layoutDeliverySlots, getRoot().getContext(), this.titleLabelText, this.subtitleText, this.detailLabelText, upTimeSec);
            this.textCartLabel.setTextColor(cartTextColor);
            this.textOutOfStock.setVisibility(outOfStockVisibility);
            TextViewBindingAdapter.setText(this.textModel, model);
            TextViewBindingAdapter.setText(this.textReviewCount, reviewLabel);
            this.layoutTimeSlots.setVisibility(timeSlotsVisibility);
            this.textSoldBy.setVisibility(manufacturerVisibility);
            this.textBrand.setVisibility(modelVisibility);
            TextViewBindingAdapter.setText(this.textStock, stock);
            TextViewBindingAdapter.setText(this.textReviewSummary, reviewLabel);
            TextViewBindingAdapter.setText(this.textReviewLabel, reviewLabel);
            TextViewBindingAdapter.setText(this.buttonAddToCart, cartLabel);
            this.buttonAddToCart.setTextColor(cartLabelColor);
            // The included binding gets the same product; its own pass is run by executeBindingsOn
            // at the end of this method.
            this.optionBinding.setProduct(product1);
            TextViewBindingAdapter.setText(this.stockCountText, stock);
            // Loads the product thumb into wishlistIcon, with null as the third argument.
            ImageLoader.loadImage(this.wishlistIcon, thumb, null);
            TextViewBindingAdapter.setText(this.specialPriceText, name);
            TextViewBindingAdapter.setText(this.taxText, price);
            this.taxText.setTextColor(priceColor);
            // taxText is made visible on every product pass whatever the product data.
            this.taxText.setVisibility(0);
            RatingBarBindingAdapter.setRating(this.ratingBar, rating);
            this.ratingBar.setVisibility(ratingVisibility);
            TextViewBindingAdapter.setText(this.ratingCountText, seo);
            this.ratingCountText.setVisibility(seoVisibility);
            TextViewBindingAdapter.setText(this.soldText, rewardLabel);
            this.soldText.setVisibility(rewardVisibility);
            // optionGroup and layoutTimeSlots both follow timeSlotsVisibility, so both hide when
            // the product has no time slots.
            this.optionGroup.setVisibility(timeSlotsVisibility);
            TextViewBindingAdapter.setText(this.modelText, specialPriceLabel);
            this.modelText.setVisibility(specialVisibility);
            TextViewBindingAdapter.setText(this.manufacturerText, taxLabel);
            TextViewBindingAdapter.setText(this.priceLabelText, manufacturer);
            this.priceLabelText.setVisibility(manufacturerVisibility);
            this.featureText.setVisibility(specialPeriodVisibility);
            TextViewBindingAdapter.setText(this.extraText, model);
            this.extraText.setVisibility(modelVisibility);
            this.noteText.setVisibility(specialVisibility);
            this.helperText.setVisibility(specialVisibility);
            TextViewBindingAdapter.setText(this.footerText, variantProductsTitle);
            ImageViewBindingAdapter.setImageDrawable(this.shareIcon, wishlistDrawable);
        }
        // Among the methods here only invalidateAll sets 0x20, so listeners and the two fixed
        // resource strings are applied once per full rebind; changing the handler or product never
        // needs them re-attached.
        if ((dirtyFlags & 0x20L) != 0L) {
            this.priceContainer.setOnClickListener(mClickCallback3);
            this.buyNowButton.setOnClickListener(mClickCallback6);
            this.imageFlyCart.setOnClickListener(mClickCallback10);
            this.textWriteReview.setOnClickListener(mClickCallback11);
            TextViewBindingAdapter.setText(this.textDeliverySlots, this.textDeliverySlots.getResources().getString(R.string.delivery_slots));
            this.buttonAddToCart.setOnClickListener(mClickCallback4);
            this.imageWishlistIcon.setOnClickListener(mClickCallback5);
            this.ratingText.setOnClickListener(mClickCallback8);
            this.weightText.setOnClickListener(mClickCallback7);
            TextViewBindingAdapter.setText(this.originalPriceText, this.originalPriceText.getResources().getString(R.string.model));
            this.compareIcon.setOnClickListener(mClickCallback1);
            this.cartIcon.setOnClickListener(mClickCallback9);
            this.shareIcon.setOnClickListener(mClickCallback2);
        }
        // Applies the language-based visibilities computed at the start; runs on a language change
        // or a full rebind.
        if ((dirtyFlags & 0x22L) != 0L) {
            this.reviewContainer.setVisibility(reviewContainerVisibility);
            this.footerLayout.setVisibility(footerLayoutVisibility);
        }
        // The handler is forwarded when it changed or on a full rebind; a product-only change
        // leaves the option binding's handler untouched.
        if ((dirtyFlags & 0x28L) != 0L) {
            this.optionBinding.setHandler(handler1);
        }
        // Runs on every pass, whatever bits were set, so the included layout's pending work,
        // including changes it flagged through bit 0x1, is done before this method returns.
        ViewDataBinding.executeBindingsOn(optionBinding);
    }

    @Override
    public void setLng(java.lang.String lng) {
        this.language = lng;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setTitleProduct(java.lang.String titleProduct) {
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (optionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        optionBinding.invalidateAll();
        requestRebind();
    }
    // dirty flag bits: 0x1 option layout, 0x2 lng, 0x8 handler, 0x10 product, 0x20 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
