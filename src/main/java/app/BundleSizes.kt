package app

import android.os.Bundle
import android.util.Size
import android.util.SizeF

/**
 * Static wrappers so Java callers can reach Bundle.putSize and putSizeF directly; a null value is
 * stored as given.
 */
internal object BundleSizes {
    /**
     * Puts an [android.util.Size] into the given bundle.
     *
     * @param key   a String
     * @param value a Size object, or null
     * @see android.os.Bundle.putSize
     */
    @JvmStatic
    fun putSize(bundle: Bundle, key: String, value: Size?) {
        bundle.putSize(key, value)
    }

    /**
     * Puts an [android.util.SizeF] into the given bundle.
     *
     * @param key   a String
     * @param value a SizeF object, or null
     * @see android.os.Bundle.putSizeF
     */
    @JvmStatic
    fun putSizeF(bundle: Bundle, key: String, value: SizeF?) {
        bundle.putSizeF(key, value)
    }
}
