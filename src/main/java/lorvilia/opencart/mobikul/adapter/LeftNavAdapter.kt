/*
 * Renders navigation entries as rows that show an icon and item data through the LeftNavLayout
 * binding. Sizing and margins are fixed once per row in the view holder's constructor, using the
 * screen width and the current language code. onBindViewHolder then sets the item, tags the row
 * with its position, attaches a LeftNavHandlers for that binding and loads the icon with Glide.
 */
package lorvilia.opencart.mobikul.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import lorvilia.opencart.mobikul.MainActivity
import lorvilia.opencart.mobikul.databinding.LeftNavLayoutBinding
import lorvilia.opencart.mobikul.datamodel.RightNavItem
import lorvilia.opencart.mobikul.handlers.LeftNavHandlers
import lorvilia.opencart.mobikul.helper.AppHelper

class LeftNavAdapter(private val mcontext: Context,private val list:ArrayList<RightNavItem>)
    :RecyclerView.Adapter<LeftNavAdapter.LeftNavViewHolder>(){
    override fun onBindViewHolder(holder: LeftNavViewHolder, position: Int) {
        val item =list[position]
        holder.leftNavLayoutBinding.item=item
        holder.leftNavLayoutBinding.leftNavLl.tag=position
        holder.leftNavLayoutBinding.handler = LeftNavHandlers(mcontext, holder.leftNavLayoutBinding)
        // The icon is cached on disk in its source form, is never held in Glide's memory cache,
        // and cross-fades in once loaded.
        Glide.with(mcontext).load(item.iconUrl).diskCacheStrategy(DiskCacheStrategy.SOURCE).crossFade().listener(ImageLoadListener()).skipMemoryCache(true).into(holder.image)
        holder.leftNavLayoutBinding.executePendingBindings()

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeftNavViewHolder {
        val binding= LeftNavLayoutBinding.inflate(LayoutInflater.from(mcontext))
        return LeftNavViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }
    inner class LeftNavViewHolder(val leftNavLayoutBinding:LeftNavLayoutBinding,): RecyclerView.ViewHolder(leftNavLayoutBinding.root){
        val image: ImageView
        private val navLayout:LinearLayout
        init {
            val  params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            navLayout =leftNavLayoutBinding.leftNavLl
            image =leftNavLayoutBinding.image
            // The icon is a square one ninth of the screen width, so a screenWidth of 1080 gives
            // 120 by 120. The language code is read only here, so rebinding never changes these
            // margins.
            image.layoutParams =LinearLayout.LayoutParams(AppHelper.screenWidth / 9, AppHelper.screenWidth / 9).apply {
                val code:String? =MainActivity.homeData?.languages?.code
                // Right-to-left layout for Arabic
                if(code.equals("ar")) {
                   setMargins(0, 0, 20, 0)
                }
                else{
                    setMargins(20, 0, 0, 0)
                }
            }
            // The row fills the width, wraps its height and has 4 px of margin above and below.
            navLayout.layoutParams =params.apply {
                setMargins(0, 4, 0, 4)
            }
        }
    }
}
