/*
 * Stores country ids and their digests in the country_digest table through Room statement
 * adapters. Each adapter is built once in init from a fixed SQL string and a bind step that copies
 * the CountryDigest's first value into countryId and its second value into digest. Each write
 * method runs its adapter inside a transaction, which is marked successful only if the statement
 * returns without throwing. getAll reads every row back through a cursor. No method may be called
 * while a suspending transaction is open.
 */
package o

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.db.SupportSQLiteStatement
import app.CountryDigest

public class CountryDigestDaoImpl(private val database: RoomDatabase) : CountryDigestDao {
    private val insertionAdapter: EntityInsertionAdapter<CountryDigest>

    private val updateAdapter: EntityDeletionOrUpdateAdapter<CountryDigest>

    private val deletionAdapter: EntityDeletionOrUpdateAdapter<CountryDigest>

    init {
        // With OR IGNORE, an insert that breaks a table constraint skips the row instead of
        // throwing.
        insertionAdapter = object : EntityInsertionAdapter<CountryDigest>(database) {
            override fun createQuery(): String =
                "INSERT OR IGNORE INTO `country_digest` (`countryId`,`digest`) VALUES (?,?)"

            override fun bind(statement: SupportSQLiteStatement, value: CountryDigest) {
                statement.bindString(1, value.first)
                statement.bindString(2, value.second)
            }
        }
        // The key is bound to both the SET placeholder and the WHERE placeholder, so in effect
        // only digest changes. For example, passing (X, d1) runs SET countryId = X, digest = d1
        // WHERE countryId = X. OR REPLACE settles a constraint conflict by replacing the
        // conflicting row.
        updateAdapter = object : EntityDeletionOrUpdateAdapter<CountryDigest>(database) {
            override fun createQuery(): String =
                "UPDATE OR REPLACE `country_digest` SET `countryId` = ?,`digest` = ? WHERE `countryId` = ?"

            override fun bind(statement: SupportSQLiteStatement, value: CountryDigest) {
                statement.bindString(1, value.first)
                statement.bindString(2, value.second)
                statement.bindString(3, value.first)
            }
        }
        // Deletion matches on countryId only; the digest value plays no part.
        deletionAdapter = object : EntityDeletionOrUpdateAdapter<CountryDigest>(database) {
            override fun createQuery(): String = "DELETE FROM `country_digest` WHERE `countryId` = ?"

            override fun bind(statement: SupportSQLiteStatement, value: CountryDigest) {
                statement.bindString(1, value.first)
            }
        }
    }

    /**
     * Roditeljska metoda od interfejsa [CountryDigestDao].
     */
    public override fun insert(digest: CountryDigest) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the write back.
        try {
            insertionAdapter.insert(digest)
            database.openHelper.writableDatabase.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Roditeljska metoda od interfejsa [CountryDigestDao].
     */
    public override fun update(digest: CountryDigest) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            // handle returns the count of changed rows, which is discarded here. An unknown
            // countryId updates nothing and raises no error.
            updateAdapter.handle(digest)
            database.openHelper.writableDatabase.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    public override fun delete(digest: CountryDigest) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            deletionAdapter.handle(digest)
            database.openHelper.writableDatabase.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Roditeljska metoda od interfejsa [CountryDigestDao].
     */
    public override fun getAll(): MutableList<CountryDigest> {
        // The query takes no arguments. It is released to Room's pool in finally, together with
        // closing the cursor.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM country_digest", 0)
        database.assertNotSuspendingTransaction()
        val cursor = database.query(query, null)
        try {
            val cursorIndexOfCountryId = getColumnIndexOrThrow(cursor, "countryId")
            val cursorIndexOfDigest = getColumnIndexOrThrow(cursor, "digest")
            // The list is presized from the row count. An empty table gives an empty list, not
            // null.
            val result = ArrayList<CountryDigest>(cursor.count)
            while (cursor.moveToNext()) {
                val tmpCountryId: String
                tmpCountryId = cursor.getString(cursorIndexOfCountryId)
                val tmpDigest: String
                tmpDigest = cursor.getString(cursorIndexOfDigest)
                val tmpResult: CountryDigest
                tmpResult = CountryDigest(tmpCountryId, tmpDigest)
                result.add(tmpResult)
            }
            return result
        } finally {
            cursor.close()
            query.release()
        }
    }

    public companion object {
        /**
         * The list is empty because both columns are bound as plain strings.
         */
        public fun requiredConverters(): List<Class<*>> = emptyList()
    }
}
