/*
 * Shows a two-column product grid that is filled page by page from RetrofitCallback.getAllProduct
 * and grows as the user scrolls. onResume starts the first load when the list is empty. The scroll
 * listener requests the next page once the last loaded item is visible. onStringsReceived restarts
 * at page one with new filter values. Every successful response appends to the shared products
 * list and refreshes productCount and totalCount, which the scroll listener compares on its next
 * call. The page and isLoading fields are changed both before a request is sent and in its
 * callbacks.
 */
package lorvilia.opencart.mobikul.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import lorvilia.opencart.mobikul.MainActivity
import lorvilia.opencart.mobikul.StringArrayListener
import lorvilia.opencart.mobikul.adapter.ProductGridAdapter2
import lorvilia.opencart.mobikul.databinding.CategoryBase
import lorvilia.opencart.mobikul.datamodel.CartItem2
import lorvilia.opencart.mobikul.database.sqlite.DatabaseHelper
import lorvilia.opencart.mobikul.handlers.CategoryActivityHandler
import lorvilia.opencart.mobikul.model.productcategory.ProductCategory
import lorvilia.opencart.mobikul.model.productcategory.Sort
import lorvilia.opencart.mobikul.networkManager.RetrofitCallback
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.listeners.FilterChangeListener

/**
 * Receives filter strings and binds a CategoryActivityHandler that also gets the sort list from
 * each successful response.
 */
class BeautyColorFragment : Fragment(), StringArrayListener, FilterChangeListener {
    private var binding: CategoryBase? = null
    private var pendingRequests: HashMap<*, *>? = null
    /**
     * The same list is handed to the adapter when it is created; later pages are appended here,
     * and onStringsReceived empties it before reloading.
     */
    val products = ArrayList<CartItem2>()
    private var adapter: ProductGridAdapter2? = null
    /**
     * Size of products after the last response that held products; the scroll listener compares it
     * with the last visible position.
     */
    private var productCount: Int = 0
    private var page = 1
    /**
     * Replaced by the server's product total on each response with products, so the starting 10
     * only matters before the first one.
     */
    private var totalCount = 10
    /**
     * Set only by the scroll listener, so onFailure steps page back only for loads started by
     * scrolling.
     */
    private var isLoading = false
    /**
     * Indexes 0 and 1 are sent with each request; onStringsReceived replaces the whole array and
     * also passes it to the handler.
     */
    private var filterValues = arrayOf("", "", "")
    private var handler: CategoryActivityHandler? = null
    /**
     * variable setting the page size
     */
    private var pageSize = 10

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            var lastIndex: Int
            try {
                // The cast throws when the manager is not a GridLayoutManager, and the catch
                // retries it as a LinearLayoutManager.
                lastIndex = (recyclerView.layoutManager as GridLayoutManager).findLastVisibleItemPosition()
            } catch (ex: Exception) {
                lastIndex = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            }
            try {
                // Example: with 10 products loaded, a total of 25 and position 9 visible, page
                // goes to 2 and the next page is requested; once productCount reaches 25 no more
                // requests are made. isLoading blocks repeat requests while one is in flight.
                if (lastIndex == productCount - 1 && productCount < totalCount && !isLoading) {
                    if (binding != null) {
                        binding!!.loader.visibility = View.VISIBLE
                        isLoading = true
                        page++
                        loadProducts()
                    } else {
                        // Only NumberFormatException is caught below, so this exception leaves
                        // onScrolled.
                        throw NullPointerException()
                    }
                }
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
        }
    }


    fun clearRequests() {
        if (pendingRequests != null) pendingRequests!!.clear()
    }

    override fun onStringsReceived(data: Array<String>) {
        // Restarts paging with page 1, an empty list and a new request that uses the received
        // values.
        page = 1
        productCount = 0
        this.filterValues = data
        if (handler != null)
            handler!!.setFilterValues(data)
        products.clear()
        loadProducts()
    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = CategoryBase.inflate(inflater, container, false)
        if (binding != null) {
            // Creating the handler needs an attached activity; without one the
            // NullPointerException ends view creation.
            binding!!.setHandler(CategoryActivityHandler(activity ?: throw NullPointerException(), this))
        }
        // Read back from the binding so the fragment works with the same handler the layout uses.
        handler = binding!!.handler
        handler?.setFragment(this)
        handler?.setFilterValues(filterValues)
        binding!!.recyclerView.isNestedScrollingEnabled = false
        binding!!.recyclerView.addOnScrollListener(scrollListener)
        binding!!.recyclerView.layoutManager = GridLayoutManager(activity ?: throw NullPointerException(), 2)
        // adapter is still null on the first view creation; onResponse creates it and sets it on
        // the recycler view.
        binding!!.recyclerView.adapter = adapter
        DatabaseHelper(
            activity ?: throw NullPointerException()
        )
        (activity as MainActivity).getBinding()?.menuButton?.setOnClickListener { view ->
            handler?.onClickSortByViewMore(view)
        }
        return binding?.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        clearRequests()
    }

    override fun onResume() {
        super.onResume()

        // Loads only when nothing is held, so returning to the fragment keeps the pages already
        // fetched.
        if (products.isEmpty()) loadProducts()
    }

    fun loadProducts() {
        var productCallback: Callback<ProductCategory> = object : Callback<ProductCategory> {
            override fun onFailure(call: Call<ProductCategory>, t: Throwable) {
                t.printStackTrace()
                // The scroll listener advanced page before this request, so it is stepped back and
                // the same page is asked for again on the next scroll.
                if (isLoading) {
                    isLoading = false
                    page--
                }
                binding?.loader?.visibility = View.GONE
            }

            override fun onResponse(call: Call<ProductCategory>, response: Response<ProductCategory>) {

                // Only an error value of 0 hides the loader and uses the data; any other value
                // leaves products unchanged.
                isLoading = false
                if (response.body()!!.error == 0) {
                    binding!!.loader.visibility = View.GONE
                    val data = response.body()!!.categoryData?:throw NullPointerException()


                    if (response.body()!!.categoryData!!.getSorts() != null && response.body()!!.categoryData!!
                            .getSorts()!!
                            .size > 0
                    ) {
                        // Sorts are copied into a new list and handed to the handler only when at
                        // least one exists.
                        val sortlist = ArrayList<Sort>()

                        if (data.getSorts() != null && data.getSorts()!!.isNotEmpty()) {
                            for (sort in data.getSorts()!!) {
                                println(" Value === " + sort.getValue() + " "  + sort.getOrder());
                                sortlist.add(sort)
                            }
                        }
                        if (sortlist.size > 0) {
                            handler!!.setSortList(sortlist)
                        }
                    }

                    // A page with no products leaves productCount, totalCount and the adapter
                    // untouched.
                    if (response.body() != null && response.body()!!.categoryData != null && response.body()!!
                            .categoryData!!
                            .getProducts() != null && response.body()!!
                            .categoryData!!
                            .getProducts()!!
                            .size > 0
                    ) {
                        if (data.getProducts() != null && data.getProducts()!!.isNotEmpty()) {
                            for (product in data.getProducts()!!) {
                                // A missing special price becomes empty; if any other required
                                // field is null, only that product is skipped.
                                products.add(CartItem2(
                                    product.getThumb(),
                                    product.getPrice()?:continue,
                                    product.getName()?:continue,
                                    product.getProductId()?:continue,
                                    product.getSpecial()?.toString()?:"",
                                    product.getFormattedSpecial()?:"",
                                    product.getHasOption()?:continue,
                                    product.getWishlist_status()?:continue,
                                    product.dominantColor,
                                    product.ar,
                                    product.percentage,
                                    product.isCart(),
                                    product.quantity,
                                    product.promotional?:continue
                                ))
                            }
                        }
                        productCount = products.size
                        // If the body, category data or total is missing, the callback returns
                        // here, before the adapter is created or notified.
                        totalCount = (response.body() ?: return).categoryData?.getProductTotal()?.toInt() ?: return
                        // The first successful page creates the adapter over products; later pages
                        // only notify it.
                        if (adapter == null && activity != null) {
                            adapter = ProductGridAdapter2(
                                activity ?: return,
                                products,
                                2
                            )
                            binding?.recyclerView?.adapter = adapter
                        } else {
                            adapter?.notifyDataSetChanged()
                        }
                    }
                }
            }
        }

        // page and pageSize are sent as strings, and filterValues[1] goes before filterValues[0].
        RetrofitCallback.getAllProduct(
            activity ?: throw NullPointerException(),
            "7",
            page.toString() + "",
            "",
            pageSize.toString() + "",
            filterValues[1],
            filterValues[0],
            "", RetrofitCustomCallback(productCallback, activity ?: throw NullPointerException())
        )
    }
}
