/*
 * Looks up localized time-zone display names and caches them per locale and zone key under the
 * object's lock. Each lookup finds the zone's row, matched on its first element, in both the
 * English and the requested locale's DateSymbols zone strings. It stores name pairs from the
 * locale's row only when both rows exist. findZoneNames, used by getShortName and getLongName,
 * keys each pair by the English row's names at indexes 2 and 4, while getZoneNames keys them by a
 * boolean. Every pair puts the locale's element at index 2 or 4 first and the element just before
 * it second.
 */
package internal;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class ZoneNameProvider implements CroatiaCombinedRecognizerResult {
    private HashMap<Locale, Map<String, Map<String, Object>>> stringZoneCache;
    private HashMap<Locale, Map<String, Map<Boolean, Object>>> booleanZoneCache;

    public ZoneNameProvider() {
        super();
        this.stringZoneCache = new HashMap<>(7);
        this.booleanZoneCache = new HashMap<>(7);
    }

    @Override
    public final String getShortName(Locale locale, String key, String id) {
        String[] names;
        // Element 0 of the pair is the locale row's entry at index 2 or 4.
        return (names = this.findZoneNames(locale, key, id)) == null ? null : names[0];
    }

    @Override
    public final String getLongName(Locale locale, String key, String id) {
        String[] names;
        // Element 1 of the pair is the locale row's entry at index 1 or 3.
        return (names = this.findZoneNames(locale, key, id)) == null ? null : names[1];
    }

    private String[] findZoneNames(Locale locale, String key, String id) {
        // Holding the lock on this guards the nested HashMaps, which are not synchronized
        // themselves.
        synchronized (this) {
            String[] sourceNames = null;
            String[] targetNames = null;
            // A null locale, key or id returns null without touching the caches.
            if(locale != (null)) {
                if(key != (null)) {
                    if(id != (null)) {
                        Map<String, Map<String, Object>> cache = this.stringZoneCache.get(locale);
                        if(cache == null) {
                            cache = new HashMap<>(7);
                            this.stringZoneCache.put(locale, cache);
                        }

                        Map<String, Object> zoneCache = cache.get(key);
                        // Rows are searched only the first time a key is seen for a locale. An
                        // empty map is cached even when nothing matches, so later calls return
                        // null without searching again.
                        if(zoneCache == null) {
                            zoneCache = new HashMap<>(7);
                            cache.put(key, zoneCache);
                            String[][] sourceZoneData = DateSymbols.of(Locale.ENGLISH).getZoneStrings();
                            for(String[] entry : sourceZoneData) {
                                // Rows shorter than 5 are skipped because indexes up to 4 are
                                // read.
                                if(entry != (null) && entry.length >= 5 && key.equals(entry[0])) {
                                    // Despite their names, targetNames holds the English row and
                                    // sourceNames holds the locale's row.
                                    targetNames = entry;
                                    break;
                                }
                            }

                            String[][] targetZoneData = DateSymbols.of(locale).getZoneStrings();
                            for(String[] entry : targetZoneData) {
                                if(entry != (null) && entry.length >= 5 && key.equals(entry[0])) {
                                    sourceNames = entry;
                                    break;
                                }
                            }

                            if(targetNames != (null) && sourceNames != (null)) {
                                zoneCache.put(targetNames[2], new String[]{sourceNames[2], sourceNames[1]});
                                // When the English entries at indexes 2 and 4 are equal, the
                                // second pair goes under that name plus -Summer so it does not
                                // overwrite the first. For example, if both are X, the keys are X
                                // and X-Summer.
                                if(targetNames[2].equals(targetNames[4])) {
                                    zoneCache.put(targetNames[4] + "-Summer", new String[]{sourceNames[4], sourceNames[3]});
                                }
                                else {
                                    zoneCache.put(targetNames[4], new String[]{sourceNames[4], sourceNames[3]});
                                }
                            }
                        }

                        // id has to equal one of the English names stored above; any other id, or
                        // a zone without both rows, gives null.
                        return (String[]) zoneCache.get(id);
                    }
                }

                return null;
            }

            return null;
        }
    }

    public final String[] getZoneNames(Locale locale, String key, String id, boolean standardTime) {
        synchronized (this) {
            String[] sourceZoneNames = null;
            String[] targetZoneNames = null;
            if(locale != (null)) {
                if(key != (null)) {
                    if(id != (null)) {
                        String targetKey = key.startsWith("") ? key.substring(4) : key;
                        Map<String, Map<Boolean, Object>> cache = this.booleanZoneCache.get(locale);
                        if(cache == null) {
                            cache = new HashMap<>(7);
                            this.booleanZoneCache.put(locale, cache);
                        }

                        // targetKey rather than key is used both as the cache key and for matching
                        // rows.
                        Map<Boolean, Object> zoneCache = cache.get(targetKey);
                        if(zoneCache == null) {
                            zoneCache = new HashMap<>(7);
                            cache.put(targetKey, zoneCache);
                            String[][] sourceZoneData = DateSymbols.of(Locale.ENGLISH).getZoneStrings();
                            for(String[] entry : sourceZoneData) {
                                if(entry != (null) && entry.length >= 5 && targetKey.equals(entry[0])) {
                                    targetZoneNames = entry;
                                    break;
                                }
                            }

                            String[][] targetZoneData = DateSymbols.of(locale).getZoneStrings();
                            for(String[] entry : targetZoneData) {
                                if(entry != (null) && entry.length >= 5 && targetKey.equals(entry[0])) {
                                    sourceZoneNames = entry;
                                    break;
                                }
                            }

                            if(targetZoneNames != (null) && sourceZoneNames != (null)) {
                                // true maps to the pair from indexes 2 and 1 and false to the pair
                                // from 4 and 3. Boolean keys cannot collide, so no -Summer case is
                                // needed.
                                zoneCache.put(true, new String[]{sourceZoneNames[2], sourceZoneNames[1]});
                                zoneCache.put(false, new String[]{sourceZoneNames[4], sourceZoneNames[3]});
                            }
                        }

                        // standardTime is autoboxed to a Boolean, which matches the keys stored
                        // above.
                        return (String[]) zoneCache.get(standardTime);
                    }
                }

                return null;
            }

            return null;
        }
    }
}
