/*
 * Shows a paged grid of special-offer products and a bottom-sheet sort picker. onCreate binds the
 * layout, wires CategoryActivityHandler and the scroll listener, then calls loadProducts; onResume
 * asks for page 1 again. Each successful response fills the shared products list, updates
 * loadedCount and total, and refreshes the adapter. Scrolling to the last loaded item raises page
 * and fetches the next page, and the loading flag stops overlapping requests. A chosen sort
 * returns through onStringsReceived, which resets paging and filters before reloading.
 */
package lorvilia.opencart.mobikul.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import lorvilia.opencart.mobikul.BaseActivity
import lorvilia.opencart.mobikul.ProductListResponse
import lorvilia.opencart.mobikul.StringArrayListener
import lorvilia.opencart.mobikul.adapter.ProductGridAdapter2
import lorvilia.opencart.mobikul.adapter.SortAdapter
import lorvilia.opencart.mobikul.databinding.CategoryActivityBinding
import lorvilia.opencart.mobikul.databinding.SorterBottomSheetBinding
import lorvilia.opencart.mobikul.datamodel.CartItem2
import lorvilia.opencart.mobikul.handlers.CategoryActivityHandler
import lorvilia.opencart.mobikul.helper.setToolbar
import lorvilia.opencart.mobikul.model.productcategory.Sort
import lorvilia.opencart.mobikul.networkManager.RetrofitCallback
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.utils.DialogHelper
import lorvilia.opencart.mobikul.listeners.FilterChangeListener

class OfferFragment : BaseActivity(), StringArrayListener,FilterChangeListener {
    private var sortSheetBinding: SorterBottomSheetBinding? = null
    private var sortDialog: BottomSheetDialog? = null
    private var sortRecyclerView: RecyclerView? = null
    var response: ProductListResponse? = null
    private var sortByListener: StringArrayListener? = null


    var mBinding: CategoryActivityBinding? = null
        private set
    var productAdapter: ProductGridAdapter2? = null
    /**
     * Set to products.size after each successful page; the scroll listener compares it with the
     * last visible position to detect the end of the list.
     */
    private var loadedCount = 0
    private var page = 1
    private var pageSize = 10
    /**
     * Replaced by productTotal from each successful response; paging stops once loadedCount
     * reaches it.
     */
    private var total = 10
    private var loading = false
    val products: ArrayList<CartItem2> = ArrayList()
    /**
     * Only entries 0 and 1 go into the request; the whole array is passed to the handler and the
     * SortAdapter.
     */
    private var filters: Array<String> = arrayOf("", "", "")
    private var handler: CategoryActivityHandler? = null
    private var toolbar: Toolbar? = null

    private inner class ScrollPaginationListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Tries a GridLayoutManager first and falls back to LinearLayoutManager if the cast
            // throws; onCreate installs a GridLayoutManager.
            val lastVisibleItem =
                    try {
                        val layoutManager: GridLayoutManager = recyclerView.layoutManager as GridLayoutManager
                        layoutManager.findLastVisibleItemPosition()
                    } catch (e: Exception) {
                        val layoutManager: LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                        layoutManager.findLastVisibleItemPosition()
                    }
            try {
                // Example: with 10 loaded and total 25, showing position 9 moves page from 1 to 2.
                // At 20 loaded, position 19 moves it to 3. At 25 loaded, loadedCount < total fails
                // and nothing more is requested.
                if (lastVisibleItem == loadedCount - 1) {
                    if (loadedCount < total) {
                        if (!loading) {
                            mBinding!!.progressView.visibility = View.VISIBLE
                            // Set before the call so further onScrolled events during the request
                            // do not raise page again; onResponse and onFailure clear it.
                            loading = true
                            page++
                            loadProducts()
                        }
                    }
                }
            } catch (nfe: NumberFormatException) {
                nfe.printStackTrace()
            }

        }
    }

    private val scrollPaginationListener: ScrollPaginationListener = ScrollPaginationListener()

    /**
     * Load products according to selected filters, page no., page size etc.
     */
    fun loadProducts() {
        val responseCallback = object : Callback<ProductListResponse> {
            override fun onResponse(call: Call<ProductListResponse>, response: Response<ProductListResponse>) {
                // Cleared before the error check, so a response with a nonzero error still allows
                // the next scroll request.
                loading = false
                val data = response.body()!!
                mBinding!!.progressView.visibility = View.GONE
                if (DialogHelper.dialog != null) DialogHelper.dismissDialog()
                // Only error == 0 changes the list, sorts and counters; other values just hide the
                // spinners.
                if (data.error == 0) {
                    this@OfferFragment.response = data
                    /*Fill sort list with received data and notify it to the observer*/
                    if (!data.sorts.isNullOrEmpty()) {
                        // The received sorts are copied into a new list before being handed to the
                        // handler; nothing is set when the list is empty.
                        val tempList = ArrayList<Sort>()
                        data.sorts?.map {
                            println(" Value === ${it.value} ${it.order}")
                            tempList.add(it)
                        }
                        if (tempList.size > 0)
                            handler!!.setSortList(tempList)
                    }
                    if (!data.products.isNullOrEmpty()) {
                        // rootLayout is the empty-state view. The else branch shows it for any
                        // response without products, including a later page.
                        mBinding?.rootLayout!!.visibility = View.GONE
                        // onCreate and onResume both ask for page 1: a first page replaces the list.
                        if (page == 1) products.clear()
                        data.products?.map {
                            // special is turned into a string. The !! on price, name, productId,
                            // special, formattedSpecial and promotional means a null in any of
                            // them throws inside the callback.
                            products.add(CartItem2(it.thumb, it.price!!, it.name!!, it.productId!!, "${it.special!!}", it.formattedSpecial!!,
                                    it.isHasOption, it.isWishlistStatus, it.dominant_color, it.isAR, it.percentage, it.isCart, it.quantity, it.promotional!!))
                        }
                        loadedCount = products.size
                        total = data.productTotal
                        // The adapter is built once over products, with 3 as its last argument.
                        // Later pages only change products and call notifyDataSetChanged.
                        if (productAdapter == null) {
                            productAdapter = ProductGridAdapter2(this@OfferFragment, products, 3)
                            mBinding!!.itemList.adapter = productAdapter
                        } else {
                            productAdapter?.notifyDataSetChanged()
                        }
                    } else {
                        mBinding?.rootLayout!!.visibility = View.VISIBLE
                    }
                }
            }

            override fun onFailure(call: Call<ProductListResponse>, t: Throwable) {
                t.printStackTrace()
                // Undoes the increment made by the scroll listener, so the next scroll retries the
                // same page; page never drops below 1.
                if (page > 1) page--
                loading = false
                mBinding!!.progressView.visibility = View.GONE
                if (DialogHelper.dialog != null) DialogHelper.dismissDialog()
            }
        }
        /* Post call to get special products for the current page with the selected filter and sort options */
        RetrofitCallback.getSpecailProduct(this, "", "$page",
                "", "$pageSize", "${filters[0]}", "${filters[1]}", "",
            intent.getStringExtra("type").toString(), RetrofitCustomCallback(responseCallback, this))
        // Calls from onCreate, onResume and a sort change arrive with loading false and show the
        // full loading dialog. Scroll-triggered calls have already set loading and use the inline
        // progressView.
        if (!loading)
            DialogHelper().toggleLoading(this@OfferFragment)
    }

    /**
     * Show sort options in a bottom sheet dialog
     */
    fun showSortDialog() {
        Log.e("hjjjjj", (response == null).toString())
        // A new binding and dialog are built on every call.
        sortSheetBinding = SorterBottomSheetBinding.inflate(LayoutInflater.from(this))
        sortDialog = BottomSheetDialog(this, com.marsil.app.R.style.BottomSheetDialogTheme)
        sortDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        sortDialog!!.setContentView(sortSheetBinding!!.root)
        sortRecyclerView = sortSheetBinding!!.recyclerView
        sortRecyclerView?.layoutManager = LinearLayoutManager(this)
        // Before any successful response the sheet opens with no adapter, so it shows no options.
        if (response !=null) {
            Log.e("hjjjjj", (response!!.sorts?.size ?: 0).toString())
            val optionList = ArrayList<Sort>()
            for (i in 0 until (response!!.sorts?.size ?: 0)) {
                response!!.sorts?.get(i)?.let {
                    optionList.add(it)
                }
            }
            // sortByListener is set in onCreate through setSortListener(this), so a picked option
            // comes back to onStringsReceived.
            val adapter = SortAdapter(this@OfferFragment, optionList, sortByListener!!, sortDialog!!, filters)
            sortRecyclerView!!.adapter = adapter
        }
        sortDialog?.show()
    }

    fun setSortListener(sortByData: StringArrayListener) {
        sortByListener = sortByData
    }

    /**
     * Called when new filter/sort values are selected.
     * @param data : new filter/sort values.
     */
    override fun onStringsReceived(data: Array<String>) {
        // Paging restarts and the list is emptied before the request, so results for the new
        // filters replace the old ones.
        page = 1
        loadedCount = 0
        filters = data
        handler?.setFilterData(data)
        products.clear()
        loadProducts()
    }


    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The fragment_offers layout is bound as a CategoryActivityBinding.
        mBinding = DataBindingUtil.setContentView<CategoryActivityBinding>(this, com.marsil.app.R.layout.fragment_offers)
        toolbar = mBinding?.emptyView?.findViewById(com.marsil.app.R.id.toolbar)
        var titleData= getString(com.marsil.app.R.string.offers)
        // A "title" extra overrides the default offers string.
        if (intent.hasExtra("title"))
         titleData = intent.getStringExtra("title")!!


        setToolbar(toolbar, titleData, true)
        mBinding?.handler = CategoryActivityHandler(this@OfferFragment, this@OfferFragment)
        handler = mBinding!!.handler
        handler?.setListener(this@OfferFragment)
        // The handler receives the initial three-slot filters array before the first load.
        handler?.setFilterData(filters)
        mBinding!!.itemList.isNestedScrollingEnabled = false
        // This listener is the only pagination trigger.
        mBinding!!.itemList.addOnScrollListener(scrollPaginationListener)
        mBinding!!.itemList.layoutManager = GridLayoutManager(this@OfferFragment, 2)
        // onResume runs right after onCreate, so a fresh launch requests page 1 twice.
        loadProducts()
        setSortListener(this)

        // The loading animation view opens ExploreProductActivity at position 0 with the adapter's
        // list, but only when that list is not empty.
        mBinding!!.loadingAnimation.setOnClickListener {
            productAdapter?.list?.let { list_ ->
                if (list_.isNotEmpty()) {
                    val exploreProductIntent = Intent(this@OfferFragment, ExploreProductActivity::class.java)
                    exploreProductIntent.putExtra("position", 0)
                    exploreProductIntent.putExtra("exploreProducts", list_)
                    startActivity(exploreProductIntent)
                    overridePendingTransition(com.marsil.app.R.anim.fadein, com.marsil.app.R.anim.fadeout)
                }
            }
        }

        // The bottom bar opens the sort sheet.
        mBinding?.bottomLayout?.setOnClickListener {
            showSortDialog()
        }
    }



    /**
     * Resets only page; filters are kept. When the page-1 response has products, it clears the
     * list and sets loadedCount again, so earlier scrolled pages are dropped.
     */
    override fun onResume() {
        super.onResume()
        page = 1
        loadProducts()
    }
}
