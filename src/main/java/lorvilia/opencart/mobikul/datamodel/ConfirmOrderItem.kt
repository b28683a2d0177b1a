package lorvilia.opencart.mobikul.datamodel

import android.content.Context
import lorvilia.opencart.mobikul.model.confirmmodel.Option

/** A product line in the order review. */
class ConfirmOrderItem(
    val context: Context?,
    val image: String?,
    val name: String?,
    val quantity: String,
    val totalPrice: String,
    val options: List<Option>?,
    val modelName: String?,
    val unitPrice: String?
)
