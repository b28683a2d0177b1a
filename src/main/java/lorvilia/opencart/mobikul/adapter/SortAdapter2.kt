/*
 * Lists sort options as radio rows inside a bottom sheet. Tapping a row stores its position,
 * redraws the rows, sends the option's value, order and position to the StringArrayListener, then
 * closes the sheet. The constructor restores an earlier choice from the third element of sortData,
 * which holds the position as text.
 */
package lorvilia.opencart.mobikul.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import lorvilia.opencart.mobikul.StringArrayListener
import lorvilia.opencart.mobikul.databinding.SortItemLayoutBinding
import lorvilia.opencart.mobikul.helper.AppHelper
import lorvilia.opencart.mobikul.model.productcategory.Sort

class SortAdapter2(
    private val mContext: Context, val categories: ArrayList<Sort>, val sortByData: StringArrayListener,
    val sheetDialog: BottomSheetDialog, sortData: Array<String>
) :
    RecyclerView.Adapter<SortAdapter2.SortViewHolder>() {

     /**
      * -1 means no choice has been saved; onBindViewHolder then shows row 0 as checked.
      */
     private var selectedPosition = -1

    init {
        if( sortData[0] === "")
        {
            sortData[1]
        }

      if( sortData[2] != "")
      {
          // toInt throws NumberFormatException if this element is not numeric text.
          var index = sortData[2].toInt()
          selectedPosition = index
      }
        else{
          selectedPosition = -1
      }

    }

    override fun onBindViewHolder(holder: SortViewHolder, position: Int) {
        holder.label.text = categories[position].text?.let {
            AppHelper.fromHtml(
                it
            ).toString()
        }
        // For example, with selectedPosition -1 only row 0 is checked, and with selectedPosition 2
        // only row 2 is checked.
        holder.radioButton.isChecked =
            selectedPosition == position || selectedPosition == -1 && position == 0

        holder.layout.setOnClickListener {
            // Every row is rebound afterwards, so the row that was checked before is cleared.
            selectedPosition = position

            notifyDataSetChanged()
            // The third element is the position as text, the same form that init parses from
            // sortData[2].
            val strings =
                arrayOf(categories[position].value, categories[position].order,
                    "" + position.toString())

            sortByData.onStringsReceived(strings)
            // The sheet is dismissed only after the listener has received the choice.
            sheetDialog.dismiss()
        }
        holder.radioButton.setOnClickListener {
            // The radio button forwards its tap to the row, so both paths run the same handler.
            holder.layout.performClick()
        }
    }

    override fun getItemCount(): Int {
        return categories.size
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SortViewHolder {

        val binding = SortItemLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return SortViewHolder(binding)
    }

    inner class SortViewHolder(itemView: SortItemLayoutBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        val label = itemView.name
        val radioButton = itemView.sortCheck
        val layout = itemView.sortContainer



    }
}
