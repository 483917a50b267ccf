/*
 * Wraps a Google Maps LatLngBounds and exposes its two corners as MapPoint values.
 */
package app

import com.google.android.gms.maps.model.LatLngBounds

class MapBounds(
                            val bounds: LatLngBounds
){

    val northEast = MapPoint(
        bounds.northeast.latitude,
        bounds.northeast.longitude,


        )

    val southWest = MapPoint(
        bounds.southwest.latitude,
        bounds.southwest.longitude

        )




    /**
     * Builds the bounds from MapPoint corners, southwest first, as LatLngBounds expects.
     */
    constructor(
        southwest: MapPoint,
        northeast: MapPoint,
        ) : this(LatLngBounds(southwest.latLng, northeast.latLng))



}
