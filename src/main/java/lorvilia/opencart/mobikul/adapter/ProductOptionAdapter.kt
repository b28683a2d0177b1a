/*
 * Shows a product's options as selectable cards and reports a choice to a ProductDetailHandler.
 * Each bind marks out-of-stock options with an icon and shows either the option's first secondary
 * image or its name. It styles the row as selected or not by comparing its position with
 * selectedPosition. A click on an in-stock option passes the product, sku, name, category, option
 * and quantity to the handler, stores that position and rebinds every row, so only one row stays
 * highlighted.
 */
package lorvilia.opencart.mobikul.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.marsil.app.R
import de.hdodenhof.circleimageview.CircleImageView
import lorvilia.opencart.mobikul.ProductOption
import lorvilia.opencart.mobikul.databinding.ProductOptionBinding
import lorvilia.opencart.mobikul.handlers.ProductDetailHandler
import lorvilia.opencart.mobikul.helper.setLinearLayoutManager
import lorvilia.opencart.mobikul.model.getproduct.ProductDetail

class ProductOptionAdapter(
    var productDetail: ProductDetail, private var context: Context,
    private var options: ArrayList<ProductOption>,
    private val handler: ProductDetailHandler,
    private var quantity : Int,
    private var productName: String?,
    productImage: String?,
    private var categoryId: String?,
    private var sku: String?, private var optiontype: Int?,
) : RecyclerView.Adapter<ProductOptionAdapter.OptionViewHolder>() {
    /**
     * -1 means nothing is selected; the value is set only by the click listener and read on each
     * bind.
     */
    private var selectedPosition = -1

    /**
     * Caches the binding's views as nullable fields and gives the nested recyclerView a vertical
     * layout manager once, when the holder is created.
     */
    class OptionViewHolder(itemView: ProductOptionBinding, type: Int?, options: ArrayList<ProductOption>) : RecyclerView.ViewHolder(itemView.root) {

        val cardView: CardView? = itemView.cardView
        val icon: ImageView? = itemView.icon
        val iconImage: CircleImageView? = itemView.iconImage
        val titleView: TextView? = itemView.titleView
        val optionLayout: LinearLayout? = itemView.optionLayout
        val recyclerView: RecyclerView? = itemView.recyclerView

        init {
            recyclerView?.setLinearLayoutManager(itemView.root.context, RecyclerView.VERTICAL)
            itemView.containerLayout
        }
    }

    override fun getItemCount(): Int {
        return options.size
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        // An exception anywhere in this block stops the styling at that point, but the click
        // listener and tags below are still set.
        try {
            holder.cardView?.setCardBackgroundColor(null)
            // the icon is shown for options that are out of stock
            if(options[position].quantity!=null&&options[position].quantity!=""&&options[position].quantity.toString().toInt() ==0){
                // Example: quantity "0" shows the icon; "5", null or "" hides it; a non-numeric
                // value makes toInt throw into the catch below.
                holder.icon?.visibility = View.VISIBLE
            }
            else{
                holder.icon?.visibility = View.GONE
            }


            // When images exist, Glide loads the first entry's popup into iconImage and the name
            // text is hidden; otherwise only the name shows.
            if (!options[position].secondaryImagesOptions.isNullOrEmpty()) {
                holder.iconImage!!.let {
                    Glide.with(it.context)
                        .load(options[position].secondaryImagesOptions!![0].popup)
                        .into(it)
                }
                holder.optionLayout?.background = null
                holder.titleView!!.visibility = View.GONE
            } else {
                holder.titleView!!.visibility = View.VISIBLE
                holder.iconImage!!.visibility = View.GONE

            }
            holder.titleView?.text = options[position].name?.toString()
            // The selected row gets the selected border and white text, and every other row gets
            // the unselected border and dark primary text. Because each click rebinds all rows,
            // the previous selection is repainted here.
            if(selectedPosition==position ){
                Log.e("xtttttt type",optiontype.toString())
                holder?.optionLayout?.background = ContextCompat.getDrawable(holder?.optionLayout?.context!!, R.drawable.border_selected_option)
                holder?.titleView?.setTextColor(ContextCompat.getColor(holder?.titleView?.context!!, R.color.white))
            }
            else{
                 Log.e("ztttttt type",optiontype.toString())
                holder?.optionLayout?.background = ContextCompat.getDrawable(holder?.optionLayout?.context!!, R.drawable.border_unselected_option)
                holder?.titleView?.setTextColor(ContextCompat.getColor(holder?.titleView?.context!!, R.color.dark_primary_color))

            }

            Log.e("2tttttt",(options[position]!=null).toString()+((!options[position].secondaryImagesOptions.isNullOrEmpty()).toString()))
            Log.e("1tttttt",Gson().toJson(options[position]))
            Log.e("1tttttt type",optiontype.toString())
            // The image branch above never makes iconImage visible, so a holder hidden earlier by
            // the else branch is shown again here when this option has images.
            holder!!.iconImage!!.visibility=if(!options[position].secondaryImagesOptions.isNullOrEmpty()) View.VISIBLE else View.GONE
        }catch (e:Exception){

        }
      // This listener sits outside the try. sku, productName, categoryId and the option's name
      // must be non-null, or a click throws; a missing option image is passed as an empty string.
      holder!!.itemView.setOnClickListener {
          // Only a numeric, non-zero quantity reacts: "0" does nothing, and a non-numeric string
          // makes toInt throw, since this check sits outside the try.
          if(options[position].quantity!=null&&options[position].quantity.toString()!=""&& options[position].quantity.toString().toInt() !=0) {
              handler.onOptionSelected(
                  productDetail,
                  sku!!,
                  productName!!,
                  categoryId!!, options[position].image ?: "", options[position].name!!,
                  options[position],
                  quantity
              )
              // position is the one captured when this row was bound; notifyDataSetChanged rebinds
              // every row, so the old highlight is cleared and the new one is drawn.
              selectedPosition=position
              notifyDataSetChanged()
          }

        }

        optiontype?.let {
            when (it) {
                1 -> {
                }
                2, 3 -> {
                }
            }
        }
        // Each bind overwrites these tags with the current position.
        holder.optionLayout?.tag = position
        holder.recyclerView?.tag = position

    }

    /**
     * Inflates product_options without attaching it to parent, since RecyclerView attaches it
     * itself, and hands the holder the current optiontype and options list.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val binding = DataBindingUtil.inflate<ProductOptionBinding>(
            LayoutInflater.from(context),
            R.layout.product_options,
            parent,
            false
        )
        return OptionViewHolder(binding, optiontype, options)
    }







}
