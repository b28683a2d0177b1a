/*
 * Shows subcategory entries as fixed-size tiles whose sizes come from the screen width given by
 * AppHelper. Each holder sizes its tile, icon and label once when it is built. Each bind then sets
 * the item, tags the root layout with the position, attaches a LeftNavHandlers and flushes the
 * bindings right away.
 */
package lorvilia.opencart.mobikul.adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lorvilia.opencart.mobikul.databinding.SubcategoryItemBinding
import lorvilia.opencart.mobikul.datamodel.RightNavItem
import lorvilia.opencart.mobikul.handlers.LeftNavHandlers
import lorvilia.opencart.mobikul.helper.AppHelper

class SubcategoryAdapter2(private val list: ArrayList<RightNavItem>, private val mContext: Context) : RecyclerView.Adapter<SubcategoryAdapter2.SubcategoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubcategoryViewHolder {
        // Inflated without a parent, so the root gets no layout params from the RecyclerView; the
        // holder's init sets them itself.
        val binding = SubcategoryItemBinding.inflate(LayoutInflater.from(mContext))
        return SubcategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SubcategoryViewHolder, position: Int) {
        val item = list[position]
        holder.layoutBinding.setItem(item)
        // The position is stored on the root layout, so code that gets this view can find its
        // index in list.
        holder.layoutBinding.rootLayout.tag = position
        holder.layoutBinding.setLeftNavHandlers(LeftNavHandlers(mContext))
        holder.layoutBinding.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class SubcategoryViewHolder(val layoutBinding: SubcategoryItemBinding) : RecyclerView.ViewHolder(layoutBinding.root) {
        private val image: ImageView
        private val label: TextView

        init {
            // The tile is screen width / 4.5 wide and screen width / 3 high, truncated to whole
            // pixels, for example 240 by 360 on a screen 1080 wide.
            layoutBinding.rootLayout.layoutParams = RelativeLayout.LayoutParams((AppHelper.instance.getScreenWidth() / 4.5).toInt(), (AppHelper.instance.getScreenWidth() / 3.0).toInt())
            layoutBinding.rootLayout.gravity = Gravity.CENTER
            image = layoutBinding.iconView
            label = layoutBinding.titleText

            // A square icon of screen width / 5.5, for example 1080 / 5.5 = 196.36, which
            // truncates to 196 pixels.
            val layoutParams = LinearLayout.LayoutParams((AppHelper.instance.getScreenWidth() / 5.5).toInt(), (AppHelper.instance.getScreenWidth() / 5.5).toInt())
            // setTextSize with a bare float uses sp units, so the label is 9sp.
            label.textSize = 9f
            image.layoutParams = layoutParams
        }
    }
}
