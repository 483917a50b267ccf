/*
 * Wraps the LatLngBounds of a MapArea in an AreaBounds once, at construction, and exposes it as a
 * public field for Java callers.
 */
package app

import com.google.android.gms.maps.model.LatLngBounds

class MapAreaHolder(private val area: MapArea) {
    @JvmField
    val areaBounds: AreaBounds;

    init {
        val bounds: LatLngBounds = this.area.bounds;
        this.areaBounds = AreaBounds(bounds);
    }
}
