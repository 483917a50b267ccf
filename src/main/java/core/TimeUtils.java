package core;

import java.lang.reflect.Method;
import java.text.DateFormatSymbols;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/*
 * An internal utility class containing various date-related helper functions.
 */
public final class TimeUtils {
    
    /**
     * Holds the zone abbreviation map once it is built; stays null until the first zoneMap call.
     */
    private final static AtomicReference<Map<String, Zone>> zoneCache = new AtomicReference<Map<String, Zone>>();
    
    public static interface MillisProvider {
        public long millis();
    }
    
    static final class SystemMillisProvider implements MillisProvider {

        @Override
        public final long millis() {
            return System.currentTimeMillis();
        }
    }

	//Use SystemMillisProvider by default.
    private static volatile MillisProvider millisSource = new SystemMillisProvider();
    
    protected TimeUtils() {
        super();
    }
    
    /**
     * Same as {@link System#currentTimeMillis()}, but reads the time from the internal time source.
     *
     * @return the time in ms.
     */
    public static final long currentMillis() {
        return TimeUtils.millisSource.millis();
    }
    
    /**
     * Null-safe get milliseconds.
     *
     * @param instant the instant to use, null means now
     * @return the time in ms.
     */
    public static final long millisOf(final InstantValue instant) {
        return (instant == null ? TimeUtils.currentMillis() : instant.getMillis());
    }
    
    /**
     * Null-safe get chronology.
     *
     * @param instant the instant to use, null means the default
     * @return the chronology.
     */
    public static final CalendarSystem chronologyOf(final InstantValue instant) {
        if (instant == null) {
            return DefaultCalendar.getInstance();
        }
        final CalendarSystem chron = instant.getCalendarSystem();
        if (chron == null) {
            return DefaultCalendar.getInstance();
        }
        return chron;
    }
    
    /**
     * Null-safe get chronology.
     *
     * @param chronology  the chronology to use, null means the default
     * @return the chronology.
     */
    public static final CalendarSystem chronologyOrDefault(final CalendarSystem chronology) {
        return (chronology == null ? DefaultCalendar.getInstance() : chronology);
    }
    
    /**
     * Null-safe get zone.
     *
     * @param zone  the time zone to use, null means default time zone
     * @return the time zone, never null
     */
    public static final Zone zoneOrDefault(final Zone zone) {
        return (zone == null ? Zone.getDefault() : zone);
    }
    
    /**
     * Safe get date format symbols.
     *
     * @param locale  the locale to use, not null
     * @return the symbols, never null
     */
    public static final DateFormatSymbols symbolsFor(final Locale locale) {

        try{
            // Looks up DateFormatSymbols.getInstance(Locale) by reflection and falls back to the
            // constructor if the lookup or the call fails for any reason.
            Method getInstanceMethod = DateFormatSymbols.class.getMethod("getInstance", new Class[]{ Locale.class });
            return (DateFormatSymbols) getInstanceMethod.invoke(null, new Object[]{ locale });
        } catch (Exception e){
            return new DateFormatSymbols(locale);
        }
    }
    

    /**
     * Returns a read-only map from common zone abbreviations to zones; once one map is published,
     * every caller gets that same instance.
     */
    public static final Map<String, Zone> zoneMap() {

        Map<String, Zone> map = TimeUtils.zoneCache.get();
        if (map == null) {
            map = new LinkedHashMap<String, Zone>();
            // UT, UTC and GMT all map to UTC; each region entry below is added only if Zone.forId
            // resolves the ID, otherwise that abbreviation is left out.
            map.put("UT", Zone.UTC);
            map.put("UTC", Zone.UTC);
            map.put("GMT", Zone.UTC);
            try {
                // Standard and daylight abbreviations map to the same region zone, so EST and EDT
                // give the same offset at any given instant.
                map.put("EST", Zone.forId("America/New_York"));
            }
            catch (RuntimeException e) {
            }
            try {
                map.put("EDT", Zone.forId("America/New_York"));
            }
            catch (RuntimeException ex) {
            }
            try {
                map.put("CST", Zone.forId("America/Chicago"));
            }
            catch (RuntimeException ex2) {
            }
            try {
                map.put("CDT", Zone.forId("America/Chicago"));
            }
            catch (RuntimeException ex3) {
            }
            try {
                map.put("MST", Zone.forId("America/Denver"));
            }
            catch (RuntimeException ex4) {
            }
            try {
                map.put("MDT", Zone.forId("America/Denver"));
            }
            catch (RuntimeException ex5) {
            }
            try {
                map.put("PST", Zone.forId("America/Los_Angeles"));
            }
            catch (RuntimeException ex6) {
            }
            try {
                map.put("PDT", Zone.forId("America/Los_Angeles"));
            }
            catch (RuntimeException ex7) {
            }
            
            map = Collections.unmodifiableMap((Map<? extends String, ? extends Zone>)map);
            // If another thread published first, the CAS fails, the loop exits because the cache
            // is no longer null, and that thread's map is returned instead.
            do {
                if (!TimeUtils.zoneCache.compareAndSet(null, map)) {
                    continue;
                }
                return map;
            } while (TimeUtils.zoneCache.get() == null);
            map = TimeUtils.zoneCache.get();
        }
        return map;
    }
}
