/*
 * Converter for ReadableMoment values that reads the millis and calendar system straight from the
 * value. It is shared through INSTANCE, and each method casts its Object argument to
 * ReadableMoment.
 */
package o;

final class IdentityAccessor extends BaseConverter implements ZoneCalendarConverter, InstantConverter {
    static final IdentityAccessor INSTANCE = new IdentityAccessor();

    protected IdentityAccessor() {
    }

    @Override // o.ZoneCalendarConverter
    public final CalendarSystem calendarForZone(Object value, Zone zone) {
        CalendarSystem calendar = ((ReadableMoment) value).getCalendarSystem();
        // A null calendar falls back to DefaultCalendarSystem for the zone. A calendar whose zone
        // is the same object is returned as is. Otherwise it is re-zoned, with the same fallback
        // if withZone returns null.
        if (calendar == null) {
            return DefaultCalendarSystem.forZone(zone);
        } else if (calendar.getZone() == zone) {
            return calendar;
        } else {
            CalendarSystem zoned = calendar.withZone(zone);
            return zoned == null ? DefaultCalendarSystem.forZone(zone) : zoned;
        }
    }

    @Override // o.InstantConverter
    public final CalendarSystem calendarOf(Object value, CalendarSystem calendar) {
        return CalendarSystems.resolve(((ReadableMoment) value).getCalendarSystem());
    }

    @Override // o.InstantConverter
    public final long millisOf(Object value, CalendarSystem calendar) {
        return ((ReadableMoment) value).getMillis();
    }

    @Override // o.BaseConverter
    public final Class<?> getSupportedType() {
        return ReadableMoment.class;
    }
}
