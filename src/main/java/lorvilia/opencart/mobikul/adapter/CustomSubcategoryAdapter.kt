/*
 * Shows a grid of RightNavItem tiles whose container and icon sizes are fractions of the screen
 * width, picked by the adapter's layoutType. The holder sets those sizes once, when it is created.
 * Each bind then feeds the item, layoutType and a new LeftNavHandlers into the data binding and
 * tags the container with the row index.
 */
package lorvilia.opencart.mobikul.adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lorvilia.opencart.mobikul.databinding.CustomSubcategoryItemBinding
import lorvilia.opencart.mobikul.datamodel.RightNavItem
import lorvilia.opencart.mobikul.handlers.LeftNavHandlers
import lorvilia.opencart.mobikul.helper.AppHelper

class CustomSubcategoryAdapter(
    private val items: ArrayList<RightNavItem>,
    private val context: Context,
    private val layoutType: Int?
) : RecyclerView.Adapter<CustomSubcategoryAdapter.CustomSubcategoryViewHolder>() {

    override fun onBindViewHolder(holder: CustomSubcategoryAdapter.CustomSubcategoryViewHolder, position: Int) {
        val item = items[position]
        holder.binding.setLeftNavModel(item)
        // The binding's position variable receives layoutType, not the row index, and it may be
        // null.
        holder.binding.setPosition(layoutType)
        val container = holder.binding.container
        // The tag carries the adapter position, so code that has only the container view can find
        // which item was tapped.
        container.tag = position
        holder.binding.setLeftNavHandler(LeftNavHandlers(context))
        // Applies the bindings right away, so a recycled tile does not show the previous item's
        // data for a frame.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomSubcategoryAdapter.CustomSubcategoryViewHolder {
        // Inflated without a parent, so the root is not measured against the RecyclerView; the
        // holder's init sets the container's layout params itself.
        val binding = CustomSubcategoryItemBinding.inflate(LayoutInflater.from(context))
        return CustomSubcategoryViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * An inner class, so init can read the adapter's layoutType; sizing runs once per holder, not
     * on every bind.
     */
    inner class CustomSubcategoryViewHolder(val binding: CustomSubcategoryItemBinding) : RecyclerView.ViewHolder(binding.root) {
        private val image: ImageView
        private val title: TextView

        init {
            image = binding.icon
            title = binding.label
            val screenWidth = AppHelper.getScreenWidth()
            var imageParam: ViewGroup.MarginLayoutParams
            // Item and image sizes are fractions of the screen width
            if (layoutType != null && layoutType == 0) {
                // Only layoutType 0 takes this larger tile; for a 1080 px wide screen the
                // container is 211 x 308 and the icon is 166 x 158.
                binding.container.layoutParams = RelativeLayout.LayoutParams((screenWidth / 5.1).toInt(), (screenWidth / 3.5).toInt())
                binding.container.gravity = Gravity.CENTER
                imageParam = LinearLayout.LayoutParams((screenWidth / 6.5).toInt(), (screenWidth / 6.8).toInt())
            } else {
                // Null or any other layoutType lands here; for 1080 px the container is 166 x 270
                // (integer 1080 / 4) and the icon is 122 x 122.
                binding.container.layoutParams = RelativeLayout.LayoutParams((screenWidth / 6.5).toInt(), screenWidth / 4)
                binding.container.gravity = Gravity.CENTER
                imageParam = FrameLayout.LayoutParams((screenWidth / 8.8).toInt(), (screenWidth / 8.8).toInt())
            }
            title.textSize = 10f
            image.layoutParams = imageParam
        }
    }

}
