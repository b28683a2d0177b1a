/*
 * Builds the data binding for a layout's root view by looking up its binding class by name and
 * loading it reflectively. The constructor turns the flat name table into a map once.
 * getDataBinder then finds the layout name (from the resource id, or from the root's tag when the
 * id is unknown to the resources) and checks the root's tag. Next it looks the name up, loads the
 * class under the binding package and calls its (DataBindingComponent, View) constructor. An
 * unlisted layout or an unloadable class gives null, while errors raised inside the constructor
 * come back out as runtime exceptions.
 */
package androidx.databinding;

import android.content.res.Resources;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's layout to binding table. A binding is created from the root view of its layout, by
 * name and reflectively, so that a layout whose binding class is not in the build yields no
 * binding (null) instead of breaking the build.
 */
public class DataBinderMapperImpl {

    /**
     * Prefix put straight in front of each class name of the table, so it has to end with the
     * package separator; no dot is added when the two are joined.
     */
    private static final String BINDING_PACKAGE = "lorvilia.opencart.mobikul.databinding.";

    /**
     * Layout name, then the concrete class that binds it. The class names rarely follow the
     * layout names: most concrete classes extend the abstract binding their callers use, under
     * another name.
     */
    private static final String[] BOUND_LAYOUTS = {
            "activity_brower_by_brands", "BrandsBindingImpl", "activity_cart", "CartBinding",
            "activity_category", "CategoryActivityBinding3", "activity_login", "LoginBindingImpl",
            "activity_view_product_simple", "ProductDetailBinding4",
            "activity_checkout2", "CheckoutBinding2Impl", "activity_cmspage", "ActivityCmspageBindingImpl",
            "activity_contact_us", "ContactUsBindingImpl", "activity_create_account", "CreateAccountBindingImpl",
            "activity_custom", "MainPageBindingImpl2", "activity_dash_board_new", "DashboardBinding",
            "activity_edit_password", "PasswordChangeBinding", "activity_main", "MainPageBindingImpl",
            "activity_my_downloads", "ActivityMyDownloadsBindingImpl", "activity_my_wishlist", "FragmentWishlistBinding",
            "activity_news_letter", "RadioCardBindingImpl", "activity_order_placed", "OrderPlacedBindingImpl",
            "activity_return_order_request", "ReturnOrderRequestBinding", "activity_review__list", "RecyclerBindingImpl",
            "activity_scaling_scanner", "BarcodeScannerBindingImpl", "activity_splashscreen", "SplashscreenBindingImpl",
            "activity_sub_category_v3_theme", "SubCategoryBindingImpl", "address_items", "EditOptionBinding",
            "become_a_seller", "BecomeSellerBinding2", "bottom_navigation", "BottomNavigationBinding",
            "carousal_layout", "CarousalLayoutBindingImpl", "cart_option_layout", "CartOptionBindingImpl",
            "cart_shipping", "ShippingMethodBindingImpl", "category_filter", "CategoryFilterBindingImpl",
            "checkout_bottom_sheet", "CheckoutAddressBinding2", "checkout_bottom_sheet_address_layout", "ProductItemBinding3",
            "confirmorder_product_layout", "ConfirmOrderProductBindingImpl", "currency_layout", "CurrencyLayoutBindingImpl",
            "custom_msg_layout", "CustomToastBinding2", "custom_option_date_view", "DateFilterBinding",
            "custom_option_file_view", "FileBrowseBinding", "custom_order_view_page", "CustomOrderViewBindingImpl",
            "custom_subcategory_item", "LeftNavItemBindingImpl", "custom_toast", "ToastBinding",
            "delivery_boy_layout", "DeliveryBoyBinding2", "feature_layout", "FeaturedBinding2",
            "footer_menu_layout", "CategoryInfoBinding", "fragment_beauty_color", "CategoryBinding2",
            "fragment_confirm_order", "ContentDetailBindingImpl", "fragment_new_category", "CategoryListBinding",
            "fragment_offers", "CategoryBinding", "fragment_payment_method", "CheckoutBinding",
            "fragment_profile", "DashboardBinding2", "fragment_shipping_address", "ShippingAddressBindingImpl",
            "fragment_shipping_method", "AddressFormBindingImpl", "item_cart", "ItemCartBindingImpl",
            "item_explore_product", "ItemExploreProductBindingImpl", "item_grid_brand", "SubCategoryBinding2",
            "item_main_page_banner", "BannerSectionBinding", "item_main_page_carousel", "ItemMainPageCarouselBindingImpl",
            "item_main_page_categories", "ItemMainPageCategoriesBindingImpl", "item_main_page_product", "HomePageSectionBinding",
            "item_main_page_recent_products", "ItemMainPageRecentProductsBindingImpl", "item_my_downloadable_product", "ItemMyDownloadableProductBindingImpl",
            "item_my_wishlist", "ProductDetailBinding5", "item_notification", "NotificationItemBinding", "item_order", "ActionItemBinding",
            "item_product_grid_view", "ProductItemBinding2", "item_product_list_view", "ProductListItemBinding2",
            "item_progress_bar", "LoadingBindingImpl", "item_social", "CategoryItemBinding5",
            "item_sub_category", "ItemSubCategoryBindingImpl", "item_view_pager_banner", "ProfileImageBinding",
            "language_layout", "LanguageLayoutBindingImpl", "left_nav_layout", "NavItemBinding",
            "lottie_layout", "QrScannerBinding", "main_product_single_view", "ProductDetailBinding",
            "main_product_single_view_horizontal", "ProductItemBinding", "myfatoorh_layout", "PaymentMethodBinding",
            "ordered_products_inf", "OrderedProductsBindingImpl", "point_and_transaction_details", "CartTableBinding",
            "product_options", "OptionCardBinding", "recent_search_item_layout", "RecentSearchItemLayoutBindingImpl",
            "recent_search_layout", "RecentSearchItemBinding3", "review_layout", "ReviewItemBindingImpl",
            "search_category_item", "LeftNavItemBinding", "search_child_item", "CategoryItemBinding",
            "search_dialog_activity", "CategorySearchBinding", "single_feature", "SingleFeatureBindingImpl",
            "single_layout_brands", "CardItemBindingImpl", "sort_item_layout", "RadioItemBindingImpl",
            "sorter_botttom_sheet", "SortListBinding", "subcategory_v3theme_layout", "SubcategoryV3ThemeLayoutBindingImpl",
            "table_row_layout", "TableRowLayoutBindingImpl", "toolbar_main", "HeaderBindingImpl",
            "vertical_activity", "HomeFragmentBindingImpl", "view_product_simple_option_layout", "ProductDetailQtyBinding",
            // Missing so far: the class the callers expect (SubcategoryAdapter2) or the abstract
            // binding that declares the layout. An abstract one is created as its "...Impl".
            "subcategory_single_layout", "SubcategorySingleLayoutBinding", "custom_option_time_view", "CustomOptionTimeViewBinding",
            "layout_view_product_small_image_view", "SmallImageBinding", "proceed_to_checkout_dialog", "ProceedToCheckoutDialogBinding",
            "address_form", "AddressFormBinding3",
            "activity_account_info", "AccountInfoBinding", "activity_verify_code", "VerifyCodeBinding",
    };

    /**
     * Filled only by the constructor and only read afterwards. If a layout name appeared twice in
     * the table, put would keep the later class name.
     */
    private final Map<String, String> bindingByLayout = new HashMap<>();

    public DataBinderMapperImpl() {
        // Reads the table two entries at a time, name then class. An odd-length table would make
        // BOUND_LAYOUTS[i + 1] throw ArrayIndexOutOfBoundsException here, at construction, before
        // any binding is made.
        for (int i = 0; i < BOUND_LAYOUTS.length; i += 2) {
            bindingByLayout.put(BOUND_LAYOUTS[i], BOUND_LAYOUTS[i + 1]);
        }
    }

    /**
     * Creates the binding of the layout layoutId whose root is view, or returns null when the
     * layout has no binding or its binding class is not in the build.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Comes from the resource id, or from the root's own tag when the id cannot be resolved.
        String layout = layoutName(view, layoutId);
        Object tag = view.getTag();
        // The root must carry exactly the tag "layout/NAME_0" for the name just found, so for
        // activity_cart the tag has to be "layout/activity_cart_0". A null or different tag throws
        // before the table is consulted, so even unlisted layouts fail here instead of returning
        // null.
        if (!("layout/" + layout + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + layout + " is invalid. Received: " + tag);
        }
        // Null covers both a layout with no table entry (get returns null) and a class name that
        // cannot be loaded.
        Class<?> type = bindingClass(bindingByLayout.get(layout));
        if (type == null) {
            return null;
        }
        try {
            // getConstructor finds only a public constructor with exactly these two parameter
            // types. The cast assumes the loaded class is a ViewDataBinding.
            return (ViewDataBinding) type.getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
        } catch (InvocationTargetException e) {
            // Unwraps the constructor's own failure so that a RuntimeException it threw reaches
            // the caller unchanged. Any other cause, checked exception or Error, is wrapped in
            // IllegalStateException.
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            // Covers a missing constructor, access refused and an uninstantiable class, naming
            // both the class and the layout.
            throw new IllegalStateException("Cannot create " + type.getName() + " for " + layout, e);
        }
    }

    /** The layout's resource name, or the name its root's tag "layout/NAME_0" gives. */
    private static String layoutName(View view, int layoutId) {
        try {
            // Gives the bare entry name without the type, so R.layout.activity_cart yields
            // "activity_cart".
            return view.getResources().getResourceEntryName(layoutId);
        } catch (Resources.NotFoundException e) {
            String tag = String.valueOf(view.getTag());
            // Fallback for ids the resources don't know. "layout/activity_cart_0" becomes
            // "activity_cart": 7 is the length of "layout/", and the last 2 characters drop "_0".
            // A tag in any other form is returned whole (a null tag becomes "null"), and the tag
            // check in getDataBinder then rejects it.
            return tag.startsWith("layout/") && tag.endsWith("_0") ? tag.substring(7, tag.length() - 2) : tag;
        }
    }

    private static Class<?> bindingClass(String name) {
        // A layout missing from the table arrives here as null.
        if (name == null) {
            return null;
        }
        try {
            Class<?> type = Class.forName(BINDING_PACKAGE + name);
            // An abstract class cannot be instantiated, so the concrete class is taken to be the
            // same name plus "Impl": AccountInfoBinding is loaded as AccountInfoBindingImpl. If
            // that class is absent, the catch below returns null.
            if (Modifier.isAbstract(type.getModifiers())) {
                type = Class.forName(BINDING_PACKAGE + name + "Impl");
            }
            return type;
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
