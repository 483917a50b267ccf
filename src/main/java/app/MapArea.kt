package app

import com.google.android.gms.maps.model.LatLngBounds

/** An area of the map, within its bounds. */
interface MapArea {
    val bounds: LatLngBounds
}
