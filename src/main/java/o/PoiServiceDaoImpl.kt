package o

import androidx.lifecycle.LiveData
import java.util.concurrent.Callable

public class PoiServiceDaoImpl(private val database: SerializedString) :
    PoiServiceDao {
    private val insertionAdapter: _leading3<PoiService>

    init {
        insertionAdapter = object : _leading3<PoiService>(database) {
            override fun read(): String =
                "INSERT OR REPLACE INTO `poi_service` (`id`,`name`) VALUES (?,?)"

            override fun IconCompatParcelizer(statement: JsonGeneratorImpl, value: PoiService) {
                // Bind indices start at 1 and follow the column order in the SQL above.
                statement.MediaBrowserCompatCustomActionResultReceiver(1, value.id)
                statement.MediaBrowserCompatCustomActionResultReceiver(2, value.name)
            }
        }
    }

    /**
     * Roditeljska metoda od interfejsa [PoiServiceDao].
     */
    public override fun insertAll(list: List<PoiService>) {
        database.IconCompatParcelizer()
        database.read()
        // The call in finally runs whether or not the insert throws. The call before it runs only
        // when the insert succeeds.
        try {
            insertionAdapter.MediaBrowserCompatCustomActionResultReceiver(list)
            database.read_3.IconCompatParcelizer().MediaBrowserCompatMediaItem()
        } finally {
            database.MediaDescriptionCompat()
        }
    }

    /**
     * Roditeljska metoda od interfejsa [PoiServiceDao].
     */
    public override fun getAll(): LiveData<List<PoiService>> {
        val query = loadMore.read("SELECT * FROM poi_service")
        return database.MediaBrowserCompatMediaItem().MediaBrowserCompatCustomActionResultReceiver(arrayOf("poi_service"),
            object : Callable<List<PoiService>> {
                // This may run more than once. Each run opens and closes its own cursor but reuses
                // the same query.
                override fun call(): List<PoiService> {
                    val cursor = database.NF_(query, null)
                    try {
                        val cursorIndexOfId = reportWeirdUCS4.NH_(cursor, "id")
                        val cursorIndexOfName = reportWeirdUCS4.NH_(cursor, "name")
                        val result = ArrayList<PoiService>(cursor.count)
                        while (cursor.moveToNext()) {
                            val tmpId: String?
                            tmpId = cursor.getString(cursorIndexOfId)
                            val tmpName: String?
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

                // The shared query is released only when this callable is collected, not after
                // each run.
                protected fun finalize() {
                    query.write()
                }
            })
    }

    public companion object {
        public fun requiredConverters(): List<Class<*>> = emptyList()
    }
}
