/*
 * Shows a store page for one section id, taken from the launching intent, by requesting that
 * section's data through RetrofitCallback and then drawing rows into the llMainPage container.
 * Each successful response is stored in a companion-level cache, and setPageData rebuilds the page
 * only from that cache, so the store step must come before the draw. setPageData walks
 * home_sequence and adds a carousel, a categories row, a recently viewed row, or a banner or
 * product row for each recognised entry. Banner and product rows are first added hidden and
 * tagged, then filled and shown by a liveData observer. onCategoryClicked makes a new request by
 * path and redraws the page through the same cache.
 */
package lorvilia.opencart.mobikul.activity

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.liveData
import androidx.recyclerview.widget.RecyclerView

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import lorvilia.opencart.mobikul.BaseActivity
import lorvilia.opencart.mobikul.ViewIds
import lorvilia.opencart.mobikul.adapter.ProductGridAdapter2
import lorvilia.opencart.mobikul.databinding.ItemMainPageBannerBinding
import lorvilia.opencart.mobikul.databinding.ItemMainPageProductBinding
import lorvilia.opencart.mobikul.databinding.ItemMainPageRecentProductsBinding
import lorvilia.opencart.mobikul.databinding.ItemViewPagerBannerBinding
import lorvilia.opencart.mobikul.databinding.MainPageBinding
import lorvilia.opencart.mobikul.databinding.MainPageCarouselBinding
import lorvilia.opencart.mobikul.databinding.MainPageCategoriesBinding
import lorvilia.opencart.mobikul.datamodel.BannerItem
import lorvilia.opencart.mobikul.datamodel.CartItem2
import lorvilia.opencart.mobikul.datamodel.ImageItem
import lorvilia.opencart.mobikul.handlers.HomePagePagerHandler
import lorvilia.opencart.mobikul.handlers.MainActivityHandler
import lorvilia.opencart.mobikul.helper.AppConfig
import lorvilia.opencart.mobikul.helper.AppHelper
import lorvilia.opencart.mobikul.helper.isError
import lorvilia.opencart.mobikul.helper.setLinearLayoutManager
import lorvilia.opencart.mobikul.helper.setToolbar
import lorvilia.opencart.mobikul.model.gethomepage.BannerSection
import lorvilia.opencart.mobikul.model.gethomepage.HomeDataModel
import lorvilia.opencart.mobikul.model.gethomepage.ProductSection
import lorvilia.opencart.mobikul.networkManager.RetrofitCallback
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.roomdatabase.RecentlyViewedRepository
import com.marsil.app.R

class CustomActivity : BaseActivity() {
    private var binding: MainPageBinding? = null
    /**
     * Assigned in fetchPageSection just before the request is made, so it is set before any
     * callback can run.
     */
    private lateinit var homeCallback: Callback<HomeDataModel>
    private var handler: MainActivityHandler? = null
    private var toolbar: Toolbar? = null
    /**
     * Stays empty when the intent carries no section_id extra; whatever value it holds is passed
     * to getPageSection as is.
     */
    var sectionId = ""

    companion object {
        /**
         * Because it lives in the companion object, every CustomActivity instance shares this one
         * value, and the latest response from any of them replaces it.
         */
        private var cachedHomeData: HomeDataModel? = null
        fun getHomeData(): HomeDataModel? = cachedHomeData
        fun setHomeData(model: HomeDataModel?) {
            cachedHomeData = model
        }
    }

    private fun fetchPageSection() {
        // The progress bar is hidden again in both onFailure and onResponse, so it disappears
        // whether or not the request succeeds.
        binding!!.progressBar.visibility = View.VISIBLE
        homeCallback = object : Callback<HomeDataModel> {
            override fun onFailure(call: Call<HomeDataModel>, t: Throwable) {
                binding!!.progressBar.visibility = View.GONE
                t.printStackTrace()
            }

            override fun onResponse(call: Call<HomeDataModel>, response: Response<HomeDataModel>?) {
                binding!!.progressBar.visibility = View.GONE
                // The page is stored and drawn only when isError reports false; the !! expects
                // both the response and its body to be non-null.
                if (!response?.body()?.isError(response.body())!!) {
                    // This must run before setPageData, which reads the page from the cache rather
                    // than from the response.
                    setHomeData(response.body())
                    binding?.setModel(response.body())
                    setPageData()
                }
            }
        }
        RetrofitCallback.getPageSection(this@CustomActivity,sectionId, RetrofitCustomCallback(homeCallback, this@CustomActivity))

    }


    private fun setPageData() {
        (findCachedView(ViewIds.llMainPage) as LinearLayout).removeAllViews()
        val model = getHomeData() ?: return
        for (i in 0 until model.home_sequence.size) {
            val sequenceName = model.home_sequence[i]
            // Each entry is checked against every row kind in turn, and entries that match none of
            // them add nothing.
            if (sequenceName.contentEquals(AppConfig.AppConstants.carouselKey())) {
                val carousel = model.carousel
                // An empty or null carousel list adds no carousel row at all.
                if (carousel != null && carousel.size > 0) {
                    val bannerLayoutBinding = MainPageCarouselBinding.inflate(LayoutInflater.from(this@CustomActivity))
                    bannerLayoutBinding.setHomedata(model)
                    bannerLayoutBinding.setHandler(binding!!.handler)
                    (findCachedView(ViewIds.llMainPage) as LinearLayout).addView(bannerLayoutBinding.root)
                    val imageItems = ArrayList<ImageItem>()
                    // Every carousel entry needs an image and link; a null one throws here.
                    carousel.map { imageItems.add(ImageItem(it.title ?: "", it.image!!, it.link!!, it.dominantColor)) }
                    handler?.setCarouselItems(imageItems)
                }
            }
            if (sequenceName.contentEquals(AppConfig.AppConstants.categoriesKey())) {
                val categories = model.categories
                if (categories != null && categories.size > 0) {
                    val categoriesLayoutBinding = MainPageCategoriesBinding.inflate(LayoutInflater.from(this@CustomActivity))
                    categoriesLayoutBinding.setHomeData(model)
                    (findCachedView(ViewIds.llMainPage) as LinearLayout).addView(categoriesLayoutBinding.root)
                }
            }
            if (sequenceName.contentEquals(AppConfig.AppConstants.recentProductsKey())) {
                // Recently viewed products come from local storage, not from the response, so this
                // row shows only when that storage has entries.
                val productEntities = RecentlyViewedRepository.instance.getRecentlyViewed(this@CustomActivity)
                if (productEntities != null && productEntities.size > 0) {
                    val recentProductsBinding = ItemMainPageRecentProductsBinding.inflate(LayoutInflater.from(this@CustomActivity))
                    recentProductsBinding.activity = this@CustomActivity
                    val cartItems = ArrayList<CartItem2>()
                    for (i in productEntities.indices) {
                        cartItems.add(CartItem2(
                                productEntities[i].image,
                                productEntities[i].price,
                                productEntities[i].name,
                                productEntities[i].productId,
                                productEntities[i].special,
                                productEntities[i].specialPrice,
                                productEntities[i].hasOption,
                                productEntities[i].isInWishlist!!,
                                productEntities[i].domiantColor,
                                false,
                                null,
                                productEntities[i].isNew,
                                if (productEntities[i].isInStock == false) "0" else "1",
                                productEntities[i].description))
                    }
                    // The row is appended in home_sequence order; its list is filled after 500 ms.
                    (findCachedView(ViewIds.llMainPage) as LinearLayout).addView(recentProductsBinding.root)
                    Handler().postDelayed({
                        recentProductsBinding.recentViewed.adapter = ProductGridAdapter2(this@CustomActivity, cartItems, 0)
                        recentProductsBinding.recentViewed.setLinearLayoutManager(this@CustomActivity, RecyclerView.HORIZONTAL)
                    }, 500)
                }
            }
            // The section id is the second part of the dash-split name, so "banner-7" looks up
            // section "7".
            if (sequenceName.startsWith("banner-")) {
                // The liveData block runs once the activity observes it, adds a hidden
                // placeholder, and then emits every banner section whose id matches. If nothing
                // matches, the placeholder stays hidden.
                liveData<BannerSection> {
                    try {
                        val bannerLayoutBinding = ItemMainPageBannerBinding.inflate(LayoutInflater.from(this@CustomActivity))
                        // The tag joins the sequence name and its index, for example "banner-7" at
                        // index 3 gives "banner-73". The observer uses the same key to find this
                        // placeholder again.
                        bannerLayoutBinding.root.tag = sequenceName + i
                        (findCachedView(ViewIds.llMainPage) as LinearLayout).addView(bannerLayoutBinding.root)
                        bannerLayoutBinding.root.visibility = View.GONE
                        for (sectionItemId in 0 until model.sectionBnrs.size) {
                            if (model.sectionBnrs[sectionItemId].section_id == sequenceName.split("-")[1])
                                this.emit(model.sectionBnrs[sectionItemId])
                        }
                    } catch (e: Exception) {
                        Log.i("ccccc11", e.toString())
                        println(e)
                    }
                }.observe(this@CustomActivity, Observer<BannerSection> { section ->
                    val simpleBanner1Models = section.banners
                    if (simpleBanner1Models != null) {
                        val bannerLayoutBinding = (findCachedView(ViewIds.llMainPage) as LinearLayout).findViewWithTag<LinearLayout>(sequenceName + i)
                        // The placeholder was inflated through its binding class, so the binding
                        // can be recovered from the tagged view here.
                        val c = DataBindingUtil.getBinding<ItemMainPageBannerBinding>(bannerLayoutBinding)!!
                        c.setSection(section)
                        if (simpleBanner1Models.size > 0) {
                            val bannerImages = arrayOfNulls<String>(simpleBanner1Models.size)
                            var flag = false
                            for (k in simpleBanner1Models.indices) {
                                bannerImages[k] = simpleBanner1Models[k].image
                                // The loop stops at the first banner whose width is exactly 100,
                                // and that single match chooses the full-width layout below.
                                if (simpleBanner1Models[k].width?.toInt() == 100) {
                                    flag = true
                                    break
                                }
                            }
                            if (flag) {
                                // In the full-width branch only the bottom layout is shown and the
                                // indicator layout is hidden.
                                c.bottomLayout.visibility = View.VISIBLE
                                val w = AppHelper.screenWidth
                                // The section must carry a height, or the !! throws.
                                val h = section.height!!
                                c.indicatorLayout.visibility = View.GONE
                                val ivArrayDotsPager = arrayOfNulls<ImageView>(simpleBanner1Models.size)
                                val dots_group = c.bannerLayout
                            } else {
                                c.headerLayout.visibility = View.GONE
                                c.bottomLayout.visibility = View.GONE
                                c.indicatorLayout.visibility = View.VISIBLE
                                c.scrollView.visibility = View.VISIBLE
                                // Height is a percentage of the screen width minus 20. With
                                // screenWidth 1080 and height 50, h is 1060 * 50 / 100 = 530.
                                val h = ((AppHelper.screenWidth - 20) * section.height!! / 100).toInt()
                                val w = AppHelper.screenWidth - 20
                                val lp = FrameLayout.LayoutParams(w, h)
                                lp.setMargins(0, 5, 0, 5)
                                c.indicatorLayout.layoutParams = lp
                                var position = 0
                                for (k in 0 until simpleBanner1Models.size) {
                                    val simpleBanner1Model = simpleBanner1Models[k]
                                    // Banners without a width are skipped, and they do not use up
                                    // an insert position.
                                    val bannerWidth = simpleBanner1Model.width ?: continue
                                    // Width is a percentage of the screen width minus 25. With
                                    // screenWidth 1080 and a width of 50, this gives 527.
                                    val currWidth = ((AppHelper.screenWidth - 25) * bannerWidth / 100).toInt()
                                    val itemBinding = ItemViewPagerBannerBinding.inflate(LayoutInflater.from(this@CustomActivity))
                                    itemBinding.handler = HomePagePagerHandler(this@CustomActivity)
                                    itemBinding.item = BannerItem(simpleBanner1Model.image, simpleBanner1Model.type, simpleBanner1Model.title, simpleBanner1Model.link, simpleBanner1Model.dominantColor, bannerWidth)
                                    itemBinding.height = section?.height
                                    itemBinding.layoutType = 2
                                    // The division runs before the subtraction. With three
                                    // banners, 10 / 3 is 3 in integer arithmetic, so 527 by 530
                                    // becomes 524 by 527.
                                    val tempLP = FrameLayout.LayoutParams(currWidth - 10 / simpleBanner1Models.size, h - 10 / simpleBanner1Models.size)
                                    tempLP.setMargins(3, 3, 3, 3)
                                    itemBinding.image.layoutParams = tempLP

                                    // Inserting at position keeps the banners in the order of the
                                    // section's list.
                                    c.indicatorLayout.addView(itemBinding.root, position++)
                                }
                            }
                            // The banner row becomes visible only when the section has at least
                            // one banner; otherwise it stays hidden.
                            c.root.visibility = View.VISIBLE
                        }
                    }
                })
            }
            // Works like the banner branch: the id comes from the second dash-split part, and the
            // hidden placeholder is tagged with the name plus its index.
            if (sequenceName.startsWith("product-")) {
                liveData<ProductSection> {
                    try {
                        val productLayoutBinding = ItemMainPageProductBinding.inflate(LayoutInflater.from(this@CustomActivity))
                        productLayoutBinding.activity = this@CustomActivity
                        productLayoutBinding.root.tag = sequenceName + i
                        (findCachedView(ViewIds.llMainPage) as LinearLayout).addView(productLayoutBinding.root)
                        productLayoutBinding.root.visibility = View.GONE
                        for (sectionItemId in 0 until model.sectionProduct.size) {
                            if (model.sectionProduct[sectionItemId].section_id == sequenceName.split("-")[1]) {
                                this.emit(model.sectionProduct[sectionItemId])
                            }
                        }
                    } catch (e: Exception) {
                        println(e)
                    }
                }.observe(this@CustomActivity, Observer<ProductSection> { section ->
                    val products = section.products
                    if (products != null) {
                        // Finds the placeholder added in the liveData block by its shared tag and
                        // recovers its binding below.
                        val productLayoutBinding = (findCachedView(ViewIds.llMainPage) as LinearLayout).findViewWithTag<LinearLayout>(sequenceName + i)
                        val tempBinding = ItemMainPageProductBinding.inflate(LayoutInflater.from(this@CustomActivity))
                        val itemProductsBinding = DataBindingUtil.getBinding<ItemMainPageProductBinding>(productLayoutBinding)
                        tempBinding.activity = this@CustomActivity
                        if (products.size > 0) {
                            itemProductsBinding!!.productSection = section
                            // Tapping the card passes the sequence name and the section title to
                            // the handler of the main page binding.
                            itemProductsBinding.productCard.setOnClickListener {
                                getBinding()?.handler?.onProductSectionClicked(sequenceName, section.title)
                            }
                            // The product row is shown only when the section has at least one
                            // product.
                            itemProductsBinding.root.visibility = View.VISIBLE
                        }
                    }
                })

            }
        }
    }

    /**
     * The container is emptied before the request, so the old rows are gone while the new data
     * loads; on success the page is redrawn from the cache.
     */
    fun onCategoryClicked(path: String) {
        (findCachedView(ViewIds.llMainPage) as LinearLayout).removeAllViews()
        binding!!.progressBar.visibility = View.VISIBLE
        val categoryCallback = object : Callback<HomeDataModel> {
            override fun onFailure(call: Call<HomeDataModel>, t: Throwable) {
                binding!!.progressBar.visibility = View.GONE
                t.printStackTrace()
            }

            // Unlike fetchPageSection, this callback does not hand the body to binding.setModel;
            // it only caches it and rebuilds the rows.
            override fun onResponse(call: Call<HomeDataModel>, response: Response<HomeDataModel>?) {
                binding!!.progressBar.visibility = View.GONE
                if (!response?.body()?.isError(response.body())!!) {
                    setHomeData(response.body())
                    setPageData()
                }
            }
        }
        RetrofitCallback.getHomeCategory(this@CustomActivity, path, RetrofitCustomCallback(categoryCallback, this@CustomActivity))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_custom)
        val intent = intent
        // When the extra exists, its value must be non-null, or the !! throws.
        if (intent != null && intent.hasExtra("section_id"))
            sectionId = intent.getStringExtra("section_id")!!
        // The binding has to be set before fetchPageSection runs, because that method and its
        // callbacks dereference binding with !!.
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_custom)
        this.toolbar = binding?.toolbar?.findViewById(R.id.toolbar)
        // The title extra may be absent, in which case a null title is passed to setToolbar.
        this.setToolbar(toolbar, intent.getStringExtra("title"), true)
        fetchPageSection()
    }

    /**
     * Created on first use and kept for the life of the activity. removeAllViews clears only the
     * children of llMainPage, so the cached container view stays the same view across redraws.
     */
    private var viewCache: HashMap<Int, View?>? = null
    /**
     * Returns the cached view for an id, calling findViewById only when no non-null entry is
     * stored yet.
     */
    fun findCachedView(i: Int) : View {
        if (viewCache == null)
            viewCache = HashMap()
        var view = viewCache!![i]
        if (view == null) {
            view = this.findViewById<View>(i)
            viewCache!![i] = view
        }
        return view
    }

    /**
     * Gives the product card click listener access to the main page binding and its handler.
     */
    fun getBinding(): MainPageBinding? {
        return binding
    }
}
