/*
 * Shows each payment method's logo in a full-width row 48dp tall, and keeps one selected index
 * that sets every row's opacity. A tap only reports the method. The highlight moves only when
 * selectItem stores an index and rebinds all rows.
 */
package lorvilia.opencart.mobikul.callbacks

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.payment.initiate.PaymentMethod2
import lorvilia.opencart.mobikul.utils.ImageLoader

/**
 * The payment methods of the card payment sheet, one logo each. A tap reports the method to both
 * listeners; the caller then marks it with selectItem, which dims the other logos.
 */
class PaymentOptionsAdapter(
    private val methods: ArrayList<PaymentMethod2>,
    private val selectionListener: ItemSelectionListener?,
    private val actionListener: ItemActionListener
) : RecyclerView.Adapter<PaymentOptionsAdapter.OptionViewHolder>() {
    private var selectedIndex = -1

    class OptionViewHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    fun selectItem(index: Int) {
        selectedIndex = index
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val image = ImageView(parent.context)
        // This converts 48dp to pixels and pads each side by an eighth of that: at density 2.0 the
        // row is 96 px tall with 12 px padding.
        val size = (48 * parent.context.resources.displayMetrics.density).toInt()
        val padding = size / 8
        image.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size)
        image.setPadding(padding, padding, padding, padding)
        image.scaleType = ImageView.ScaleType.FIT_CENTER
        return OptionViewHolder(image)
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        val method = methods[position]
        ImageLoader.loadImage(holder.image, method.imageUrl, null)
        // Example: after selectItem(2) with four methods, row 2 stays at 1 and rows 0, 1 and 3
        // drop to 0.4. An index that matches no row dims all of them.
        holder.image.alpha = if (selectedIndex == -1 || selectedIndex == position) 1f else 0.4f
        holder.image.setOnClickListener {
            // The position is read at tap time because the bound position can be stale after items
            // move. NO_POSITION means the row is being removed, so the tap is ignored.
            val index = holder.adapterPosition
            if (index == RecyclerView.NO_POSITION) return@setOnClickListener
            selectionListener?.onItemSelected(index, methods[index])
            actionListener.onItemAction(it, index, methods[index])
        }
    }

    override fun getItemCount(): Int = methods.size
}
