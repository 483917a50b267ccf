/*
 * Given a SQLiteDatabase, counts rows in events older than cutoffMs for each transport_name,
 * passes that cursor to a TransportCountHandler for serialize, then deletes those rows and returns
 * how many were deleted.
 */
package o;

import android.database.sqlite.SQLiteDatabase;

public final class JsonTypeIdResolver implements JsonSerialize.Function {
  private JsonSerialize serialize;
  private long cutoffMs;

    public JsonTypeIdResolver(final JsonSerialize serialize, final long cutoffMs) {
    this.serialize = serialize;
    this.cutoffMs = cutoffMs;
  }

  @Override
  public Object apply(final Object input) {
    final SQLiteDatabase jobsDb = (SQLiteDatabase) input;
    final String[] args = {String.valueOf(cutoffMs)};
    final JsonSerialize store = serialize;
    // The count query runs before the delete and uses the same args, so the counts match the rows
    // removed.
    JsonSerialize.applyToCursor(jobsDb.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args), new TransportCountHandler(store));
    return jobsDb.delete("events", "timestamp_ms < ?", args);
  }
}
