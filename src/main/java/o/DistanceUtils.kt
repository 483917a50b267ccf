/*
 * Orders places by great-circle distance from a location and formats such distances for display.
 * Sorting also writes each computed distance onto its place.
 */
package o

import android.location.Location
import com.google.android.gms.maps.model.LatLng

import kotlin.math.roundToInt

/**
 * Returns a new list sorted nearest first; a null location returns the receiver unchanged, and a
 * null receiver gives null.
 */
fun List<Place>?.sortByDistance(current: Location?): List<Place>? {
    current?.run {
        val latitude = latitude
        val longitude = longitude
        val current = LatLng(latitude, longitude)
        this@sortByDistance?.forEach { point ->
            val target = point.location
            val lat1 = Math.toRadians(current.latitude)
            val lon1 = Math.toRadians(current.longitude)
            val lat2 = Math.toRadians(target.latitude)
            val deltaLon = lon1 - Math.toRadians(target.longitude)
            val sinLat = Math.sin((lat1 - lat2) * 0.5)
            val sinLon = Math.sin(deltaLon * 0.5)
            // формула гаверсинусов, вернет расстояние в метрах
            val distance = Math.asin(
                Math.sqrt(sinLat * sinLat + sinLon * sinLon * Math.cos(lat1) * Math.cos(lat2))
            ) * 2.0 * 6.371009E6
            point.distance = distance
        }
        return this@sortByDistance?.sortedBy { it.distance }
    }
    return this
}

/**
 * Zero gives an empty string and 1499.0 gives "1km"; from 500490 metres upward the result is
 * "500km", and 499600 also reaches it by rounding.
 */
fun Double.toDistanceString(): String = when {
    this == 0.0 -> ""
    this < 1000 -> "${roundToInt()}m"
    this / 1000 < 500.49 -> "${(this / 1000).roundToInt()}km"
    else -> "500km"
}
