/*
 * Shows label strings in a RecyclerView, one inflated row per string, and reports the position of
 * a tapped row to the hosting CameraSearchActivity.
 */
package lorvilia.opencart.mobikul.mlkit

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.marsil.app.R

class LabelAdapter(private val context: Context, private val labelList: List<String>) : RecyclerView.Adapter<LabelAdapter.LabelViewHolder> () {
    override fun onBindViewHolder(holder: LabelViewHolder, position: Int) {
        val labelTv = holder.itemView.findViewById<TextView>(R.id.label_tv)
        labelTv.text = labelList[position]
        // The context must be a CameraSearchActivity, or this cast throws a ClassCastException on
        // tap. The position reported is the one captured when the row was bound.
        labelTv.setOnClickListener { (context as CameraSearchActivity).onLabelSelected(position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LabelViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.camera_simple_spinner_item, parent, false)
        return LabelViewHolder(view)
    }

    override fun getItemCount() = labelList.size

    /**
     * The holder keeps no view references, so the TextView is looked up again on every bind.
     */
    inner class LabelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
