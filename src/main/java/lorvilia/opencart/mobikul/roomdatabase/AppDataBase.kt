/*
 * Defines the app's Room database of four entity tables at schema version 11 and hands out one
 * shared instance built from the application context.
 */
package lorvilia.opencart.mobikul.roomdatabase

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@Database(
    entities = [SearchEntity::class, WordEntity::class, CartEntity::class, RecentViewedEntity::class],
    version = 11
)
abstract class AppDataBase : RoomDatabase() {
    abstract fun getSearchDao(): SearchDao
    abstract val wordDao: WordDao
    fun wordDao(): WordDao = wordDao
    abstract fun getCartDao(): CartDao
    abstract fun getRecentViewedDao(): RecentViewedDao

    companion object {
        @Volatile
        private var INSTANCE: AppDataBase? = null

        // Upgrading from version 10 to 11 adds the domiantColor column to recentViewed.
        @JvmField
        val MIGRATION_10_11: Migration = object : Migration(10, 11) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE recentViewed ADD domiantColor TEXT")
            }
        }

        fun getInstance(mContext: Context): AppDataBase {
            // Double-checked locking: the unsynchronized check skips the lock once the instance is
            // built, and the ?: inside the lock stops a thread that waited on the lock from
            // building a second instance.
            if (INSTANCE == null) {
                synchronized(AppDataBase::class) { // Pass the database to the INSTANCE
                    // Here is where we do all the work to get our database
                    val builder =
                        Room.databaseBuilder(mContext.applicationContext, AppDataBase::class.java, "roomDataBase")
                    // An upgrade with no registered path, such as from version 9 to 11, drops and
                    // recreates the tables and loses their data; 10 to 11 uses MIGRATION_10_11
                    // instead.
                    builder.fallbackToDestructiveMigration()
                    builder.addMigrations(MIGRATION_10_11)
                    // Lets DAO calls run on the main thread without Room throwing.
                    builder.allowMainThreadQueries()
                    INSTANCE = INSTANCE ?: builder.build()
                }

            }
            return INSTANCE!!
        }
    }
}
