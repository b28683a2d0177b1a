/*
 * The five candidate sections are decided once in init: each adapter is paired with a flag saying
 * whether its list has content. Only flagged sections are kept, and only their adapters are ever
 * created. Each row is built in code as a vertical LinearLayout holding a title and a horizontal
 * RecyclerView. When a row is bound, it is given the kept section's own adapter.
 */
package lorvilia.opencart.mobikul.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lorvilia.opencart.mobikul.Category2
import lorvilia.opencart.mobikul.datamodel.ImageItem
import lorvilia.opencart.mobikul.datamodel.RightNavItem
import lorvilia.opencart.mobikul.model.RecentSearchModel
import lorvilia.opencart.mobikul.model.gethomepage.Product
import lorvilia.opencart.mobikul.roomdatabase.WordEntity

/**
 * The suggestions of the search screen, one section per row: categories, recent search words,
 * recently viewed products and new arrivals under the given titles (in that order), then the
 * brands. Empty sections are left out. Each row holds a horizontal list drawn by the adapter of
 * its kind.
 */
class SearchResultsAdapter(
    private val activity: Activity,
    titles: ArrayList<Category2>,
    categories: ArrayList<RightNavItem>,
    recentlyViewed: ArrayList<RecentSearchModel?>,
    searchWords: ArrayList<WordEntity?>,
    brands: ArrayList<ImageItem?>,
    latestProducts: ArrayList<Product>
) : RecyclerView.Adapter<SearchResultsAdapter.SectionViewHolder>() {

    /**
     * The title may be null, and the row then hides it. The adapter is created once and reused
     * every time the row is bound.
     */
    private class Section(val title: String?, val adapter: RecyclerView.Adapter<*>)

    /**
     * Filled only in init and never changed afterwards, so getItemCount stays fixed for this
     * adapter's lifetime.
     */
    private val sections = ArrayList<Section>()

    init {
        /**
         * New arrivals are converted to RecentSearchModel so they can be shown by the same adapter
         * as recently viewed products.
         */
        val latest = latestProducts.map { RecentSearchModel(it.productId, it.name, it.thumb, it.price, it.special, false) }
        /**
         * The adapters are wrapped in lambdas so that sections without content never build one. A
         * list holding only nulls counts as empty.
         */
        val lists = listOf<Pair<Boolean, () -> RecyclerView.Adapter<*>>>(
            categories.isNotEmpty() to { SearchCategoryAdapter(activity, categories) },
            searchWords.any { it != null } to { RecentSearchItemAdapter(activity, searchWords.filterNotNull()) },
            recentlyViewed.any { it != null } to { RecentSearchAdapter(activity, recentlyViewed.filterNotNull()) },
            latest.isNotEmpty() to { RecentSearchAdapter(activity, latest) },
            brands.any { it != null } to { BrandListAdapter(activity, ArrayList(brands.filterNotNull())) }
        )
        /**
         * The title is picked by the slot index, not the shown index. If categories are empty, the
         * search-words row still takes titles[1]. When titles is shorter than the slot index, the
         * title is null and hidden.
         */
        lists.forEachIndexed { i, (shown, adapter) ->
            if (shown) sections.add(Section(titles.getOrNull(i)?.categoryName, adapter()))
        }
    }

    class SectionViewHolder(view: LinearLayout, val title: TextView, val list: RecyclerView) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder {
        val row = LinearLayout(activity)
        row.orientation = LinearLayout.VERTICAL
        row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        /**
         * 8 dp converted to pixels, for example 16 px at density 2.0. There is no bottom padding.
         */
        val padding = (8 * activity.resources.displayMetrics.density).toInt()
        row.setPadding(padding, padding, padding, 0)
        val title = TextView(activity)
        title.textSize = 16f
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        /**
         * Nested scrolling is turned off so the inner horizontal list does not take part in the
         * outer list's scrolling.
         */
        list.isNestedScrollingEnabled = false
        row.addView(title)
        row.addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return SectionViewHolder(row, title, list)
    }

    override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
        val section = sections[position]
        holder.title.text = section.title
        // A null or empty title is set to GONE, so the list moves up into its place.
        holder.title.visibility = if (section.title.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.list.adapter = section.adapter
    }

    override fun getItemCount(): Int = sections.size
}
