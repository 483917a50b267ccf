/*
 * Shared converter for java.util.Date, used through INSTANCE, that reports Date as its supported
 * type.
 */
package o;

import java.util.Date;

final class DateTypeAdapter extends BaseConverter implements DateConverter, SecondaryConverter
{
    static final DateTypeAdapter INSTANCE;
    
    static {
        INSTANCE = new DateTypeAdapter();
    }
    
    protected DateTypeAdapter() {
    }
    
    @Override
    public final Class<?> supportedType() {
        return Date.class;
    }
    
    @Override
    public final long toMillis(final Object o, final CalendarSystem calendarSystem) {
        return ((Date)o).getTime();
    }
}
