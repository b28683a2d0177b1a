/*
 * Lists recent searches as square product images, each one third of the screen width. Every bind
 * sets the data-binding variables, then loads the product image through Glide, with the app logo
 * as placeholder, or the logo alone when there is no image URL. The view holder fixes the image
 * size and padding once, when it is created.
 */
package lorvilia.opencart.mobikul.adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.marsil.app.R
import lorvilia.opencart.mobikul.databinding.RecentSearchLayoutBinding
import lorvilia.opencart.mobikul.handlers.RecentSearchHandler
import lorvilia.opencart.mobikul.helper.AppHelper
import lorvilia.opencart.mobikul.model.RecentSearchModel

class RecentSearchAdapter(
    private val context: Context,
    private val recentSearches: List<RecentSearchModel>
) : RecyclerView.Adapter<RecentSearchAdapter.RecentSearchViewHolder>() {
    override fun onBindViewHolder(holder: RecentSearchViewHolder, position: Int)
    {
        val item = recentSearches[position]
        // The bound model fills the layout's data-binding expressions.
        holder.binding.setRecentSearch(item)

        // the logo is shown while the product image loads, or alone when there is none
        val request = if (item.productImage != null) {
            Glide.with(context).load(item.productImage).also { it.placeholder(R.drawable.logo) }
        } else {
            Glide.with(context).load(R.drawable.logo)
        }
        // The Glide request builder is changed in place, so these separate calls take effect
        // before into() starts the load. ALL caches both the source and the resized result.
        request.diskCacheStrategy(DiskCacheStrategy.ALL)

        request.crossFade()
        request.into(holder.productImage)
        // Every bind creates a new handler from the adapter's context.
        holder.binding.setHandler(RecentSearchHandler(context))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentSearchViewHolder
    {
        val binding = RecentSearchLayoutBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return RecentSearchViewHolder(binding)
    }

    override fun getItemCount(): Int
    {
        return recentSearches.size
    }

    inner class RecentSearchViewHolder(val binding: RecentSearchLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)
    {
        val productImage: ImageView
        init
        {
            productImage = binding.productImage
            // On a 1080 px wide screen this gives a 360 x 360 px image.
            val layoutParams = LinearLayout.LayoutParams(
                AppHelper.getScreenWidth() / 3,
                AppHelper.getScreenWidth() / 3
            )
            productImage.layoutParams = layoutParams
            // Gravity is set on the same params object already assigned, so it still applies at
            // the next layout pass.
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL
            // The padding is in raw pixels, not dp.
            productImage.setPadding(8, 8, 8, 8)
        }
    }
}
