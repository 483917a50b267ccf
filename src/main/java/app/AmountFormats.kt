/*
 * Builds DecimalFormat objects for money amounts. amountFormat turns an optional AmountFormat
 * description into a formatter with its own separators, grouping size and fixed decimals, and
 * falls back to one shared default pattern when none is given. withDecimalPlaces appends a
 * fractional part of optional digits to a pattern string.
 */
package app

import android.text.TextUtils
import hr.fenlevik.mobile.smap.services.muci.ae.library.android.model.AmountFormat
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object AmountFormats {
    /**
     * One instance is created once and returned for every null format, so all such callers share
     * it.
     */
    private val defaultFormat = DecimalFormat("#,###.00")

    @JvmStatic
    fun amountFormat(amountFormat: AmountFormat?): DecimalFormat {
        if (amountFormat != null) {
            val decimalFormat = DecimalFormat()
            val decimalFormatSymbols = DecimalFormatSymbols(Locale.ENGLISH)
            // Only the first character of each separator string is used; a null or empty string
            // keeps the English symbol, a period for decimals and a comma for grouping.
            if (!TextUtils.isEmpty(amountFormat.decSym)) {
                decimalFormatSymbols.decimalSeparator = amountFormat.decSym!![0]
            }
            if (!TextUtils.isEmpty(amountFormat.grpSym)) {
                decimalFormatSymbols.groupingSeparator = amountFormat.grpSym!![0]
            }
            decimalFormat.decimalFormatSymbols = decimalFormatSymbols
            decimalFormat.groupingSize = amountFormat.grpSize
            decimalFormat.isGroupingUsed = true
            // Equal minimum and maximum fix the fraction length: with dec 2, the value 5 prints as
            // 5.00.
            decimalFormat.minimumFractionDigits = amountFormat.dec
            decimalFormat.maximumFractionDigits = amountFormat.dec
            return decimalFormat
        }
        return defaultFormat
    }

    @JvmStatic
    fun withDecimalPlaces(pattern: String, decimalPlaces: Int): String {
        // Pattern "#,###" with 2 places gives "#,###.##"; with 0 places the result ends in a bare
        // dot.
        val builder = StringBuilder(pattern)
        builder.append('.')
        for (i in 0 until decimalPlaces) {
            builder.append('#')
        }
        return builder.toString()
    }
}
