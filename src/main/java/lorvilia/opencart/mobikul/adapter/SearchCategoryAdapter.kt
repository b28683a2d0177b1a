/*
 * Shows category entries as a list, inflating one bound row per RightNavItem and giving each row
 * the item and a LeftNavHandlers built from the activity.
 */
package lorvilia.opencart.mobikul.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lorvilia.opencart.mobikul.databinding.SearchCategoryItemBinding
import lorvilia.opencart.mobikul.datamodel.RightNavItem
import lorvilia.opencart.mobikul.handlers.LeftNavHandlers

class SearchCategoryAdapter(private var activity: Activity, private var list: ArrayList<RightNavItem>) : RecyclerView.Adapter<SearchCategoryAdapter.SearchCategoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchCategoryViewHolder {
        val searchCategoryItemBinding = SearchCategoryItemBinding
                .inflate(LayoutInflater.from(activity), parent, false)
        return SearchCategoryViewHolder(searchCategoryItemBinding)
    }

    override fun onBindViewHolder(holder: SearchCategoryViewHolder, position: Int) {
        // A new LeftNavHandlers is made from the activity on every bind, so rows share no handler
        // state.
        holder.binding.setNavItem(list[position])
        holder.binding.setHandler(LeftNavHandlers(activity))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class SearchCategoryViewHolder(searchCategoryItemBinding: SearchCategoryItemBinding) : RecyclerView.ViewHolder(searchCategoryItemBinding.root) {
        /**
         * Set only when the holder is built, and reused for every later bind of that holder.
         */
        var binding: SearchCategoryItemBinding = searchCategoryItemBinding
            private set
    }

}
