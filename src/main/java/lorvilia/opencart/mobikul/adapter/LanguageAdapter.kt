/*
 * Renders each language option in the given list as a row of the LanguageLayout data-binding
 * layout. Each row gets its SelectOption item and a LanguageHandler built from the adapter's
 * context. Rows are inflated in onCreateViewHolder and filled in onBindViewHolder, and the item
 * count is the list size.
 */
package lorvilia.opencart.mobikul.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lorvilia.opencart.mobikul.databinding.LanguageLayoutBinding
import lorvilia.opencart.mobikul.datamodel.SelectOption
import lorvilia.opencart.mobikul.handlers.LanguageHandler

class LanguageAdapter(private val mcontext: Context,private val list:ArrayList<SelectOption>):RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {


    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
       val item =list[position]
        holder.layoutBinding.item = item
        holder.layoutBinding.handler =LanguageHandler(mcontext)
        // Pushes the item and handler into the views immediately, so a recycled row is updated
        // before it is drawn.
        holder.layoutBinding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val binding= LanguageLayoutBinding.inflate(LayoutInflater.from(mcontext))
        return LanguageViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class LanguageViewHolder(var layoutBinding: LanguageLayoutBinding):RecyclerView.ViewHolder(layoutBinding.root){

    }
}
