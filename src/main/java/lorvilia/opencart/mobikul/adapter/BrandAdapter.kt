/*
 * Shows manufacturer entries in a RecyclerView grid, binding each one into a data-binding layout
 * with a CarouselHandler and loading its image with Glide. list2 keeps the full list and
 * manufactorer holds the rows actually shown. filter() rebuilds the shown rows from list2 with a
 * case-insensitive substring match, then notifies the adapter so that getItemCount and
 * onBindViewHolder read the new rows.
 */
package lorvilia.opencart.mobikul.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import lorvilia.opencart.mobikul.databinding.ItemGridBrandBinding
import lorvilia.opencart.mobikul.handlers.CarouselHandler
import lorvilia.opencart.mobikul.model.gethomepage.Manufactorer
import java.util.Locale

class BrandAdapter(
    private val list2: ArrayList<Manufactorer>,
    private val mContext: Context, count: Int?
) : RecyclerView.Adapter<BrandAdapter.BrandViewHolder?>() {
    // Items currently shown; list2 keeps the complete list for filtering
    private var manufactorer: ArrayList<Manufactorer>? = ArrayList(list2)
    override fun onBindViewHolder(holder: BrandViewHolder, position: Int) {
        // The position comes from getItemCount, which counts this same shown list, so the index
        // stays in range as long as the list is changed only through filter.
        val man = if (manufactorer != null) manufactorer!![position] else null
        holder.binding.manufactorerModel = man
        holder.binding.carouselHandler = CarouselHandler(mContext)
        // The image is made visible before the load starts, not only when the load finishes in
        // onResourceReady.
        holder.image.visibility = View.VISIBLE


        // The image is cached on disk but kept out of the memory cache, so each bind reads it from
        // the disk cache or the network; dontAnimate turns off the fade-in.
        Glide.with(mContext)
            .load(man!!.image)
            .listener(object : RequestListener<String?, GlideDrawable?> {
                override fun onException(
                    exception: Exception?,
                    model: String?,
                    target: Target<GlideDrawable?>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide carry on with its own failure handling for the
                    // target.
                    return false
                }

                override fun onResourceReady(
                    resource: GlideDrawable?,
                    model: String?,
                    target: Target<GlideDrawable?>?,
                    isFromMemoryCache: Boolean,
                    isFirstResource: Boolean
                ): Boolean {
                    holder.image.visibility = View.VISIBLE
                    // Returning false lets Glide put the drawable into the ImageView itself.
                    return false
                }
            })
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .fitCenter()
            .centerCrop()
            .dontAnimate()
            .skipMemoryCache(true)
            .into(holder.image)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandViewHolder {
        val inflater = LayoutInflater.from(mContext)
        // The view is inflated without the parent, so the root's layout size attributes are not
        // applied and RecyclerView gives it default layout params.
        val binding = ItemGridBrandBinding.inflate(inflater)
        return BrandViewHolder(binding)
    }

    /**
     * The search always runs against the full list2, so a wider query brings back rows that an
     * earlier narrower one removed. For example, "AP" becomes "ap" and keeps "Maple" and "Capri"
     * but drops "Oak". An empty text restores every item.
     */
    fun filter(text: String) {
        manufactorer?.clear()
        if (text.isEmpty()) {
            manufactorer?.addAll(list2)
        } else {
            // Locale.ROOT keeps the lowercasing the same whatever the device language is.
            val filterText = text.lowercase(Locale.ROOT)

            for (item in list2) {
                if (item.name!!.lowercase(Locale.ROOT).contains(filterText)) {
                    manufactorer?.add(item)
                }
            }
        }
        // The whole list is refreshed because rows can be dropped or restored at any position.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // This counts the filtered rows, not list2.
        return manufactorer!!.size
    }

    inner class BrandViewHolder(layoutBinding: ItemGridBrandBinding) :
        RecyclerView.ViewHolder(layoutBinding.getRoot()) {
        val binding: ItemGridBrandBinding
        val image: ImageView

        init {
            binding = layoutBinding
            image = layoutBinding.subCategoryImage
        }
    }
}
