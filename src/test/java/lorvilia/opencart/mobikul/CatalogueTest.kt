/*
 * Robolectric tests that drive the catalogue screens against the store server supplied by
 * StoreRule. They cover category, section and brand lists, offer and latest lists, explore and
 * share, product pages, cart and wishlist actions from lists, and reviews. Each test launches
 * screens through StoreRule, then polls with StoreRule.waitUntil until the store's asynchronous
 * answers have reached the views. Tests that need altered data call storeWith, which starts a
 * second server from an edited copy of the default data and sets the store.url system property to
 * that server's url() before any screen is launched; stopOther stops that server after the test.
 * View lookups go through find and texts, which only see views that are currently shown.
 */
package lorvilia.opencart.mobikul

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.marsil.app.R
import lorvilia.opencart.mobikul.activity.ExploreProductActivity
import lorvilia.opencart.mobikul.activity.OfferFragment
import lorvilia.opencart.mobikul.activity.ReviewList
import lorvilia.opencart.mobikul.adapter.CarousalAdapter
import lorvilia.opencart.mobikul.adapter.ProductGridAdapter2
import lorvilia.opencart.mobikul.category2.CategoryFragment
import lorvilia.opencart.mobikul.fragment.BeautyColorFragment
import lorvilia.opencart.mobikul.helper.AppConfig
import lorvilia.opencart.mobikul.utils.AppUtils
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import org.junit.Assert.assertEquals
import storeserver.StoreServer
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Categories, product lists, explore, product page, cart and wishlist from lists, reviews. */
@RunWith(RobolectricTestRunner::class)
class CatalogueTest {
    /**
     * StoreRule provides the store server and the launch, wait, tap and next-started helpers that
     * every test here relies on.
     */
    @get:Rule
    val store = StoreRule()
    /**
     * A getter, read on each access, so it always returns the application of the current
     * Robolectric environment rather than one captured earlier.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs before each test so the screens resolve English strings, which the literal texts
     * asserted below, such as "Name (Z - A)", depend on.
     */
    @Before
    fun english() = AppUtils.saveLanguage(app, "en")

    /**
     * Set only by storeWith; it stays null when a test uses the rule's default store.
     */
    private var other: StoreServer? = null

    /**
     * The elvis gives the expression body a value when no extra server was started, so the method
     * works for every test.
     */
    @After
    fun stopOther() = other?.stop() ?: Unit

    /** Points the app at a store of the usual data as [edit] changes it. */
    private fun storeWith(edit: (JsonObject) -> Unit) {
        // Parses the default data file afresh on each call, so one test's edits never reach the
        // file or another test.
        val data = JsonParser.parseString(File(StoreServer.DEFAULT_DATA).readText()).asJsonObject
        edit(data)
        // The edited copy goes to a temporary file that is deleted when the JVM exits; the server
        // reads its data from that path.
        val file = File.createTempFile("store", ".json").apply { writeText(data.toString()); deleteOnExit() }
        // Port 0 is passed, and the address actually used is read back through url() on the next
        // line.
        other = StoreServer.start(0, file.toPath())
        // The property is set before any screen is launched, so every request from the launched
        // screens can go to the edited store.
        System.setProperty("store.url", other!!.url())
    }

    /** The home page, from the start. Its offers count down by the millisecond: the specials here have no end. */
    private fun home(edit: (JsonObject) -> Unit = {}): MainActivity {
        // The end dates are removed before the caller's edit runs, so a test can still put an end
        // date back.
        storeWith { data ->
            data.getAsJsonArray("products").forEach { (it.asJsonObject.get("special") as? JsonObject)?.remove("date_end") }
            edit(data)
        }
        // The splash screen is only set up to run its start logic; the home intent it starts is
        // taken with a bound of 20 and launched.
        Robolectric.buildActivity(SplashScreen::class.java).setup()
        return StoreRule.launch(StoreRule.nextStarted(20)!!)
    }

    /**
     * Returns the wait's result, true once every given text is found, so callers can assert it.
     */
    private fun shows(root: View, vararg texts: String) =
        StoreRule.waitUntil { texts.all { find(root, it) != null } }

    /**
     * Depth-first search for the first shown TextView whose trimmed text equals text exactly; a
     * hidden view cuts off its whole subtree.
     */
    private fun find(v: View, text: String): View? {
        if (!v.isShown) return null
        if (v is TextView && v.text.toString().trim() == text) return v
        // Returning on the first match means that, with duplicate texts, the earliest in child
        // order wins.
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
        return null
    }

    /**
     * Collects the untrimmed text of every shown, non-blank TextView in tree order; tests pass it
     * as the assertion message so a failure prints what the screen showed.
     */
    private fun texts(root: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /**
     * decorView is the window's top view, so searches also cover the toolbar and anything outside
     * the content area.
     */
    private fun Activity.root() = window.decorView

    /**
     * The category is chosen by the ID and CATEGORY_NAME extras; other tests start the same
     * activity with type and section, or with manufacturer_id.
     */
    private fun category(id: String, name: String): CategoryActivity =
        StoreRule.launch(Intent(app, CategoryActivity::class.java).putExtra("ID", id).putExtra("CATEGORY_NAME", name))

    /**
     * The product list lives in the CategoryFragment placed in the lnr_content container.
     */
    private fun CategoryActivity.list() = supportFragmentManager.findFragmentById(R.id.lnr_content) as CategoryFragment

    /** The row of product [id] in the category's list, scrolled to. */
    private fun row(page: CategoryActivity, id: String): ProductListAdapter.ProductViewHolder {
        // The products must be loaded before indexOfFirst can give the adapter position of the
        // product.
        StoreRule.waitUntil { page.list().adapter != null }
        val list = page.list().mBinding.lorviliaCategoryalList
        val i = page.list().adapter!!.getProducts().indexOfFirst { it.productId == id }
        // Scrolling alone does not bind the row; the following wait lets a layout pass create its
        // view holder before the cast.
        list.scrollToPosition(i)
        StoreRule.waitUntil { list.findViewHolderForAdapterPosition(i) != null }
        return list.findViewHolderForAdapterPosition(i) as ProductListAdapter.ProductViewHolder
    }

    /**
     * Names in adapter order; tests that do not assert the store's order sort them first, while
     * the sort and paging tests compare them as they stand.
     */
    private fun names(f: CategoryFragment) = f.adapter!!.getProducts().map { it.getProductName()!! }

    /**
     * The type extra selects the list, for example offer_products or latest_products.
     */
    private fun offers(type: String): OfferFragment =
        StoreRule.launch(Intent(app, OfferFragment::class.java).putExtra("type", type))

    /**
     * Only valid for a position that is already bound, so each caller scrolls to it and waits
     * before calling.
     */
    private fun card(list: androidx.recyclerview.widget.RecyclerView, i: Int) =
        (list.findViewHolderForAdapterPosition(i) as ProductGridAdapter2.ProductViewHolder).gridhomeBinding

    private fun goOffline() {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network info, code that asks ConnectivityManager for the network sees the
        // device as offline.
        shadowOf(cm).setActiveNetworkInfo(null)
    }

    @Test
    fun categoryProductsAreCachedForOffline() {
        val page = category("20", "Women")
        StoreRule.waitUntil { page.list().adapter != null }
        assertEquals(listOf("Evening Gown", "Leather Sandals", "Linen Summer Dress"), names(page.list()).sorted())
        // Offline only after the first load, so the second page can only show products saved by
        // the first.
        goOffline()
        val cached = category("20", "Women")
        StoreRule.waitUntil { cached.list().adapter != null }
        // The cached list must match the online load in the same order.
        assertEquals(names(page.list()), names(cached.list()))
    }

    @Test
    fun offlineCategoryNeverLoadedSaysNoConnection() {
        goOffline()
        val page = category("29", "Watches")
        // The condition is never true, so this only waits out the bound of 1, giving the failed
        // load time to set the title.
        StoreRule.waitUntil(1) { false }
        assertEquals(app.getString(R.string.intenet_unavailable), page.mBinding!!.titleText.text.toString())
    }

    @Test
    fun exploreFromACategoryAndShare() {
        val page = category("29", "Watches")
        StoreRule.waitUntil { page.list().adapter != null }
        // Tapping the explore label starts ExploreProductActivity, whose intent is taken and
        // launched next.
        StoreRule.tap(find(page.root(), app.getString(R.string.explore))!!)
        val explore = StoreRule.launch<ExploreProductActivity>(StoreRule.nextStarted()!!)
        assertTrue(texts(explore.root()).toString(), shows(explore.root(), "Chronograph Watch"))
        explore.findViewById<View>(R.id.compareImage)?.performClick()
        val chooser = StoreRule.nextStarted()!!
        // The share may arrive as a chooser wrapping the text intent or as the text intent itself;
        // both cases read EXTRA_TEXT.
        val shared = (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: chooser).getStringExtra(Intent.EXTRA_TEXT)!!
        // The shared text must carry product id 44 and the product name with its space URL-encoded
        // as %20.
        assertTrue(shared, shared.contains("product_id=44") && shared.contains("name=Chronograph%20Watch"))
        // back from the share screen, a second share opens it again
        shadowOf(explore).receiveResult(chooser, Activity.RESULT_CANCELED, null)
        explore.findViewById<View>(R.id.compareImage)?.performClick()
        assertEquals(Intent.ACTION_CHOOSER, StoreRule.nextStarted()?.action)
    }

    @Test
    fun offersListTheSpecialsAndExploreThem() {
        val offers = offers("offer_products")
        val specials = listOf("Linen Summer Dress", "Leather Sandals", "Chronograph Watch", "Oud Eau de Parfum")
        StoreRule.waitUntil { offers.productAdapter != null }
        // The four products with specials in the store data; order is not asserted.
        assertEquals(specials.sorted(), offers.products.map { it.name!! }.sorted())
        assertTrue(offers.findViewById<View>(R.id.toolbar).isShown)
        // loadingAnimation is the tap target here, and the explore screen it opens must show the
        // first listed product.
        StoreRule.tap(offers.mBinding!!.loadingAnimation)
        val explore = StoreRule.launch<ExploreProductActivity>(StoreRule.nextStarted()!!)
        assertTrue(texts(explore.root()).toString(), shows(explore.root(), offers.products[0].name!!))
    }

    @Test
    fun latestProductsAreNewestFirst() {
        val latest = offers("latest_products")
        StoreRule.waitUntil { latest.productAdapter != null }
        // Only the first entry is checked: Rose Body Mist must lead the latest list.
        assertEquals("Rose Body Mist", latest.products[0].name)
    }

    @Test
    fun beautyListShowsTheBrandsProducts() {
        // the home carousel's tile of brand 7 shows the list over the home page
        val main = home()
        var tiles: RecyclerView? = null
        // Polls the whole window until a RecyclerView whose CarousalAdapter holds four items
        // appears; that list is kept in tiles.
        StoreRule.waitUntil { tiles = tree(main.window.decorView).filterIsInstance<RecyclerView>().firstOrNull { (it.adapter as? CarousalAdapter)?.itemCount == 4 }; tiles != null }
        // the store's brands in order: 5, 6, 7, 8
        tiles!!.scrollToPosition(2)
        // Measuring at 1080 by 400 and laying out forces the recycler to bind position 2, so its
        // view holder exists for the lookup below.
        tiles!!.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        tiles!!.layout(0, 0, 1080, 400)
        // Clicks the first view in the tile's tree that has a click listener.
        tree(tiles!!.findViewHolderForAdapterPosition(2)!!.itemView).first { it.hasOnClickListeners() }.performClick()
        var beauty: BeautyColorFragment? = null
        // The fragment is found by its tag, and the wait ends only once its products have arrived.
        StoreRule.waitUntil { beauty = main.supportFragmentManager.findFragmentByTag("BeautyColorFragment") as? BeautyColorFragment; beauty?.products?.isNotEmpty() == true }
        assertTrue(main.getBinding()!!.fragmentContainer!!.isShown)
        assertEquals(listOf("Leather Sandals", "Linen Summer Dress", "Oud Eau de Parfum"), beauty!!.products.map { it.name!! }.sorted())
        // paused and resumed, as when a product opened from it is left, the list stays as it was
        for (state in listOf(Lifecycle.State.STARTED, Lifecycle.State.RESUMED))
            // Capping the fragment at STARTED and then RESUMED with commitNow runs its pause and
            // resume synchronously.
            main.supportFragmentManager.beginTransaction().setMaxLifecycle(beauty!!, state).commitNow()
        // Waits out the bound of 2 for a reload that would grow the list past three; the next line
        // requires that none happened.
        StoreRule.waitUntil(2) { beauty!!.products.size > 3 }
        assertEquals(3, beauty!!.products.size)
    }

    @Test
    fun sectionAndBrandListsShowTheirProducts() {
        // A section list is chosen by the type, section and name extras, here product-4 named
        // Perfume.
        val section = StoreRule.launch<CategoryActivity>(Intent(app, CategoryActivity::class.java)
            .putExtra("type", "product-4").putExtra("section", "section").putExtra("name", "Perfume"))
        StoreRule.waitUntil { section.list().adapter != null }
        assertEquals(listOf("Oud Eau de Parfum", "Rose Body Mist"), names(section.list()).sorted())
        // A brand list needs only manufacturer_id; brand 5 holds both watches in the data.
        val brand = StoreRule.launch<CategoryActivity>(Intent(app, CategoryActivity::class.java).putExtra("manufacturer_id", "5"))
        StoreRule.waitUntil { brand.list().adapter != null }
        assertEquals(listOf("Chronograph Watch", "Field Watch"), names(brand.list()).sorted())
    }

    @Test
    fun addToCartFromAListFillsTheStoresCartAndTheBadge() {
        val offers = offers("offer_products")
        StoreRule.waitUntil { offers.productAdapter != null }
        val list = offers.mBinding!!.itemList
        StoreRule.waitUntil { list.childCount > 0 }
        // the watch has no options: it goes straight to the cart
        val watch = offers.products.indexOfFirst { it.productId == "44" }
        list.scrollToPosition(watch)
        StoreRule.waitUntil { list.findViewHolderForAdapterPosition(watch) != null }
        StoreRule.tap(card(list, watch).titleText)
        // cartItemsKey holds the cart count the app stores; it becomes "1" after this single add.
        assertTrue(StoreRule.waitUntil { AppUtils.getString(app, AppConfig.cartItemsKey) == "1" })
        // a category row's word: the gown goes to the cart; the dress needs a size, so its page opens instead
        val women = category("20", "Women")
        // Gives the add-to-cart text view of a product's row in the Women category, scrolled into
        // view by row.
        val word = { id: String -> (row(women, id).binding as lorvilia.opencart.mobikul.databinding.ProductListItemBinding).addToCartTxt }
        // Reads the cart from the store's API with the app's token, so the checks look at the
        // server rather than the screen.
        val inCart = { CheckoutTest.api().viewCart(CheckoutTest.token()).execute().body()!!.cart!!.products!!.map { it.productId } }
        StoreRule.tap(word("41"))
        // The gown, 41, joins the watch, 44; the ids are sorted because cart order is not
        // asserted.
        assertTrue(StoreRule.waitUntil { inCart().sorted() == listOf("41", "44") })
        StoreRule.tap(word("40"))
        // The dress, 40, has a required option, so the tap starts ViewProductSimple with
        // idOfProduct set to 40 instead of adding it.
        val next = StoreRule.nextStarted()!!
        assertEquals(ViewProductSimple::class.java.name, next.component!!.className)
        assertEquals("40", next.getStringExtra("idOfProduct"))
        // Still two products: opening the page added nothing.
        assertEquals(2, inCart().size)
    }

    @Test
    fun productReviewsListTheStoresReviews() {
        val reviews = StoreRule.launch<ReviewList>(Intent(app, ReviewList::class.java).putExtra("id", "40").putExtra("title", "Linen Summer Dress"))
        // Sara and Mona must appear among the shown reviews of product 40.
        assertTrue(texts(reviews.root()).toString(), shows(reviews.root(), "Sara", "Mona"))
        // DialogHelper's dialog must be closed, or never shown, once the reviews are in.
        assertTrue(StoreRule.waitUntil { lorvilia.opencart.mobikul.utils.DialogHelper.dialog?.isShowing != true })
    }

    @Test
    fun productPageShowsTheProductAndWantsItsRequiredOption() {
        val offers = offers("offer_products")
        StoreRule.waitUntil { offers.productAdapter != null }
        val list = offers.mBinding!!.itemList
        val dress = offers.products.indexOfFirst { it.productId == "40" }
        list.scrollToPosition(dress)
        StoreRule.waitUntil { list.findViewHolderForAdapterPosition(dress) != null }
        // container3 is the card area that opens the product page.
        card(list, dress).container3.performClick()
        val page = StoreRule.launch<ViewProductSimple>(StoreRule.nextStarted()!!)
        assertTrue(texts(page.root()).toString(), shows(page.root(), "Linen Summer Dress", "18.500 KD"))
        val add = find(page.root(), app.getString(R.string.add_to_cart))!!
        add.performClick()
        // Adding without a size is refused with a toast naming the required option, and no cart
        // count is stored.
        assertTrue(StoreRule.waitUntil { ShadowToast.getTextOfLatestToast() == "Please choose: Size" })
        assertEquals(null, AppUtils.getString(app, AppConfig.cartItemsKey))
        var size = find(page.root(), "S")!!
        // Climbs from the S label to its ll_parent ancestor, the view that takes the click; the
        // cast throws if no ancestor has that id.
        while (size.id != R.id.ll_parent) size = size.parent as View
        size.performClick()
        add.performClick()
        assertTrue(StoreRule.waitUntil { AppUtils.getString(app, AppConfig.cartItemsKey) == "1" })
    }

    @Test
    fun productOpenedFromACategoryAddsOne() {
        // Logs in the demo customer with an empty cart, so the added watch becomes the only cart
        // line.
        CheckoutTest.home()
        (row(category("29", "Watches"), "44").binding as lorvilia.opencart.mobikul.databinding.ProductListItemBinding).cardView.performClick()
        val product = StoreRule.launch<ViewProductSimple>(StoreRule.nextStarted()!!)
        assertTrue(texts(product.root()).toString(), shows(product.root(), "Chronograph Watch"))
        find(product.root(), app.getString(R.string.add_to_cart))!!.performClick()
        val cart = { CheckoutTest.api().viewCart(CheckoutTest.token()).execute().body()!!.cart!!.products!! }
        assertTrue(StoreRule.waitUntil { cart().isNotEmpty() })
        // Quantity "1" confirms that the page adds a single unit.
        assertEquals("1", cart()[0].quantity)
    }

    @Test
    fun listCardsSayWhetherTheProductIsInTheCart() {
        // The demo customer's cart already holds 44 before the offers load.
        CheckoutTest.home("44")
        val offers = offers("offer_products")
        StoreRule.waitUntil { offers.productAdapter != null }
        val list = offers.mBinding!!.itemList
        val label = { id: String ->
            val i = offers.products.indexOfFirst { it.productId == id }
            list.scrollToPosition(i)
            StoreRule.waitUntil { list.findViewHolderForAdapterPosition(i) != null }
            card(list, i).titleText.text.toString()
        }
        // Compared with the app's resolved strings: 44 must read added_to_cart, and 40, not in the
        // cart, add_to_cart.
        assertEquals(listOf(R.string.added_to_cart, R.string.add_to_cart).map { app.getString(it) }, listOf(label("44"), label("40")))
    }

    /** The view showing [text] in the dialog last shown, once laid out. */
    private fun inLatestDialog(text: String): View {
        // Only the most recently shown dialog is searched; earlier dialogs are ignored.
        val root = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(texts(root).toString(), StoreRule.waitUntil { find(root, text) != null })
        // Searched again after the wait, because waitUntil hands back only a Boolean, not the
        // view.
        return find(root, text)!!
    }

    @Test
    fun sortSheetReordersTheCategory() {
        val page = category("20", "Women")
        StoreRule.waitUntil { page.list().adapter != null }
        // This container opens the sort sheet as a dialog.
        page.list().mBinding.lorviliaCategoryListContainer.performClick()
        var option = inLatestDialog("Name (Z - A)")
        // The option's label has no listener of its own; the click goes to its nearest clickable
        // ancestor.
        while (!option.hasOnClickListeners()) option = option.parent as View
        option.performClick()
        val zToA = listOf("Linen Summer Dress", "Leather Sandals", "Evening Gown")
        // Names are compared in exact order, Z to A, so a reorder is proven, not only the same
        // set.
        assertTrue(names(page.list()).toString(), StoreRule.waitUntil { names(page.list()) == zToA })
        // the list starts as the stored view mode (a list); the switch makes it a grid of cards
        val list = page.list().mBinding.lorviliaCategoryalList
        assertEquals(ProductListAdapter.listViewType, list.adapter!!.getItemViewType(0))
        // The banner view acts as the view-mode switch.
        page.list().mBinding.lorviliaCategorylBanner.performClick()
        assertTrue(list.layoutManager is androidx.recyclerview.widget.GridLayoutManager)
        assertEquals(ProductListAdapter.gridViewType, list.adapter!!.getItemViewType(0))
    }

    @Test
    fun categoryTabShowsTheStoresCategoriesAndOpensOne() {
        val main = home()
        // Opens the category tab from the bottom navigation; its content lands in
        // fragmentContainer.
        main.getBinding()!!.bottomNavLayout!!.categoryLayout.performClick()
        val tab = main.getBinding()!!.fragmentContainer
        assertTrue(texts(tab).toString(), shows(tab, "Women", "Men"))
        var tile = find(tab, "Men")!!
        // The label itself is not clickable, so the click goes to its nearest ancestor with a
        // listener.
        while (!tile.hasOnClickListeners()) tile = tile.parent as View
        tile.performClick()
        val next = StoreRule.nextStarted()!!
        assertEquals(CategoryActivity::class.java.name, next.component!!.className)
        // The tile passes the category id 18 and the name Men as extras.
        assertEquals(listOf("18", "Men"), listOf(next.getStringExtra("ID"), next.getStringExtra("CATEGORY_NAME")))
    }

    @Test
    fun filterDialogKeepsTheCheckedFilter() {
        val page = category("20", "Women")
        StoreRule.waitUntil { page.list().adapter != null }
        // This container opens the filter dialog.
        page.list().mBinding.lorviliaCategoryLlListDivContainer.performClick()
        (inLatestDialog("Evening") as CheckBox).isChecked = true
        // Checking the box alone records filter id 2 in CategoryActivity's selection, before apply
        // is pressed.
        assertEquals(setOf("2"), CategoryActivity.getSelectedFilters())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.applyButton).performClick()
        // Applying reloads the list so only the gown matches.
        assertTrue(names(page.list()).toString(), StoreRule.waitUntil { names(page.list()) == listOf("Evening Gown") })
        assertTrue(page.list().mBinding.lorviliaCategoryalList.isShown)
    }

    @Test
    fun scrollingToTheLastProductLoadsTheNextPage() {
        storeWith { data ->
            val watch = data.getAsJsonArray("products").first { it.asJsonObject["id"].asString == "45" }
            // Twenty copies of watch 45 with ids 100 to 119; with the category's two watches that
            // makes 22 products, more than one page.
            for (i in 100..119) data.getAsJsonArray("products").add(watch.deepCopy().asJsonObject.apply { addProperty("id", "$i") })
        }
        val page = category("29", "Watches")
        StoreRule.waitUntil { page.list().adapter != null }
        // The first page holds 20 of the 22.
        assertEquals(20, names(page.list()).size)
        val list = page.list().mBinding.lorviliaCategoryalList
        // a full-height list: the last row comes into view while others are still shown above it
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.scrollToPosition(19)
        // A second layout pass after scrolling binds row 19 while earlier rows stay shown.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        assertTrue(list.childCount > 1)
        // Reaching the last row fetches the next page, which adds the remaining 2 for 22.
        assertTrue(names(page.list()).size.toString(), StoreRule.waitUntil { names(page.list()).size == 22 })
    }

    @Test
    fun categoryTreeShowsAParentsChildrenAndOpensOne() {
        // "all categories" in the home's drawer
        val main = home()
        // Clicks the drawer's all_categories text, which shows the category tree in
        // fragmentContainer.
        tree(main.window.decorView).first { it is TextView && it.text == main.getString(R.string.all_categories) }.performClick()
        val tab = main.getBinding()!!.fragmentContainer!!
        assertTrue(texts(tab).toString(), shows(tab, "Women", "Men", "Beauty", "Dresses", "Shoes"))
        val parents = tab.findViewById<android.widget.ListView>(R.id.lv_tabs)
        // Position 1 with id 1 selects Men, the second parent in the list.
        parents.performItemClick(find(parents, "Men"), 1, 1)
        assertTrue(texts(tab).toString(), shows(tab, "Shirts", "Watches"))
        find(tab, "Watches")!!.performClick()
        val next = StoreRule.nextStarted()!!
        assertEquals(CategoryActivity::class.java.name, next.component!!.className)
        // The child opens with the path id 18_29, parent then child, and the name Watches.
        assertEquals(listOf("18_29", "Watches"), listOf(next.getStringExtra("ID"), next.getStringExtra("CATEGORY_NAME")))
    }

    @Test
    fun wishlistFromAListAddsThenRemoves() {
        // Wishlist actions run for a logged-in customer.
        store.logIn()
        val page = category("29", "Watches")
        val row = row(page, "45")
        // The row's product object; its isInWishlist flag is checked after each answer.
        val watch = page.list().adapter!!.getProducts().first { it.productId == "45" }
        for (said in listOf("Added to your wishlist.", "Removed from your wishlist.")) {
            // the answer is a modal dialog that closes itself: the next tap comes after it
            assertTrue(StoreRule.waitUntil { ShadowDialog.getShownDialogs().none { it.isShowing } })
            (row.binding as lorvilia.opencart.mobikul.databinding.ProductListItemBinding).searchAddtowish.performClick()
            // Waits for a shown dialog whose joined texts contain the expected answer.
            assertTrue(said, StoreRule.waitUntil { ShadowDialog.getShownDialogs().any { it.isShowing && said in texts(it.window!!.decorView).joinToString() } })
            // The flag must be true after "Added" and false after "Removed".
            assertEquals(said.startsWith("Added"), watch.isInWishlist)
        }
    }

}
