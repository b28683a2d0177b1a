/*
 * Binds a list of reviews into a RecyclerView: each row inflates ReviewLayoutBinding and gets its
 * author, date, star rating and text from the Review at that position. Items can be appended later
 * with addReviews, which grows the same list the adapter was built with.
 */
package lorvilia.opencart.mobikul.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lorvilia.opencart.mobikul.databinding.ReviewLayoutBinding
import lorvilia.opencart.mobikul.model.reviewlistmodel.Review

class ReviewAdapter(private val context: Context, private val reviews: ArrayList<Review>) : RecyclerView.Adapter<ReviewAdapter.ReviewViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewViewHolder {
        val binding = ReviewLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
        return ReviewViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ReviewViewHolder, position: Int) {
        holder.binding.txtUsername.text = reviews[position].author
        holder.binding.txtDate.text = reviews[position].dateAdded
        // A Review whose rating is null throws a NullPointerException here, because of the `!!`
        // assertion.
        holder.binding.txtRatingBar.rating = reviews[position].rating?.toFloat()!!
        holder.binding.txtReview.text = reviews[position].text
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return reviews.size
    }

    /**
     * Adds the new reviews after the existing ones and refreshes every row, so the positions
     * already shown stay the same.
     */
    fun addReviews(review: ArrayList<Review>) {
        this.reviews.addAll(review)
        notifyDataSetChanged()
    }

    class ReviewViewHolder(val binding: ReviewLayoutBinding) : RecyclerView.ViewHolder(binding.root)
}
