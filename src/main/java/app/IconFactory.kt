package app

import android.graphics.Bitmap
import com.google.android.gms.maps.model.BitmapDescriptor

/**
 * Makes map icons: from a resource value, or from a ready bitmap (app.LicenceTypeProvider shares
 * one).
 */
interface IconFactory {
    fun create(size: Int): BitmapDescriptor

    fun decodeBitmap(bitmap: Bitmap): BitmapDescriptor
}
