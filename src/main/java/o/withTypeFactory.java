/*
 * Drains a Cursor row by row into a JsonSerialize consumer and returns null.
 */
package o;

import android.database.Cursor;

public final class withTypeFactory implements JsonSerialize.write {
    private JsonSerialize consumer;

    @Override
    public final Object MediaBrowserCompatCustomActionResultReceiver(Object obj) {
        JsonSerialize jsonSerialize = this.consumer;
        Cursor cursor = (Cursor) obj;
        while (cursor.moveToNext()) {
            // Column 1 supplies the string and column 0 the int; every row is tagged with
            // MAX_RETRIES_REACHED.
            jsonSerialize.MediaBrowserCompatCustomActionResultReceiver(new JsonSerializeInclusion(cursor.getString(1), _handleContextualResolvable.write.MAX_RETRIES_REACHED, cursor.getInt(0)));
        }
        return null;
    }

    public withTypeFactory(JsonSerialize jsonSerialize) {
        this.consumer = jsonSerialize;
    }
}
