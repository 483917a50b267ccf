package common

/**
 * Turns a colour sent by the bank ("#rrggbb" or "#aarrggbb") into a colour int.
 */
interface ColorParser {

    fun parseColor(colorString: String): Int
}
