package app

import android.location.Location

/**
 * The POIs with their distance from [location] (metres), nearest first; without a location they
 * keep their order and distance. A null list gives null.
 */
fun sortByDistance(items: List<PoiItem>?, location: Location?): List<PoiItem>? {
    items ?: return null
    location ?: return items
    val result = FloatArray(1)
    return items.map { item ->
        Location.distanceBetween(location.latitude, location.longitude, item.latitude, item.longitude, result)
        item.copy(distance = result[0])
    }.sortedBy { it.distance }
}
