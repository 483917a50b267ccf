/*
 * Answers whether at least one event row exists for the given context.
 */
package o;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class HasEventsQuery implements JsonSerialize.write {
    private JsonSerialize store;
    private EventContext eventContext;

    public HasEventsQuery(JsonSerialize jsonSerialize, EventContext eventContext) {
        this.store = jsonSerialize;
        this.eventContext = eventContext;
    }

    @Override
    public final Object MediaBrowserCompatCustomActionResultReceiver(Object obj) {
        JsonSerialize jsonSerialize = this.store;
        EventContext context = this.eventContext;
        // If the context has no ID for the database, the result is false without querying events.
        // Otherwise LIMIT 1 stops at the first match, and moveToNext gives true only when a row
        // came back.
        Long contextId = JsonSerialize.Xu_((SQLiteDatabase) obj, context);
        return contextId == null ? Boolean.FALSE : (Boolean) JsonSerialize.Xw_(jsonSerialize.Xx_().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()}), Cursor::moveToNext);
    }
}
