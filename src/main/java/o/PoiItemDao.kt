/*
 * Stores POI items: suspending insert and per-country delete, observable read.
 */
package o

import androidx.lifecycle.LiveData
import app.POIItemExt as PoiItem

interface PoiItemDao {
    suspend fun insertAll(list: List<PoiItem>)
    suspend fun deleteByCountry(countryId: String)
    fun getAll(): LiveData<List<PoiItem>>
}
