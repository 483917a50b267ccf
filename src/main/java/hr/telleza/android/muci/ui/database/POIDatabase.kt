package hr.telleza.android.muci.ui.database

import common.ApplicationDao
import common.BaseDatabase
import common.DeviceDao
import common.RatingDao

/**
 * Abstract database exposing the device, rating and application DAOs.
 */
abstract class POIDatabase : BaseDatabase() {
    abstract fun deviceDao(): DeviceDao
    abstract fun ratingDao(): RatingDao
    abstract fun applicationDao(): ApplicationDao
}
