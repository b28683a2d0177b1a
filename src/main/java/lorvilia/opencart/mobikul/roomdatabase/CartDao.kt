/*
 * Reads every row of the cart table as CartEntity objects.
 */
package lorvilia.opencart.mobikul.roomdatabase

import androidx.room.Dao
import androidx.room.Query

@Dao
interface CartDao {
    @Query("SELECT * FROM cart")
    fun getAll(): List<CartEntity>
}
