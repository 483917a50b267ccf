package o

/** The map as o.MapHostFragment hands it out. */
interface MapComponent {
    /** Told once the hosted map is ready. */
    interface MapReadyListener {
        fun onMapReady(controller: MapController)
    }
}
