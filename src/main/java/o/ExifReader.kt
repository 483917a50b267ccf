package o

import android.media.ExifInterface
import java.io.InputStream

/**
 * Reads EXIF tags of an image stream.
 */
class ExifReader(input: InputStream) {
    private val exif = ExifInterface(input)

    /** The tag's integer value, or [default] when the tag is missing or not a number. */
    fun read(tag: String, default: Int): Int = exif.getAttributeInt(tag, default)
}
