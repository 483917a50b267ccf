/*
 * Writes and observes rows of the poi_service table; PoiService here is an import alias of
 * PoiServiceExt. insertAll writes a whole list in one transaction. getAll returns LiveData that
 * Room's invalidation tracker recomputes by rerunning the callable whenever poi_service changes.
 */
package o

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.db.SupportSQLiteStatement
import o.PoiServiceExt as PoiService

import androidx.lifecycle.LiveData
import java.util.concurrent.Callable

public class PoiServiceDaoImpl(private val database: RoomDatabase) :
    PoiServiceDao {
    private val insertionAdapter: EntityInsertionAdapter<PoiService>

    init {
        // With OR REPLACE, inserting a row whose key already exists replaces the stored row
        // instead of failing.
        insertionAdapter = object : EntityInsertionAdapter<PoiService>(database) {
            override fun createQuery(): String =
                "INSERT OR REPLACE INTO `poi_service` (`id`,`name`) VALUES (?,?)"

            override fun bind(statement: SupportSQLiteStatement, value: PoiService) {
                statement.bindString(1, value.id)
                statement.bindString(2, value.name)
            }
        }
    }

    /**
     * Roditeljska metoda od interfejsa [PoiServiceDao].
     */
    public override fun insertAll(list: List<PoiService>) {
        database.assertNotSuspendingTransaction()
        // The whole list goes in one transaction, so a single throwing row rolls all of them back.
        database.beginTransaction()
        try {
            insertionAdapter.insert(list)
            database.openHelper.writableDatabase.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Roditeljska metoda od interfejsa [PoiServiceDao].
     */
    public override fun getAll(): LiveData<List<PoiService>> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM poi_service", 0)
        // The false argument makes the LiveData non-transactional, so each recomputation queries
        // without opening a transaction. The cursor is closed after every run.
        return database.invalidationTracker.createLiveData(arrayOf("poi_service"), false,
            object : Callable<List<PoiService>?> {
                override fun call(): List<PoiService>? {
                    val cursor = database.query(query, null)
                    try {
                        val cursorIndexOfId = getColumnIndexOrThrow(cursor, "id")
                        val cursorIndexOfName = getColumnIndexOrThrow(cursor, "name")
                        val result = ArrayList<PoiService>(cursor.count)
                        while (cursor.moveToNext()) {
                            val tmpId: String
                            tmpId = cursor.getString(cursorIndexOfId)
                            val tmpName: String
                            tmpName = cursor.getString(cursorIndexOfName)
                            val tmpResult: PoiService
                            tmpResult = PoiService(tmpId, tmpName)
                            result.add(tmpResult)
                        }
                        return result
                    } finally {
                        cursor.close()
                    }
                }

                // The same query object is reused by every recomputation, so it is released only
                // when the callable itself is garbage collected.
                protected fun finalize() {
                    query.release()
                }
            })
    }

    public companion object {
        public fun requiredConverters(): List<Class<*>> = emptyList()
    }
}
