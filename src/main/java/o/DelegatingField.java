/*
 * Supplies a day-of-month field by asking the wrapped CalendarSystem first for the year, then for
 * the month within that year, then for the day. Its maximum values likewise come from that
 * calendar, and its minimum is fixed at 1.
 */
package o;

final class DelegatingField extends DurationBasedField {
    private final CalendarSystem source;

    DelegatingField(CalendarSystem calendarSystem, DurationUnit unit) {
        super(FieldType.dayOfMonth(), unit);
        this.source = calendarSystem;
    }

    @Override
    public final int get(long instant) {
        CalendarSystem calendarSystem = this.source;
        int year = calendarSystem.getYear(instant);
        return calendarSystem.getDayOfMonth(instant, year, calendarSystem.getMonthOfYear(instant, year));
    }

    @Override
    public final DurationUnit getRangeUnit() {
        return this.source.months;
    }

    @Override
    public final int getMaximumValue() {
        // This is the largest day count of any month, not of one particular month; use the instant
        // overload to get the real length of a given month.
        return CalendarSystem.getDaysInMonthMax();
    }

    @Override
    public final int getMaximumValue(long instant) {
        CalendarSystem calendarSystem = this.source;
        int year = calendarSystem.getYear(instant);
        // The year is resolved first because the month lookup and the day count both depend on it,
        // which matters in leap years.
        return calendarSystem.getDaysInYearMonth(year, calendarSystem.getMonthOfYear(instant, year));
    }

    @Override
    public final int getMaximumValueForSet(long instant, int value) {
        return this.source.getDaysInMonthMaxForSet(instant, value);
    }

    @Override
    public final boolean isLeap(long instant) {
        return this.source.isLeapDay(instant);
    }

    @Override
    public final int getMinimumValue() {
        return 1;
    }
}
