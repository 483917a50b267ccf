package common

import org.joda.time.DateTimeField

/** A date as an instant in milliseconds and the calendar fields that read it. */
interface DateValue {
    fun getMillis(): Long

    fun dateFields(): Fields

    /** Year, 1-based month and day of month, each read from an instant. */
    interface Fields {
        fun year(): DateTimeField

        fun month(): DateTimeField

        fun day(): DateTimeField
    }
}
