package o

import com.google.android.gms.maps.model.LatLng

/** A point of interest that sortByDistance can measure from the current location. */
interface Place {
    val location: LatLng
    var distance: Double
}
