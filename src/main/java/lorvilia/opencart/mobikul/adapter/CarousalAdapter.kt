/*
 * Shows ImageItem entries as carousel images. Each bind passes the item and a CarouselHandler into
 * the layout and flushes the binding at once. Each holder gives its image a fixed size taken from
 * the screen width.
 */
package lorvilia.opencart.mobikul.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import lorvilia.opencart.mobikul.databinding.CarousalLayoutBinding
import lorvilia.opencart.mobikul.datamodel.ImageItem
import lorvilia.opencart.mobikul.handlers.CarouselHandler
import lorvilia.opencart.mobikul.helper.AppHelper

class CarousalAdapter(private val mcontext: Context, private val list: ArrayList<ImageItem>) :
    RecyclerView.Adapter<CarousalAdapter.CarousalViewHolder>() {
    override fun onBindViewHolder(holder: CarousalViewHolder, position: Int) {
        val imageItem = list[position]
        holder.binding.carouselModel = imageItem
        holder.binding.carouselHandler = CarouselHandler(mcontext)
        // Applying the bindings now keeps a reused holder from briefly showing the previous image.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarousalViewHolder {
        val binding = CarousalLayoutBinding.inflate(
            LayoutInflater.from(mcontext),
            parent, false
        )
        return CarousalViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class CarousalViewHolder(carousalLayoutBinding: CarousalLayoutBinding) : RecyclerView.ViewHolder(carousalLayoutBinding.root) {
        val binding: CarousalLayoutBinding
        val image: ImageView

        init {
            binding = carousalLayoutBinding
            image = carousalLayoutBinding.brandImage
            // The tile is slightly taller than it is wide. For example, 1080 px gives 1080/4.7 =
            // 229 px wide and 1080/4.4 = 245 px high, so about four tiles fit per screen width.
            val params = LinearLayout.LayoutParams((AppHelper.screenWidth / 4.7).toInt(), (AppHelper.screenWidth / 4.4).toInt())
            image.layoutParams = params
        }
    }
}
