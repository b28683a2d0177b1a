/*
 * Renders each currency option in the given list as a row of the CurrencyLayout data-binding
 * layout. Each row gets its item and a CurrencyHandler built from the adapter's context. Rows are
 * inflated in onCreateViewHolder and filled in onBindViewHolder, and the item count is the list
 * size.
 */
package lorvilia.opencart.mobikul.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lorvilia.opencart.mobikul.databinding.CurrencyLayoutBinding
import lorvilia.opencart.mobikul.datamodel.CurrencyItem
import lorvilia.opencart.mobikul.handlers.CurrencyHandler

class CurrencyAdapter(private val mcontext: Context,private val list:ArrayList<CurrencyItem>):RecyclerView.Adapter<CurrencyAdapter.CurrencyViewHolder>() {


    override fun onBindViewHolder(holder: CurrencyViewHolder, position: Int) {
        val item =list[position]
        holder.layoutBinding.item = item
        // A new handler is created on every bind, so each shown row gets its own.
        holder.layoutBinding.handler =CurrencyHandler(mcontext)
        holder.layoutBinding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CurrencyViewHolder {
        val binding= CurrencyLayoutBinding.inflate(LayoutInflater.from(mcontext))
        return CurrencyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }
    inner class CurrencyViewHolder(var layoutBinding: CurrencyLayoutBinding):RecyclerView.ViewHolder(layoutBinding.root)
}
