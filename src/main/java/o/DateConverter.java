/*
 * Converter contract mapping objects to CalendarSystem values and to a long millisecond count.
 */
package o;

public interface DateConverter extends Converter
{
    CalendarSystem fromDate(final Object p0, final CalendarSystem p1);
    
    CalendarSystem fromRace(final Object p0, final TimeZoneRef p1);
    
    long toMillis(final Object p0, final CalendarSystem p1);
}
