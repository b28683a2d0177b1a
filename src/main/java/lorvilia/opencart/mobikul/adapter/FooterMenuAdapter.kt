/*
 * Renders footer menu entries as rows labelled from their titles, and opens the CMSPage activity
 * for an entry when its row is tapped. onBindViewHolder sets the style value, the title and two
 * one-letter labels, then installs the click listener.
 */
package lorvilia.opencart.mobikul.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lorvilia.opencart.mobikul.activity.CMSPage
import lorvilia.opencart.mobikul.databinding.FooterMenuLayoutBinding
import lorvilia.opencart.mobikul.model.gethomepage.FooterMenu

class FooterMenuAdapter(
    val mContext: Context,
    val list: ArrayList<FooterMenu>,
    private val itemStyle: Int
) : RecyclerView.Adapter<FooterMenuAdapter.FooterMenuViewHolder>() {



    override fun onBindViewHolder(holder: FooterMenuViewHolder, position: Int) {
        // Every row receives the same itemStyle that was passed to the constructor.
        holder.binding.setCount(itemStyle)
        holder.binding.setText(list[position].title)

        // First letter of the trimmed title
        holder.binding.label.text = list[position].title?.trim()?.toCharArray()?.getOrNull(0)?.toString().orEmpty()
        // labelValue gets the same letter. A null or all-blank title leaves both labels empty, and
        // "  About" gives "A".
        holder.binding.labelValue.text = list[position].title?.trim()?.toCharArray()?.getOrNull(0)?.toString().orEmpty()
        // When tapped, the listener reads list[position] using the position captured at this bind.
        // It sends that entry's title and information_id as the "title" and "id" extras.
        holder.binding.linearLayout.setOnClickListener {
            val intent = Intent(mContext, CMSPage::class.java)
                intent.putExtra("title", list[position]?.title)
                intent.putExtra("id", list[position].information_id)
            mContext.startActivity(intent)
        }
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FooterMenuViewHolder {
        val binding = FooterMenuLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return FooterMenuViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }


     class FooterMenuViewHolder(val binding: FooterMenuLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

}
