/*
 * Toggles an order product's detail panel, filling in the model, unit price and first option's
 * value before showing it, then hiding it on the next click.
 */
package lorvilia.opencart.mobikul.handlers

import android.content.Context
import android.view.View
import com.marsil.app.R
import lorvilia.opencart.mobikul.databinding.ConfirmOrderProductBinding
import lorvilia.opencart.mobikul.datamodel.ConfirmOrderItem
import lorvilia.opencart.mobikul.model.confirmmodel.Option

class ProductDetailsHandler(mContext : Context, productLayoutBinding : ConfirmOrderProductBinding) {

	private val context : Context = mContext
	private val binding : ConfirmOrderProductBinding = productLayoutBinding

	companion object{
		/**
		 * Held in the companion object, so every handler instance shares one toggle; true means
		 * the next click shows the details.
		 */
		private var detailsVisible : Boolean = true
	}

	fun showProduct(view : View, model : ConfirmOrderItem){

		if(detailsVisible){
			binding.model.text = context.resources.getString(R.string.model) + ": " + model.modelName
			binding.unit.text = context.resources.getString(R.string.unit_price) + ": " + model.unitPrice
			// Throws if options is null; only the first option's value is shown, and with no
			// options the option row is hidden.
			val selectTitle : String = context.resources.getString(R.string.select_option) + ": " + if(model.options!!.size != 0){
				(model.options!![0] as Option).value
			}
			else ""

			if(model.options!!.size == 0) binding.optionLayout.visibility = View.GONE
			else {
				binding.optionLayout.text = selectTitle
			}
			binding.detailsLayout.visibility = View.VISIBLE
			detailsVisible = false
		}
		else{
			binding.detailsLayout.visibility = View.GONE
			detailsVisible = true
		}
	}
}
