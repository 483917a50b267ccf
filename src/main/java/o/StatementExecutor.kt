/*
 * Forwards update/delete and insert execution to the wrapped SQLiteStatement.
 */
package o

import android.database.sqlite.SQLiteStatement

class StatementExecutor constructor(private val statement: SQLiteStatement) : SqliteProgramWrapper(statement), SqliteStatementHandle {
    /**
     * Returns the number of rows the statement changed.
     */
    override fun write(): Int {
        return statement.executeUpdateDelete()
    }

    /**
     * Returns the new row id, or -1 when the insert fails.
     */
    override fun executeInsert(): Long {
        return statement.executeInsert()
    }
}
