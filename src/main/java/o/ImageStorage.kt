package o

import android.graphics.Bitmap

/**
 * Stores images on the device and reads them back.
 */
interface ImageStorage {
    fun loadBitmap(name: String, useCache: Boolean): Bitmap?

    fun saveBytes(data: ByteArray, name: String, dirName: String, replace: Boolean)

    /** Deletes stale stored files, keeping those named in [keep]. */
    fun clearStale(keep: List<String>)
}
