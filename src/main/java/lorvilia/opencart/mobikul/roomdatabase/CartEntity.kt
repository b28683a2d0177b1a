/*
 * One Room cart row: the product id as key, with its quantity.
 */
package lorvilia.opencart.mobikul.roomdatabase

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "cart")
class CartEntity {
    @PrimaryKey
    @JvmField var productId: String = ""
    @JvmField var quantity: Int = 0
}
