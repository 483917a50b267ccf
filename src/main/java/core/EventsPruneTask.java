/*
 * Runs a prune pass on the events database as an EventStore function. It executes the given
 * statement, hands the query's cursor to a CursorHandler bound to the store, then deletes every
 * event with 16 or more attempts, and returns null.
 */
package core;

import android.database.sqlite.SQLiteDatabase;

public final class EventsPruneTask implements EventStore.Function {
    private EventStore eventStore;
    private String createStatement;
    private String query;

    @Override
    public final Object apply(Object db) {
        EventStore eventStore = this.eventStore;
        String statement = this.createStatement;
        String query = this.query;
        SQLiteDatabase database = (SQLiteDatabase) db;
        database.compileStatement(statement).execute();
        EventStore.tryWithCursor(database.rawQuery(query, null), new CursorHandler(eventStore));
        database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
        return null;
    }

    public EventsPruneTask(EventStore eventStore, String createStatement, String query) {
        this.eventStore = eventStore;
        this.createStatement = createStatement;
        this.query = query;
    }
}
