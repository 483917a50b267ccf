package o

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The amount an input's text shows: grouping separators dropped, the decimal separator read as
 * the point, digits past [decimalPlaces] cut off. Text that is no number (or null) throws.
 */
fun parseAmount(text: String?, groupingSeparator: Char, decimalSeparator: Char, decimalPlaces: Int): BigDecimal =
    BigDecimal(text!!.replace(groupingSeparator.toString(), "").replace(decimalSeparator, '.'))
        .setScale(decimalPlaces, RoundingMode.DOWN)
