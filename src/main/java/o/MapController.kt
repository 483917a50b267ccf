package o

import com.google.android.gms.maps.GoogleMap

/** The ready map of an o.MapHostFragment, as its MapComponent.MapReadyListener receives it. */
class MapController(val map: GoogleMap)
