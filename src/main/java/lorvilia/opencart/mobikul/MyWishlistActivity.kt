/*
 * Shows the signed-in customer's wishlist. onCreate first checks connectivity, then either shows a
 * guest message or starts a wishlist request. That request's callback passes the response body to
 * showWishlist, which copies each entry into a WishlistItem row for a vertical list.
 * refreshWishlist reuses the callback that fetchWishlist stores, so fetchWishlist must run before
 * it.
 */
package lorvilia.opencart.mobikul

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.graphics.drawable.LayerDrawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.marsil.app.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import lorvilia.opencart.mobikul.adapter.WishlistAdapter
import lorvilia.opencart.mobikul.analytics.MobikulApplication
import lorvilia.opencart.mobikul.databinding.AccountScreenBinding
import lorvilia.opencart.mobikul.datamodel.WishlistItem
import lorvilia.opencart.mobikul.helper.openActivity
import lorvilia.opencart.mobikul.helper.setToolbar
import lorvilia.opencart.mobikul.model.getwishlist.GetWishlist
import lorvilia.opencart.mobikul.networkManager.RetrofitCallback
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.utils.AppUtils

class MyWishlistActivity : BaseActivity() {
    /**
     * Stays null when there is no network, so later view access goes through safe calls.
     */
    private var mBinding: AccountScreenBinding? = null
    /**
     * Set once in fetchWishlist and reused by refreshWishlist for every later request.
     */
    private var wishlistCallback: Callback<GetWishlist>? = null
    private var wishlistAdapter: WishlistAdapter? = null

    @SuppressLint("WrongConstant")
    private fun showWishlist(getWishlist: GetWishlist?) {
        // A null body or a missing data list hides the scroll view and shows the response message
        // instead; with a null body the title text becomes null.
        val getWishlistDataList = getWishlist?.getWishlistData()
        if (getWishlistDataList == null) {
            mBinding?.scrollView?.visibility = View.GONE
            mBinding?.contentLayout?.visibility = View.VISIBLE
            mBinding?.titleText?.text = getWishlist?.message
            mBinding?.titleText?.visibility = View.VISIBLE
        } else if (!getWishlistDataList.isEmpty()) {
            // Only a non-empty list is copied. The !! on name, price, hasOption and quantity
            // throws if any entry lacks one of them. An empty list skips both branches and only
            // hides the progress view.
            val wishlistDataList = ArrayList<WishlistItem>()
            val recycleview = mBinding!!.recyclerView
            for (wishlist in getWishlistDataList) {
                val wishlistItem = WishlistItem(
                    wishlist.productId,
                    wishlist.name!!,
                    wishlist.thumb,
                    wishlist.price!!,
                    wishlist.formattedSpecial,
                    wishlist.special,
                    wishlist.stock,
                    wishlist.hasOption!!,
                    wishlist.dominantColor,
                    wishlist.isAr,
                    wishlist.model,
                    wishlist.isCart,
                    wishlist.quantity!!,
                )
                wishlistDataList.add(wishlistItem)
            }
            // The footer is shown only when there are entries.
            mBinding?.footerLayout?.visibility = View.VISIBLE
            // A new adapter is built on each response, so a refresh replaces the whole list rather
            // than merging into it.
            wishlistAdapter = WishlistAdapter(this@MyWishlistActivity, wishlistDataList)
            recycleview?.adapter = wishlistAdapter
            recycleview?.layoutManager =
                LinearLayoutManager(this@MyWishlistActivity, LinearLayoutManager.VERTICAL, false)
            mBinding!!.progressView?.visibility = View.GONE
        }
        // Runs on every path, including the empty-list case.
        mBinding!!.progressView?.visibility = View.GONE
    }

    /**
     * Shows the progress view and resends the request with the stored callback; before
     * fetchWishlist has run, that callback is still null.
     */
    fun refreshWishlist() {
        mBinding!!.progressView?.visibility = View.VISIBLE
        RetrofitCallback.getWishlistCall(this, RetrofitCustomCallback(wishlistCallback, this))
    }

    private fun fetchWishlist() {
        wishlistCallback = object : Callback<GetWishlist> {
            override fun onResponse(call: Call<GetWishlist>, response: Response<GetWishlist>) {
                showWishlist(response.body())
            }

            // A failure only prints the stack trace and leaves the screen as it is.
            override fun onFailure(call: Call<GetWishlist>, t: Throwable) {
                t.printStackTrace()
            }
        }
        RetrofitCallback.getWishlistCall(this, RetrofitCustomCallback(wishlistCallback, this))
    }

    /**
     * Counts as connected only when an active network exists and reports itself both connected and
     * available.
     */
    override fun checkNetworkStatus() {
        val cm = applicationContext.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
        setNetworkConnected(activeNetwork != null && activeNetwork.isConnected && activeNetwork.isAvailable)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkNetworkStatus()
        // Without a network no layout is bound, so mBinding stays null and every later binding
        // call in this method does nothing.
        if (!isNetworkConnected()) showNoInternetScreen(this)
        else {
            mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_wishlist)
            setMobikulApplication(this@MyWishlistActivity.application as MobikulApplication)
            val toolbar = mBinding?.divider?.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
            setToolbar(toolbar, getString(R.string.mywishlist_action_title), true)
            val appPreference = AppUtils
            // Guests get a fixed message and no request is sent.
            if (!appPreference.isLoggedIn(this)) {
                mBinding!!.progressView?.visibility = View.GONE
                mBinding!!.scrollView?.visibility = View.GONE
                mBinding!!.contentLayout?.visibility = View.VISIBLE
                mBinding?.titleText?.text = getString(R.string.guest_wishlist_msg)
            } else {
                fetchWishlist()
                // The wishlist is marked as visited once the request has been started, not after
                // it succeeds.
                appPreference.setWishlistVisited(this, true)
                mBinding?.actionButton?.setOnClickListener {
                    finish()
                    this@MyWishlistActivity.openActivity(MainActivity::class.java)
                }
            }
        }
        // Sets the same go-home action for guests; for signed-in users it replaces the identical
        // listener set above.
        mBinding?.actionButton?.setOnClickListener {
            finish()
            this@MyWishlistActivity.openActivity(MainActivity::class.java)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Hides the wishlist menu entry while this screen is showing.
        menu?.findItem(R.id.action_wishlist)?.isVisible = false
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onResume() {
        val item = getCartMenuItem()
        if (item != null) {
            // The cart badge reads "cartItems" from the "customerData" preferences and defaults to
            // "0".
            val sp: SharedPreferences = getSharedPreferences("customerData", MODE_PRIVATE)
            val icon = item.icon
            // The cast assumes the cart icon is a LayerDrawable and throws otherwise.
            val icon1 = icon as LayerDrawable
            BadgeHelper.setBadgeCount(this@MyWishlistActivity, icon1, sp.getString("cartItems", "0"))
        }
        super.onResume()
    }
}
