/*
 * Builds a RecyclerView in code and fills it with one request for the customer's reviews, made
 * when the view is created. The response's reviews go to ReviewAdapter with the host activity; the
 * recycler is kept in a field so the callback can attach the adapter.
 */
package lorvilia.opencart.mobikul.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lorvilia.opencart.mobikul.adapter.ReviewAdapter
import lorvilia.opencart.mobikul.model.reviewlistmodel.ReviewList
import lorvilia.opencart.mobikul.networkManager.RetrofitCallback
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** The account dashboard's reviews tab: the reviews the customer wrote. */
class ReviewsFragment : Fragment() {

    private var list: RecyclerView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val recycler = RecyclerView(inflater.context)
        recycler.layoutManager = LinearLayoutManager(inflater.context)
        list = recycler
        loadReviews()
        return recycler
    }

    private fun loadReviews() {
        val host = activity ?: return
        RetrofitCallback.getCustomerReviewsCall(host, RetrofitCustomCallback(object : Callback<ReviewList> {
            override fun onResponse(call: Call<ReviewList>, response: Response<ReviewList>) {
                val context = activity ?: return
                // A missing body or review list still sets an adapter, with an empty list.
                list?.adapter = ReviewAdapter(context, response.body()?.reviews ?: ArrayList())
            }

            override fun onFailure(call: Call<ReviewList>, t: Throwable) {
                // Failures are only printed; the list keeps no adapter.
                t.printStackTrace()
            }
        }, host))
    }
}
