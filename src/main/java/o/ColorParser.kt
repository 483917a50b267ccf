/*
 * Parses a colour string, returning white whenever Color.parseColor throws on it.
 */
package o

import android.graphics.Color

object ColorParser {
    @JvmStatic
    fun parseColor(colorString: String?): Int = try {
        Color.parseColor(colorString)
    } catch (e: Exception) {
        Color.WHITE
    }
}
