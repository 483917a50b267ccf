package hr.telleza.android.muci.ui.database

import androidx.room.RoomDatabase
import o.CountryDigestDao
import o.PoiItemDao
import o.PoiServiceDao

/**
 * Abstract database exposing the POI item, country digest and POI service DAOs.
 */
abstract class POIDatabase : RoomDatabase() {
    abstract fun poiItemDao(): PoiItemDao
    abstract fun countryDigestDao(): CountryDigestDao
    abstract fun poiServiceDao(): PoiServiceDao
}
