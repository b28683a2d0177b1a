/*
 * Shows ImageItem entries as square brand tiles. Each bind attaches the item and a new
 * CarouselHandler to the layout. The view holder sizes every tile from the screen width once, when
 * the holder is created.
 */
package lorvilia.opencart.mobikul.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import lorvilia.opencart.mobikul.databinding.SingleLayoutBrandsBinding
import lorvilia.opencart.mobikul.datamodel.ImageItem
import lorvilia.opencart.mobikul.handlers.CarouselHandler
import lorvilia.opencart.mobikul.helper.AppHelper

class BrandListAdapter(private val mcontext: Context, private val list: ArrayList<ImageItem>) :
    RecyclerView.Adapter<BrandListAdapter.BrandListViewHolder>() {
    override fun onBindViewHolder(holder: BrandListViewHolder, position: Int) {
        val imageItem = list[position]
        holder.binding.imageItem = imageItem
        holder.binding.carouselHandler = CarouselHandler(mcontext)
        // The binding is applied right away, so a reused row does not show the previous item until
        // the next frame.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandListViewHolder {
        // The parent is passed so the layout params are resolved against it, while attachToRoot
        // false leaves adding the view to RecyclerView.
        val binding = SingleLayoutBrandsBinding.inflate(
            LayoutInflater.from(mcontext),
            parent, false
        )
        return BrandListViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class BrandListViewHolder(brandsBinding: SingleLayoutBrandsBinding) : RecyclerView.ViewHolder(brandsBinding.root) {
        val binding: SingleLayoutBrandsBinding
        val image: ImageView

        init {
            binding = brandsBinding
            image = brandsBinding.brandImage
            // The side is screenWidth / 2.2, truncated. For example, 1080 px gives 490 px, so just
            // over two tiles fit across the screen.
            val params =
                LinearLayout.LayoutParams((AppHelper.screenWidth / 2.2).toInt(), (AppHelper.screenWidth / 2.2).toInt())

            image.layoutParams = params
        }
    }
}
