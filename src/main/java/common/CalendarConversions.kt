package common

import java.util.Calendar

/**
 * Returns a [Calendar] set to the year, month and day of month of the given date.
 */
fun toCalendar(recognizer: DateValue): Calendar {
    // Time of day and zone stay those of the current moment; only the date fields are replaced.
    val britishToCalendar = Calendar.getInstance()
    britishToCalendar.set(Calendar.YEAR, recognizer.dateFields().year().get(recognizer.getMillis()))
    // Calendar months are zero-based, so the 1-based month 3 becomes 2, Calendar.MARCH.
    britishToCalendar.set(Calendar.MONTH, recognizer.dateFields().month().get(recognizer.getMillis()) - 1)
    britishToCalendar.set(Calendar.DATE, recognizer.dateFields().day().get(recognizer.getMillis()))
    return britishToCalendar
}
