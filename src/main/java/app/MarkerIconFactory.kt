/*
 * One shared instance, reached through getInstance, wraps any bitmap, or null, in a new
 * MarkerIcon.
 */
package app

import android.graphics.Bitmap

/** Makes the map's marker icons (app.CachedMarkerIconProvider). */
class MarkerIconFactory private constructor() {

    fun fromBitmap(bitmap: Bitmap?): MarkerIcon = MarkerIcon(bitmap)

    companion object {
        private val instance = MarkerIconFactory()

        @JvmStatic
        fun getInstance(): MarkerIconFactory = instance
    }
}
