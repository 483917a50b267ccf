package app

import com.google.android.gms.maps.model.LatLngBounds

/** The bounds of an app.MapArea, as app.MapAreaHolder builds them. */
class AreaBounds(val bounds: LatLngBounds)
