package core

import android.graphics.Bitmap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

/** Makes the map markers' icons (core.IconDescriptor) from a drawn bitmap or a drawable resource through the maps library's descriptor factory. */
class IconProvider private constructor() {

    /** An icon the maps library draws as a marker. */
    class MapIcon(val descriptor: BitmapDescriptor) : IconDescriptor

    fun fromBitmap(bitmap: Bitmap): IconDescriptor = MapIcon(BitmapDescriptorFactory.fromBitmap(bitmap))

    fun fromResource(resourceId: Int): IconDescriptor = MapIcon(BitmapDescriptorFactory.fromResource(resourceId))

    companion object {
        val factory = IconProvider()
    }
}
