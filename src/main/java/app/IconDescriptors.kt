package app

import android.graphics.Bitmap
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper

/**
 * Wraps what an icon is made of (a resource value or a bitmap) the way maps' BitmapDescriptor
 * carries it.
 */
object IconDescriptors {
    fun fromValue(value: Int): IObjectWrapper = ObjectWrapper.wrap(value)

    fun fromBitmap(bitmap: Bitmap): IObjectWrapper = ObjectWrapper.wrap(bitmap)
}
