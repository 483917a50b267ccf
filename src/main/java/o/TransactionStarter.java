/*
 * Callback that begins a transaction on the given SQLiteDatabase when invoked and returns null; it
 * does not end the transaction.
 */
package o;

import android.database.sqlite.SQLiteDatabase;

public final class TransactionStarter implements JsonSerialize.IconCompatParcelizer {
    private SQLiteDatabase database;

    @Override // o.JsonSerialize.IconCompatParcelizer
    public final Object MediaBrowserCompatCustomActionResultReceiver() {
        this.database.beginTransaction();
        return null;
    }

    public TransactionStarter(SQLiteDatabase database) {
        this.database = database;
    }
}
