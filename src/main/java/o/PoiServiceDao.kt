/*
 * Stores POI services: non-suspending insert and an observable read.
 */
package o

import androidx.lifecycle.LiveData
import o.PoiServiceExt as PoiService

interface PoiServiceDao {
    fun insertAll(list: List<PoiService>)
    fun getAll(): LiveData<List<PoiService>>
}
