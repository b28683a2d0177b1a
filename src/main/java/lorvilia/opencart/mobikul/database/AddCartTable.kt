/*
 * Immutable record whose generated equals compares all four fields.
 */
package lorvilia.opencart.mobikul.database

data class AddCartTable(val id: Long,
                        val productId: String,
                        val qty: String,
                        val jsonObject: String)
