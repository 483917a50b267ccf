/*
 * Adds an extras BLOB column to transport_contexts and replaces the contexts_backend_priority
 * index with a unique index on backend name, priority and extras.
 */
package o;

import android.database.sqlite.SQLiteDatabase;

public final class ContextExtrasMigration implements SchemaMigrations.Migration {
    @Override
    public final void migrate(SQLiteDatabase database) {
        database.execSQL("ALTER TABLE transport_contexts ADD COLUMN extras BLOB");
        database.execSQL("CREATE UNIQUE INDEX contexts_backend_priority_extras on transport_contexts(backend_name, priority, extras)");
        // The new index exists before the old one is dropped.
        database.execSQL("DROP INDEX contexts_backend_priority");
    }
}
