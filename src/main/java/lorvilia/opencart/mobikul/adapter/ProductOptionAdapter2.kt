/*
 * Shows a product's option values as selectable chips in a RecyclerView. Each row is drawn as a
 * colour swatch when option_color is longer than two characters, and as a text label otherwise.
 * Either kind gets an out-of-stock marker when its quantity parses to zero. One adapter-wide index
 * holds the current selection. Tapping an option that has stock stores that index and redraws
 * every row, so only that row looks selected. It then passes the option, together with the product
 * data given to the constructor, to the handler. The first option image is loaded with Glide and
 * cleared when there is none.
 */
package lorvilia.opencart.mobikul.adapter

import android.graphics.Typeface
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.marsil.app.R
import de.hdodenhof.circleimageview.CircleImageView
import lorvilia.opencart.mobikul.ProductOption
import lorvilia.opencart.mobikul.handlers.ProductDetailHandler
import lorvilia.opencart.mobikul.model.getproduct.ProductDetail
import lorvilia.opencart.mobikul.model.getproduct.ProductOptionValue

class ProductOptionAdapter2(
    val productDetail: ProductDetail,
    val productOptions: List<ProductOptionValue>,
    val handler: ProductDetailHandler,
    private val productId: Int,
    val productName: String?,
    private val optionImage: String?,
    private val optionTitle: String?,
    private val optionPrice: String?,
    private val sectionId: Int?, data: ProductOption,
) : RecyclerView.Adapter<ProductOptionAdapter2.ProductOptionViewHolder>() {
    /**
     * -1 matches no position, so every row draws unselected until the first successful tap.
     */
    private var selectedPosition = -1

    override fun onBindViewHolder(holder: ProductOptionViewHolder, position: Int) {
        try{
            // Holders are recycled, so the card colour left by an earlier row is cleared before
            // this row is styled.
            holder.colorCard.setCardBackgroundColor(null)
            val option = productOptions[position]

            // A value needs three or more characters to count as a colour, so a null or
            // two-character option_color gives a text label.
            if (option.option_color != null && option.option_color!!.length > 2) {
                holder.labelLayout.visibility = View.GONE
                holder.colorCard.visibility = View.VISIBLE
                // A null or empty quantity shows no marker, and only a value that parses to 0
                // shows one. A non-numeric value throws, and the catch at the end skips the rest
                // of this bind.
                if (!(option.quantity == null || option.quantity == "") && Integer.parseInt(option.quantity.toString()) == 0) {
                    holder.emptyOptionImage.visibility = View.VISIBLE
                } else {
                    holder.emptyOptionImage.visibility = View.GONE
                }
            } else {
                // This sets the unselected border first, and the selection block below may replace
                // it.
                holder.parentLayout.background = ContextCompat.getDrawable(holder.parentLayout.context,R.drawable.border_unselected_option)
                holder.labelLayout.visibility = View.VISIBLE
                holder.colorCard.visibility = View.GONE
                holder.label.text = option.name
                if (!(option.quantity == null || option.quantity == "") && Integer.parseInt(option.quantity.toString()) == 0) {
                    holder.emptyOptionTextImage.visibility = View.VISIBLE
                } else {
                    holder.emptyOptionTextImage.visibility = View.GONE
                }
            }


            // Every styled property is set in both branches, so a recycled holder never keeps bold
            // text, size, colour or background from another row.
            if (selectedPosition == position) {
                if (option.option_color != null && option.option_color!!.length > 2) {
                    holder.parentLayout.background = ContextCompat.getDrawable(holder.parentLayout.context,R.drawable.circle_select_option)
                } else {
                    holder.label.textSize = 13f
                    holder.label.setTypeface(holder.label.typeface, Typeface.BOLD)
                    holder.parentLayout.background = ContextCompat.getDrawable(holder.parentLayout.context,R.drawable.border_selected_option)
                    holder.label.setTextColor(ContextCompat.getColor(holder.label.context,R.color.white))
                }
            } else {
                if (option.option_color != null && option.option_color!!.length > 2) {
                    // An unselected swatch has no background at all, so only the selected swatch
                    // gets the circle outline.
                    holder.parentLayout.setBackgroundDrawable(null)
                } else {
                    holder.label.setTypeface(holder.label.typeface, Typeface.NORMAL)
                    holder.label.textSize = 12f
                    holder.parentLayout.background = ContextCompat.getDrawable(holder.parentLayout.context,R.drawable.border_unselected_option)
                    holder.label.setTextColor(ContextCompat.getColor(holder.label.context,R.color.dark_primary_color))
                }
            }




            Log.e("2iiiii",(option != null).toString() + (!option.imagesOption.isNullOrEmpty()).toString())
            Log.e("1iiiii",Gson().toJson(option).toString())
            // Only the popup image of the first entry is shown, even when imagesOption holds
            // several.
            if(!option.imagesOption.isNullOrEmpty())
            {
                Glide.with(holder.imageOption.context).load(option.imagesOption!!.get(
                    0).popup).into(holder.imageOption)
            } else {
                // Clearing cancels any load still pending from this view's earlier binding, so
                // that image cannot arrive late in the recycled view.
                Glide.clear(holder.imageOption)
                holder.imageOption.setImageDrawable(null)
            }



            // Every clickable view is tagged with the position it is bound to.
            holder.parentLayout.tag = position
            holder.label.tag = position
            holder.emptyOptionImage.tag = position
            holder.colorCard.tag = position
            holder.itemView.tag = position
            if (sectionId != null) {
                sectionId.toInt()
            }

            // The listener captures this bind's position, and each bind replaces the previous
            // listener.
            holder.parentLayout.setOnClickListener(object: View.OnClickListener{
                public override fun onClick(view: View) {
                    val quantity = productOptions.get(position).quantity

                    var isAvailable = false

                    // This rule differs from the marker rule above: a null or empty quantity
                    // blocks selection here. For example, "3" can be selected, while "0" or ""
                    // ignores the tap.
                    if (quantity != null && quantity != "" && Integer.parseInt(quantity.toString()) > 0) {
                        isAvailable = true
                    }
                    if (isAvailable) {
                        selectedPosition = position

                        // A full refresh is needed because the row that was selected before must
                        // also redraw unselected.
                        notifyDataSetChanged()
                        // Sends the tapped option's images (an empty list when null) and its
                        // productOptionValueId parsed to Int, together with the adapter's product,
                        // price, name, title and image fields.
                        handler.onOptionSelected(
                            productDetail,
                            productId,
                            productOptions.get(position).images ?: emptyList(),
                            optionPrice!!,
                            Integer.parseInt(productOptions.get(position).productOptionValueId.toString()),
                            productName!!,
                            optionTitle!!,
                            optionImage!!,
                            productOptions.get(position)

                        )
                    }
                }

            })

        }catch(e : Exception){
        }
    }




    /**
     * The view type is ignored, and every row inflates the same layout.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ProductOptionViewHolder {
        val inflate = LayoutInflater.from(viewGroup.context).inflate(
            R.layout.product_options_of_option,viewGroup,false)
        return ProductOptionViewHolder(
            inflate,
            sectionId,
            productOptions
        )
    }

    /**
     * Child views are looked up once per holder, so binding does not repeat findViewById calls.
     */
    class ProductOptionViewHolder(itemView: View, integer: Int?, categories: List<ProductOptionValue>) : RecyclerView.ViewHolder(itemView    ) {
        val colorCard: CardView
        val emptyOptionImage: ImageView
        val emptyOptionTextImage: ImageView
        val label: TextView
        val labelLayout: ConstraintLayout
        val parentLayout: LinearLayout
        val imageOption : CircleImageView
        init {
            imageOption = itemView.findViewById(R.id.imageOption)
            colorCard = itemView.findViewById(R.id.card_color)
            emptyOptionImage = itemView.findViewById(R.id.img_empty_option)
            emptyOptionTextImage = itemView.findViewById(R.id.img_empty_option_txt)
            label = itemView.findViewById(R.id.label)
            parentLayout = itemView.findViewById(R.id.ll_parent)
            labelLayout = itemView.findViewById(R.id.lnr_lable)
        }
    }

    /**
     * The count follows the list given to the constructor, which the adapter never changes.
     */
    override fun getItemCount(): Int {
        return productOptions.size
    }
}
