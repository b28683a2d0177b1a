package lorvilia.opencart.mobikul.handlers

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.marsil.app.R
import lorvilia.opencart.mobikul.AddrBookActivity
import lorvilia.opencart.mobikul.CategoryActivity
import lorvilia.opencart.mobikul.CreateAccountActivity
import lorvilia.opencart.mobikul.LoginActivity
import lorvilia.opencart.mobikul.MainActivity
import lorvilia.opencart.mobikul.MyDownloadsActivity
import lorvilia.opencart.mobikul.MyWishlistActivity
import lorvilia.opencart.mobikul.NotificationActivity
import lorvilia.opencart.mobikul.PointsAndTransactions
import lorvilia.opencart.mobikul.SplashScreen
import lorvilia.opencart.mobikul.activity.AccountInfoActivity
import lorvilia.opencart.mobikul.activity.BrowerByBrands
import lorvilia.opencart.mobikul.activity.DashBoard
import lorvilia.opencart.mobikul.activity.EditPassword
import lorvilia.opencart.mobikul.activity.NewsLetter
import lorvilia.opencart.mobikul.activity.OfferFragment
import lorvilia.opencart.mobikul.activity.OrderReturnView
import lorvilia.opencart.mobikul.activity.ScalingScannerActivity
import lorvilia.opencart.mobikul.contactus.view.ContactUsActivity
import lorvilia.opencart.mobikul.databinding.BecomeSellerBinding
import lorvilia.opencart.mobikul.datamodel.ImageItem
import lorvilia.opencart.mobikul.helper.AppConfig
import lorvilia.opencart.mobikul.model.becomeSellerModel.BecomeSeller
import lorvilia.opencart.mobikul.model.gethomepage.HomeDataModel
import lorvilia.opencart.mobikul.qrScanner.QrScanner
import lorvilia.opencart.mobikul.utils.AppUtils

/**
 * Actions of the home page and of the account menu. Account pages need a logged-in customer;
 * a guest is sent to the login screen instead (request 1010, on whose result the main screen
 * refreshes its bottom navigation).
 */
class MainActivityHandler(private val activity: Activity) {
    private var drawerLayout: DrawerLayout? = null
    private var homeData: HomeDataModel? = null
    /** The home carousel's tiles, as last shown. */
    var carouselItems: List<ImageItem> = emptyList()
        private set

    fun setDrawerLayout(drawerLayout: DrawerLayout) {
        this.drawerLayout = drawerLayout
    }

    fun setHomeData(homeData: HomeDataModel) {
        this.homeData = homeData
    }

    fun setCarouselImages(items: List<ImageItem>) {
        carouselItems = items
    }

    fun setCarouselItems(items: List<ImageItem>) {
        carouselItems = items
    }

    private fun open(cls: Class<*>, action: Intent.() -> Unit = {}) {
        val intent = Intent(activity, cls)
        intent.action()
        activity.startActivity(intent)
    }

    /** Opens an account page, or the login screen for a guest. */
    private fun openAccountPage(cls: Class<*>, action: Intent.() -> Unit = {}) {
        if (AppUtils.isLoggedIn(activity)) open(cls, action) else onClickLogin(null)
    }

    // Home page

    /** Shows the category tree in the main screen, closing the drawer it may be asked from. */
    fun onClickAllCategories() {
        val main = activity as? MainActivity
        drawerLayout?.closeDrawer(GravityCompat.START)
        if (main != null) main.getBottomNavigationHandler()?.onClickAllCategories()
        else open(MainActivity::class.java)
    }

    /** "View all" of the home's brand carousel: every brand of its tiles. */
    fun onClickViewAllBrands(view: View) {
        open(BrowerByBrands::class.java) { putParcelableArrayListExtra("data", ArrayList(carouselItems)) }
    }

    /** The customer has read the GDPR notice: it is hidden and not shown again for this data. */
    fun onClickGdprNotice(view: View, homeData: HomeDataModel?) {
        homeData?.gdprNotificationStatus = 0
        (view.parent as? View)?.visibility = View.GONE
    }

    fun onClickGoToBarcode(view: View) {
        open(ScalingScannerActivity::class.java)
    }

    /** The menu button of the home bar opens or closes the category drawer. */
    fun onClickSort() {
        val drawer = drawerLayout ?: return
        if (drawer.isDrawerOpen(GravityCompat.START)) drawer.closeDrawer(GravityCompat.START)
        else drawer.openDrawer(GravityCompat.START)
    }

    /** "View all" of a home product section (key like "product-4"): lists the section's products. */
    fun onProductSectionClicked(sectionKey: String, title: String?) {
        open(CategoryActivity::class.java) {
            putExtra("type", sectionKey)
            putExtra("section", "section")
            putExtra("name", title)
        }
    }

    fun onSectionClick(sectionKey: String, title: String?) {
        onProductSectionClicked(sectionKey, title)
    }

    // Account menu

    fun onClickLogin(view: View?) {
        activity.startActivityForResult(Intent(activity, LoginActivity::class.java), 1010)
    }

    fun onClickSignUp(view: View) {
        open(CreateAccountActivity::class.java)
    }

    /** Forgets the customer and their session, then starts the app again as a guest. */
    fun onClickLogout(view: View) {
        activity.getSharedPreferences(AppConfig.customerSharedPreferenceName, Context.MODE_PRIVATE).edit().clear().apply()
        val intent = Intent(activity, SplashScreen::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        activity.startActivity(intent)
        activity.finish()
    }

    fun onClickAccountOption() {
        openAccountPage(DashBoard::class.java)
    }

    fun onClickProfileOption() {
        openAccountPage(DashBoard::class.java)
    }

    fun onClickEditAccountInformation(view: View) {
        openAccountPage(AccountInfoActivity::class.java)
    }

    fun onClickChangePassword(view: View) {
        // logged in, the store changes the session customer's password without a code
        openAccountPage(EditPassword::class.java) {
            putExtra("phone", "")
            putExtra("otp", "")
        }
    }

    fun onClickAddressBook(view: View) {
        openAccountPage(AddrBookActivity::class.java)
    }

    fun onClickMyOrders(view: View) {
        openAccountPage(DashBoard::class.java)
    }

    fun onClickWishlist(view: View) {
        openAccountPage(MyWishlistActivity::class.java)
    }

    fun onClickReward(view: View) {
        openAccountPage(PointsAndTransactions::class.java) { putExtra("Points", "") }
    }

    fun onClickTransaction(view: View) {
        openAccountPage(PointsAndTransactions::class.java) { putExtra("Transactions", "") }
    }

    fun onClickOrderReturn(view: View) {
        openAccountPage(OrderReturnView::class.java)
    }

    fun onClickQrLogin(view: View) {
        openAccountPage(QrScanner::class.java)
    }

    fun onClickDownloads(view: View) {
        openAccountPage(MyDownloadsActivity::class.java)
    }

    fun onClickNewsletter(view: View) {
        openAccountPage(NewsLetter::class.java)
    }

    fun onClickContactUs(view: View) {
        open(ContactUsActivity::class.java)
    }

    fun onClickNotification(view: View) {
        open(NotificationActivity::class.java)
    }

    fun onClickOffers(view: View) {
        open(OfferFragment::class.java) {
            putExtra("type", "offer_products")
            putExtra("title", activity.getString(R.string.offers))
        }
    }

    // Seller (marketplace) items: a customer who isn't a seller yet is offered to become one;
    // a seller's tools are on the store's website.

    fun onClickSetPartner() {
        openSellerPage()
    }

    fun onClickSellerProfile(view: View) {
        openSellerPage()
    }

    fun onClickSellerDashboard(view: View) {
        openSellerPage()
    }

    fun onClickSellerOrder(view: View) {
        openSellerPage()
    }

    fun onClickSellerTransaction(view: View) {
        openSellerPage()
    }

    fun onClickAddProduct(view: View) {
        openSellerPage()
    }

    fun onClickProductList(view: View) {
        openSellerPage()
    }

    private fun openSellerPage() {
        if (!AppUtils.isLoggedIn(activity)) {
            onClickLogin(null)
            return
        }
        // the store's home answer tells whether this customer is an approved seller
        if (MainActivity.homeData?.partner == 1) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.storeUrl(activity))))
        } else {
            val dialog = Dialog(activity)
            val binding = BecomeSellerBinding.inflate(LayoutInflater.from(activity))
            binding.setSeller(BecomeSeller())
            binding.setHandler(BecomeSellerHandler(activity, dialog))
            dialog.setContentView(binding.root)
            dialog.show()
        }
    }
}
