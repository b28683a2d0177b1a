/*
 * Room access to recently viewed products. Inserting an existing productId replaces that row, so
 * the product becomes the newest entry rather than a duplicate.
 */
package lorvilia.opencart.mobikul.roomdatabase

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface RecentViewedDao {
    /** Newest first: a replaced row gets a new rowid. */
    @Query("SELECT * FROM recentViewed ORDER BY rowid DESC")
    fun getAll(): List<RecentViewedEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: RecentViewedEntity)

    @Query("DELETE FROM recentViewed")
    fun deleteAll()
}
