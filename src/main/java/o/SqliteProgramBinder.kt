/*
 * Adapts an SQLiteProgram to ArgumentBinder: each bind call passes its index and value straight to
 * the matching SQLiteProgram method, which numbers parameters from 1, and close closes the
 * program. The bind methods are final, so subclasses can override only close.
 */
package o

import android.database.sqlite.SQLiteProgram

open class SqliteProgramBinder(private val program: SQLiteProgram) : ArgumentBinder {

        public final override fun bindNull(index: Int) {
            program.bindNull(index)
        }

        final override fun bindLong(index: Int, value: Long) {
            program.bindLong(index, value)
        }

        final override fun bindDouble(index: Int, value: Double) {
            program.bindDouble(index, value)
        }

        final override fun bindString(index: Int, value: String) {
            program.bindString(index, value)
        }

        final override fun bindBlob(index: Int, value: ByteArray) {
            program.bindBlob(index, value)
        }

        override fun close() {
            program.close()
        }
    }
