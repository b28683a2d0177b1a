/*
 * Backs an autocomplete field with a list of strings narrowed by case-insensitive substring
 * search. Rows and counts come from mItemList, which the inner filter replaces after each search.
 * The filter keeps its own copy of the starting items, made on its first run, so every query is
 * matched against that full copy rather than the previous result. An empty query puts the full
 * copy back.
 */
package lorvilia.opencart.mobikul.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import com.marsil.app.R
import java.util.Locale

/**
 * items must not be null, because the non-null assertion passed to super throws at construction.
 */
class AutoCompleteAdapter(mContext: Context, private val layoutResource: Int, items: List<String>?) : ArrayAdapter<String>(mContext, layoutResource, items!!) {
    /**
     * Holds the list currently shown; it starts as items and is replaced by publishResults.
     */
    private var mItemList: List<String>? = items
    private val itemFilter: ItemFilter = ItemFilter()
    /**
     * Holds the full list searched by every query; it stays null until the first performFiltering
     * call copies mItemList.
     */
    private var filteredAutocompleteList: List<String>? = null

    /**
     * Reads from mItemList rather than the list given to super, so positions and count follow the
     * latest filter result.
     */
    override fun getItem(position: Int): String {
        return mItemList!![position]
    }

    override fun getCount(): Int {
        return mItemList!!.size
    }

    override fun getFilter(): Filter {
        return itemFilter
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The layout in layoutResource must contain a TextView with the id search.
        val view = convertView ?: LayoutInflater.from(parent.context).inflate(layoutResource, parent, false)
        val textView = view.findViewById<TextView>(R.id.search)
        textView.text = getItem(position)
        return view
    }

    inner class ItemFilter : Filter() {
        private val lock = Any()
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val results = FilterResults()
            if (filteredAutocompleteList == null) {
                synchronized(lock) { filteredAutocompleteList = ArrayList(mItemList!!) }
            }
            if (charSequence == null || charSequence.isEmpty()) {
                synchronized(lock) {
                    results.values = filteredAutocompleteList
                    results.count = filteredAutocompleteList!!.size
                }
            } else {
                // Example: query "Sh" becomes "sh" and keeps both "T-Shirt" and "shoes", because
                // contains matches anywhere in the item.
                val prefixString = charSequence.toString().lowercase(Locale.getDefault())
                val filteredList = ArrayList<String>()
                for (item in filteredAutocompleteList!!) {
                    if (item.lowercase(Locale.getDefault()).contains(prefixString)) {
                        filteredList.add(item)
                    }
                }
                results.values = filteredList
                results.count = filteredList.size
            }
            return results
        }

        override fun publishResults(charSequence: CharSequence?, results: FilterResults?) {
            // Results with null values leave mItemList null.
            mItemList = if (results?.values != null) results.values as ArrayList<String> else null
            // A non-empty result reports a data change, and a zero count marks the data
            // invalidated.
            if (results!!.count > 0) {
                notifyDataSetChanged()
            } else {
                notifyDataSetInvalidated()
            }
        }
    }
}
