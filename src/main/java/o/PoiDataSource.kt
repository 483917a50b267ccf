/*
 * Types come back as a plain list, while categories and attributes come back as LiveData; only the
 * category save and delete suspend.
 */
package o

import androidx.lifecycle.LiveData
import app.CountryDigest as PoiTypeEntity
import app.POIItemExt as PoiCategory
import app.POIService as PoiAttribute
import o.CountryDigest as PoiType
import o.PoiServiceExt as PoiAttributeEntity

/** The stored points of interest: country digests, POI items and POI services. */
interface PoiDataSource {
    fun getTypes(): List<PoiTypeEntity>
    fun addType(type: PoiType)
    fun removeType(type: PoiType)
    fun getCategories(): LiveData<List<PoiCategory>>
    suspend fun saveCategories(poiCategoryList: List<PoiCategory>)
    suspend fun deleteCategory(poiId: String)
    fun clearAll()
    /**
     * Reads o.PoiServiceExt but saves app.POIService, so attribute reads and writes use different
     * types.
     */
    fun getAttributes(): LiveData<List<PoiAttributeEntity>>
    fun saveAttributes(attributes: List<PoiAttribute>)
}
