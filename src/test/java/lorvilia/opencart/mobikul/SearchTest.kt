/*
 * Drives the app's search paths under Robolectric against the store server that StoreRule starts
 * for each test, and checks what the store's answers become on screen. Each test reaches one entry
 * point (the home bar, the search screen, voice, the code scanner or the camera), triggers it, and
 * then follows the screens the app starts. Started activities are not run by themselves: every
 * step takes the next intent from StoreRule.nextStarted and launches it, so the pulls must follow
 * the order the app starts screens. Saved search words live in the app's Room database, which is
 * emptied before each test so words() sees only that test's words.
 */
package lorvilia.opencart.mobikul

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.hardware.Camera
import android.speech.RecognizerIntent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.google.zxing.qrcode.QRCodeWriter
import com.marsil.app.R
import lorvilia.opencart.mobikul.activity.ScalingScannerActivity
import lorvilia.opencart.mobikul.category2.CategoryFragment
import lorvilia.opencart.mobikul.activity.SearchDialogActivity
import lorvilia.opencart.mobikul.mlkit.CameraSearchActivity
import lorvilia.opencart.mobikul.roomdatabase.AppDataBase
import lorvilia.opencart.mobikul.roomdatabase.RecentlyViewedRepository
import lorvilia.opencart.mobikul.roomdatabase.WordEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Search as you type, results, voice, scan, camera and the search screen's suggestions. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @get:Rule
    val store = StoreRule()

    /**
     * A getter, so each use reads the application Robolectric set up for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    // The app starts in Arabic, so the store answers with Arabic names.
    private val watches = listOf("ساعة كرونوغراف", "ساعة ميدانية")

    /**
     * Waits up to 20 seconds because the splash screen first loads the home page from the store;
     * the !! fails the test if nothing starts in that time, and launch takes its type from the
     * return type.
     */
    private fun home(): MainActivity {
        Robolectric.buildActivity(SplashScreen::class.java).setup()
        return StoreRule.launch(StoreRule.nextStarted(20)!!)
    }

    /**
     * Opens the search screen directly with no extras, skipping the home page.
     */
    private fun searchScreen(): SearchDialogActivity =
        StoreRule.launch(Intent(app, SearchDialogActivity::class.java))

    /**
     * Runs before each test, so saved words from another test cannot show up in words() or in the
     * search screen's recent words.
     */
    @Before
    fun forgetWords() = AppDataBase.getInstance(app).wordDao.deleteAll()

    /**
     * Reads the saved words through the same repository the app uses, keeping only their text.
     */
    private fun words() = RecentlyViewedRepository.getSearchWords(app).map { it.word }

    /** The next screen must be the results list for [word]; it opens and lists what the store found. */
    private fun results(word: String): List<String> {
        // Fails unless the app started something; the two assertions pin the screen class and the
        // word passed under "search".
        val next = StoreRule.nextStarted()!!
        assertEquals(CategoryActivity::class.java.name, next.component!!.className)
        assertEquals(word, next.getStringExtra("search"))
        val list = StoreRule.launch<CategoryActivity>(next).supportFragmentManager.findFragmentById(R.id.lnr_content) as CategoryFragment
        // The fragment gets its adapter only once the store has answered, so reading the products
        // earlier would hit null.
        StoreRule.waitUntil { list.adapter != null }
        // Sorted so the comparison with watches does not depend on the order the store returns; a
        // product without a name fails the test through !!.
        return list.adapter!!.getProducts().map { it.getProductName()!! }.sorted()
    }

    @Test
    fun typingOnTheHomeBarSuggestsProductsAndATapOpensOne() {
        // "wt-45" must match exactly one suggestion; the click passes a null parent, the box as
        // view and position 0, and the app must open product 45's page with its name.
        val box = home().findViewById<AutoCompleteTextView>(R.id.search_edt)
        box.setText("wt-45")
        StoreRule.waitUntil { box.adapter != null }
        assertEquals(1, box.adapter.count)
        box.onItemClickListener.onItemClick(null, box, 0, 0)
        val product = StoreRule.nextStarted()!!
        assertEquals(ViewProductSimple::class.java.name, product.component!!.className)
        assertEquals("45", product.getStringExtra("idOfProduct"))
        assertEquals(watches[1], product.getStringExtra("nameOfProduct"))
    }

    @Test
    fun submittingASearchSavesTheWordAndListsTheMatchingProducts() {
        // The keyboard's search action on the home bar does not search there: it starts the search
        // screen with the word, and launching that screen goes on to the results and saves the
        // word once.
        val box = home().findViewById<AutoCompleteTextView>(R.id.search_edt)
        box.setText("watch")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val dialog = StoreRule.nextStarted()!!
        assertEquals("watch", dialog.getStringExtra("search"))
        StoreRule.launch<SearchDialogActivity>(dialog)
        assertEquals(watches, results("watch"))
        assertEquals(listOf("watch"), words())
    }

    @Test
    fun voiceSearchSearchesTheFirstPhraseHeard() {
        // The touch is an ACTION_UP one pixel inside the field's right edge, and the screen must
        // answer it by asking for speech recognition for a result.
        val screen = searchScreen()
        val field = screen.binding!!.searchView
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, field.right - 1f, 1f, 0))
        val asked = shadowOf(screen).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.action)
        // Two phrases come back; only the first, "watch", must be searched and saved, so "what"
        // appears nowhere.
        val heard = Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("watch", "what"))
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, heard)
        assertEquals(watches, results("watch"))
        assertEquals(listOf("watch"), words())
    }

    @Test
    fun aScannedCodeIsSearched() {
        // The scanner screen, given a decoded "SH-42", must close itself and start the search
        // screen, which searches the code as a word; the store answers with one product.
        searchScreen().findViewById<ImageView>(ViewIds.scannerIcon).performClick()
        val scanner = StoreRule.launch<ScalingScannerActivity>(StoreRule.nextStarted()!!)
        scanner.handleResult(Result("SH-42", null, null, BarcodeFormat.QR_CODE))
        assertTrue(scanner.isFinishing)
        val search = StoreRule.nextStarted()!!
        assertEquals(SearchDialogActivity::class.java.name, search.component!!.className)
        StoreRule.launch<SearchDialogActivity>(search)
        assertEquals(listOf("صندل جلد"), results("SH-42"))
    }

    /** A camera frame holding "watch" (as a QR code, the text the stand-in detector can read). */
    private fun frame(width: Int, height: Int): ByteArray {
        val side = minOf(width, height)
        val code = QRCodeWriter().encode("watch", BarcodeFormat.QR_CODE, side, side)
        val nv21 = ByteArray(width * height * 3 / 2) { if (it < width * height) -1 else -128 }
        for (y in 0 until side) for (x in 0 until side) if (code[x, y]) nv21[y * width + x] = 0
        return nv21
    }

    @Test
    fun cameraSearchListsTheWordsFoundAndSearchesATappedOne() {
        // Granted before opening the camera screen; performClick returns true only if the mlkit
        // view had a click listener to run.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val from = searchScreen()
        assertTrue(from.findViewById<View>(R.id.mlkit).performClick())
        val screen = StoreRule.launch<CameraSearchActivity>(shadowOf(from).nextStartedActivity)
        // The screen's private camera field is read by reflection so the test can use the preview
        // size that camera reports and push a frame of matching size into its preview callback.
        val camera = CameraSearchActivity::class.java.getDeclaredField("camera").apply { isAccessible = true }.get(screen) as Camera
        val size = camera.parameters.previewSize
        shadowOf(camera).invokePreviewCallback(frame(size.width, size.height))
        var word: View? = null
        // The lambda keeps the label it found, so the click below acts on the first word the
        // screen drew.
        StoreRule.waitUntil { word = screen.findViewById(R.id.label_tv); word != null }
        word!!.performClick()
        val search = StoreRule.nextStarted()!!
        assertEquals("watch", search.getStringExtra("search"))
        StoreRule.launch<SearchDialogActivity>(search)
        assertEquals(watches, results("watch"))
    }

    @Test
    fun theSearchScreenSuggestsCategoriesRecentWordsAndNewArrivals() {
        // Sets up all three suggestion sources: a saved word, a product page for 45 left open
        // until its name shows, and the store's categories and new arrivals.
        RecentlyViewedRepository.addSearchWord(app, WordEntity().apply { word = "sandals" })
        val viewed = StoreRule.launch<ViewProductSimple>(Intent(app, ViewProductSimple::class.java).putExtra("idOfProduct", "45"))
        StoreRule.waitUntil { watches[1] in StoreRule.texts(viewed) }
        MainActivity.homeData = null
        val screen = searchScreen()
        StoreRule.waitUntil { (screen.binding!!.resultList.adapter?.itemCount ?: 0) > 0 }
        val list = screen.binding!!.resultList
        // Measured at 1080 px wide with unbounded height and laid out at that height, so the list
        // binds all its rows and their texts can be read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        list.layout(0, 0, 1080, list.measuredHeight)
        val shown = StoreRule.texts(screen)
        // Every section title must be on screen; the category name may be in either language.
        for (title in listOf(R.string.category_search, R.string.recent_search, R.string.recent_view, R.string.browse_prd)) {
            assertTrue(shown.toString(), screen.getString(title) in shown)
        }
        assertTrue(shown.toString(), watches[1] in shown)
        assertTrue(shown.toString(), shown.contains("Women") || shown.contains("نساء"))
        // a saved word searches again
        var word: View = tree(screen.window.decorView).first { (it as? android.widget.TextView)?.text?.toString() == "sandals" }
        // Climbs from the label to the nearest ancestor with a click listener, since the text view
        // need not carry one itself; if none has one, the cast fails on reaching the window root.
        while (!word.hasOnClickListeners()) word = word.parent as View
        word.performClick()
        assertEquals(listOf("صندل جلد"), results("sandals"))
        // a recently viewed product's name opens its page, on the screen as the window lays it out
        list.requestLayout()
        StoreRule.tap(tree(screen.window.decorView).first { (it as? android.widget.TextView)?.text?.toString() == watches[1] })
        assertEquals("45", StoreRule.nextStarted()!!.getStringExtra("idOfProduct"))
    }

    @Test
    fun aBlankSearchIsRefused() {
        val screen = searchScreen()
        // An empty word must only raise the toast; the editor's search action on the still empty
        // field must then start no screen and save no word.
        screen.submitSearch("", screen)
        assertEquals("Empty String", ShadowToast.getTextOfLatestToast())
        screen.binding!!.searchView.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(words().isEmpty())
    }
}
