package o;

import android.database.sqlite.SQLiteDatabase;

/**
 * The steps that bring the event store's database to a newer schema version.
 */
public final class SchemaMigrations {

    /** One schema step, run on the open database. */
    public interface Migration {
        void migrate(SQLiteDatabase database);
    }
}
