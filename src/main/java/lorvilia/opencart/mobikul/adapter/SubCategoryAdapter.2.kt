/*
 * Lists SubCategory rows, each data-bound to a CategoryClickHandler, with a nested list and an
 * arrow icon for its child categories. Binding decides whether the arrow shows. Later checks
 * override earlier ones, so any row with children shows the arrow, even the "view all" row.
 * Tapping the title of a row with children opens or closes the nested list and flips the arrow. A
 * row without children goes straight to the handler instead. The arrow itself runs the same
 * toggle, set once in the holder. Open or closed state lives only in view visibility.
 */
package lorvilia.opencart.mobikul.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.marsil.app.R
import lorvilia.opencart.mobikul.databinding.ItemSubCategoryBinding
import lorvilia.opencart.mobikul.handlers.CategoryClickHandler
import lorvilia.opencart.mobikul.model.gethomepage.getAllCategories.SubCategory

class SubCategoryAdapter(
    val categories: ArrayList<SubCategory>,
    val context: Context,
    catId: String
) : RecyclerView.Adapter<SubCategoryAdapter.SubCategoryViewHolder>() {

    override fun onBindViewHolder(
        holder: SubCategoryViewHolder,
        position: Int
    ) {
        holder.binding.setSubCategory(this.categories[position])
        val handler = CategoryClickHandler(this.context)
        // The container's tag holds the row index for code that needs to find this row's item from
        // the view.
        holder.parentLayout.tag = position
        holder.binding.setHandler(handler)
        // The binding's position variable is always 1 in this adapter.
        holder.binding.setPosition(1)
        if (categories[position] != null) {
            val subCategory = this.categories[position].sub_category
            // An empty child list hides the arrow; a null child list leaves its visibility
            // untouched at this step.
            if (subCategory != null && subCategory.size == 0){
                holder.toggleIcon.visibility = View.GONE
            }
        } else {
            holder.toggleIcon.visibility = View.GONE
        }

        // The "view all" row is found by comparing its name with the localized string, so the
        // match follows the current locale.
        if (categories.get(position)?.name==context.getString(R.string.view_all)){
            holder.toggleIcon.visibility = View.GONE

        }
        val subCategory1 = categories[position]?.sub_category
        // Runs last, so a non-empty child list always wins and brings the arrow back.
        if (subCategory1 != null && subCategory1.size > 0){
            holder.toggleIcon.visibility = View.VISIBLE
        }
        // The lambda captures the position from bind time, and it is replaced on every bind.
        holder.subcategoryText.setOnClickListener { view ->

            // Categories with children expand or collapse; the others open directly
            val subCategory2 = categories[position]?.sub_category
            if (subCategory2 != null && subCategory2.size > 0) {
            // Only GONE counts as closed; any other visibility is treated as open and collapses.
            if (holder.subCategoryList.visibility == View.GONE){
                holder.subCategoryList.visibility = View.VISIBLE
                holder.toggleIcon.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_arrow__up))
            }else {
                holder.subCategoryList.visibility = View.GONE
                holder.toggleIcon.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_arrow_down))
            }
            }else {
                handler.onSubCategoryClick(view, categories[position])
            }
            // The "view all" row also reaches the handler here, even when it has children and was
            // just toggled.
            if (categories.get(position)?.name==context.getString(R.string.view_all)){
                handler.onSubCategoryClick(view, categories[position])

            }

        }
        holder.binding.root.tag = position
        holder.binding.executePendingBindings()
    }

    override fun getItemCount():Int{
        return categories.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SubCategoryViewHolder {
        val binding = ItemSubCategoryBinding.inflate(LayoutInflater.from(this.context), parent, false)
        // The holder is built with the adapter's list and context; its toggle works only on its
        // own views.
        val holder = SubCategoryViewHolder(binding, this.categories, this.context)
        return holder
    }

    /**
     * A nested class, so it holds no reference to the adapter; the arrow's behaviour is fixed
     * once, at creation.
     */
    class SubCategoryViewHolder(
        val binding: ItemSubCategoryBinding,
        categories: ArrayList<SubCategory>,
        val context: Context
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener, View.OnLongClickListener {

        val subcategoryText: TextView
        val parentLayout: RelativeLayout

        val subCategoryList: RecyclerView


        val toggleIcon: ImageView
        init {
            this.subcategoryText = binding.titleText
            this.parentLayout = binding.container
            this.subCategoryList = binding.recyclerView
            this.toggleIcon = binding.imageView
            val context = binding.root.context
            val handler = CategoryClickHandler(context)
            // The arrow starts as the down, closed drawable before any bind.
            toggleIcon.setImageDrawable(ContextCompat.getDrawable(this.context,R.drawable.ic_arrow_down))
            // Toggles the same way as a title tap with children, but never calls the handler.
            toggleIcon.setOnClickListener {
                if (subCategoryList.visibility == View.GONE){
                    subCategoryList.visibility = View.VISIBLE
                    toggleIcon.setImageDrawable(ContextCompat.getDrawable(this.context,R.drawable.ic_arrow__up))
                }else {
                    subCategoryList.visibility = View.GONE
                    toggleIcon.setImageDrawable(ContextCompat.getDrawable(this.context,R.drawable.ic_arrow_down))
                }
            }

        }
        override fun onClick(v: View) {
        }
        /**
         * Returning false leaves a long press unconsumed wherever this listener is attached.
         */
        override fun onLongClick(v: View):Boolean {
            return false
        }
    }



}
