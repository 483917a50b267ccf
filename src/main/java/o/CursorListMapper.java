/*
 * Turns a database Cursor into a list of EventContext objects, reading the name from column 1, the
 * priority from column 2 and Base64-encoded extras from column 3.
 */
package o;

import android.database.Cursor;
import android.util.Base64;

import java.util.ArrayList;

public final class CursorListMapper implements EventDatabase.Mapper {
    @Override
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        ArrayList arrayList = new ArrayList();
        while (cursor.moveToNext()) {
            EventContext.Builder builder = EventContext.builder().setName(cursor.getString(1)).setPriority(PriorityLevel.fromValue(cursor.getInt(2)));
            String string = cursor.getString(3);
            // A null column 3 gives null extras instead of a decode.
            arrayList.add(builder.setExtras(string == null ? null : Base64.decode(string, 0)).build());
        }
        return arrayList;
    }
}
