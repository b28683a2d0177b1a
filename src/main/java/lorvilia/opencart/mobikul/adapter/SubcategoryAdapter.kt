/*
 * Shows CategoryModel entries as subcategory tiles. Each bind hands the model and a
 * CategoryIntentHandler to the data-binding layout, which handles the tile's content and its taps.
 * Each holder forces its image to fill the container and makes the container span the full width
 * with zero margins.
 */
package lorvilia.opencart.mobikul.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import lorvilia.opencart.mobikul.databinding.SubcategoryV3ThemeLayoutBinding
import lorvilia.opencart.mobikul.datamodel.CategoryModel
import lorvilia.opencart.mobikul.handlers.CategoryIntentHandler

class SubcategoryAdapter(private val models: ArrayList<CategoryModel>, private val mContext: Context) :
    RecyclerView.Adapter<SubcategoryAdapter.SubcategoryViewHolder?>() {
    override fun onBindViewHolder(holder: SubcategoryViewHolder, position: Int) {
        val model = models[position]
        // A new handler is created for each bind from the adapter's context.
        holder.binding.setModel(model)
        holder.binding.setHandler(CategoryIntentHandler(mContext))
        holder.binding.executePendingBindings()

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubcategoryViewHolder {
        val binding = SubcategoryV3ThemeLayoutBinding.inflate(
            LayoutInflater.from(mContext),
            parent, false
        )
        return SubcategoryViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return models.size
    }

    inner class SubcategoryViewHolder(val binding: SubcategoryV3ThemeLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * MATCH_PARENT and WRAP_CONTENT are shared ViewGroup constants, so the RelativeLayout
         * names give the same values for these FrameLayout params.
         */
        val params = FrameLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        var image: ImageView
        val container: RelativeLayout

        init {
            this.image = binding.imageView
            this.container = binding.container
            // The image fills its container both ways, whatever size the layout file sets.
            image.layoutParams =
                RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
                )
            // With no margins the container fills the row's full width and wraps its height, so
            // tiles sit edge to edge.
            params.setMargins(0, 0, 0, 0)
            container.layoutParams = params
        }
    }
}
