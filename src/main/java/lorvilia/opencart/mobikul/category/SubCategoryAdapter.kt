/*
 * Lists top categories as plain TextViews and takes over the list's item clicks. The tapped
 * position is kept as the one row drawn in the primary color. On a tap the rows are redrawn before
 * the listener is told, so the highlight moves whatever the listener then does.
 */
package lorvilia.opencart.mobikul.category

import android.content.Context
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.marsil.app.R
import lorvilia.opencart.mobikul.model.gethomepage.getAllCategories.SubCategory

/**
 * The column of top categories on the categories page. A tap marks the row as selected and tells
 * the listener, which shows that category's sub-categories and brands. The first row starts
 * selected.
 */
class SubCategoryAdapter(
    private val context: Context?,
    private val categories: ArrayList<SubCategory>?,
    private val listView: ListView,
    private val listener: ItemSelectListener
) : BaseAdapter() {
    private var selected = 0

    interface ItemSelectListener {
        fun onItemSelected(position: Int)
    }

    init {
        // Setting this here replaces any item-click listener the list view already had.
        listView.setOnItemClickListener { _, _, position, _ ->
            selected = position
            notifyDataSetChanged()
            listener.onItemSelected(position)
        }
    }

    override fun getCount(): Int = categories?.size ?: 0

    override fun getItem(position: Int): Any? = categories?.get(position)

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled TextView is reused as is. Only new rows get the 12dp padding, e.g. 36 px at
        // density 3.0.
        val row = convertView as? TextView ?: TextView(parent.context).apply {
            val padding = (12 * parent.context.resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            gravity = Gravity.CENTER_VERTICAL or Gravity.START
        }
        // HTML in the name is decoded, so "Tea &amp; Coffee" shows as "Tea & Coffee". A null name
        // gives an empty row.
        row.text = Html.fromHtml(categories?.get(position)?.name ?: "", Html.FROM_HTML_MODE_LEGACY).toString()
        // The adapter's context may be null, so the row's own context resolves the color instead.
        val ctx = context ?: parent.context
        row.setTextColor(ContextCompat.getColor(ctx, if (position == selected) R.color.primary_color else R.color.black))
        return row
    }
}
