/*
 * Value holder for a return record: ids, name, status, date added.
 */
package lorvilia.opencart.mobikul

data class OrderReview(val returnId:String,val orderId:String,val name:String,val status:String,val dateAdded:String)
