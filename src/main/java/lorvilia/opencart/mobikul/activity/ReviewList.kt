/*
 * Displays a paged list of reviews for the "id" extra of the launching intent, with the intent's
 * "title" extra shown in the toolbar. onCreate calls loadReviews for page 1. A non-empty response
 * records the server total and builds the adapter in showReviews, which also installs a scroll
 * listener. That listener advances page and calls loadMoreReviews, whose results are appended,
 * while page, loading, loadedCount and totalCount carry the paging state between these calls.
 */
package lorvilia.opencart.mobikul.activity

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.marsil.app.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import lorvilia.opencart.mobikul.adapter.ReviewAdapter
import lorvilia.opencart.mobikul.databinding.RecyclerBinding
import lorvilia.opencart.mobikul.helper.setLinearLayoutManager
import lorvilia.opencart.mobikul.model.reviewlistmodel.Review
import lorvilia.opencart.mobikul.model.reviewlistmodel.ReviewList as ReviewListModel
import lorvilia.opencart.mobikul.networkManager.RetrofitCallback
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.utils.DialogHelper

class ReviewList : AppCompatActivity() {

    private lateinit var mBinding: RecyclerBinding
    /**
     * Total review count reported with the first page; the scroll listener stops asking for pages
     * once loadedCount reaches it.
     */
    var totalCount = 0
    /**
     * Number of reviews the adapter holds, so the last one sits at position loadedCount - 1, which
     * the scroll listener compares against.
     */
    var loadedCount = 0
    /**
     * True while a next-page request is in flight, so repeated scroll events at the end of the
     * list don't start duplicate requests.
     */
    var loading = false
    var adapter: ReviewAdapter? = null
        private set
    /**
     * 1-based page number sent with each request; the scroll listener increments it before
     * loadMoreReviews and onFailure rolls it back.
     */
    var page = 1
    /**
     * Sent as the page size with every request; for example, a total of 25 arrives as pages 1, 2
     * and 3 holding 10, 10 and 5 reviews.
     */
    private var pageSize = 10

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_review__list)
        // The toolbar is looked up inside the app bar layout, and a null appBar throws here.
        setSupportActionBar(mBinding.appBar!!.findViewById<View>(R.id.toolbar) as Toolbar)
        (mBinding.appBar?.findViewById<View>(R.id.title) as TextView).text = intent.getStringExtra("title")
        loadReviews()
    }

    private fun loadReviews() {
        DialogHelper.getInstance().toggleLoading(this)
        // A missing "id" extra throws at the !! below before any request is sent.
        val id = intent.getStringExtra("id")
        RetrofitCallback.getReviewList(this@ReviewList, id!!, page.toString(), pageSize.toString(), RetrofitCustomCallback(object : Callback<ReviewListModel> {
            override fun onResponse(call: Call<ReviewListModel>?, response: Response<ReviewListModel>?) {
                DialogHelper.dismissDialog()
                // A body with error 1 leaves the screen empty with no adapter set.
                if (response?.body()?.error == 1) {
                    return
                }
                // A null body or reviews list throws at the !!; an empty first page shows nothing
                // and installs no scroll listener, so no further page is requested.
                if (response?.body()?.reviews?.size!! != 0) {
                    // For example, a total of 25 with 10 reviews in the first page gives
                    // totalCount 25 and loadedCount 10.
                    totalCount  = response.body()?.total!!.toInt()
                    loadedCount = response.body()?.reviews!!.size
                    showReviews(response.body()?.reviews!!)
                }
            }

            override fun onFailure(call: Call<ReviewListModel>?, t: Throwable?) {
                DialogHelper.dismissDialog()
            }

        }, this))
    }

    private fun loadMoreReviews() {
        DialogHelper.getInstance().toggleLoading(this)
        val id = intent.getStringExtra("id")
        RetrofitCallback.getReviewList(this@ReviewList, id!!, page.toString(), pageSize.toString(), RetrofitCustomCallback(object : Callback<ReviewListModel> {
            override fun onResponse(call: Call<ReviewListModel>?, response: Response<ReviewListModel>?) {
                DialogHelper.dismissDialog()
                // On error 1 the method returns with loading still true, so the scroll listener
                // requests no further page.
                if (response?.body()?.error == 1) {
                    return
                }
                if (response?.body()?.reviews?.size!! != 0) {
                        // New items are appended to the existing adapter. Apart from a failed
                        // page, this is the only place loading is cleared, so another page is
                        // requested only after a non-empty page arrives.
                        loadedCount+= response.body()?.reviews!!.size
                        adapter?.addReviews(response.body()?.reviews!!)
                        loading = false
                }
            }

            override fun onFailure(call: Call<ReviewListModel>?, t: Throwable?) {
                DialogHelper.dismissDialog()
                // Undoes the scroll listener's increment, so the same page is requested again on
                // the next scroll to the end.
                page--
                loading = false
            }

        }, this))
    }

    private fun showReviews(reviews: ArrayList<Review>) {
        // Runs only for the first page; later pages go through addReviews on this same adapter.
        adapter = ReviewAdapter(this, reviews)
        mBinding.recyclerview.adapter = adapter
        mBinding.recyclerview.setLinearLayoutManager(this, RecyclerView.VERTICAL)
        // Requests the next page once the last loaded item is reached
        mBinding.recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                (recyclerView.layoutManager as LinearLayoutManager).also {
                    var lastItemPos = it.findLastVisibleItemPosition()
                    // With 10 loaded and a total of 25, reaching position 9 while idle requests
                    // page 2. After that page adds 10, position 19 requests page 3. At 25 loaded
                    // the condition is false.
                    if (lastItemPos == loadedCount - 1 && loadedCount < totalCount && !loading) {
                        page++
                        loading = true
                        loadMoreReviews()
                    }
                }
            }
        })

    }

    /**
     * The toolbar's up arrow arrives as android.R.id.home and acts like the back button; the call
     * still falls through to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
