/*
 * Room access to products picked from search suggestions. An insert with an existing productId
 * replaces that row and makes it the newest.
 */
package lorvilia.opencart.mobikul.roomdatabase

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface SearchDao {
    /** Newest first. */
    @Query("SELECT * FROM recentSearch ORDER BY rowid DESC")
    fun getAll(): List<SearchEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: SearchEntity)
}
