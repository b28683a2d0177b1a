/*
 * Keeps its own copy of the products and a single view type for every row. That type is read at
 * construction from the "categoryView" preferences and changed later by setViewType.
 * getItemViewType returns it for every position, so onCreateViewHolder inflates either a list row
 * or a grid card, and onBindViewHolder fills whichever binding the holder has. All rows share one
 * CategoryActivityHandler.
 */
package lorvilia.opencart.mobikul

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import lorvilia.opencart.mobikul.databinding.ItemProductGridViewBinding
import lorvilia.opencart.mobikul.databinding.ProductListItemBinding
import lorvilia.opencart.mobikul.handlers.CategoryActivityHandler
import lorvilia.opencart.mobikul.helper.AppHelper
import lorvilia.opencart.mobikul.listeners.FilterChangeListener
import lorvilia.opencart.mobikul.utils.AppUtils

/**
 * The products of a category page, as grid cards or list rows (setViewType). Later pages are
 * appended with setItems.
 */
class ProductListAdapter(private val activity: Activity, products: List<Product>) :
    RecyclerView.Adapter<ProductListAdapter.ProductViewHolder>() {

    companion object {
        const val gridViewType = 0
        const val listViewType = 1
    }

    /**
     * A copy, so appending pages never changes the caller's list.
     */
    private val products = ArrayList(products)
    /**
     * When the flag is missing it reads as false, which gives the list layout.
     */
    private var viewType = if (activity.getSharedPreferences("categoryView", 0).getBoolean("isGridView", false)) gridViewType else listViewType
    /**
     * as? passes null when the activity does not implement FilterChangeListener.
     */
    private val handler = CategoryActivityHandler(activity, activity as? FilterChangeListener)

    class ProductViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    fun setViewType(viewType: Int) {
        this.viewType = viewType
        // The type of every row changes, so the whole list is refreshed and new holders are
        // inflated for the new type.
        notifyDataSetChanged()
    }

    /** Appends a further page of products. */
    fun setItems(items: List<Product>) {
        products.addAll(items)
    }

    /**
     * This returns the adapter's own list, not a copy, so changes made through it change what the
     * adapter shows.
     */
    fun getProducts(): ArrayList<Product> = products

    override fun getItemViewType(position: Int): Int = viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val inflater = LayoutInflater.from(activity)
        return ProductViewHolder(
            if (viewType == listViewType) ProductListItemBinding.inflate(inflater, parent, false)
            else ItemProductGridViewBinding.inflate(inflater, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val product = products[position]
        // The language is read at every bind. It is "" when none is stored.
        val lng = AppUtils.getLanguage(activity) ?: ""
        when (val binding = holder.binding) {
            is ProductListItemBinding -> {
                binding.setContext(activity)
                binding.setProduct(product)
                binding.setHandler(handler)
                binding.setLng(lng)
                // Only list rows receive the screen width text.
                binding.setScreenwidth(AppHelper.screenWidthText)
            }
            is ItemProductGridViewBinding -> {
                binding.setContext(activity)
                binding.setProduct(product)
                binding.setCategoryHandler(handler)
                binding.setLng(lng)
            }
        }
        // Applies the bound values now instead of on the next frame, so a recycled row never shows
        // the previous product.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = products.size
}
