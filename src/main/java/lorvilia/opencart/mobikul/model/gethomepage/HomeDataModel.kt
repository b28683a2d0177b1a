package lorvilia.opencart.mobikul.model.gethomepage

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import lorvilia.opencart.mobikul.model.basemodel.BaseModel

/**
 * The home page: drawer categories, languages, currencies, footer and social links, the home
 * sections in home_sequence order, the splash setting and the theme version. A category page
 * (getHomeCategory) and a custom page (getPageSection) come in the same shape.
 */
class HomeDataModel : BaseModel() {
    @Expose @SerializedName("categories") var categories: ArrayList<Category>? = ArrayList()
    @Expose @SerializedName("carousel") var carousel: ArrayList<Carousel>? = ArrayList()
    @Expose @SerializedName("banners") var banners: ArrayList<Banner>? = ArrayList()
    @Expose @SerializedName("languages") var languages: Languages? = null
    @Expose @SerializedName("currencies") var currencies: Currencies? = null
    @Expose @SerializedName("footer_menu") var footerMenu: ArrayList<FooterMenu>? = ArrayList()
    @Expose @SerializedName("social") var social: ArrayList<SocialModel>? = ArrayList()

    /** Section keys in display order: "carousel", "categories", "recent_products", "banner-<id>", "product-<id>". */
    @Expose @SerializedName("home_sequence") var home_sequence: ArrayList<String> = ArrayList()
    @Expose @SerializedName("section_banners") var sectionBnrs: ArrayList<BannerSection> = ArrayList()
    @Expose @SerializedName("section_products") var sectionProduct: ArrayList<ProductSection> = ArrayList()
    @Expose @SerializedName("modules") var modules: ArrayList<Modules>? = ArrayList()
    @Expose @SerializedName("featured_product") var featured_product: ArrayList<Featured>? = ArrayList()
    @Expose @SerializedName("best_product") var best_product: ArrayList<Featured>? = ArrayList()
    @Expose @SerializedName("latest_product") var latest_product: ArrayList<Featured>? = ArrayList()
    @Expose @SerializedName("latest_products") var latestProducts: LatestProducts? = null

    /** Number of items in the session's cart. */
    @Expose @SerializedName("cart") var cart: Int? = 0
    @Expose @SerializedName("guest_status") var isGuestStatus: Boolean = true
    @Expose @SerializedName("gdpr_status") var gdprStatus: Int = 0
    @Expose @SerializedName("gdpr_notification_status") var gdprNotificationStatus: Int = 0
    /** 1 when the customer is a seller. */
    @Expose @SerializedName("partner") var partner: Int = 0
    @Expose @SerializedName("partner_approve_required") var partnerApproveRequired: Boolean? = false
    @Expose @SerializedName("update_alert") var updateAlert: Boolean? = false

    /** "image", "video" or "" (no splash media); splash_time is in seconds. */
    @Expose @SerializedName("splash_type") var splash_type: String? = ""
    @Expose @SerializedName("splash_url") var splash_url: String? = null
    @Expose @SerializedName("splash_time") var splash_time: Int? = 0
    @Expose @SerializedName("splashscreen_event_type") var splashscreen_event_type: String? = null
    @Expose @SerializedName("splashscreen_event_id") var splashscreen_event_id: String? = null
    @Expose @SerializedName("splashscreen_event_name") var splashscreen_event_name: String? = null

    @Expose @SerializedName("theme_app_status") var theme_app_status: Boolean? = false
    @Expose @SerializedName("theme_app_version") var theme_app_version: String? = "0"

    class LatestProducts {
        @Expose @SerializedName("products") var products: ArrayList<Product>? = ArrayList()
    }
}
