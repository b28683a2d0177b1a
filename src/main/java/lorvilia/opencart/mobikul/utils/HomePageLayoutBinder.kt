/*
 * Fills home-screen views from server model lists. Each function maps model objects into the item
 * type an adapter expects, installs that adapter and a linear or grid layout manager, and for
 * banners also sets the view's height. Several functions do their work inside a
 * Handler.postDelayed block, 100 to 400 ms later on the calling thread's Looper. The banner,
 * featured, manufacturer, footer and immediate subcategory functions act at once. Banner sliders
 * register this singleton as their click listener, so a tap comes back through onClick to
 * onClickImage, which reads the banner's type and link to choose the activity or intent to start.
 */
package lorvilia.opencart.mobikul.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.airbnb.lottie.LottieAnimationView
import com.marsil.app.R

import d.h.l.v

import lorvilia.opencart.mobikul.CategoryActivity
import lorvilia.opencart.mobikul.MainActivity
import lorvilia.opencart.mobikul.ViewProductSimple
import lorvilia.opencart.mobikul.activity.CustomActivity
import lorvilia.opencart.mobikul.activity.OfferFragment
import lorvilia.opencart.mobikul.adapter.BrandAdapter
import lorvilia.opencart.mobikul.adapter.BannerPagerAdapter
import lorvilia.opencart.mobikul.adapter.CarousalAdapter
import lorvilia.opencart.mobikul.adapter.CurrencyAdapter
import lorvilia.opencart.mobikul.adapter.CustomSubcategoryAdapter
import lorvilia.opencart.mobikul.adapter.FooterMenuAdapter
import lorvilia.opencart.mobikul.adapter.LanguageAdapter
import lorvilia.opencart.mobikul.adapter.LeftNavAdapter
import lorvilia.opencart.mobikul.adapter.ProductGridAdapter2
import lorvilia.opencart.mobikul.adapter.SocialLinksAdapter
import lorvilia.opencart.mobikul.adapter.SubCategoryAdapter
import lorvilia.opencart.mobikul.adapter.SubCategoryGridAdapter
import lorvilia.opencart.mobikul.androidSlider.Indicators.PagerIndicator
import lorvilia.opencart.mobikul.androidSlider.SliderLayout
import lorvilia.opencart.mobikul.androidSlider.SliderTypes.BaseSliderView
import lorvilia.opencart.mobikul.androidSlider.SliderTypes.ImageSliderView
import lorvilia.opencart.mobikul.androidSlider.Tricks.ViewPagerEx
import lorvilia.opencart.mobikul.datamodel.BannerItem
import lorvilia.opencart.mobikul.datamodel.CartItem2
import lorvilia.opencart.mobikul.datamodel.CurrencyItem
import lorvilia.opencart.mobikul.datamodel.ImageItem
import lorvilia.opencart.mobikul.datamodel.LanguageItem
import lorvilia.opencart.mobikul.datamodel.RightNavAdapterModel
import lorvilia.opencart.mobikul.datamodel.RightNavItem
import lorvilia.opencart.mobikul.helper.AppHelper
import lorvilia.opencart.mobikul.helper.launchActivity
import lorvilia.opencart.mobikul.helper.setGridLayoutManager
import lorvilia.opencart.mobikul.helper.setLinearLayoutManager
import lorvilia.opencart.mobikul.model.gethomepage.Banner
import lorvilia.opencart.mobikul.model.gethomepage.Carousel
import lorvilia.opencart.mobikul.model.gethomepage.Category
import lorvilia.opencart.mobikul.model.gethomepage.Currencies
import lorvilia.opencart.mobikul.model.gethomepage.Currency
import lorvilia.opencart.mobikul.model.gethomepage.Featured
import lorvilia.opencart.mobikul.model.gethomepage.FooterMenu
import lorvilia.opencart.mobikul.model.gethomepage.Language
import lorvilia.opencart.mobikul.model.gethomepage.Languages
import lorvilia.opencart.mobikul.model.gethomepage.Manufactorer
import lorvilia.opencart.mobikul.model.gethomepage.SocialModel
import lorvilia.opencart.mobikul.model.gethomepage.getAllCategories.SubCategory

object HomePageLayoutBinder: BaseSliderView.OnSliderClickListener,
    ViewPagerEx.OnPageChangeListener {

    private val banners: ArrayList<Banner>? = null

    /**
     * Acts only when both the view and a non-empty list are present; otherwise the view keeps
     * whatever adapter it had. It differs from showFooterMenus only in passing 0 instead of 1 as
     * the adapter's third argument.
     */
    @JvmStatic
    fun setFooterMenus(
        recyclerView: RecyclerView?,
        footerMenu: ArrayList<FooterMenu>?
    ) {
        if(recyclerView != null && footerMenu != null && footerMenu.isNotEmpty()) {
            recyclerView.adapter =
                FooterMenuAdapter(recyclerView.context!!, footerMenu, 0)
            recyclerView.setLinearLayoutManager(context = recyclerView.context, orientation = 1)
        }
    }

    /**
     * Posts the work 100 ms later on the calling thread's Looper, so the caller must be on a
     * thread that has one, such as the main thread. A null or empty list leaves the view
     * untouched.
     */
    @JvmStatic
    fun showCarousels(recyclerview: RecyclerView, carousel: ArrayList<Carousel>?) {
        Handler().postDelayed({
            carousel?.let {
                if(it.isNotEmpty()) {
                    val items = ArrayList<ImageItem>()
                    carousel.forEach {
                        // Every carousel entry must have non-null image and link, or the
                        // posted block throws a NullPointerException.
                        items.add(ImageItem(it.title ?: "", it.image!!, it.link!!, it.dominantColor))
                    }
                    recyclerview.adapter = CarousalAdapter(recyclerview.context, items)
                    // Orientation 0 is the value of RecyclerView.HORIZONTAL.
                    recyclerview.setLinearLayoutManager(context = recyclerview.context, orientation = 0)
                }
            }
        }, 100)
    }

    /**
     * After 300 ms, builds one CurrencyItem per entry, each carrying the container's own code next
     * to the entry's title and code. For example, container code "USD" with entries Euro/EUR and
     * Dollar/USD gives (USD, Euro, EUR) and (USD, Dollar, USD).
     */
    @JvmStatic
    fun showCurrencies(recyclerview: RecyclerView, currencies: Currencies?) {
        Handler().postDelayed({
            val currencyItems = ArrayList<CurrencyItem>()
            currencies?.run {
                currencies?.let {
                    it.currencies?.forEach {
                        // The container code is asserted with !!, but that only runs once at least
                        // one entry exists.
                        currencyItems.add(CurrencyItem(currencies.code!!, it.title, it.code))
                    }
                }
            }
            // Runs even when currencies or its inner list is null, so the view then gets an
            // adapter with zero items instead of keeping the old one.
            recyclerview.adapter = CurrencyAdapter(recyclerview.context, currencyItems)
            recyclerview.setLinearLayoutManager(context = recyclerview.context, orientation = 1)
        }, 300)
    }

    @JvmStatic
    fun showFeaturedRow(recyclerview: RecyclerView, items: ArrayList<Featured>?) {
        // The test is true for null as well as for non-empty lists, because null is not equal to
        // 0. A null list therefore installs an empty adapter, and only an empty list leaves the
        // view unchanged.
        if(items?.size != 0) {
            val cartItems = ArrayList<CartItem2>()
            items?.forEach {
                // Each Featured needs a non-null name, formattedSpecial, hasOption and
                // wishlist_status; otherwise !! throws before any adapter is set.
                cartItems.add(CartItem2(it.thumb, it.price, it.name!!, it.productId, it.special, it.formattedSpecial!!, it.hasOption!!, it.wishlist_status!!, it.dominantColor, it.isAr, it.percentage, it.isCart, it.quantity, it.promotional))
            }

            // Mode argument 0 is shared with showFeaturedList; showFeaturedGrid passes 3.
            recyclerview.adapter = ProductGridAdapter2(recyclerview.context!!, cartItems, 0)
            // Builds the LinearLayoutManager directly instead of through the helper. Orientation 0
            // is LinearLayoutManager.HORIZONTAL, so products scroll sideways.
            recyclerview.layoutManager = LinearLayoutManager(
                recyclerview.context
            ).apply {
                orientation = 0
            }
            recyclerview.hasFixedSize()
        }
    }

    /**
     * Same mapping and the same null and empty behaviour as showFeaturedRow, but the layout
     * manager comes from the setLinearLayoutManager helper.
     */
    @JvmStatic
    fun showFeaturedList(recyclerview: RecyclerView, items: ArrayList<Featured>?) {
        if(items?.size != 0) {

            val cartItems = ArrayList<CartItem2>()
            items?.forEach {
                cartItems.add(CartItem2(it.thumb, it.price, it.name!!, it.productId, it.special, it.formattedSpecial!!, it.hasOption!!, it.wishlist_status!!, it.dominantColor, it.isAr, it.percentage, it.isCart, it.quantity, it.promotional))
            }

            recyclerview.adapter = ProductGridAdapter2(recyclerview.context!!, cartItems, 0)

            recyclerview.setLinearLayoutManager(
                context = recyclerview.context,
                orientation = 0
            )
        }
    }

    /**
     * Same mapping as the row version, but passes mode 3 to the adapter and lays items out in two
     * columns. Five products give three rows, the last holding one card.
     */
    @JvmStatic
    fun showFeaturedGrid(recyclerview: RecyclerView, items: ArrayList<Featured>?) {
        if(items?.size != 0) {

            val cartItems = ArrayList<CartItem2>()
            items?.forEach {
                cartItems.add(CartItem2(it.thumb, it.price, it.name!!, it.productId, it.special, it.formattedSpecial!!, it.hasOption!!, it.wishlist_status!!, it.dominantColor, it.isAr, it.percentage, it.isCart, it.quantity, it.promotional))
            }

            recyclerview.adapter = ProductGridAdapter2(recyclerview.context!!, cartItems, 3)

            recyclerview.setGridLayoutManager(
                context = recyclerview.context,
                spanCount = 2
            )
        }
    }

    /**
     * After 200 ms, every LanguageItem carries the container's code together with the entry's
     * name, code and image. A null container still produces an empty adapter.
     */
    @JvmStatic
    fun showLanguages(recyclerview: RecyclerView, mLanguages: Languages?) {
        Handler().postDelayed({
            val languageItems = ArrayList<LanguageItem>()
            mLanguages?.run {
                mLanguages?.let {
                    it.languages?.forEach {
                        languageItems.add(LanguageItem(mLanguages.code!!, it.name, it.code, it.image))
                    }
                }
            }

            recyclerview.adapter = LanguageAdapter(recyclerview.context, languageItems)
            recyclerview.setLinearLayoutManager(context = recyclerview.context, orientation = 1)
        }, 200)
    }

    /**
     * After 400 ms, maps each category into a RightNavItem for LeftNavAdapter; every name must be
     * non-null, and a null list yields an empty adapter. The colour slot uses dominantColorIcon,
     * whereas showCategoryRow passes dominantColor.
     */
    @JvmStatic
    fun showCategories(recyclerview: RecyclerView, items: List<Category>?) {
        Handler().postDelayed({
            val categoryItems = ArrayList<RightNavItem>()
            items?.let {
                it.forEach {
                    categoryItems.add(RightNavItem(it.name!!, it.path, it.is_has_home, it.image, it.icon, it.dominantColorIcon,it.childStatus))
                }
            }
            recyclerview.adapter = LeftNavAdapter(recyclerview.context, categoryItems)
            recyclerview.setLinearLayoutManager(context = recyclerview.context, orientation = 1)
        }, 400)
    }

    /**
     * Does nothing for a null or empty list. Otherwise the height is a percentage of screen width:
     * a 1080 px screen and height 40.0 give 1080 * 40 / 100 = 432.0, truncated to 432 px. That
     * number goes both to BannerPagerAdapter and to the pager's layout height.
     */
    @JvmStatic
    fun showBannerPager(
        pager: ViewPager,
        banner: ArrayList<Banner>?,
        height: Double
    ) {
        if (banner == null || banner.isEmpty()) {
        } else {

            val bannerItems = ArrayList<BannerItem>()
            banner.forEach {
                // Width is asserted with !!, so every banner here must have one; showBannerSlider
                // falls back to 100.0 instead.
                bannerItems.add(BannerItem(it.image, it.type, it.title, it.link, it.dominantColor, it.width!!))
            }

            val screenWidth = AppHelper.instance.getScreenWidth() * height / 100
            val number = screenWidth.toInt()

            pager.adapter = BannerPagerAdapter(
                height, number, bannerItems, pager.context
            )
            // Replaces the pager's existing layout params; the horizontal-centre gravity is a
            // LinearLayout setting that only a LinearLayout parent reads.
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, number
            )
            params.gravity = Gravity.CENTER_HORIZONTAL
            pager.clipToPadding = true
            // Leaves a 10 px gap between adjacent pages.
            pager.pageMargin = 10
            pager.layoutParams = params

            Log.i("1ccccc",number.toString())
        }
    }

    /**
     * Adds one ImageSliderView per banner to the SliderLayout; a null or empty list does nothing.
     * Ratio works like showBannerPager's height, so a 1080 px screen and ratio 50.0 give a 540 px
     * tall slider. animStyle goes unchanged to setPresetTransformer.
     */
    @JvmStatic
    fun showBannerSlider(
        pager: SliderLayout,
        bannerLayout: ArrayList<Banner>?,
        ratio: Double,
        duration: Int,
        animStyle: String?
    ) {
        if (bannerLayout == null || bannerLayout.isEmpty()) {
        } else {
            val bannerItems = ArrayList<BannerItem>()
            banners?.addAll(bannerLayout)
            bannerLayout.forEach {
                bannerItems.add(BannerItem(it.image, it.type, it.title, it.link, it.dominantColor, it.width ?: 100.0))
            }

            val screenWidth = AppHelper.instance.getScreenWidth() * ratio / 100
            val number = screenWidth.toInt()

            bannerLayout.forEach {
                val slider = ImageSliderView(pager.context)
                slider.description(it.title)
                slider.image(it.image)
                slider.setScaleType(BaseSliderView.ScaleType.Fit)
                // Registers this object as the listener together with a fresh BannerItem built
                // from the same banner, so a tap hands that item to onClick. A missing width
                // becomes 100.0.
                slider.setOnSliderClickListener(this, BannerItem(it.image, it.type, it.title, it.link, it.dominantColor, it.width ?: 100.0))
                // Each slider gets its own empty Bundle before the banner title is stored in it
                // under "extra".
                slider.bundle(Bundle())
                slider.getBundle().putString("extra", it.title)
                pager.addSlider(slider)

                // Checked on every pass, but the test depends only on list size. The end state is:
                // two or more banners show the indicator and auto-cycle, while a single banner
                // stops cycling and hides it.
                if(bannerLayout.size > 1){
                    pager.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Visible)
                    pager.startAutoCycle()
                }
                else{
                    pager.stopAutoCycle()
                    pager.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Invisible)
                }
            }

            // Duration arrives in seconds and is converted to milliseconds, so 4 becomes 4000.
            pager.setDuration(duration.toLong() * 1000)
            pager.setPresetTransformer(animStyle)
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                number
            )
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL
            // 10 px margins at both ends, combined with centre gravity.
            layoutParams.marginStart = 10
            layoutParams.marginEnd = 10
            pager.clipToPadding = true
            pager.layoutParams = layoutParams
        }
    }

    /**
     * After 100 ms, maps categories into a horizontal row for CustomSubcategoryAdapter, with null
     * as its third argument. Every name must be non-null, and a null list gives an empty row.
     */
    @JvmStatic
    fun showCategoryRow(recyclerview: RecyclerView, subCategories: List<Category>?) {
        Handler().postDelayed({
            val categoryItems = ArrayList<RightNavItem>()
            subCategories?.let {
                it.forEach {
                    categoryItems.add(RightNavItem(it.name!!, it.path, it.is_has_home, it.image, it.icon, it.dominantColor,it.childStatus))
                }
            }
            recyclerview.adapter = CustomSubcategoryAdapter(categoryItems, recyclerview.context, null)
            recyclerview.setLinearLayoutManager(context = recyclerview.context, orientation = 0)
        }, 100)
    }

    /**
     * Twin of setFooterMenus that passes 1 as the adapter's third argument; a null view or a null
     * or empty list leaves everything as it was.
     */
    @JvmStatic
    fun showFooterMenus(
        recyclerview: RecyclerView?,
        footerMenu: ArrayList<FooterMenu>?
    ) {
        if(recyclerview != null && footerMenu != null && footerMenu.isNotEmpty()) {
            recyclerview.adapter =
                FooterMenuAdapter(recyclerview.context!!, footerMenu, 1)
            recyclerview.setLinearLayoutManager(context = recyclerview.context, orientation = 1)
        }
    }

    /**
     * Runs immediately, unlike the other category binders. Every SubCategory becomes a
     * RightNavItem with childStatus fixed to false, shown in three columns, so seven entries fill
     * two rows plus one cell. A null list gives an empty adapter.
     */
    @JvmStatic
    fun showSubCategories(recyclerview: RecyclerView, subCategories: ArrayList<SubCategory>?) {

        val categoryItems = ArrayList<RightNavItem>()
        subCategories?.let {
            it.forEach {
                categoryItems.add(RightNavItem(it.name!!, it.path, it.is_has_home, it.image, it.icon, it.dominantColor, false))
            }
        }
        recyclerview.adapter = SubCategoryGridAdapter(categoryItems, recyclerview.context,1)
        recyclerview.setGridLayoutManager(context = recyclerview.context, spanCount = 3)
    }

    /**
     * After 100 ms, and only for a non-empty list, hides the optional loader, shows the list and
     * binds SubCategoryAdapter vertically. A null or empty list leaves both the loader and the
     * list as they were. Only IllegalArgumentException is caught and printed; any other exception
     * escapes the posted block.
     */
    @JvmStatic
    fun showSubCategoriesDelayed(
        recyclerview: RecyclerView,
        subCategories: ArrayList<SubCategory>?,
        loader: LottieAnimationView?
    ) {
        android.os.Handler().postDelayed({
            try {
                if (subCategories != null) {
                    if (subCategories.size > 0) {

                        loader?.visibility = View.GONE
                        recyclerview.visibility = View.VISIBLE

                        recyclerview.adapter = SubCategoryAdapter(
                            subCategories!!, recyclerview.context, "1")
                        recyclerview.setLinearLayoutManager(context = recyclerview.context, orientation = 1)
                    }
                }
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }, 100)
    }

    /**
     * A null or empty list changes nothing, so a visible loader stays visible. Otherwise it hides
     * the loader, reveals the card and the list, and hands the list unmapped to BrandAdapter with
     * mode 2 in a three-column grid.
     */
    @JvmStatic
    fun showManufacturers(recyclerview: RecyclerView, mManufacturer: ArrayList<Manufactorer>?, brandLottie: LottieAnimationView?, lnr: CardView) {
        if (mManufacturer == null || mManufacturer.isEmpty()) {
        } else {

            brandLottie?.visibility = View.GONE
            lnr.visibility = View.VISIBLE
            recyclerview.visibility = View.VISIBLE

            recyclerview.setGridLayoutManager(
                context = recyclerview.context,
                spanCount = 3
            )
            // Tells RecyclerView that adapter content changes do not alter the view's own size.
            recyclerview.setHasFixedSize(true)
            recyclerview.adapter =
                BrandAdapter(mManufacturer, recyclerview.context, 2)
        }

    }

    /**
     * After 100 ms, shows every social link in a five-column grid, so twelve links take three rows
     * with two in the last. Each title must be non-null, and a null list yields an empty adapter.
     */
    @JvmStatic
    fun showSocialLinks(recyclerview: RecyclerView, socialLinksHomePage: ArrayList<SocialModel>?) {
        Handler().postDelayed({
            val homePageRightNavItems = ArrayList<RightNavAdapterModel>()
            socialLinksHomePage?.forEach {
                homePageRightNavItems.add(RightNavAdapterModel(it.title!!, it.link, it.image, it.dominantColor))
            }
            recyclerview.adapter = SocialLinksAdapter(homePageRightNavItems, recyclerview.context, 1)
            recyclerview.setGridLayoutManager(context = recyclerview.context, spanCount = 5)
        }, 100)
    }

    @JvmStatic
    fun showSocialLinksLimited(recyclerview: RecyclerView, socialLinksHomePage: ArrayList<SocialModel>?) {
        Handler().postDelayed({
            val homePageRightNavItems = ArrayList<RightNavAdapterModel>()
            // More than eight links: only the first eight are shown
            if (socialLinksHomePage != null && socialLinksHomePage.size > 0 && socialLinksHomePage.size > 8) {
                for (i in 0..7) {
                    homePageRightNavItems.add(
                        RightNavAdapterModel(
                            socialLinksHomePage[i].title!!,
                            socialLinksHomePage[i].link,
                            socialLinksHomePage[i].image,
                            socialLinksHomePage[i].dominantColor
                        )
                    )
                }
            } else {
                socialLinksHomePage?.forEach {
                    homePageRightNavItems.add(
                        RightNavAdapterModel(
                            it.title!!,
                            it.link,
                            it.image,
                            it.dominantColor
                        )
                    )
                }
            }
            recyclerview.adapter =
                SocialLinksAdapter(homePageRightNavItems, recyclerview.context, 1)
            recyclerview.setGridLayoutManager(context = recyclerview.context, spanCount = 5)
            // Lets RecyclerView recompute its own size from its contents.
            recyclerview.setHasFixedSize(false)
            v.w0(recyclerview, false)
        }, 100)
    }

    override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
        TODO("Not yet implemented")
    }

    override fun onPageScrollStateChanged(p0: Int) {
        TODO("Not yet implemented")
    }

    override fun onPageSelected(p0: Int) {
        TODO("Not yet implemented")
    }

    /**
     * Item and context are asserted non-null before delegating, so a null from the slider throws
     * here.
     */
    override fun onClick(item: BannerItem?, context: Context?) {
        onClickImage(item!!, context!!)
    }

    // Opens the screen that matches the banner's link type
    fun onClickImage(dataHolder: BannerItem, mcontext: Context) {

        // A tap does nothing when the link is null, empty or a single space. Other blank strings,
        // such as two spaces or a tab, still pass.
        if (dataHolder.link!=null && dataHolder.link.toString() != "" && dataHolder.link.toString() != " " && dataHolder.link.toString().length > 0) {

            // A type with no matching branch falls through the when, and the tap is ignored.
            when(dataHolder.type){
                "product" -> {
                    // The link is used as the product id and the title as its name. The transition
                    // call casts the context to AppCompatActivity, so any other context throws
                    // ClassCastException after the activity has already started.
                    val viewProductSimple = Intent(mcontext, ViewProductSimple::class.java)
                    viewProductSimple.putExtra(
                        "idOfProduct",
                        dataHolder.link.toString()
                    )
                    viewProductSimple.putExtra(
                        "nameOfProduct",
                        dataHolder.title
                    )
                    mcontext.startActivity(viewProductSimple)
                    (mcontext as AppCompatActivity).overridePendingTransition(
                        R.anim.slide_in_up,
                        R.anim.slide_out_up
                    )
                }
                "category" -> {
                    val intent = Intent(mcontext, CategoryActivity::class.java)
                    intent.putExtra("ID", dataHolder.link)
                    intent.putExtra("CATEGORY_NAME", dataHolder.title)
                    // FLAG_ACTIVITY_NEW_TASK allows this start from a context that is not an
                    // Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    mcontext.startActivity(intent)
                }
                "Section_Products" -> {
                    (mcontext as AppCompatActivity).launchActivity(CategoryActivity::class.java, {
                        // The type extra is "product-" followed by the link, so link 12 gives
                        // "product-12". putExtra returns the same Intent, so the chained setFlags
                        // acts on the Intent this block configures.
                        putExtra("type", "product-" + dataHolder.link)
                        putExtra("section", "section")
                        putExtra("name", dataHolder.title)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    })
                }
                "home_category" ->{
                    // Starts no activity. The link goes to onCategoryClicked only when the context
                    // is a MainActivity or a CustomActivity; otherwise nothing happens.
                    if(mcontext is MainActivity) {
                        mcontext.onCategoryClicked(dataHolder.link.toString())
                    }
                    if(mcontext is CustomActivity) {
                        mcontext.onCategoryClicked(dataHolder.link.toString())
                    }
                }
                "custom_page" -> {
                    (mcontext as AppCompatActivity).launchActivity(CustomActivity::class.java, {
                        // The link becomes the section_id for CustomActivity, again with the flag
                        // chained onto the same Intent.
                        putExtra("section_id", dataHolder.link.toString())
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    })
                }
                "manufacturer" -> {
                    val mIntent = Intent(mcontext, CategoryActivity::class.java)
                    // The link is passed as manufacturer_id and the title as imageTitle, with
                    // drawerData set to an empty string.
                    mIntent.putExtra("manufacturer_id", dataHolder.link)
                    mIntent.putExtra("imageTitle", dataHolder.title)
                    mIntent.putExtra("drawerData", "")
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    mcontext.startActivity(mIntent)
                }
                "latest_products", "offer_products" -> {
                    val mIntent = Intent(mcontext, OfferFragment::class.java)
                    mIntent.putExtra("id",dataHolder.link)
                    // offer_products always uses the R.string.offers text as its title and ignores
                    // the banner title; latest_products keeps the banner title. Both pass their
                    // type on so the target can tell them apart.
                    mIntent.putExtra("title",if(dataHolder.type=="offer_products") mcontext.resources.getString(
                        R.string.offers) else dataHolder.title)
                    mIntent.putExtra("type",dataHolder.type)
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    mcontext.startActivity(mIntent)
                }
                "external_url" -> {
                    // The link is parsed into a Uri and opened with ACTION_VIEW. If no installed
                    // app handles it, startActivity throws ActivityNotFoundException.
                    val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse(dataHolder.link)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    mcontext.startActivity(webIntent)
                }
                "custom" -> {
                    // Uses the same id, title and type keys as the offer branch, but targets
                    // CategoryActivity.
                    val mIntent = Intent(mcontext, CategoryActivity::class.java)
                    mIntent.putExtra("id", dataHolder.link)
                    mIntent.putExtra("title",dataHolder.title)
                    mIntent.putExtra("type",dataHolder.type)
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    mcontext.startActivity(mIntent)
                }
            }
        }
    }
}
