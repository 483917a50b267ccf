package common

import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

/** A date given as [text] written in [pattern]. */
class SelectedDate(val text: String, val pattern: String) {

    /** The date, or null when the text is not a date in the pattern. */
    fun toDate(): LocalDate? = try {
        DateTimeFormat.forPattern(pattern).parseLocalDate(text)
    } catch (e: IllegalArgumentException) {
        null
    }
}
