/*
 * Reads cursor rows into the map it was given, grouping them by the long in column 0. Each row
 * adds an entry built from the strings in columns 1 and 2 to that key's set.
 */
package o;

import android.database.Cursor;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class EventMetadataCollector implements JsonSerialize.write {
    private Map metadataByEvent;

    public EventMetadataCollector(Map map) {
        this.metadataByEvent = map;
    }

    @Override
    public final Object MediaBrowserCompatCustomActionResultReceiver(Object obj) {
        Map map = this.metadataByEvent;
        Cursor cursor = (Cursor) obj;
        while (cursor.moveToNext()) {
            long j = cursor.getLong(0);
            // A set is created the first time its key appears. The map is changed in place, and
            // the method returns null.
            Set set = (Set) map.get(j);
            if (set == null) {
                set = new HashSet();
                map.put(j, set);
            }
            set.add(new JsonSerialize.read(cursor.getString(1), cursor.getString(2), (byte) 0));
        }
        return null;
    }
}
