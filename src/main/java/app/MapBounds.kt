package app

import com.google.android.gms.maps.model.LatLngBounds

class MapBounds(
                            val bounds: LatLngBounds
){

    /**
     * Both corners are computed once from bounds and never updated afterwards.
     */
    val northEast = MapPoint(
        bounds.MediaBrowserCompatCustomActionResultReceiver.read,
        bounds.MediaBrowserCompatCustomActionResultReceiver.MediaBrowserCompatCustomActionResultReceiver,


        )

    val southWest = MapPoint(
        bounds.read.read,
        bounds.read.MediaBrowserCompatCustomActionResultReceiver

        )




    /**
     * LatLngBounds takes southwest first and throws if its latitude exceeds the northeast's.
     */
    constructor(
        southwest: MapPoint,
        northeast: MapPoint,
        ) : this(LatLngBounds(southwest.latLng, northeast.latLng))



}
