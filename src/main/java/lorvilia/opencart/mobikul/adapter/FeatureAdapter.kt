/*
 * Binds a list of FeatureData items into a RecyclerView, one FeatureLayoutBinding row per item.
 * Each bind builds one SingleFeatureBinding child for every entry in values, pairs it by index
 * with names, appends it to featureContainer, and then sets the item on the row's binding.
 */
package lorvilia.opencart.mobikul.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lorvilia.opencart.mobikul.databinding.FeatureLayoutBinding
import lorvilia.opencart.mobikul.databinding.SingleFeatureBinding
import lorvilia.opencart.mobikul.datamodel.FeatureData

class FeatureAdapter(private val context: Context, private val features: ArrayList<FeatureData>) :
    RecyclerView.Adapter<FeatureAdapter.FeatureViewHolder>() {

    override fun onBindViewHolder(holder: FeatureViewHolder, position: Int) {
        var featuredata=features[position]

        // Recycling is off for these holders because the loop below only adds child views and
        // never removes any, so a reused holder would keep rows from an earlier item.
        holder.setIsRecyclable(false);
        try {
           // values sets the count, so names needs at least as many entries. An empty values list
           // gives the range 0..-1 and no rows, while a null one throws and the catch skips
           // straight to the binding below.
           for(i in 0..(featuredata.values?.size!!-1)){
                var singleFeatureBinding :SingleFeatureBinding= SingleFeatureBinding.inflate(LayoutInflater.from(context))
                singleFeatureBinding.subtitleText.text=featuredata.names!!.get(i)
                singleFeatureBinding.valueText.text=featuredata.values!!.get(i)

               // hide the title when the feature has no usable value
               if (featuredata.values!!.get(i)==null||featuredata.values!!.get(i)==""||featuredata.values!!.get(i)=="null") {
                   singleFeatureBinding.titleText.visibility=View.GONE
               }
               holder.binding.featureContainer.addView(singleFeatureBinding.root)
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The item is set only after the child rows, and executePendingBindings applies it during
        // this bind rather than on a later frame.
        holder.binding.imageItem=featuredata
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureViewHolder {
        val binding: FeatureLayoutBinding =
            FeatureLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
        return FeatureViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return features.size
    }

    inner class FeatureViewHolder(val binding: FeatureLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)
}
