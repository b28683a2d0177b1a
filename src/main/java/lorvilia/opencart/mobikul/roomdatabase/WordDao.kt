/*
 * Room access to searched words. The plain insert keeps duplicates, so a caller that wants one row
 * per word deletes the word before inserting it again.
 */
package lorvilia.opencart.mobikul.roomdatabase

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

/** Words the customer searched for. */
@Dao
interface WordDao {
    /** Newest first. */
    @Query("SELECT * FROM word_table ORDER BY id DESC")
    fun getAll(): List<WordEntity>

    @Insert
    fun insert(word: WordEntity)

    @Query("DELETE FROM word_table WHERE word = :word")
    fun delete(word: String)

    @Query("DELETE FROM word_table")
    fun deleteAll()

    /** Same as [deleteAll]. */
    @Query("DELETE FROM word_table")
    fun deleteData()
}
