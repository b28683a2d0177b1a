/*
 * Renders each address in the given list as a row of the AddressItems data-binding layout.
 * RecyclerView inflates a row in onCreateViewHolder, then onBindViewHolder gives it the list item
 * and a handler. The list is read directly, so its size is the row count.
 */
package lorvilia.opencart.mobikul.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lorvilia.opencart.mobikul.databinding.AddressItemsBinding
import lorvilia.opencart.mobikul.datamodel.AddressItem2
import lorvilia.opencart.mobikul.handlers.AddressHandler

class AddressAdapter(private val mContext: Context,private val list:ArrayList<AddressItem2>):
    RecyclerView.Adapter<AddressAdapter.AddressViewHolder>() {
    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
      val item =list[position]
      holder.child.setModel(item)
      holder.child.setHandler(AddressHandler(mContext))
      // Applies the model and handler now rather than on the next frame, so a recycled row never
      // shows the previous address.
      holder.child.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        val binding= AddressItemsBinding.inflate(LayoutInflater.from(mContext),parent,false)
       return  AddressViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }
    inner class AddressViewHolder(val child:AddressItemsBinding): RecyclerView.ViewHolder(child.root)
}
