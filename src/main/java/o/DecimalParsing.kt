/*
 * Converts a locale-formatted number string into a BigDecimal whose scale never exceeds a given
 * limit. It also provides two string helpers: one counts how often a character occurs, and one
 * fills '*' placeholders in order from a char array.
 */
package o

import java.math.BigDecimal

fun String?.parseDecimal(
    groupingSeparator: Char,
    decimalSeparator: Char,
    defaultScale: Int
): BigDecimal {
    // A null or empty input yields zero without looking at the separators.
    if (this.isNullOrEmpty()) {
        return BigDecimal.ZERO
    }

    var string = this.replace(groupingSeparator.toString(), "")

    var separatorIndex = string.indexOf(decimalSeparator)
    // separatorIndex is the first decimal separator. A trailing separator is dropped only when an
    // earlier one exists. A lone trailing one, as in "12.", is kept and later gives zero fraction
    // digits and scale 0.
    if (string[string.lastIndex] == decimalSeparator && separatorIndex != string.lastIndex) {
        // если последним символом является разделитель и он не единственный, то убираем его
        string = string.dropLast(1)
    }

    return if (separatorIndex >= 0) {
        val digitsAfterSeparator = string.lastIndex - separatorIndex

        var scaledLength = defaultScale
        // Extra fraction digits are cut off, not rounded: "3.14159" with defaultScale 2 drops
        // three characters to "3.14", giving unscaled 314 at scale 2.
        if (digitsAfterSeparator > defaultScale) {
            string = string.dropLast(digitsAfterSeparator - defaultScale)
        } else {
            scaledLength = digitsAfterSeparator
        }

        // Removing the separator leaves only digits for toLong, for example "1234.5" becomes 12345
        // at scale 1. Any other character makes toLong throw NumberFormatException.
        val unscaled = string.replace(decimalSeparator.toString(), "").toLong()

        BigDecimal.valueOf(unscaled, scaledLength)
    }
    else {
        BigDecimal.valueOf(string.toLong())
    }
}

fun String.countChar(char: Char): Int {
    var count = 0

    for (i in 0 until this.length) {
        if (this[i] == char) {
            count++
        }
    }

    return count
}

// replaces each '*' with the next value, or with a space once the values run out
fun String.fillPlaceholders(values: CharArray): String {
    val destination = this.toCharArray()

    var replacementIndex = 0
    var tokenIndex = -1
    // The lambda stores the position of the next '*' after the previous one and yields it, so the
    // loop visits every '*' left to right. For example, "**-*" with values ['1','2'] becomes "12-
    // ".
    while ({ tokenIndex = this.indexOf('*', tokenIndex + 1); tokenIndex }() != -1) {
        destination[tokenIndex] =
            if (replacementIndex in 0..values.lastIndex) {
                values[replacementIndex]
            }
            else {
                ' '
            }

        replacementIndex++
    }

    return String(destination)
}
