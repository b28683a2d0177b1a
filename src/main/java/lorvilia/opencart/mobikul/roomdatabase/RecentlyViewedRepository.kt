package lorvilia.opencart.mobikul.roomdatabase

import android.content.Context

/**
 * Local lists kept in Room: searched words, recent searches and recently viewed products.
 * Calls run on the caller's thread (the database allows main-thread queries).
 */
object RecentlyViewedRepository {
    val instance: RecentlyViewedRepository
        get() = this

    private fun db(context: Context) = AppDataBase.getInstance(context)

    /** Saves a searched word once, as the newest. */
    fun addSearchWord(context: Context, entity: WordEntity) {
        val dao = db(context).wordDao
        dao.delete(entity.word)
        dao.insert(entity)
    }

    fun getSearchWords(context: Context): List<WordEntity> = db(context).wordDao.getAll()

    fun addRecentSearch(context: Context, entity: SearchEntity) = db(context).getSearchDao().insert(entity)

    fun getRecentSearches(context: Context): List<RecentSearchEntity> = db(context).getSearchDao().getAll()

    fun addRecentlyViewed(context: Context, entity: RecentViewedEntity) = db(context).getRecentViewedDao().insert(entity)

    fun getRecentlyViewed(context: Context): List<RecentViewedEntity> = db(context).getRecentViewedDao().getAll()

    /** Forgets the recently viewed products. */
    fun clearAll(context: Context) = db(context).getRecentViewedDao().deleteAll()
}
