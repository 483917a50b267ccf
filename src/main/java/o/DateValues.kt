package o

import org.joda.time.Chronology
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.DurationField
import org.joda.time.LocalDate

// joda-time's members under the names o.DateField calls them.

/** The calendar system of a date (its chronology). */
val DateTime.calendar: Chronology
    get() = chronology

fun DateTime.getCalendarSystem(): Chronology = chronology

fun Chronology.getTimeZone(): DateTimeZone = zone

/** The unit a date limit moves by: one day. */
fun Chronology.unitField(): DurationField = days()

/** The start of the day in [zone]. */
fun LocalDate.toDateValue(zone: DateTimeZone): DateTime = toDateTimeAtStartOfDay(zone)
