/*
 * Shows one category's products as a paged list or two-column grid, loaded from the server or,
 * when offline, from JSON cached in SQLite. onCreateView reads the stored view mode, builds the
 * first-page callback and calls loadProducts. That callback binds page one, saves it to the
 * database, installs a new adapter and attaches a scroll listener. The listener requests further
 * pages through a second callback that hands items to the same adapter. Sort choices return
 * through onStringsReceived, and the filter dialog edits CategoryActivity's selected-filter set;
 * both restart from page 1. page, productCount, totalCount, loading and sortData carry paging
 * state across these calls.
 */
package lorvilia.opencart.mobikul.category2

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.marsil.app.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import lorvilia.opencart.mobikul.CategoryActivity
import lorvilia.opencart.mobikul.MainActivity
import lorvilia.opencart.mobikul.ProductListAdapter
import lorvilia.opencart.mobikul.StringArrayListener
import lorvilia.opencart.mobikul.activity.ExploreProductActivity
import lorvilia.opencart.mobikul.adapter.SortAdapter
import lorvilia.opencart.mobikul.databinding.CategoryFilterBinding
import lorvilia.opencart.mobikul.databinding.FragmentNewCategoryBinding
import lorvilia.opencart.mobikul.databinding.SorterBottomSheetBinding
import lorvilia.opencart.mobikul.helper.AppHelper
import lorvilia.opencart.mobikul.model.productcategory.FilterGroup
import lorvilia.opencart.mobikul.model.productcategory.Product
import lorvilia.opencart.mobikul.model.productcategory.ProductCategory
import lorvilia.opencart.mobikul.model.productcategory.Sort
import lorvilia.opencart.mobikul.networkManager.RetrofitCallback
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.database.sqlite.DatabaseHelper
import lorvilia.opencart.mobikul.utils.ToastManager

/**
 * Implements StringArrayListener so the sort bottom sheet can report a choice back to this
 * fragment. Create it through newInstance so the category id arrives in the arguments bundle.
 */
open class CategoryFragment : Fragment(), StringArrayListener {
    private var layoutManager: LinearLayoutManager? = null
    lateinit var mBinding: FragmentNewCategoryBinding
    private var categoryId: String? = null
    private var recyclerView: RecyclerView? = null
    private var drawerLayout: DrawerLayout? = null
    /**
     * Sent as a string with every request, so page N covers roughly items (N-1)*20 to N*20-1.
     */
    private val productsPerPage = "20"
    private var productCategory: ProductCategory? = null
    /**
     * Number of products received so far across all pages. The scroll listener compares it with
     * the last visible position to decide when to fetch more.
     */
    var productCount = 0
    /**
     * Total product count reported by the server; paging continues while productCount is below it.
     */
    var totalCount = 0
        private set
    /**
     * Set when a next-page request starts and cleared in productCallback, so repeated scroll
     * events do not send the same page twice.
     */
    private var loading = false
    /**
     * Raised before a next-page request and lowered again if that request fails; reset to 1
     * whenever the list reloads.
     */
    protected var page = 1 // current page of category
    private var categoryCallback: Callback<ProductCategory>? = null
    private var productCallback: Callback<ProductCategory>? = null
    /**
     * Slots 0 and 1 are sent as the two sort parameters, and a request goes out only when both are
     * non-null. The initial empty strings mean a first reload sends empty sort values.
     */
    var sortData: Array<String?>? = arrayOf("", "", "")
        private set

    var adapter: ProductListAdapter? = null
        private set

    private var dbHelper: DatabaseHelper? = null
    private var connected = false
    private var preferences: SharedPreferences? = null
    /**
     * Taken from CategoryActivity.getSelectedFilters() in onCreateView and joined into a comma
     * list by joinSelectedFilters for each request.
     */
    private var selectedFilters: HashSet<String>? = null

    private var sortByListener: StringArrayListener? = null
    private var sortBinding: SorterBottomSheetBinding? = null
    private var sortDialog: BottomSheetDialog? = null
    private var sortRecyclerView: RecyclerView? = null
    private var cache: HashMap<Any, Any>? = null

    /**
     * Builds a title-less dialog holding one checkbox block per filter group. In CategoryActivity
     * the window is sized to the screen width and to the screen height minus 40. Checkbox changes
     * go straight into the activity's filter set, and products reload only when Apply is pressed.
     */
    private fun showFilterDialog(filterArray: List<FilterGroup>?) {
        if (getContext() is CategoryActivity) {
            val categoryActivity = getContext() as CategoryActivity
        } else {
            val mainActivity = getContext() as MainActivity
        }
        val context: Context? = context
        // context!! throws if the fragment is detached when the dialog is requested.
        val dialog = Dialog(context!!)
        val binding = CategoryFilterBinding.inflate(LayoutInflater.from(context))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        val window = dialog.window
        window!!.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    context,
                    R.color.white_transparent
                )
            )
        )
        // Filled before the dialog is shown so checkboxes already reflect the current selection.
        populateFilters(binding, filterArray)
        if (getContext() is CategoryActivity) {
            dialog.window!!.setLayout(
                AppHelper.screenWidth,
                AppHelper.screenHeight - 40
            )
        }
        binding.closeButton.setOnClickListener { dialog.dismiss() }
        binding.clearButton.setOnClickListener {
            if (getContext() is CategoryActivity) {
                // Redraws only when something was selected, so every checkbox comes back
                // unchecked.
                if (CategoryActivity.getSelectedFilters()!!.size != 0) {
                    CategoryActivity.getSelectedFilters()!!.clear()
                    populateFilters(binding, filterArray)
                }
            }
        }
        binding.applyButton.setOnClickListener {
            if (getContext() is CategoryActivity) {
                // reloadProducts reads the edited set through joinSelectedFilters and restarts at
                // page 1.
                reloadProducts()
            }
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Stores the current sort array and builds categoryCallback, which handles first-page
     * responses. It must run before loadProducts, reloadProducts or onStringsReceived, because
     * each passes categoryCallback into the request.
     */
    private fun createCallbacks() {
        applySortData(sortData!!)
        categoryCallback = object : Callback<ProductCategory> {
            override fun onFailure(call: Call<ProductCategory?>, t: Throwable) {
                t.printStackTrace()
            }

            override fun onResponse(
                call: Call<ProductCategory?>,
                response: Response<ProductCategory?>
            ) {
                val pCategory = response.body()
                // An error flag of 1 hides the list and spinner and shows the server's message in
                // the title. pCategory!! throws if the body is null.
                if (pCategory!!.error == 1) {
                    mBinding.lorviliaCategoryalList.visibility = View.GONE
                    mBinding.lorviliaCategory2Spinner.visibility = View.GONE
                    mBinding.title.text = response.body()?.message!!
                    mBinding.title.visibility = View.VISIBLE
                    mBinding.loader.visibility = View.VISIBLE
                    return
                }

                productCategory = response.body()
                mBinding.lorviliaCategory2Spinner.visibility = View.GONE
                mBinding.lorviliaCategoryalList.visibility = View.VISIBLE
                // Stops without binding if the fragment has lost its activity while the request
                // was running.
                val host = activity ?: return
                // The layout manager is rebuilt from the stored preference because toggleGridView
                // may have changed the view mode since onCreateView.
                if (preferences!!.getBoolean("isGridView", false)) {
                    layoutManager = GridLayoutManager(
                        host, 2
                    )
                } else {
                    layoutManager = LinearLayoutManager(host)
                }
                recyclerView!!.layoutManager = layoutManager
                bindCategory(productCategory)
            }
        }
    }

    /**
     * Clears the container, then for each group adds a bordered vertical block holding a centred
     * header, a divider and one CheckBox per filter. Example: a group with two filters yields
     * header, divider and two checkboxes. Each checkbox's tag carries its filterId, and its
     * checked state mirrors CategoryActivity's selected set.
     */
    private fun populateFilters(k: CategoryFilterBinding, filterArray: List<FilterGroup>?) {
        k.filterContainer.removeAllViews()
        for (i in filterArray!!.indices) {
            var tv: TextView
            val li = LinearLayout(context!!)
            li.orientation = LinearLayout.VERTICAL
            li.background = ContextCompat.getDrawable(context!!, R.drawable.border)
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each block fills the width and wraps
            // its height.
            val layoutParams = LinearLayout.LayoutParams(-1, -2)
            layoutParams.setMargins(10, 10, 10, 10)
            li.layoutParams = layoutParams
            tv = TextView(context!!)
            tv.textSize = 16f
            tv.setTextColor(ContextCompat.getColor(context!!, R.color.black))
            tv.setBackgroundColor(ContextCompat.getColor(context!!, R.color.light_border_color))
            tv.setPadding(10, 10, 10, 10)
            tv.textAlignment = View.TEXT_ALIGNMENT_CENTER
            tv.layoutParams = LinearLayout.LayoutParams(-1, -2)
            li.addView(tv)
            val view = View(context!!)
            view.setBackgroundColor(ContextCompat.getColor(context!!, R.color.light_gray_color1))
            // A full-width line, 1 pixel high, separating the header from the checkboxes.
            val layoutParams1 = LinearLayout.LayoutParams(-1, 1)
            view.layoutParams = layoutParams1
            li.addView(view)
            val filters = filterArray[i].filter!!
            for (j in filters.indices) {
                val button = CheckBox(context!!)
                button.textSize = 14f
                button.setTextColor(ContextCompat.getColor(context!!, R.color.gray))
                // A checkbox is pre-checked only in CategoryActivity, and only when its filterId
                // is already in the shared set.
                if (context!! is CategoryActivity) {
                    if (CategoryActivity.getSelectedFilters()?.contains(filters[j].filterId)!!) {
                        button.isChecked = true
                    }
                }
                // The tag is what the change listener adds to or removes from the shared set.
                button.tag = filters[j].filterId
                button.setPadding(10, 10, 10, 10)
                println(" Filter Name === " + filters[j].name)
                button.text = filters[j].name
                li.addView(button)
                // Updates the shared set on every toggle, so Clear and Apply see the latest state
                // without reading the checkboxes.
                button.setOnCheckedChangeListener { _, _ ->
                    if (getContext() is CategoryActivity) {
                        if (button.isChecked) {
                            CategoryActivity.getSelectedFilters()?.add(button.tag.toString())
                        } else if (!button.isChecked) {
                            CategoryActivity.getSelectedFilters()?.remove(button.tag.toString())
                        }
                    }
                }
            }
            // The header text is set after the checkboxes, but the header stays first in the block
            // because it was added first.
            tv.text = filterArray[i].name
            k.filterContainer.addView(li)
        }
    }

    /**
     * Saves the response as JSON under "productCategory" and the category id so loadProducts can
     * restore it offline. It then records totalCount, builds a fresh adapter from the mapped
     * products and adds this page's size to productCount. Finally it shows or hides the
     * empty-state views, attaches the adapter and scroll listener, and makes the drawer visible. A
     * null category changes nothing.
     */
    private fun bindCategory(category: ProductCategory?) {
        if (category != null) {
            val gson: Gson = GsonBuilder().create()
            val data = gson.toJson(category)
            // The table name and key match the queryData call in loadProducts.
            dbHelper!!.saveData(
                "productCategory",
                data,
                categoryId!! + ""
            )
            setCategory(category)
            setCategory(category)
            // productTotal!! throws if the server omits the total.
            totalCount = category.categoryData?.productTotal!!.toInt()
            adapter = category.categoryData?.products?.let {
                ProductListAdapter(
                    activity!!,
                    toProducts(it)
                )
            }
            // Adds to the running count, which reloadProducts and onStringsReceived reset to 0
            // first. Example: a 20-item first page leaves productCount at 20.
            productCount += category.categoryData?.products?.size!!
            if (category.categoryData!!.products != null && category.categoryData!!.products!!.size == 0) {
                mBinding.title.visibility = View.VISIBLE
                mBinding.loader.visibility = View.VISIBLE
            }
            // Title and loader show only for an empty product list; otherwise both are hidden.
            if (category.categoryData!!.products != null && category.categoryData!!.products!!.size == 0) {
                mBinding.title.visibility = View.VISIBLE
                mBinding.loader.visibility = View.VISIBLE
            } else {
                mBinding.title.visibility = View.GONE
                mBinding.loader.visibility = View.GONE
            }

            if (activity is CategoryActivity) {
                (context as CategoryActivity).mBinding!!.contentLayout.visibility =
                    View.GONE
            }

            // Replacing the adapter replaces any earlier list, so a reload starts from the new
            // first page.
            recyclerView?.adapter = adapter

            recyclerView?.addOnScrollListener(scrollListener)
            drawerLayout?.visibility = View.VISIBLE
        }
    }

    /**
     * Paging trigger. When the last visible position equals the last loaded index (productCount -
     * 1) and more items exist, the next page is requested. Example: 20 loaded and a total of 45,
     * so position 19 coming into view requests page 2. Paging stops once productCount reaches 45.
     */
    private val scrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // the stored view mode decides which manager is tried first
                val position: Int = if (preferences!!.getBoolean("isGridView", false)) {
                    try {
                        (recyclerView.layoutManager as GridLayoutManager).findLastVisibleItemPosition()
                    } catch (e: Exception) {
                        (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    }
                } else {
                    try {
                        (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    } catch (e: Exception) {
                        (recyclerView.layoutManager as GridLayoutManager).findLastVisibleItemPosition()
                    }
                }
                try {
                    // Fires only on an exact match with the last loaded index, so with 20 loaded,
                    // position 19 triggers a fetch.
                    if (position == productCount - 1) {
                        if (productCount < totalCount && !loading) {
                            mBinding.lorviliaCategory2Spinner?.visibility = View.VISIBLE
                            // Must come before the request because it creates productCallback,
                            // which the request wraps.
                            fetchNextPage()
                            // The flag is raised and the page advanced before the request, so the
                            // request asks for the next page. Example: page goes from 1 to 2.
                            loading = true
                            page += 1
                            if (this@CategoryFragment.categoryId != null) {
                                val first = sortData!![0]
                                if (first != null) {
                                    val second = sortData!![1]
                                    if (second != null) {
                                        RetrofitCallback.productCategoryCall(
                                            activity!!,
                                            this@CategoryFragment.categoryId!!,
                                            page.toString(),
                                            AppHelper.screenWidthText,
                                            productsPerPage,
                                            first,
                                            second,
                                            joinSelectedFilters(),
                                            RetrofitCustomCallback(productCallback, activity!!)
                                        )
                                    }
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Failures while building the request are printed and otherwise ignored,
                    // leaving loading and page as already set.
                    e.printStackTrace()
                }
            }
        }

    /**
     * Requests page 1 when online, with empty sort values and no filters, through
     * categoryCallback. Offline, it reads the cached JSON row for this category, parses it with
     * Gson and binds it. With no cached row, the activity's no-connection screen is shown. Does
     * nothing when no category id was supplied.
     */
    fun loadProducts() {
        if (categoryId != null) {
            // Sets the connected field read on the next line.
            checkConnectivity()
            if (connected) {
                mBinding.lorviliaCategory2Spinner.visibility = View.VISIBLE
                RetrofitCallback.productCategoryCall(
                    activity!!,
                    categoryId!!,
                    page.toString(),
                    AppHelper.screenWidthText.toString(),
                    productsPerPage,
                    "",
                    "",
                    null,
                    RetrofitCustomCallback(categoryCallback, activity!!)
                )
            } else {
                val cursor = dbHelper!!.queryData(
                    "productCategory",
                    categoryId!! + ""
                )
                // The cursor is closed before the no-connection screen appears; that screen needs
                // the activity to be a CategoryActivity.
                if (cursor == null || cursor.count == 0) {
                    cursor?.close()
                    (activity as CategoryActivity).showNoConnection(
                        activity!!
                    )
                } else {
                    // Only the first row's first column is read: the JSON saved by bindCategory.
                    cursor.moveToFirst()
                    val catJsonString = cursor.getString(0)
                    cursor.close()
                    val gson = Gson()
                    productCategory = gson.fromJson(
                        catJsonString,
                        ProductCategory::class.java
                    )
                    bindCategory(productCategory)
                }
            }
        }
    }

    /**
     * Stores the response read later by showFilters and onClickSortBy.
     */
    fun setCategory(productCategory: ProductCategory) {
        this.productCategory = productCategory
    }

    /**
     * Builds productCallback for next-page responses. On success it adds the page size to
     * productCount, passes the mapped products to the adapter's setItems, refreshes the list and
     * clears loading. On failure it undoes the page increment and clears loading so a later scroll
     * can retry.
     */
    private fun fetchNextPage() {
        productCallback = object : Callback<ProductCategory> {
            override fun onFailure(call: Call<ProductCategory?>, t: Throwable) {
                t.printStackTrace()
                // Example: a failed request for page 3 sets page back to 2, and the next scroll to
                // the end asks for page 3 again.
                page -= 1
                loading = false
                mBinding.lorviliaCategory2Spinner.visibility = View.GONE
                mBinding.loader.visibility = View.VISIBLE
            }

            override fun onResponse(
                call: Call<ProductCategory?>,
                response: Response<ProductCategory?>
            ) {
                mBinding.lorviliaCategory2Spinner.visibility = View.GONE
                // body()!! and products!! throw if a response arrives without a body or product
                // list.
                productCount += response.body()!!.categoryData?.products?.size!!
                adapter!!.setItems(response.body()!!.categoryData?.products?.let { toProducts(it) }!!)
                adapter!!.notifyDataSetChanged()
                loading = false
            }
        }
    }

    /**
     * Sets connected only when an active network exists and reports itself both connected and
     * available. The activity must be a CategoryActivity or the cast throws.
     */
    open fun checkConnectivity() {
        val activityRef = activity
        val cm =
            (activityRef as CategoryActivity).applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetworkInfo
        connected = !(activeNetwork == null || !activeNetwork.isConnected || !activeNetwork.isAvailable)
    }

    /**
     * Does nothing before the first response arrives. Opens the filter dialog when the module data
     * holds filter groups; otherwise shows a bordered toast.
     */
    fun showFilters() {
        if (productCategory != null) {
            if (productCategory!!.moduleData!!.filterGroups != null && productCategory!!.moduleData!!.filterGroups!!.size != 0) {
                showFilterDialog(
                    productCategory!!.moduleData!!.filterGroups
                )
            } else {
                ToastManager().showBordered(
                    context!!,
                    context!!.resources.getString(R.string.filter_options_are_not_available)
                )
            }
        }
    }

    /**
     * When the first item's view type is 0, switches to a vertical list; otherwise to a two-column
     * grid. It also changes the adapter's view type and the toggle icon, and saves the mode under
     * "isGridView" in the "categoryView" preferences. onCreateView, categoryCallback and the
     * scroll listener all read that key, so every later layout follows this choice.
     */
    fun toggleGridView() {

        if (mBinding.lorviliaCategoryalList.adapter != null && mBinding.lorviliaCategoryalList.adapter!!.getItemViewType(
                0
            ) == 0
        ) {

            mBinding.lorviliaCategoryalList.layoutManager = LinearLayoutManager(activity!!)
            adapter?.setViewType(ProductListAdapter.listViewType)
            val drawable = AppCompatResources.getDrawable(
                activity!!,
                R.drawable.ic_sort_
            )
            mBinding.lorviliaCategorylBanner.setImageDrawable(drawable)
            requireActivity().getSharedPreferences("categoryView", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("isGridView", false)
                .apply()
        } else  {
            mBinding.lorviliaCategoryalList.layoutManager = GridLayoutManager(activity!!, 2)
            val drawable = AppCompatResources.getDrawable(
                activity!!,
                R.drawable.ic_vertical_show_sort
            )
            adapter?.setViewType(ProductListAdapter.gridViewType)
            mBinding.lorviliaCategorylBanner.setImageDrawable(drawable)
            activity!!.getSharedPreferences("categoryView", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("isGridView", true)
                .apply()
        }
    }

     /**
      * Maps each server product to the list adapter's Product through its positional constructor,
      * mixing server fields with fixed strings and localized button labels. A missing rating,
      * hasOption, quantity, promotional or special value throws through !!. A missing
      * wishlist_status becomes false.
      */
     fun toProducts(productList: List<Product>):List<lorvilia.opencart.mobikul.Product>
    {

        val newList = mutableListOf<lorvilia.opencart.mobikul.Product>()
        for(i in productList.indices)
        {
            val sale = getString(R.string.sale)
            newList.add(
                lorvilia.opencart.mobikul.Product(
                    productList[i].name,
                    productList[i].thumb,
                    productList[i].price,
                    productList[i].description,
                    productList[i].rating!!,
                    getString(R.string.add_to_cart),
                    getString(R.string.add_to_wishlist),
                    "Discount",
                    "0",
                    "0",
                    "3",
                    productList[i].special,
                    "0",
                    "Model",
                    productList[i].productId,
                    productList[i].hasOption!!,
                    productList[i].wishlist_status ?: false,
                    "instock",
                    productList[i].formattedSpecial,
                    productList[i].dominantColor,
                    productList[i].ar,
                    productList[i].percentage,
                    productList[i].isCart,
                    productList[i].quantity!!,
                    productList[i].promotional!!,
                    productList[i].special!!)
            )
        }
        return newList

    }

    /**
     * Returns null for an empty selection so no filter is sent. Otherwise it joins the ids with
     * commas in HashSet order. Example: {"12", "7"} builds "12,7," and returns "12,7".
     */
    fun joinSelectedFilters() : String? {

        var appliedFiltersString : String = ""
        if (selectedFilters != null && selectedFilters!!.size == 0)
            return null

        val selectedFilterList =  selectedFilters?.toTypedArray()!!
        for (element in selectedFilterList.indices){
            appliedFiltersString = appliedFiltersString + selectedFilterList[element] +','
        }

        // Drops the trailing comma that the loop adds after the last id.
        return appliedFiltersString.substring(0,appliedFiltersString.length-1)

    }

    /**
     * The stored listener is handed to SortAdapter in onClickSortBy; onCreateView registers this
     * fragment.
     */
    fun attachSortByListener(sortByData: StringArrayListener) {
        sortByListener = sortByData
    }

    fun applySortData(sortData: Array<String?>) {
        this.sortData = sortData
    }

    /**
     * Shows the spinner, hides the list and resets page and productCount. It then requests page 1
     * with the current sort and filters through categoryCallback, which rebuilds the adapter when
     * the response arrives.
     */
    fun reloadProducts() {

        mBinding.lorviliaCategory2Spinner?.visibility = View.VISIBLE
        mBinding.lorviliaCategoryalList?.visibility = View.GONE
        page = 1
        productCount = 0
        val first = sortData!![0]
        if (first != null) {
            val second = sortData!![1]
            if (second != null) {
                RetrofitCallback.productCategoryCall(
                    activity!!,
                    categoryId!!,
                    page.toString(),
                    AppHelper.screenWidthText,
                    productsPerPage,
                    first,
                    second,
                    joinSelectedFilters(),
                    RetrofitCustomCallback(categoryCallback, activity!!)
                )
            }
        }

    }

    open fun clearCache() {
        cache?.clear()
    }

    /**
     * Receives a new sort array, resets paging and requests page 1 with the new sort values and
     * current filters. The result goes through categoryCallback, which replaces the list.
     */
    override fun onStringsReceived(data: Array<String?>) {

        applySortData(data)
        page = 1
        productCount = 0
        sortData = data
        applySortData(sortData!!)
        mBinding.lorviliaCategory2Spinner.visibility = View.VISIBLE
        val first = sortData!![0]
        if (first != null) {
            val second = sortData!![1]
            if (second != null) {
                RetrofitCallback.productCategoryCall(
                    activity!!,
                    categoryId!!,
                    page.toString(),
                    AppHelper.screenWidthText.toString(),
                    productsPerPage,
                    first,
                    second,
                    joinSelectedFilters(),
                    RetrofitCustomCallback(categoryCallback, activity!!)
                )
            }
        }
    }

    /**
     * Reads the category id from the arguments that newInstance supplies; onActivityCreated
     * repeats the same read.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = this.arguments
        if (args != null) {
            try {
                categoryId = args.getString(CATEGORY_ID)
                print(" category $categoryId")
            } catch (e: Throwable) {
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val args = this.arguments
        if (args != null) {
            try {
                categoryId = args.getString(CATEGORY_ID)
                print(" category $categoryId")
            } catch (e: Throwable) {
            }
        }
    }

    /**
     * Builds a bottom sheet listing the category's sorts. Data is filled in only after a response
     * exists and only inside CategoryActivity; otherwise the sheet opens empty. SortAdapter
     * receives the sorts, the listener, the dialog and the current sort array.
     */
    fun onClickSortBy(view: View) {
        sortBinding = SorterBottomSheetBinding.inflate(
            LayoutInflater.from(activity!!)
        )
        sortDialog = BottomSheetDialog(activity!!, R.style.BottomSheetDialogTheme)
        sortDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        sortDialog?.setContentView(sortBinding!!.root)
        sortRecyclerView = sortBinding!!.recyclerView
        sortRecyclerView?.layoutManager = LinearLayoutManager(activity!!)
        if (productCategory != null) {
            if (activity!! is CategoryActivity) {
                val categoryActivity = activity as CategoryActivity
                val sortData = ArrayList<Sort>()
                for (i in 0 until (productCategory!!.categoryData?.sorts?.size ?: 0)) {
                    productCategory!!.categoryData?.sorts?.get(i)?.let { sortData.add(it) }
                }
                val sortAdapter = sortByListener?.let { listener ->
                    this.sortData?.let {
                        SortAdapter(
                            activity!!,
                            sortData,
                            listener,
                            sortDialog!!,
                            it.requireNoNulls()
                        )
                    }
                }
                // The !! throws if no sort listener was attached; onCreateView attaches one before
                // any click can arrive.
                sortRecyclerView!!.adapter = sortAdapter!!
            }
        }
        sortDialog?.show()
    }

    /**
     * The host must be a CategoryActivity because of the casts here and in checkConnectivity.
     * Order matters: preferences and callbacks are ready before loadProducts sends the first
     * request.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        mBinding = FragmentNewCategoryBinding.inflate(inflater,container,false)
        dbHelper = DatabaseHelper(activity!!)
        selectedFilters = CategoryActivity.getSelectedFilters()
        val categoryActivity = activity as CategoryActivity
        recyclerView = mBinding.lorviliaCategoryalList
        preferences = (activity as CategoryActivity).getSharedPreferences(
            "categoryView",
            Context.MODE_PRIVATE
        )
        // Must precede loadProducts, which passes categoryCallback to the request.
        createCallbacks()
        layoutManager = if (preferences!!.getBoolean("isGridView", false)) {
            GridLayoutManager(activity, 2)
        } else {
            LinearLayoutManager(activity)
        }

        recyclerView!!.layoutManager = layoutManager
        dbHelper = DatabaseHelper(activity!!)
        // Registered before the sort button can be clicked, so onClickSortBy finds a listener.
        attachSortByListener(this)
        loadProducts()
        mBinding.lorviliaCategoryListContainer?.setOnClickListener { onClickSortBy(it) }
        mBinding.lorviliaCategorylBanner?.setOnClickListener { toggleGridView() }
        mBinding.lorviliaCategoryLlListDivContainer?.setOnClickListener { showFilters() }

        val drawable: Drawable?
        if (preferences!!.getBoolean("isGridView", false)) {
            layoutManager = GridLayoutManager(activity, 2)
            drawable = AppCompatResources.getDrawable(
                activity!!,
                R.drawable.ic_vertical_show_sort
            )
        } else {
            layoutManager = LinearLayoutManager(activity!!)
            drawable = AppCompatResources.getDrawable(
                activity!!,
                R.drawable.ic_sort_
            )
        }
        mBinding.lorviliaCategorylBanner.setImageDrawable(drawable)
        // Opens ExploreProductActivity at position 0 with the loaded products and a fade
        // transition; nothing happens before products exist.
        mBinding.container.setOnClickListener {
            if (adapter != null && !adapter!!.getProducts().isEmpty()) {
                val intent = Intent(
                    activity,
                    ExploreProductActivity::class.java
                )
                intent.putExtra("position", 0)
                intent.putExtra("exploreProducts", adapter!!.getProducts())
                startActivity(intent)
                requireActivity().overridePendingTransition(
                    R.anim.fadein,
                    R.anim.fadeout
                )
            }
        }

        return mBinding.root
    }

    /**
     * Closes the database helper created in onCreateView.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (dbHelper != null) {
            dbHelper!!.close()
        }
    }

    /**
     * Empties the filter set obtained from CategoryActivity so the selections do not carry over,
     * then calls clearCache.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (selectedFilters != null) {
            selectedFilters!!.clear()
        }
        clearCache()
    }

    companion object {
        private const val CATEGORY_ID = "CATEGORY_ID"

        @SuppressLint("SyntheticAccessor")
        fun newInstance(catId: String): CategoryFragment {
            val args = Bundle()
            args.putString(CATEGORY_ID, catId)
            val fragment = CategoryFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
