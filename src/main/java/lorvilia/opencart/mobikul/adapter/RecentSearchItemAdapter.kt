/*
 * Shows stored search words as square cells, each one quarter of the screen width, using data
 * binding. Each bind sets the WordEntity and a new RecentSearchHandler on the layout. The view
 * holder sizes its root layout once, when it is created. The item count follows the list passed
 * in, so new entries need a new list or adapter.
 */
package lorvilia.opencart.mobikul.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import lorvilia.opencart.mobikul.databinding.RecentSearchItemLayoutBinding
import lorvilia.opencart.mobikul.handlers.RecentSearchHandler
import lorvilia.opencart.mobikul.helper.AppHelper
import lorvilia.opencart.mobikul.roomdatabase.WordEntity

class RecentSearchItemAdapter(
    private val context: Context,
    private val entries: List<WordEntity>
) : RecyclerView.Adapter<RecentSearchItemAdapter.RecentSearchItemViewHolder>()
{
    class RecentSearchItemViewHolder(val binding: RecentSearchItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)
    {
        init
        {
            val parentLayout = binding.mainLayout
            // The size does not depend on the entry, so it is set once per holder. On a 1080 px
            // wide screen each cell is 270 x 270 px.
            parentLayout.setLayoutParams(
                ConstraintLayout.LayoutParams(
                    AppHelper.getScreenWidth() / 4,
                    AppHelper.getScreenWidth() /4
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecentSearchItemViewHolder, pos: Int)
    {
        // The entry at this position and a handler built from the adapter's context are bound on
        // every rebind of a recycled holder.
        holder.binding.setRecentSearch(entries[pos])
        holder.binding.setHandler(RecentSearchHandler(context))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentSearchItemViewHolder
    {
        val binding = RecentSearchItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return RecentSearchItemViewHolder(binding)
    }

    override fun getItemCount(): Int
    {
        return entries.size
    }
}
