/*
 * Runs a product search screen. onCreate binds the layout, runs any incoming "search" extra and
 * wires the listeners. Each onResume builds the idle list from the shared MainActivity.homeData
 * cache and the stored recent searches and search words; if that cache is empty, it fetches the
 * home data first and then calls onResume again. Typing sends one product lookup per edit, and a
 * non-empty result fills an autocomplete dropdown whose items open a product page. The keyboard
 * search action, a voice result and an incoming extra each store the word through
 * RecentlyViewedRepository and open CategoryActivity with a "search" extra.
 */
package lorvilia.opencart.mobikul.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.marsil.app.R

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import lorvilia.opencart.mobikul.BaseActivity
import lorvilia.opencart.mobikul.Category2
import lorvilia.opencart.mobikul.CategoryActivity
import lorvilia.opencart.mobikul.MainActivity
import lorvilia.opencart.mobikul.ViewIds
import lorvilia.opencart.mobikul.ViewProductSimple
import lorvilia.opencart.mobikul.adapter.AutoCompleteAdapter
import lorvilia.opencart.mobikul.adapter.SearchResultsAdapter
import lorvilia.opencart.mobikul.databinding.SearchLayoutBinding
import lorvilia.opencart.mobikul.datamodel.ImageItem
import lorvilia.opencart.mobikul.datamodel.RightNavItem
import lorvilia.opencart.mobikul.helper.launchActivity
import lorvilia.opencart.mobikul.helper.logMessage
import lorvilia.opencart.mobikul.mlkit.CameraSearchActivity
import lorvilia.opencart.mobikul.model.RecentSearchModel
import lorvilia.opencart.mobikul.model.gethomepage.HomeDataModel
import lorvilia.opencart.mobikul.model.gethomepage.Product
import lorvilia.opencart.mobikul.model.searchproductmodel.SearchDatum
import lorvilia.opencart.mobikul.model.searchproductmodel.SearchProduct
import lorvilia.opencart.mobikul.networkManager.RetrofitCallback
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.roomdatabase.RecentSearchEntity
import lorvilia.opencart.mobikul.roomdatabase.RecentlyViewedRepository
import lorvilia.opencart.mobikul.roomdatabase.WordEntity
import lorvilia.opencart.mobikul.utils.DialogHelper
import lorvilia.opencart.mobikul.utils.ToastManager
import lorvilia.opencart.mobikul.utils.containsEmoji

/**
 * The listeners use binding with !! once onCreate has set it, so they assume onCreate has already
 * run.
 */
class SearchDialogActivity : BaseActivity() {
    var binding: SearchLayoutBinding? = null
    /**
     * Copies each stored WordEntity into a new WordEntity with the same id and word, so the
     * adapter holds its own objects in the same order; the context and binding arguments are not
     * read.
     */
    private fun copySearchHistory(
        mContext: Context?,
        wordEntities: List<WordEntity>?,
        binding: SearchLayoutBinding
    ): ArrayList<WordEntity?> {
        // The !! means a null list from the repository throws here instead of giving an empty
        // history.
        val words =
            ArrayList(wordEntities!!)
        val copyList: ArrayList<WordEntity?> = ArrayList<WordEntity?>()
        for (word in words) {
            val clone = WordEntity()
            clone.id = word.id
            clone.word = word.word
            copyList.add(clone)
        }
        return copyList
    }

    /**
     * Maps each RecentSearchEntity, field by field, into a RecentSearchModel in the same order;
     * the context and binding arguments are not read, and a null list throws at the !! below.
     */
    private fun toRecentSearchModels(
        mContext: Context?,
        entities: List<RecentSearchEntity>?,
        binding: SearchLayoutBinding
    ): ArrayList<RecentSearchModel?> {
        val safeList =
            ArrayList(entities!!)
        val models: ArrayList<RecentSearchModel?> = ArrayList<RecentSearchModel?>()
        for (entity in safeList) {
            models.add(
                RecentSearchModel(
                    entity.productId, entity.name,
                    entity.image, entity.price,
                    entity.specialPrice, entity.hasOption
                )
            )
        }
        return models
    }

    /**
     * Returns at most the first four carousel entries as ImageItems. For example, 7 entries give
     * indices 0 to 3, and 3 entries give all 3. A null title becomes "", while a null image or
     * link throws.
     */
    private fun buildBrandItems(
        mContext: Activity?,
        binding: SearchLayoutBinding
    ): ArrayList<ImageItem?> {
        // With this check and the one below, emptyText ends up hidden both when the carousel list
        // is empty and when it has entries.
        if (MainActivity.homeData!!.carousel
                ?.size == 0
        ) binding.emptyText.visibility =
            View.GONE
        val selectedBrands: ArrayList<ImageItem?> = ArrayList<ImageItem?>()
        if (MainActivity.homeData!!.carousel!!
                .size != 0
        ) {
            binding.emptyText.visibility =
                View.GONE
            if (MainActivity.homeData!!.carousel!!
                    .size <= 4
            ) {
                for (item in MainActivity.homeData?.carousel!!) {
                    selectedBrands.add(
                        ImageItem(
                            item.title ?: "",
                            item.image!!,
                            item.link!!,
                            item.dominantColor
                        )
                    )
                }
            } else {
                // 0..3 is inclusive, so this branch adds exactly four items; it runs only when
                // there are more than four.
                for (i in 0..3) {
                    selectedBrands.add(
                        ImageItem(
                            MainActivity.homeData!!.carousel!![i].title ?: "",
                            MainActivity.homeData!!.carousel!![i].image!!,
                            MainActivity.homeData!!.carousel!![i].link!!,
                            MainActivity.homeData!!.carousel!![i].dominantColor
                        )
                    )
                }
            }
        }
        return selectedBrands
    }

    /**
     * Gives an empty list when homeData, its latestProducts or the products list is null, so the
     * adapter never gets null here.
     */
    private fun buildLatestProducts(): ArrayList<Product> {
        val newArrivalProducts = ArrayList<Product>()
        MainActivity.homeData?.latestProducts?.products?.let { newArrivalProducts.addAll(it) }
        return newArrivalProducts
    }

    /**
     * Forces the soft keyboard open, then attaches the listeners. onCreate calls this last, after
     * any initial search from the intent.
     */
    fun setupListeners() {
        (getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(
            InputMethodManager.SHOW_FORCED,
            0
        )
        binding?.searchView?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Every edit, even one character, sends its own searchProducts request. Because this
            // watcher is attached after onCreate's setText, the initial text does not start a
            // second request.
            override fun afterTextChanged(editable: Editable) {
                searchProducts(editable.toString(), this@SearchDialogActivity, binding!!)
            }
        })
        // Returning true consumes every editor action, not only IME_ACTION_SEARCH, so other
        // actions do nothing.
        binding?.searchView?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                saveSearchAndOpen(this@SearchDialogActivity, binding!!)
            }
            true
        }
        // A tap on the trailing drawable starts voice input
        binding?.searchView?.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // compoundDrawables[2] is the end drawable, the voice icon set in onCreate. A
                // release counts as a tap on it when rawX falls within that drawable's width of
                // the field's right edge. For example, with right 1000 and width 72, rawX 928 or
                // more matches.
                if (event.rawX >= (binding!!.searchView.right
                            - binding!!.searchView
                        .compoundDrawables[2].bounds.width())
                ) {
                    val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                    intent.putExtra(
                        RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                        RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                    )
                    // Request code 1001 is the one onActivityResult checks for a voice result.
                    startActivityForResult(intent, 1001)
                    // Consuming the release keeps the field from also treating the icon tap as a
                    // normal touch; all other events return false and reach the field.
                    return@setOnTouchListener true
                }
            }
            false
        }
        // Both icons pass the static CameraSearchActivity.selectedModel under "selectedModel" to
        // the screen they open.
        findViewById<ImageView>(ViewIds.scannerIcon).setOnClickListener(View.OnClickListener {
            launchActivity(
                ScalingScannerActivity::class.java, {
                putExtra("selectedModel", CameraSearchActivity.selectedModel)
            })
        })
        // The camera icon searches for a word the camera reads, with the same recognition.
        findViewById<ImageView>(R.id.mlkit).setOnClickListener {
            launchActivity(CameraSearchActivity::class.java, { putExtra("selectedModel", CameraSearchActivity.selectedModel) })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code and a non-null data are checked, not resultCode. The first entry
        // of EXTRA_RESULTS, the recognizer's top choice, is searched.
        if (requestCode == 1001 && data != null) {
            val results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            submitSearch(results!![0], this@SearchDialogActivity)
        }
    }

    /**
     * Does the same as saveSearchAndOpen, but takes the key directly instead of reading the field
     * and opens the screen through launchActivity. An empty key only shows a toast and stores
     * nothing.
     */
    fun submitSearch(searchKey: String, activity: Activity) {
        if (searchKey.isEmpty()) {
            Toast.makeText(activity, "Empty String", Toast.LENGTH_SHORT).show()
        } else {
            // Save word into Room
            val entity = WordEntity()
            entity.word = searchKey
            RecentlyViewedRepository.addSearchWord(activity, entity)
            launchActivity(
                CategoryActivity::class.java, { putExtra("search", searchKey) })
        }
    }


    public override fun onBackPressed() {
        @Suppress("DEPRECATION")
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.search_dialog_activity)
        binding?.resultList?.layoutManager = LinearLayoutManager(this@SearchDialogActivity)
        binding?.resultList?.isNestedScrollingEnabled = false
        // The autocomplete dropdown filters only once at least two characters are typed.
        binding?.searchView?.threshold = 2
        // The voice icon goes in the end slot, index 2, which is the slot the touch listener
        // measures.
        binding?.searchView?.setCompoundDrawablesWithIntrinsicBounds(
            null, null,
            AppCompatResources.getDrawable(this, R.drawable.ic_keyboard_voice_black_24dp), null
        )
        // Hides the keyboard before going back, because setupListeners forced it open.
        binding?.backIcon?.setOnClickListener {
            hideKeyboard(this@SearchDialogActivity)
            onBackPressed()
        }
        // An incoming search fills the field, starts a lookup, then at once stores the word and
        // opens CategoryActivity. This runs before setupListeners, so setText here does not
        // trigger the TextWatcher.
        if (intent.hasExtra("search") && intent.extras?.getString("search") != null) {
            binding?.searchView?.setText(intent.extras?.getString("search"))

            searchProducts(
                intent?.extras?.getString("search")!!,
                this@SearchDialogActivity, binding!!
            )
            saveSearchAndOpen(this@SearchDialogActivity, binding!!)
        }
        setupListeners()
    }

    /**
     * The adapter is rebuilt on every resume, so the recent searches and stored words show what
     * other screens added. Categories with a null name are dropped by mapNotNullTo.
     */
    override fun onResume() {
        super.onResume()
        if (MainActivity.homeData != null) {
            val list = ArrayList<RightNavItem>()
            MainActivity.homeData?.categories?.let {
                it.mapNotNullTo(list) { item ->
                    item.name?.let { name ->
                        RightNavItem(
                            name,
                            item.path,
                            item.is_has_home, item.thumb,
                            item.icon,
                            item.dominantColor,
                            item.childStatus
                        )
                    }
                }
            }
            // Four section headings in a fixed order, passed together with the data lists to
            // SearchResultsAdapter.
            val text = ArrayList<Category2>()
            text.add(Category2(resources.getString(R.string.category_search)))
            text.add(Category2(resources.getString(R.string.recent_search)))
            text.add(Category2(resources.getString(R.string.recent_view)))
            text.add(Category2(resources.getString(R.string.browse_prd)))
            if (binding != null && binding!!.resultList != null) {
                binding!!.resultList.adapter = SearchResultsAdapter(
                    this@SearchDialogActivity,
                    text,
                    list,
                    toRecentSearchModels(
                        this@SearchDialogActivity,
                        RecentlyViewedRepository.getRecentSearches(this@SearchDialogActivity),
                        binding!!
                    ),
                    copySearchHistory(
                        this@SearchDialogActivity,
                        RecentlyViewedRepository.getSearchWords(this@SearchDialogActivity),
                        binding!!
                    ),
                    buildBrandItems(this@SearchDialogActivity, binding!!),
                    buildLatestProducts()
                )
            }
        } else loadHomePage()
    }

    /**
     * Acts only when mShowList is true. It builds parallel name and id lists, where index i in
     * both comes from the same datum, so a dropdown position maps straight to its product id. A
     * null name or productId throws at the !!.
     */
    private fun showSearchResults(
        mContext: Context,
        searchData: List<SearchDatum?>?,
        binding: SearchLayoutBinding,
        mShowList: Boolean,
        mProductName: String
    ) {
        var name = listOf<String>()
        var id = listOf<String>()
        if (mShowList) {
            for (i in searchData!!.indices) {
                name+=searchData[i]!!.name!!
                id+=searchData[i]!!.productId!!
            }
            // The clear icon is hidden whenever the dropdown gets new results.
            binding.clearIcon.visibility = View.GONE
            val adapter = AutoCompleteAdapter(
                mContext, R.layout.search_product,
                name as ArrayList<String>
            )
            // Each non-empty response replaces the dropdown adapter and click listener, so the
            // click handler reads the lists of the latest response that got here.
            binding.searchView.setAdapter(adapter)
            binding.searchView.onItemClickListener =
                AdapterView.OnItemClickListener { _: AdapterView<*>?, _: View?, position: Int, _: Long ->
                    val intent = Intent(mContext, ViewProductSimple::class.java)
                    intent.putExtra(
                        "idOfProduct",
                        id[position]
                    )
                    intent.putExtra(
                        "nameOfProduct",
                        name[position]
                    )
                    mContext.startActivity(intent)
                    // Applies the slide-up transition to the product screen just started.
                    overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
                }
        }
    }

    /**
     * Logs whether the text contains an emoji, then asks for matching products. A non-empty
     * searchData fills the dropdown. An empty list, a null searchData (passed with false) and a
     * failure all leave the current dropdown unchanged.
     */
    private fun searchProducts(mProductName: String, context: Context, binding: SearchLayoutBinding) {
        logMessage(this, containsEmoji(mProductName))
        val searchProductCall = RetrofitCustomCallback(object : Callback<SearchProduct> {
            override fun onResponse(call: Call<SearchProduct>, response: Response<SearchProduct>) {
                val model = response.body()
                // A null response body throws here, because of the !!.
                if (model!!.searchData != null) {
                    if (response.body()!!.searchData!!.isNotEmpty()) {
                        showSearchResults(
                            context,
                            response.body()!!.searchData, binding,
                            true, mProductName
                        )
                    }
                } else {
                    showSearchResults(
                        context,
                        response.body()!!.searchData, binding,
                        false, mProductName
                    )
                }
            }

            // The empty body means a failed request is dropped with no message to the user.
            override fun onFailure(call: Call<SearchProduct>, t: Throwable) {}
        }, context)
        RetrofitCallback.searchProduct(context, mProductName, searchProductCall)
    }

    /**
     * Loads the home data only when onResume finds no cached copy.
     */
    private fun loadHomePage() {
        /** ------------------------Home Page Call ------------------------------  */
        val homePageCall = RetrofitCustomCallback(object : Callback<HomeDataModel> {
            override fun onResponse(
                call: Call<HomeDataModel>,
                response: Response<HomeDataModel>
            ) {
                // Closes the loading dialog opened by toggleLoading before the call, whether or
                // not the response is accepted.
                if (DialogHelper.dialog != null) DialogHelper.dismissDialog()
                // A response is accepted only if the body exists, error equals 0 and categories is
                // non-empty; anything else shows a toast instead of caching.
                if (response.body() != null && response.body()
                        ?.error == 0 && response.body()!!
                        .categories!!.isNotEmpty()
                ) {
                    // Stores the data in the shared static cache, so other screens and later
                    // resumes skip this call, then calls onResume to build the list.
                    MainActivity.homeData = response.body()
                    onResume()
                } else {
                    ToastManager.getInstance().showShort(
                        this@SearchDialogActivity,
                        resources.getString(R.string.please_select_gdpr),
                        6
                    )
                }
            }

            override fun onFailure(call: Call<HomeDataModel>, t: Throwable) {
                // A transport failure only prints the stack trace; the toast above is shown only
                // for a response that was received but not accepted.
                t.printStackTrace()
            }
        }, this)
        DialogHelper().toggleLoading(this)
        RetrofitCallback.getHomePageCall(this, homePageCall)
    }

    /**
     * Rejects only a zero-length string, so text made only of spaces is still stored and searched.
     * The word is stored before CategoryActivity starts.
     */
    private fun saveSearchAndOpen(activity: Activity, binding: SearchLayoutBinding) {
        val search: String = binding.searchView.text.toString()
        if (search.isEmpty()) return

        val entity = WordEntity()
        entity.word = search
        RecentlyViewedRepository.addSearchWord(activity, entity)

        val intent = Intent(activity, CategoryActivity::class.java)
        intent.putExtra("search", search)
        activity.startActivity(intent)
    }
}
