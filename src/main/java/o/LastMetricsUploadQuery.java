/*
 * Reads last_metrics_upload_ms from the first row of global_log_event_state, passing the cursor
 * and the value given at construction to a LastUploadTimeReader through SqliteStore.tryWithCursor.
 */
package o;

import android.database.sqlite.SQLiteDatabase;

public final class LastMetricsUploadQuery implements SqliteStore.Function {
    private long lastMetricsUploadMs;

    @Override
    public final Object apply(Object db) {
        String str = "SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1";
        return SqliteStore.tryWithCursor(((SQLiteDatabase) db).rawQuery(str, new String[0]), new LastUploadTimeReader(this.lastMetricsUploadMs));
    }

    public LastMetricsUploadQuery(long lastMetricsUploadMs) {
        this.lastMetricsUploadMs = lastMetricsUploadMs;
    }
}
