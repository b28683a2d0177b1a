package lorvilia.opencart.mobikul.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lorvilia.opencart.mobikul.databinding.SubcategoryItemBinding
import lorvilia.opencart.mobikul.datamodel.RightNavItem
import lorvilia.opencart.mobikul.handlers.LeftNavHandlers
import lorvilia.opencart.mobikul.helper.AppHelper

/**
 * Sub-categories as tiles of a three-column grid: each tile is a third of the screen width,
 * divided again by tilesPerColumn when more than one tile shares a column's width. A tap opens
 * the sub-category.
 */
class SubCategoryGridAdapter(
    private val list: ArrayList<RightNavItem>,
    private val mContext: Context,
    private val tilesPerColumn: Int
) : RecyclerView.Adapter<SubCategoryGridAdapter.TileViewHolder>() {

    class TileViewHolder(val binding: SubcategoryItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TileViewHolder {
        val binding = SubcategoryItemBinding.inflate(LayoutInflater.from(mContext))
        val side = AppHelper.getScreenWidth() / 3 / tilesPerColumn.coerceAtLeast(1)
        binding.root.layoutParams = RecyclerView.LayoutParams(side, ViewGroup.LayoutParams.WRAP_CONTENT)
        return TileViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TileViewHolder, position: Int) {
        holder.binding.setItem(list[position])
        holder.binding.setLeftNavHandlers(LeftNavHandlers(mContext))
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = list.size
}
