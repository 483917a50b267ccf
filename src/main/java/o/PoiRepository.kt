/*
 * Keeps point-of-interest types, categories and attributes in one local Room database, behind the
 * PoiDataSource interface. The database is built on first use and then reused, and each kind of
 * data goes through its own DAO. Categories and attributes are read as LiveData, category writes
 * are suspend functions, and the other calls run on the caller's thread.
 */
package o

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.room.Room
import app.CountryDigest as PoiTypeEntity
import app.POIService as PoiAttribute
import app.POIItemExt as PoiCategory
import hr.telleza.android.muci.ui.database.POIDatabase
import o.CountryDigest as PoiType
import o.PoiServiceExt as PoiAttributeEntity

class PoiRepository(context: Context) : PoiDataSource {

    /**
     * The default lazy delegate is synchronized, so concurrent first calls still build only one
     * database instance.
     */
    private val database by lazy {
        // No migrations required; a version change, up or down, recreates the database
        Room.databaseBuilder(context, POIDatabase::class.java, "MUCIdatabase")
            .fallbackToDestructiveMigration()
            .build()
    }

    override fun getTypes(): List<PoiTypeEntity> =
        database.countryDigestDao().getAll()

    override fun addType(type: PoiType) {
        // Only the code and name of the given type reach the stored row.
        database.countryDigestDao().insert(PoiTypeEntity(type.code, type.name))
    }

    override fun removeType(type: PoiType) {
        database.countryDigestDao().delete(PoiTypeEntity(type.code, type.name))
    }

    override fun getCategories(): LiveData<List<PoiCategory>> =
        database.poiItemDao().getAll()

    override suspend fun saveCategories(poiCategoryList: List<PoiCategory>) {
        database.poiItemDao().insertAll(poiCategoryList)
    }

    override suspend fun deleteCategory(poiId: String) {
        database.poiItemDao().deleteByCountry(poiId)
    }

    /**
     * Room requires clearAllTables to be called off the main thread.
     */
    override fun clearAll() {
        database.clearAllTables()
    }

    override fun getAttributes(): LiveData<List<PoiAttributeEntity>> = database.poiServiceDao().getAll()

    /**
     * Only code and label are kept from each attribute.
     */
    override fun saveAttributes(attributes: List<PoiAttribute>) {
        database.poiServiceDao().insertAll(
            attributes.map {
                PoiAttributeEntity(
                    it.code,
                    it.label,
                )
            },
        )
    }
}
