/*
 * Turns a "#"-prefixed color string into a color int; anything else becomes black.
 */
package common

import android.graphics.Color

class HexColorParser : ColorParser {
    override fun parseColor(colorString: String): Int {
        return if(colorString.startsWith("#")) {
            Color.parseColor(colorString)
        } else Color.BLACK
    }
}
