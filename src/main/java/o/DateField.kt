package o

import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.ReadableInstant
import org.joda.time.base.AbstractInstant
import o.Bound as LimitType

/**
 * Orders fields by their current date value. A field with no value sorts before one that has a
 * value.
 */
public abstract class DateField(size: ScreenContext, private val dateModel: DateFieldModel) : FormField(size, dateModel.key, dateModel.label), Comparable<DateField> {

    public open val model: DateFieldModel
        get() = dateModel

    public abstract fun dateValue(): DateTime?

    public open operator override fun compareTo(other: DateField): Int {
        val own: AbstractInstant? = dateValue()
        val otherValue = other.dateValue()
        if (own == null) {
            return if (otherValue == null) 0 else -1
        }
        if (otherValue == null) {
            return 1
        }
        return own.compareTo(otherValue as ReadableInstant)
    }

    /**
     * Returns [next] unchanged for an inclusive limit, otherwise moved one unit inwards.
     */
    protected fun toInclusiveLimit(next: DateTime): DateTime {
        val result: DateTime
        if (this.model.inclusive) {
            result = next
        } else {
            // True only when the model is not a minimum. An exclusive maximum moves back one unit,
            // an exclusive minimum moves forward one unit.
            if (LimitType.MAX == if (model.isMinimum) LimitType.MIN else LimitType.MAX) {
                val nextInterval = next.chronology.days().add(next.getMillis(), -1)
                // If adding a unit leaves the millis unchanged, the same instance is returned.
                result = if (nextInterval != next.getMillis()) DateTime(nextInterval, next.chronology) else next
            } else {
                val nextInterval = next.chronology.days().add(next.getMillis(), 1)
                result = if (nextInterval != next.getMillis()) DateTime(nextInterval, next.chronology) else next
            }
        }
        return result
    }

    public companion object {
        /**
         * Tells whether [date] lies beyond [limit] of the given limit type.
         */
        @JvmStatic
        protected fun exceedsLimit(date: DateTime, limit: DateTime?, limitType: LimitType, closed: Boolean): Boolean {
            var result = false
            // A null limit is never exceeded, so the result stays false.
            if (limit != null) {
                // Each date is rebuilt through LocalDate in its own calendar's time zone
                // before the two are compared.
                val comparison = (LocalDate(date.getMillis(), date.chronology).toDateTimeAtStartOfDay(date.chronology.zone)).compareTo((LocalDate(limit.getMillis(), limit.chronology).toDateTimeAtStartOfDay(limit.chronology.zone)) as ReadableInstant)
                val isMinimum = LimitType.MIN == limitType
                if (isMinimum) {
                    // For a minimum, an earlier date exceeds the limit. A date equal to the limit
                    // exceeds it only when the limit is open.
                    result = if (closed) comparison < 0 else comparison <= 0
                } else if (!isMinimum) {
                    // For a maximum, a later date exceeds the limit. A date equal to the limit
                    // exceeds it only when the limit is open.
                    result = if (closed) comparison > 0 else comparison >= 0
                }
            }
            return result
        }
    }
}
