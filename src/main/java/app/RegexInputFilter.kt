/*
 * Drops each typed character that fails the pattern on its own, matching one-character strings
 * with matches(); with the pattern [0-9], typing a1b2 inserts 12.
 */
package app

import android.text.InputFilter
import android.text.Spanned
import android.text.SpannableString
import android.text.TextUtils

import java.util.regex.Pattern

class RegexInputFilter(regex: String) : InputFilter {
    private val pattern: Pattern = Pattern.compile(regex)
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val filtered = StringBuilder(end - start)
        source?.run {
            var keepOriginal = true
            for (i in start until end) {
                val c = source[i]
                if (pattern.matcher(c.toString()).matches()) filtered.append(c) else keepOriginal = false
            }
            // Returning null tells the framework to keep the typed text as it is.
            if (keepOriginal) return null else {
                // Spanned input gets a Spanned result, with the source's spans copied over.
                if (source is Spanned) {
                    val sp = SpannableString(filtered)
                    TextUtils.copySpansFrom(source, start, start + filtered.length, null, sp, 0)
                    return sp
                } else {
                    return filtered
                }
            }
        }

        // A null source is accepted unchanged.
        return null
    }
}
