package app

import com.google.android.gms.maps.model.CameraPosition

/**
 * Wraps one camera position; its value is fixed at construction.
 */
class CameraPositionSnapshot(position: CameraPosition) {
    private val position: CameraPosition

    init {
        this.position = position
    }

    // Taken from the camera position once, when the snapshot is created.
    @JvmField
    val positionValue: Float = position.zoom
}
