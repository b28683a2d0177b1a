/*
 * Shows confirm-order items in a RecyclerView by inflating each row from a data-binding layout.
 * Each bind attaches the item and a fresh ProductDetailsHandler to that row's binding. The view
 * holder sizes the row image once, when it is created, so only the binding work repeats as rows
 * are recycled.
 */
package lorvilia.opencart.mobikul.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.marsil.app.R
import lorvilia.opencart.mobikul.databinding.ConfirmOrderProductBinding
import lorvilia.opencart.mobikul.datamodel.ConfirmOrderItem
import lorvilia.opencart.mobikul.handlers.ProductDetailsHandler
import lorvilia.opencart.mobikul.helper.AppHelper

class ConfirmOrderAdapter(private val mContext: Context, private val list: ArrayList<ConfirmOrderItem>) : RecyclerView.Adapter<ConfirmOrderAdapter.ConfirmOrderViewHolder>() {

    override fun onBindViewHolder(holder: ConfirmOrderViewHolder, i: Int) {
        holder.productLayoutBinding.apply {
            setModel(list[i])
            handler = ProductDetailsHandler(mContext, this)
            // Flushes the model and handler into the views now, so a recycled row does not briefly
            // show its previous item.
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int) = ConfirmOrderViewHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.confirmorder_product_layout, parent, false))

    override fun getItemCount() = list.size

    inner class ConfirmOrderViewHolder(val productLayoutBinding: ConfirmOrderProductBinding) : RecyclerView.ViewHolder(productLayoutBinding.root) {
        init {
            productLayoutBinding.apply {
                val screenWidth = AppHelper.getScreenWidth()
                // Makes the image square and a third of the screen wide; a 1080-pixel screen gives
                // 360 by 360.
                orderImg.layoutParams = LinearLayout.LayoutParams(screenWidth / 3, screenWidth / 3)
            }
        }
    }
}
