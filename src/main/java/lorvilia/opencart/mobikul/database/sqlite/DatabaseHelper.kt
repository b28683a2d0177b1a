package lorvilia.opencart.mobikul.database.sqlite

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * Offline cache of server answers: one JSON text per key (e.g. "getHomepage", "getAllCategories",
 * "AddToCart") and optional item id (e.g. a category id). Readers get a cursor whose first column
 * is that JSON, copied out of the database so it stays readable after close(); a missing entry
 * gives an empty cursor. The other method names are the same two operations under the names
 * the screens use.
 */
class DatabaseHelper(context: Context) : SQLiteOpenHelper(context, DATABASE_NAME, null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE $TABLE ($KEY TEXT NOT NULL, $ITEM TEXT NOT NULL DEFAULT '', $DATA TEXT, PRIMARY KEY ($KEY, $ITEM))")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL("DROP TABLE IF EXISTS $TABLE")
        onCreate(db)
    }

    /** Stores [data] under [key] and [itemId], replacing what was there. */
    fun saveCachedResponse(key: String, data: String?, itemId: String?) {
        val values = ContentValues()
        values.put(KEY, key)
        values.put(ITEM, itemId ?: "")
        values.put(DATA, data)
        writableDatabase.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    /** The entry stored under [key] and [itemId]; an empty cursor when there is none. */
    fun getCachedResponse(key: String, itemId: String?): Cursor? {
        val result = MatrixCursor(arrayOf(DATA))
        readableDatabase.rawQuery("SELECT $DATA FROM $TABLE WHERE $KEY = ? AND $ITEM = ?", arrayOf(key, itemId ?: "")).use {
            while (it.moveToNext()) result.addRow(arrayOf<Any?>(it.getString(0)))
        }
        return result
    }

    fun saveResponse(key: String, data: String?, itemId: String?) = saveCachedResponse(key, data, itemId)
    fun save(key: String, data: String?, itemId: String?) = saveCachedResponse(key, data, itemId)
    fun saveData(key: String, data: String?, itemId: String?) = saveCachedResponse(key, data, itemId)

    fun getResponse(key: String, itemId: String?) = getCachedResponse(key, itemId)
    fun getCachedData(key: String, itemId: String?) = getCachedResponse(key, itemId)
    fun query(key: String, itemId: String?) = getCachedResponse(key, itemId)
    fun rawQuery(key: String, itemId: String?) = getCachedResponse(key, itemId)
    fun queryData(key: String, itemId: String?) = getCachedResponse(key, itemId)

    companion object {
        private const val DATABASE_NAME = "response_cache.db"
        private const val TABLE = "response_cache"
        private const val KEY = "cache_key"
        private const val ITEM = "item_id"
        private const val DATA = "data"
    }
}
