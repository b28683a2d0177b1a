/*
 * Drives the app's home and nearby screens under Robolectric against the store server that
 * StoreRule runs, checking that a tap starts the expected screen with the expected extras or that
 * the expected texts appear. Tests launch a screen with Robolectric.buildActivity or
 * StoreRule.launch, find views by walking the visible view tree, tap one, and read the started
 * intent from StoreRule.nextStarted. Screens load their data asynchronously, so lookups and
 * assertions on loaded content go through StoreRule.waitUntil rather than checking once. home() is
 * the shared start for most tests: the splash runs, then the main activity it started is launched
 * and given time to load.
 */
package lorvilia.opencart.mobikul

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import android.webkit.WebView
import com.marsil.app.R
import lorvilia.opencart.mobikul.activity.BrowerByBrands
import lorvilia.opencart.mobikul.adapter.CurrencyAdapter
import lorvilia.opencart.mobikul.adapter.LeftNavAdapter
import lorvilia.opencart.mobikul.adapter.SocialLinksAdapter
import lorvilia.opencart.mobikul.activity.CMSPage
import lorvilia.opencart.mobikul.activity.CustomActivity
import lorvilia.opencart.mobikul.activity.OfferFragment
import lorvilia.opencart.mobikul.databinding.ItemViewPagerBannerBinding
import lorvilia.opencart.mobikul.datamodel.ImageItem
import lorvilia.opencart.mobikul.helper.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

/** Home page navigation against the store server stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeNavigationTest {
    /**
     * The rule provides the store server, reached as store.server, whose routes a test can change,
     * as the offline recent-products test does; as a JUnit rule it is applied around each test.
     */
    @get:Rule
    val store = StoreRule()

    /**
     * Collects root and then, depth first in tree order, every descendant, but skips a view that
     * is not VISIBLE together with its whole subtree, so INVISIBLE and GONE views are never
     * returned. The one out list is shared down the recursion; for example, a visible layout
     * holding a gone child and a visible button yields the layout, then the button.
     */
    private fun views(root: View, out: MutableList<View> = ArrayList()): List<View> {
        if (root.visibility == View.VISIBLE) {
            out.add(root)
            if (root is ViewGroup) for (i in 0 until root.childCount) views(root.getChildAt(i), out)
        }
        return out
    }

    /**
     * Returns the first visible view of type T, in tree order, that passes test, or null; reified
     * T lets filterIsInstance check the type at run time, and with no test given the first T found
     * is returned.
     */
    private inline fun <reified T : View> Activity.find(crossinline test: (T) -> Boolean = { true }): T? =
        views(window.decorView).filterIsInstance<T>().firstOrNull { test(it) }

    /** Waits for a view the activity shows, lays it out and taps it; returns the next screen's intent. */
    private fun tap(activity: Activity, what: (View) -> Boolean): Intent {
        var view: View? = null
        // Polls because the view may only appear once the screen's data arrives; the lambda stores
        // the match in view so it can be clicked after the wait.
        StoreRule.waitUntil { view = views(activity.window.decorView).firstOrNull(what); view != null }
        // performClick is true only if a click listener ran; on failure the message lists the
        // activity's texts, showing what the screen held at that moment.
        assertTrue(StoreRule.texts(activity).toString(), view!!.performClick())
        // The click must have started an activity; the !! fails the test when nothing was started.
        return StoreRule.nextStarted()!!
    }

    /**
     * Returns waitUntil's result, true once value is among the activity's texts, so callers can
     * assert on it.
     */
    private fun showsText(activity: Activity, value: String) =
        StoreRule.waitUntil { StoreRule.texts(activity).contains(value) }

    @Test
    fun splashAdvertOpensItsCategory() {
        val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
        // The advert is found as a direct child of the content frame that has a click listener.
        val next = tap(splash) { (it.parent as? View)?.id == android.R.id.content && it.hasOnClickListeners() }
        assertEquals(CategoryActivity::class.java.name, next.component!!.className)
        // The ID extra carries the category id; category 20 is the one whose name the category
        // screen must then show.
        assertEquals("20", next.getStringExtra("ID"))
        val category = StoreRule.launch<CategoryActivity>(next)
        assertTrue(StoreRule.texts(category).toString(), showsText(category, "نساء"))
    }

    private fun customPage(): CustomActivity {
        // The section_id extra picks which custom page is built, here section "1" with the
        // sections the tests expect.
        val intent = Intent(RuntimeEnvironment.getApplication(), CustomActivity::class.java).putExtra("section_id", "1")
        return StoreRule.launch(intent)
    }

    @Test
    fun customPageShowsItsSections() {
        val page = customPage()
        assertTrue(StoreRule.texts(page).toString(), showsText(page, "الأكثر مبيعاً"))
        assertTrue(StoreRule.texts(page).contains("عطور"))
    }

    @Test
    fun allBrandsListsTheStoresBrandsAndOpensOne() {
        // The brands entry is matched by comparing its text with the browse_by_brands string, so
        // the lookup follows whatever language the app shows.
        val intent = tap(home()) { it is android.widget.TextView && it.text == it.context.getString(R.string.browse_by_brands) }
        // The brands travel as a parcelable ImageItem list; their link values are manufacturer
        // ids, and the second, 6, is what tapping row 1 must pass on.
        assertEquals(listOf("5", "6", "7", "8"), intent.getParcelableArrayListExtra<ImageItem>("data")!!.map { it.link })
        val page = StoreRule.launch<BrowerByBrands>(intent)
        val list = page.find<RecyclerView>()!!
        // Waits until all four brands are bound as rows, so getChildAt(1) exists.
        StoreRule.waitUntil { list.childCount == 4 }
        assertTrue(list.getChildAt(1).performClick())
        val next = StoreRule.nextStarted()!!
        assertEquals(CategoryActivity::class.java.name, next.component!!.className)
        assertEquals("6", next.getStringExtra("manufacturer_id"))
    }

    @Test
    fun notificationsListShowsTheStoresNotifications() {
        val page = StoreRule.launch<NotificationActivity>(Intent(RuntimeEnvironment.getApplication(), NotificationActivity::class.java))
        // startsWith lets the shown text go on past this title.
        assertTrue(StoreRule.texts(page).toString(), StoreRule.waitUntil { StoreRule.texts(page).any { it.startsWith("عروض نهاية الأسبوع") } })
    }

    @Test
    fun bottomNavigationOpensTheNotifications() {
        Robolectric.buildActivity(SplashScreen::class.java).setup()
        // The intent the splash started for the next screen is launched as the main activity.
        val main = StoreRule.launch<MainActivity>(StoreRule.nextStarted(20)!!)
        // The condition never holds, so the call waits out its whole limit, giving the home time
        // to load.
        StoreRule.waitUntil(3) { false }
        // The bottom bar's wishlistLayout slot is expected to open the notifications screen, as
        // the next line checks.
        assertTrue(main.getBinding()!!.bottomNavLayout!!.wishlistLayout.performClick())
        assertEquals(NotificationActivity::class.java.name, StoreRule.nextStarted()!!.component!!.className)
    }

    @Test
    fun informationPageLoadsFromTheStore() {
        // The information page takes its title and its id as extras; id 4 is the page the store
        // serves.
        val intent = Intent(RuntimeEnvironment.getApplication(), CMSPage::class.java).putExtra("title", "من نحن").putExtra("id", "4")
        val web = StoreRule.launch<CMSPage>(intent).find<WebView>()!!
        // The page body is given to the web view through loadDataWithBaseURL, so the shadow's last
        // such load is polled until it holds the page's text.
        assertTrue(StoreRule.waitUntil { shadowOf(web).lastLoadDataWithBaseURL?.data?.contains("متجر صغير") == true })
    }

    /** Runs the start: splash, then the home page it opens, once the home has loaded. */
    private fun home(): MainActivity {
        Robolectric.buildActivity(SplashScreen::class.java).setup()
        val main = StoreRule.launch<MainActivity>(StoreRule.nextStarted(20)!!)
        // The condition never holds, so the call waits out its limit, letting the home's requests
        // finish before callers inspect it.
        StoreRule.waitUntil(3) { false }
        return main
    }

    /** Taps the first clickable view of row [row] in the home's list shown by an adapter of [type]. */
    private fun tapRow(main: MainActivity, type: Class<*>, row: Int): Intent {
        var list: RecyclerView? = null
        // The list is chosen by its adapter's class and must already hold more than row items; for
        // example, row 1 needs at least 2.
        StoreRule.waitUntil { list = tree(main.window.decorView).filterIsInstance<RecyclerView>().firstOrNull { type.isInstance(it.adapter) && it.adapter!!.itemCount > row }; list != null }
        // Measuring and laying out the list at 1080 by 1920 makes it create and bind its row
        // views, so getChildAt(row) returns a row.
        list!!.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list!!.layout(0, 0, 1080, 1920)
        // The tap goes to the first view in the row's tree that has a click listener, which may be
        // the row itself or a child of it.
        assertTrue(tree(list!!.getChildAt(row)).first { it.hasOnClickListeners() }.performClick())
        return StoreRule.nextStarted()!!
    }

    @Test
    fun languageChangeIsRememberedAndRestartsFromTheSplash() {
        // Choosing lang_menu must restart the app from the splash.
        home().onOptionsItemSelected(RoboMenuItem(R.id.lang_menu))
        assertEquals(SplashScreen::class.java.name, StoreRule.nextStarted()!!.component!!.className)
        // A second full start shows the category name as Women, so the language choice was stored
        // and read again on start.
        val main = home()
        assertTrue(StoreRule.texts(main).toString(), showsText(main, "Women"))
    }

    @Test
    fun currencyChangeIsRememberedAndRestartsFromTheSplash() {
        // Picking row 1 of the currency list must also restart from the splash.
        assertEquals(SplashScreen::class.java.name, tapRow(home(), CurrencyAdapter::class.java, 1).component!!.className)
        home()
        // After a new start the home data reports USD, so the chosen currency was kept across the
        // restart.
        assertEquals("USD", MainActivity.homeData!!.currencies!!.code)
    }

    @Test
    fun socialLinkOpensItsUrl() {
        // Row 0 of the social links starts an ACTION_VIEW intent for its URL rather than an app
        // screen.
        val next = tapRow(home(), SocialLinksAdapter::class.java, 0)
        assertEquals(Intent.ACTION_VIEW, next.action)
        assertEquals("https://example.com/instagram", next.dataString)
    }

    @Test
    fun toolbarWishlistOpensTheWishlistForACustomer() {
        val main = home()
        // Writes isLoggedIn into the customer preferences; commit writes at once, before the menu
        // item is selected.
        main.getSharedPreferences(AppConfig.customerSharedPreferenceName, 0).edit().putBoolean("isLoggedIn", true).commit()
        main.onOptionsItemSelected(RoboMenuItem(R.id.wishlist))
        assertEquals(MyWishlistActivity::class.java.name, StoreRule.nextStarted()!!.component!!.className)
        // opening the overflow prepares the menu again: it still holds each of its six items once
        val toolbar = tree(main.window.decorView).filterIsInstance<Toolbar>().single { it.menu.findItem(R.id.wishlist) != null }
        // The overflow button is matched by its simple class name.
        assertTrue(tree(toolbar).first { it.javaClass.simpleName == "OverflowMenuButton" }.performClick())
        StoreRule.waitUntil(1) { false }
        // Six items after the menu is prepared again means no item was added twice.
        assertEquals(6, toolbar.menu.size())
    }

    @Test
    fun sliderBannerOpensItsProduct() {
        // The slider banner is found by its content description and must be clickable.
        val next = tap(home()) { it.contentDescription == "ساعة كرونوغراف" && it.hasOnClickListeners() }
        assertEquals(ViewProductSimple::class.java.name, next.component!!.className)
        // idOfProduct carries the product id, 44, of the banner's product.
        assertEquals("44", next.getStringExtra("idOfProduct"))
    }

    @Test
    fun aViewedProductIsListedInTheHomesRecentSection() {
        // Opening the product first puts it in the recently viewed list.
        val viewed = StoreRule.launch<ViewProductSimple>(tap(home()) { it.contentDescription == "ساعة كرونوغراف" && it.hasOnClickListeners() })
        assertTrue(showsText(viewed, "ساعة كرونوغراف"))
        // back home with the store out of reach (the home clears the recent list on each resume,
        // so only the home drawn offline, from the data it holds, shows it before that)
        shadowOf(viewed.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        // Any homepage request now fails as well, so the home cannot refresh from the store.
        store.server.route("common/getHomepage") { throw IllegalStateException("offline") }
        val main = StoreRule.launch<MainActivity>(Intent(viewed, MainActivity::class.java))
        var recent: RecyclerView? = null
        // Polls until the recentViewed list exists and its adapter holds at least one item.
        StoreRule.waitUntil { recent = main.findViewById(R.id.recentViewed); (recent?.adapter?.itemCount ?: 0) > 0 }
        // AT_MOST lets the list size its height to its rows; laying it out at that measured height
        // creates the row views the next check searches.
        recent!!.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        recent!!.layout(0, 0, 1080, recent!!.measuredHeight)
        assertTrue(tree(recent!!).any { (it as? android.widget.TextView)?.text?.toString() == "ساعة كرونوغراف" })
    }

    /** Taps the banner of type "home_category" (store data: category 20, "نساء") that the activity shows. */
    private fun tapHomeCategoryBanner(activity: Activity) {
        var banner: View? = null
        // A clickable view counts only when its parent's binding is an ItemViewPagerBannerBinding
        // whose item has type home_category; other bindings, or none, give null and the view is
        // passed over.
        StoreRule.waitUntil { banner = views(activity.window.decorView).firstOrNull { it.hasOnClickListeners() && (DataBindingUtil.getBinding<ViewDataBinding>(it.parent as View) as? ItemViewPagerBannerBinding)?.item?.type == "home_category" }; banner != null }
        assertTrue(banner!!.performClick())
    }

    @Test
    fun homeCategoryBannerShowsThatCategoryInsideHome() {
        val main = home()
        tapHomeCategoryBanner(main)
        // Right after the tap the home's own section title is still shown, so the wait below
        // proves a change rather than a starting state.
        assertTrue("وصل حديثاً" in StoreRule.texts(main))
        // the category's own product section, titled with its name, and its subcategories replace the home's own sections
        assertTrue(StoreRule.texts(main).toString(), StoreRule.waitUntil { StoreRule.texts(main).let { t -> "نساء" in t && "فساتين" in t && "وصل حديثاً" !in t } })
        // The home's section order becomes carousel, categories and one product section named
        // after category 20.
        assertEquals(listOf("carousel", "categories", "product-category20"), MainActivity.homeData!!.home_sequence)
    }

    @Test
    fun homeCategoryBannerOnACustomPageReplacesItsSections() {
        val page = customPage()
        tapHomeCategoryBanner(page)
        // The category name appears and the custom page's own section title is gone.
        assertTrue(StoreRule.texts(page).toString(), StoreRule.waitUntil { StoreRule.texts(page).let { "نساء" in it && "الأكثر مبيعاً" !in it } })
    }

    @Test
    fun offersBannerOpensTheOffersUnderTheOffersTitle() {
        // The offers banner is found by its content description; the intent must carry the Offers
        // title and the offer_products type.
        val next = tap(home()) { it.contentDescription == "العروض" && it.hasOnClickListeners() }
        assertEquals(OfferFragment::class.java.name, next.component!!.className)
        assertEquals("Offers", next.getStringExtra("title"))
        assertEquals("offer_products", next.getStringExtra("type"))
    }

    @Test
    fun drawerCategoryOpensItsProducts() {
        // Row 0 of the drawer is category 20, passed on with its name as CATEGORY_NAME.
        val next = tapRow(home(), LeftNavAdapter::class.java, 0)
        assertEquals(CategoryActivity::class.java.name, next.component!!.className)
        assertEquals("20", next.getStringExtra("ID"))
        assertEquals("نساء", next.getStringExtra("CATEGORY_NAME"))
    }

    @Test
    fun toolbarButtonClosesAnOpenDrawer() {
        val main = home()
        val drawer = tree(main.window.decorView).filterIsInstance<DrawerLayout>().single()
        val toolbar = tree(main.window.decorView).filterIsInstance<Toolbar>().first { it.navigationIcon != null }
        // The navigation button is the toolbar's ImageButton drawing the very same navigationIcon
        // object.
        val button = tree(toolbar).first { it is ImageButton && it.drawable === toolbar.navigationIcon }
        // Opened without animation, so the drawer is fully open before the button is tapped.
        drawer.openDrawer(GravityCompat.START, false)
        button.performClick()
        // each drawn frame moves the drawer on; Robolectric draws none, so the test steps it
        assertTrue(StoreRule.waitUntil { drawer.computeScroll(); !drawer.isDrawerOpen(GravityCompat.START) })
    }
}
