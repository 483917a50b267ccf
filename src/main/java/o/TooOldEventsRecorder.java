/*
 * Reports each cursor row as a dropped event with reason MESSAGE_TOO_OLD, taking the string from
 * column 1 and the integer from column 0.
 */
package o;

import android.database.Cursor;

public final class TooOldEventsRecorder implements JsonSerialize.write {
    private JsonSerialize serialize;

    public TooOldEventsRecorder(JsonSerialize serialize2) {
        this.serialize = serialize2;
    }

    @Override
    public final Object MediaBrowserCompatCustomActionResultReceiver(Object obj) {
        JsonSerialize jsonSerialize = this.serialize;
        Cursor cursor = (Cursor) obj;
        // Each row makes exactly one call on the serializer, and the method returns null.
        while (cursor.moveToNext()) {
            jsonSerialize.MediaBrowserCompatCustomActionResultReceiver(new DroppedEventEntry(cursor.getString(1), DroppedEventInfo.Reason.MESSAGE_TOO_OLD, cursor.getInt(0)));
        }
        return null;
    }
}
