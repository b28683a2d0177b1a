/*
 * Lists social link entries in a RecyclerView, binding each row to its model, the adapter-wide
 * display mode and a link handler built from the adapter's context. Each view holder sizes its
 * icon once, when it is created, to a square based on the screen width.
 */
package lorvilia.opencart.mobikul.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import lorvilia.opencart.mobikul.databinding.ItemSocialBinding
import lorvilia.opencart.mobikul.datamodel.RightNavAdapterModel
import lorvilia.opencart.mobikul.handlers.LinkHandler
import lorvilia.opencart.mobikul.helper.AppHelper

class SocialLinksAdapter(private val items: ArrayList<RightNavAdapterModel>, private val context: Context, private val displayMode: Int) : RecyclerView.Adapter<SocialLinksAdapter.SocialViewHolder>() {

    override fun onBindViewHolder(holder: SocialViewHolder, position: Int) {
        holder.binding.model = items[position]
        // Every row gets the same displayMode passed to the constructor.
        holder.binding.displayMode = displayMode
        holder.binding.handler = LinkHandler(context)
        // Applies the new values at once, so a recycled row does not briefly show the previous
        // item.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SocialViewHolder {
        val binding = ItemSocialBinding.inflate(LayoutInflater.from(context))
        return SocialViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class SocialViewHolder(val binding: ItemSocialBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The icon gets RelativeLayout params, so its parent in the item layout must be a
         * RelativeLayout. Example: a screenWidth of 1080 gives a 216 by 216 square, with integer
         * division dropping any remainder.
         */
        private val socialIcon: ImageView = binding.imgSocial
        init {
            // Square icon, a fifth of the screen width
            socialIcon.layoutParams = RelativeLayout.LayoutParams(AppHelper.screenWidth / 5, AppHelper.screenWidth / 5)
        }
    }
}
