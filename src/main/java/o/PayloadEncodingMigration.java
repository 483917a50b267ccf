/*
 * Adds a payload_encoding TEXT column to the events table; rows already stored get NULL there.
 */
package o;

import android.database.sqlite.SQLiteDatabase;

public final class PayloadEncodingMigration implements EventStoreSchema.Migration {
    @Override
    public final void migrate(final SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL("ALTER TABLE events ADD COLUMN payload_encoding TEXT");
    }
}
