package app

import com.google.android.gms.maps.model.LatLng

/** A point shown on the POI map: its position and the texts of its info window. */
interface MapPoint {
    fun longitude(): Double
    fun latitude(): Double
    fun details(): String?
    fun extraInfo(): String?

    companion object {
        /** A bare position, such as a corner of app.MapBounds: no details and no extra info. */
        operator fun invoke(latitude: Double, longitude: Double): MapPoint = Position(latitude, longitude)
    }

    private data class Position(val latitude: Double, val longitude: Double) : MapPoint {
        override fun longitude() = longitude
        override fun latitude() = latitude
        override fun details(): String? = null
        override fun extraInfo(): String? = null
    }
}

/** The point's position as the maps API takes it. */
val MapPoint.latLng: LatLng
    get() = LatLng(latitude(), longitude())
